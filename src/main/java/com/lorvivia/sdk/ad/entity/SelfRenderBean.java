/*
 * A data holder that the network side fills through its setters and the app reads through its
 * getters. setObject ties it to an InMobi native ad, its request and a callback, and
 * registerViewForInteraction wires the app's views to the callbacks. Shows and clicks go to two
 * callbacks: the one passed at registration and the one stored by setObject, each skipped when
 * null.
 */
package com.lorvivia.sdk.ad.entity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.ads.InMobiNative;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import java.util.List;

/**
 * A self-render ad of the Midas SDK: what the app lays out (title, texts, pictures, logo) and the
 * network's ad behind it, which hears the shows and taps of the views the app registers.
 */
public class SelfRenderBean {
    /** The network's ad. */
    public Object object;
    private AdInfo adInfo;
    private AbsAdCallBack adCallBack;
    private String title;
    private String description;
    private String source;
    private String iconUrl;
    private String imgUrl;
    private List<String> imgList;
    private Bitmap adLogo;
    private String buttonText;
    private int adPatternType;
    private String adFrom;
    private boolean downloadType;
    private View videoView;

    /**
     * Stores only these three; the display fields stay as their setters left them.
     */
    public void setObject(InMobiNative ad, AdInfo adInfo, AbsAdCallBack callBack) {
        this.object = ad;
        this.adInfo = adInfo;
        this.adCallBack = callBack;
    }

    /**
     * The views show the ad: it is shown now, and a tap on any of them is its click. Both reach
     * the callback given here and the request's callback.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           FrameLayout.LayoutParams logoParams, AbsAdCallBack callBack) {
        // One listener is shared by every registered view; it reads adInfo and adCallBack when
        // tapped, so a later setObject changes what a click reports.
        View.OnClickListener click = v -> {
            if (callBack != null) {
                callBack.onAdClicked(adInfo);
            }
            if (adCallBack != null) {
                adCallBack.onAdClicked(adInfo);
            }
        };
        // Clickable and creative views are treated alike; a null list is skipped, and a view in
        // both lists just gets the same listener twice.
        for (List<View> views : java.util.Arrays.asList(clickViews, creativeViews)) {
            if (views != null) {
                for (View view : views) {
                    view.setOnClickListener(click);
                }
            }
        }
        // The show is reported at once, when the views are registered, not when the ad becomes
        // visible; registering twice reports two shows.
        if (callBack != null) {
            callBack.onAdShow(adInfo);
        }
        if (adCallBack != null) {
            adCallBack.onAdShow(adInfo);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * The picture URLs, kept as the list passed to setImgList rather than a copy, so later changes
     * to that list show here.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(Bitmap adLogo) {
        this.adLogo = adLogo;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * One of AdPatternType's codes, or 0 until it is set.
     */
    public int getAdPatternType() {
        return adPatternType;
    }

    public void setAdPatternType(int adPatternType) {
        this.adPatternType = adPatternType;
    }

    public String getAdFrom() {
        return adFrom;
    }

    public void setAdFrom(String adFrom) {
        this.adFrom = adFrom;
    }

    public boolean isDownloadType() {
        return downloadType;
    }

    /**
     * Null until setVideoView is called.
     */
    public View getVideoView() {
        return videoView;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }
}
