/*
 * Shows a prebuilt ad view inside a list row by moving it into frameContainer.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.bean.InfoStreamAd;

public class YiDianInfoAdHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;

    public YiDianInfoAdHolder(Context context, @NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * A null entry or null ad view returns early and leaves whatever the row showed before.
     */
    public void setData(InfoStreamAd infoStreamAd) {

        if (infoStreamAd == null) {
            return;
        }

        if (infoStreamAd.getAdView() == null) {
            return;
        }

        // Clears the previous row's ad, then detaches this ad view from any old parent, because
        // addView throws for a view that already has a parent.
        frameContainer.removeAllViews();
        if (infoStreamAd.getAdView().getParent() != null) {
            ((ViewGroup) infoStreamAd.getAdView().getParent()).removeView(infoStreamAd.getAdView());
        }
        frameContainer.addView(infoStreamAd.getAdView());
    }
}
