/*
 * Builds a two-kind city-picker list for a RecyclerView. Type 0 rows are section headers with an
 * icon and a title. Type 1 rows are clickable area cells, and their selected state shows whether
 * the area is already followed. CityMultiTypeDelegate, given this adapter, decides each item's
 * type, and the constructor registers one layout per type. A header picks its icon by comparing
 * its title with three localized strings loaded once in the constructor.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

import java.util.List;

import unnamed.CityMultiTypeDelegate;

public class AddAttentionCityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public Context context;
    /**
     * Localized header titles, used only to match a CityModel's title text to an icon. A title
     * equal to none of them leaves the icon view as it is.
     */
    public final String hotCity, hotScene, foreignHotCity;

    public AddAttentionCityAdapter(Context context, @Nullable List<CityModel> data) {
        super(data);
        this.context = context;
        setMultiTypeDelegate(new CityMultiTypeDelegate(this));
        hotCity = context.getResources().getString(R.string.recommend_hot_city);
        hotScene = context.getResources().getString(R.string.recommend_hot_scene);
        foreignHotCity = context.getResources().getString(R.string.recommend_foreign_hot_city);
        // Type ids 0 and 1 must match what CityMultiTypeDelegate returns and the cases in convert,
        // because each layout is found by that id.
        getMultiTypeDelegate()
           .registerItemType(0, R.layout.horizontal_city_item)
           .registerItemType(1, R.layout.grid_area_new_item);
    }

    @Override public void convert(BaseViewHolder helper, CityModel item) {
        helper.getAdapterPosition();
        try {
            switch (helper.getItemViewType()) {
                case 0: {
                    String cityTitleName = item.getCityTitleName();
                    if (!TextUtils.isEmpty(cityTitleName)) {
                        if (cityTitleName.equals(hotCity)) {
                            helper.setImageResource(R.id.iv_recommend_city_icon,
                               R.drawable.ic_recommend_city_icon);
                        } else if (cityTitleName.equals(hotScene)) {
                            helper.setImageResource(R.id.iv_recommend_city_icon,
                               R.drawable.ic_recommond_landscape_icon);
                        } else if (cityTitleName.equals(foreignHotCity)) {
                            helper.setImageResource(R.id.iv_recommend_city_icon,
                                    R.mipmap.jk_recommend_hot_foreign_icon);
                        }
                        helper.setText(R.id.tv_recommend_city_title, cityTitleName);
                    } else {
                        // An empty title hides the icon, and the title text view is not updated in
                        // this case.
                        helper.setVisible(R.id.iv_recommend_city_icon, false);
                    }
                    break;
                }
                case 1: {
                    AreaEntity areaEntity = item.getAreaEntity();
                    // Taps on the cell reach the adapter's child-click listener rather than its
                    // item-click listener.
                    helper.addOnClickListener(R.id.grid_text);
                    helper.setText(R.id.grid_text, areaEntity.getName());
                    // Selected state mirrors whether the area is already followed, so the view's
                    // selected styling marks followed areas.
                    helper.getView(R.id.grid_text).setSelected(areaEntity.isHasAttentioned());
                    break;
                }

                default:
                    break;
            }
        } catch (Resources.NotFoundException e) {
            // Any failure while binding, including a null AreaEntity on a type 1 row, is only
            // logged. The row then stays partly bound rather than crashing the list.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
