/*
 * Renders every row in convert from the entity's fields plus two settings held by the adapter,
 * editState and today's date, so a change to either shows only after the rows are redrawn.
 * updateItemData redraws one city found by area code.
 */
package com.pelvivel.jk.weather.modules.home.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.Date;
import java.util.List;

import unnamed.DateFormatUtils;

/**
 * The drawer's followed cities: name, a mark on the located one, and today's weather as last
 * stored with the city (sky and temperatures, only when they are of today). In edit state each
 * row shows its delete button and "set as default" (or "default").
 */
public class AttentionCityAdapter extends BaseQuickAdapter<AttentionCityEntity, BaseViewHolder> {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_EDIT = 1;

    /**
     * setEditState only stores the value; the caller must refresh the list for rows already drawn
     * to change.
     */
    public int editState = STATE_NORMAL;
    /** Today as "yyyy-MM-dd", the form the cities' weather date is stored in. */
    public String currentDateYYYYMMDD;

    public AttentionCityAdapter(Context context, List<AttentionCityEntity> data) {
        super(R.layout.item_left_drawer_city, data);
        mContext = context;
        setCurrentDateYYYYMMDD();
    }

    public void setDatas(List<AttentionCityEntity> datas) {
        setNewData(datas);
    }

    public void setEditState(int state) {
        editState = state;
    }

    public void setCurrentDateYYYYMMDD() {
        // Computed only at construction here; call it again after the day changes, or convert
        // keeps comparing against the old day.
        currentDateYYYYMMDD = DateFormatUtils.format(new Date()).substring(0, 10);
    }

    public void updateItemData(AttentionCityEntity entity) {
        // indexOf goes by the entity's equals, so any entry with the same area code finds the row,
        // not only the same object; an unknown city is ignored.
        int index = getData().indexOf(entity);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionCityEntity item) {
        boolean edit = editState == STATE_EDIT;
        // setGone shows a view when its flag is true and removes it from the layout otherwise: in
        // edit state the weather hides and the delete and default controls show.
        helper.setText(R.id.tv_city_name, item.getCityName())
                .setGone(R.id.iv_location_icon, item.isPositionCity())
                .setGone(R.id.tv_city_weather, !edit)
                .setGone(R.id.iv_attention_city_delete_icon, edit)
                .setGone(R.id.tv_default_city_set, edit)
                .setText(R.id.tv_default_city_set, mContext.getString(item.isDefaultCity()
                        ? R.string.left_drawer_default_city : R.string.left_drawer_set_default_city))
                .addOnClickListener(R.id.rl_city_item, R.id.iv_attention_city_delete_icon, R.id.tv_default_city_set);
        helper.getView(R.id.tv_default_city_set).setSelected(item.isDefaultCity());
        // Starting from an empty string clears text that a recycled row may carry from another
        // city when this city's weather is not of today.
        String weather = "";
        if (TextUtils.equals(currentDateYYYYMMDD, item.getWeatherInfoYYYYMMDD())) {
            weather = mContext.getString(R.string.left_drawer_city_weather, WeatherUtils.getWeather(item.getSkyCondition()),
                    item.getLowestTemperature(), item.getHighestTemperature());
        }
        helper.setText(R.id.tv_city_weather, weather);
    }
}
