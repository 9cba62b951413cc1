/*
 * Looks up the seven required views of a VideoYouAdsHolder row and assigns them to the holder's
 * fields, then nulls them on unbind. The holder's constructor reaches this through
 * ThirdViewUtils.bindTarget, so every id listed here must exist in the ad row layout. unbind
 * clears the stored holder first and throws if it is already cleared, so it works only once per
 * binding.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.libary.widget.CircleImageView;

public class VideoYouAdsHolder_ViewBinding implements Unbinder {
  public VideoYouAdsHolder target;

  @UiThread
  public VideoYouAdsHolder_ViewBinding(VideoYouAdsHolder target, View source) {
    this.target = target;

    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    // The view under this id must be a NativeAdContainer, because setData passes it to
    // bindAdToView as the ad's container.
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_layout, "field 'nativeAdContainer'", NativeAdContainer.class);
    target.ivInfostreamVideoAds = Utils.findRequiredViewAsType(source, R.id.iv_infostream_video_ads, "field 'ivInfostreamVideoAds'", ImageView.class);
    target.ivInfostreamVideoPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_infostream_video_play_icon, "field 'ivInfostreamVideoPlayIcon'", ImageView.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", CircleImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoYouAdsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a repeated unbind hits the null check above
    // instead of nulling the fields again.
    this.target = null;

    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.nativeAdContainer = null;
    target.ivInfostreamVideoAds = null;
    target.ivInfostreamVideoPlayIcon = null;
    target.ivAuthorAvatar = null;
    target.tvAuthorName = null;
  }
}
