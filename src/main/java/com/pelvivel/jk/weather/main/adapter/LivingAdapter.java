/*
 * Binds each LivingEntity to a row showing an icon, a name and a brief, and reports a show
 * statistic for every row it binds.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.utils.glide.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.LivingIconUtils;

/**
 * description ：生活指数列表适配器
 */
public class LivingAdapter extends BaseQuickAdapter<LivingEntity, BaseViewHolder> {

    public Context mContext = null;
    public List<LivingEntity> mList = new ArrayList<>();

    public LivingAdapter(Context context) {
        super(R.layout.zx_layout_item_living_child);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, LivingEntity item) {
        // A null item leaves the row showing whatever an earlier bind put there.
        if (item == null) {
            return;
        }

        // With no icon URL, a local icon is chosen by the entity's type. Otherwise the URL is
        // loaded into the image view, with a fixed mipmap as the fallback image.
        if (TextUtils.isEmpty(item.iconUrl)) {
            helper.setImageResource(R.id.living_item_child_iv, LivingIconUtils.getIconRes(item.type));
        } else {
            ImageView ivIcon = helper.getView(R.id.living_item_child_iv);
            ImageUtil.imageLoad(mContext, item.iconUrl, ivIcon, R.mipmap.home_living_icon_diaoyu);
        }

        helper.setText(R.id.living_item_child_name, item.name);
        helper.setText(R.id.living_item_child_brief, item.brief);

        // Runs on every bind, so a row scrolled back into view is reported again. Its adapter
        // position is passed as a string.
        NPStatisticHelper.livingShow(item.name, helper.getAbsoluteAdapterPosition() + "");
    }
}
