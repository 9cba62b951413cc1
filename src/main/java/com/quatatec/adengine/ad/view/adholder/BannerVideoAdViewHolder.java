/*
 * Looks up the video frame and icon in an inflated banner layout, then places a video view
 * supplied by the caller into that frame.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * The views of a video banner (ad_item_banner_video): the SDK's video goes into its frame, the
 * ad icon closes it.
 */
public class BannerVideoAdViewHolder {
    private final FrameLayout videoLayout;
    private final ImageView imageAdIcon;

    public BannerVideoAdViewHolder(Context context, RelativeLayout view, AdInfo adInfo) {
        // Either lookup is null when the passed view lacks that id: bindData then does nothing,
        // and getImageAdIcon returns null.
        videoLayout = view.findViewById(R.id.fl_video_layout);
        imageAdIcon = view.findViewById(R.id.iv_ad_icon);
    }

    public void bindData(View videoView) {
        if (videoLayout == null || videoView == null) {
            return;
        }
        // A view can have only one parent, and adding it while it still sits elsewhere throws
        // IllegalStateException, so it is detached first.
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        // Clears any earlier video so the frame holds only this one.
        videoLayout.removeAllViews();
        videoLayout.addView(videoView);
    }

    public ImageView getImageAdIcon() {
        return imageAdIcon;
    }
}
