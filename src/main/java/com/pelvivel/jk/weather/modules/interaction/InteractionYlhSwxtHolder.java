/*
 * Fills an interaction ad layout from a `NativeUnifiedADData` item, in the same way as its sibling
 * holder for icon, title, description and action button. It also overrides three hooks of
 * `CommonInteractionYlhHolder`. `initAdlogoParams` places the ad logo at the bottom right.
 * `initRequestOption` sets one default image for every Glide state. `loadAdImage` draws the main
 * creative into the inherited `ivAdSrc` with a height-fitting loader. `setData` fills the subclass
 * views before calling the parent's `setData`, and `updateCreativeContent` refreshes the action
 * button.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.pelvivel.jk.weather.utils.GlideUtil;
import com.quatatec.libary.utils.DisplayUtil;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class InteractionYlhSwxtHolder extends CommonInteractionYlhHolder {

  public static final String TAG = InteractionYlhSwxtHolder.class.getSimpleName();

  @BindView(R.id.tv_ad_title)
  public TextView tvAdTitle;
  @BindView(R.id.tv_ad_des)
  public TextView tvAdDes;
  @BindView(R.id.iv_ad_icon)
  public ImageView ivAdIcon;
  @BindView(R.id.btn_look)
  public Button btnLook;

  public InteractionYlhSwxtHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull NativeUnifiedADData adItem, @NonNull String adId, @NonNull String adSource, @NonNull String callChannel) {
    super(itemView, activity, adItem, adId, adSource, callChannel);
    LogUtils.d(TAG, TAG + "->InteractionYlhStxwHolder(): ");
  }

  @Override
  public void appendClickableViews() {
    // The click list gets the icon, the description and the button, but not the title.
    clickViewList.add(ivAdIcon);
    clickViewList.add(tvAdDes);
    clickViewList.add(btnLook);
  }

  @Override
  public void initAdlogoParams(Context context) {
    // The logo is 26 by 10 dp, converted to pixels through `DisplayUtil`. It is anchored
    // bottom-right and raised 75 dp from the bottom edge, and the result is stored in the
    // inherited `adlogoParams` field.
    int logoWidth = DisplayUtil.dp2px(context, 26.f);
    int logoHeight = DisplayUtil.dp2px(context, 10f);
    adlogoParams = new FrameLayout.LayoutParams(logoWidth, logoHeight);
    adlogoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    adlogoParams.bottomMargin = DisplayUtil.dp2px(context, 75.f);
  }

  @Override
  public void initRequestOption() {
    // The same default image is used as the placeholder while loading, as the fallback for a null
    // model and as the error image on a failed load.
    requestOptions = new RequestOptions()
            .placeholder(R.mipmap.interaction_ad_default_image_text)
            .fallback(R.mipmap.interaction_ad_default_image_text)
            .error(R.mipmap.interaction_ad_default_image_text);
  }

  @Override
  public void loadAdImage(@NonNull NativeUnifiedADData ylhAd) {
    // The image URL comes from `YouLiangHuiHelp`. If it is empty, no load is started and `ivAdSrc`
    // keeps whatever it already shows.
    String imgUrl = YouLiangHuiHelp.getImageUrl(ylhAd);
    if (!TextUtils.isEmpty(imgUrl)) {
      GlideUtil.loadIntoUseFitHeight(mActivity, imgUrl, ivAdSrc, requestOptions);
    }
  }

  @Override
  public void setData(@NonNull NativeUnifiedADData adItem) {
    LogUtils.d(TAG, TAG + "->setData(): ");

    // A null or empty icon URL sets the icon to `GONE`. Otherwise Glide cross-fades it in and the
    // view is made visible.
    if (!TextUtils.isEmpty(adItem.getIconUrl())) {
      Glide.with(mActivity).load(adItem.getIconUrl()).transition(new DrawableTransitionOptions().crossFade()).into(ivAdIcon);
      ivAdIcon.setVisibility(View.VISIBLE);
    } else {
      ivAdIcon.setVisibility(View.GONE);
    }
    // An empty title or description leaves the existing text in place.
    if (!TextUtils.isEmpty(adItem.getTitle())) {
      tvAdTitle.setText(adItem.getTitle());
    }
    if (!TextUtils.isEmpty(adItem.getDesc())) {
      tvAdDes.setText(adItem.getDesc());
    }
    // The parent's `setData` is called only after the subclass views are filled.
    super.setData(adItem);
  }

  @Override
  public void updateCreativeContent(NativeUnifiedADData ylhAd) {
    // The button is checked for null before it is passed to the inherited `updateAdAction`.
    if (btnLook != null) {
      updateAdAction(btnLook, ylhAd);
    }
  }
}
