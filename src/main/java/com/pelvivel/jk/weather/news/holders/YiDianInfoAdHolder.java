/*
 * Hosts a prebuilt InfoStreamAd view inside a FrameLayout row. Margins are adjusted to match the
 * ad's style string. The container's layout params are fetched once in the constructor and then
 * changed in place on every bind. setData clears the old view, sets the margins and moves the ad
 * view over from any previous parent.
 */
package com.pelvivel.jk.weather.news.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.bean.InfoStreamAd;

/**
 * 壹点信息流广告
 */
public class YiDianInfoAdHolder extends RecyclerView.ViewHolder{
    
    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    
    public final int zg_common_inner_margin_px;
    
    public final int zg_common_half_inner_margin_px;
    
    public LinearLayout.LayoutParams layoutParams = null;
    
    public YiDianInfoAdHolder(Context context, @NonNull View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, this.itemView);
        // The cast requires the container's parent to be a LinearLayout. The same params object is
        // edited in place on each bind.
        layoutParams = (LinearLayout.LayoutParams) frameContainer.getLayoutParams();
        zg_common_inner_margin_px = (int) context.getResources().getDimension(R.dimen.zg_common_inner_margin);
        // This is half of the full margin, truncated: 16 px gives 8, and 15 px gives 7.
        zg_common_half_inner_margin_px = (int) (zg_common_inner_margin_px * 1.0F/ 2);
    }

    public void setData(InfoStreamAd data) {
        if(null == data) {
            return;
        }
        if(null == data.getAdView()) {
            return;
        }
        // Clears whatever ad this recycled row showed before.
        frameContainer.removeAllViews();
        // 三小图（152）、单大图（178）样式使用半边距且无上下边距
        if (layoutParams != null) {
            String ad_style = data.getAdStyle();
            if("feed_pic_big_178".equals(ad_style)
                    || "feed_pic_3small_152".equals(ad_style)
                    || "feed_video_big_178".equals(ad_style)
                    || "float_pic_big_178".equals(ad_style)
                    || "float_pic_3small_152".equals(ad_style)) {
                // The listed styles get half side margins and no vertical margins. The else branch
                // restores the full margins, so a recycled row never keeps the reduced ones.
                layoutParams.rightMargin = layoutParams.leftMargin = zg_common_half_inner_margin_px;
                layoutParams.topMargin = layoutParams.bottomMargin = 0;
            } else {
                layoutParams.leftMargin = layoutParams.rightMargin = zg_common_inner_margin_px;
                layoutParams.topMargin = layoutParams.bottomMargin = zg_common_inner_margin_px;
            }
        }
        // A View can have only one parent. Detaching it first keeps addView from throwing
        // IllegalStateException when the same ad view was shown in another row.
        if (data.getAdView().getParent() != null) {
            ((ViewGroup)data.getAdView().getParent()).removeView(data.getAdView());
        }
        frameContainer.addView(data.getAdView());
    }
}
