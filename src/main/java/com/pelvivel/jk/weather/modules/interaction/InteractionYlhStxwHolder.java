/*
 * Fills an interaction ad layout from a `NativeUnifiedADData` item. The layout has an icon, a
 * title, a description and an action button, and the shared steps come from
 * `CommonInteractionYlhHolder`. The constructor hands every argument to the parent class.
 * `appendClickableViews` adds this layout's views to the inherited `clickViewList`. `setData`
 * fills the subclass views and then calls the parent's `setData`. `updateCreativeContent` passes
 * the button to the inherited `updateAdAction`.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

public class InteractionYlhStxwHolder extends CommonInteractionYlhHolder {

    public static final String TAG = InteractionYlhStxwHolder.class.getSimpleName();

    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;
    @BindView(R.id.tv_ad_des)
    public TextView tvAdDes;
    @BindView(R.id.iv_ad_icon)
    public ImageView ivAdIcon;
    @BindView(R.id.btn_look)
    public Button btnLook;

    public InteractionYlhStxwHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull NativeUnifiedADData adItem, @NonNull String adId, @NonNull String adSource, @NonNull String callChannel) {
        super(itemView, activity, adItem, adId, adSource, callChannel);
        LogUtils.d(TAG, TAG + "->InteractionYlhStxwHolder(): ");
    }

    @Override
    public void appendClickableViews() {
        // The icon, the description and the button are added to the inherited click list, but the
        // title view is not, so it is not registered as clickable here.
        clickViewList.add(ivAdIcon);
        clickViewList.add(tvAdDes);
        clickViewList.add(btnLook);
    }

    @Override
    public void setData(@NonNull NativeUnifiedADData adItem) {
        LogUtils.d(TAG, TAG + "->setData(): ");

        // A null or empty icon URL sets the icon to `GONE`, so it takes no layout space. Otherwise
        // Glide loads the URL with a cross-fade and the view is shown again, which undoes an
        // earlier `GONE`.
        if (!TextUtils.isEmpty(adItem.getIconUrl())) {
            Glide.with(mActivity).load(adItem.getIconUrl()).transition(new DrawableTransitionOptions().crossFade()).into(ivAdIcon);
            ivAdIcon.setVisibility(View.VISIBLE);
        } else {
            ivAdIcon.setVisibility(View.GONE);
        }
        // An empty title or description leaves the text view as it was, so a reused view keeps its
        // previous text rather than being cleared.
        if (!TextUtils.isEmpty(adItem.getTitle())) {
            tvAdTitle.setText(adItem.getTitle());
        }
        if (!TextUtils.isEmpty(adItem.getDesc())) {
            tvAdDes.setText(adItem.getDesc());
        }
        // The parent's `setData` runs only after this class has filled its own views.
        super.setData(adItem);
    }

    @Override
    public void updateCreativeContent(NativeUnifiedADData ylhAd) {
        // The button is checked for null before it is handed to `updateAdAction`.
        if (btnLook != null) {
            updateAdAction(btnLook, ylhAd);
        }
    }
}
