/*
 * Base for self-operated ad views. parseAd reads a stored JSON config for the ad's content id and
 * keeps it in mConfigBean. It then reports exposure either at once or when a small substitute
 * child becomes visible. Next it hands the images and texts to the subclass's bindData and makes
 * the whole view clickable. Clicks and exposures pass through adClicked and adExposed, which
 * upload a report only while mConfigBean is set and has a nonzero adsense type. A missing config,
 * an empty image list or an exception from binding ends in adError with code 1000. Subclasses
 * supply the layout and bindData, and may replace requestOptions before images load.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.ad.view.ExposureSubstitutionView;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.download.DownloadInfo;
import com.quatatec.adengine.download.DownloadParameter;
import com.quatatec.adengine.download.DownloadUtils;
import com.quatatec.adengine.download.IDownloadCallBack;
import com.quatatec.adengine.listener.OnImageLoadListener;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.NavigatorUtils;
import com.quatatec.adengine.utils.glide.ImageUtil;

import java.util.List;

import unnamed.ConfigPrefs;
import unnamed.LogUtils;

/**
 * 描述：运营位自渲染View，接入方可以根据需要扩展
 */
public abstract class BaseSelfAdView extends CommAdView {

    /**
     * Holds the last ImageView passed to the full loadAdImage overload. It is set only after that
     * overload's URL check passes.
     */
    public ImageView mImageView;

    /**
     * Default Glide options with a center crop. The three-argument loadAdImage reads this field at
     * call time, so a subclass that assigns its own options in its constructor changes every later
     * load.
     */
    public RequestOptions requestOptions = ImageUtil.getGlideDefaultRequestOptions().transform(new CenterCrop());

    public Gson mGson = new Gson();

    /**
     * Config parsed by the latest parseAd call. It decides whether clicks and exposures are
     * uploaded, and it is null when no config was stored or the JSON parsed to null.
     */
    public ConfigSelfBean mConfigBean;

    /**
     * Small child whose visibility callback drives exposure reporting when AdsUtils says
     * visibility must be checked.
     */
    public ExposureSubstitutionView substitutionView;

    public BaseSelfAdView(Context context) {
        super(context);
        // 用于判断可见曝光的替身View
        substitutionView = new ExposureSubstitutionView(mContext);
        // The layout params are in pixels, so the substitute measures 20 by 10 pixels and is
        // centered vertically by a RelativeLayout rule.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(20, 10);
        rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(substitutionView, rlp);
    }

    @Override
    public void adClicked(AdInfo info) {
        // The superclass handling runs first. The upload afterward sends type 2 with the current
        // config.
        super.adClicked(info);
        //所有自渲染广告点击上报
        if(mConfigBean!=null&&mConfigBean.getAdsenseType()!= 0){
            AdsConfig.getInstance(mContext).uploadExposureData(mContext, 2, mConfigBean);
        }
    }

    @Override
    public void adExposed(AdInfo info) {
        // Uses the same gate as adClicked, but the upload passes type 1.
        super.adExposed(info);
        //所有自渲染广告曝光上报
        if(mConfigBean!=null&&mConfigBean.getAdsenseType()!=0){
            AdsConfig.getInstance(mContext).uploadExposureData(mContext, 1, mConfigBean);
        }
    }

    /**
     * Convenience overload that uses the requestOptions field and no load listener.
     */
    public void loadAdImage(Context mContext, ImageView mImageView, String url) {
        loadAdImage(mContext, mImageView, url, requestOptions,null);
    }

    @Override
    public void parseAd(AdInfo info) {
        super.parseAd(info);
        // Config is stored per trimmed content id. It is read before the exposure below so that
        // the upload reports this ad.
        String props = ConfigPrefs.getInstance().getString("AD_SDK_CONFIG_INFO_SELF_"+info.getAdContentId().trim(), "");
        // An empty string means no stored entry. Otherwise Gson builds the bean, which can still
        // be null when the stored JSON is the literal null.
        ConfigSelfBean bean = TextUtils.isEmpty(props) ? null : new Gson().fromJson(props, ConfigSelfBean.class);
        // Assigned before the checks below, so a missing config or one that parses to null also
        // clears the bean used for reporting.
        mConfigBean = bean;
        // When visibility must be judged, exposure is deferred to the substitute's callback and
        // fires only on a visible report. Otherwise it is reported right away. Exposure is handled
        // before the data checks below, so it happens even when the parse then fails.
        if (substitutionView != null) {
            if (!AdsUtils.isNeedJudgeShow(info)) {
                adExposed(info);
            } else {
                substitutionView.setExposureViewVisibleListener(new ExposureSubstitutionView.ExposureViewVisibleCallBack() {
                    @Override
                    public void isVisible(boolean visibility) {
                        if (visibility&&info!=null) {
                            LogUtils.d("BaseSelfAdView", "=======可见曝光View广告======"+info.getAdId());
                            adExposed(info);
                        }
                    }
                });
            }
        }
        // A missing or empty entry ends the parse with error 1000 before anything is bound.
        if(TextUtils.isEmpty(props)){
            adError(info,1000, "运营位数据异常");
            return;
        }
        if (bean==null) {
            adError(info,1000, "运营位数据异常");
            return;
        }
        //自运营解析图片url集合
        List<String> imgUrls = bean.getImgUrls();
        if (CollectionUtils.isEmpty(imgUrls)) {
            adError(info, 1000, "运营位图片数据异常");
            return;
        }
        String url = bean.getUrl();
        int contentType = bean.getContentType();
        String name = bean.getName();
        //自运营解析标题
        String title = bean.getTitle();
        //自运营描述
        String contentDesc = bean.getContentDesc();
        try {
            // bindData runs first so the subclass's views are set up before the whole view
            // receives the click listener. Any exception from either call is reported as error
            // 1000 instead of propagating.
            bindData(imgUrls, title, contentDesc, url, contentType);
            setAdClickListener(this, name, url, contentType);
        } catch (Exception e) {
            e.printStackTrace();
            adError(info, 1000, "运营位图片数据异常");
        }
    }

    /**
     * 数据绑定，内部实现图片加载等自运营广告数据显示，以及点击事件添加
     * @param imgUrls 图片集合
     * @param title 标题
     * @param contentDesc 描述
     * @param url 点击下载或跳转地址
     * @param contentType 内容类型
     */
    public abstract void bindData(List<String> imgUrls, String title, String contentDesc, String url, int contentType);

    /**
     * Does nothing for a null view. On click, the report goes through adClicked first. contentType
     * 1 then starts an APK download from adUrl with empty callbacks. Values 2 and 3 open adUrl
     * titled name, in the in-app or the external web page depending on AdConfig.checkIsInner. Any
     * other value only reports the click.
     */
    public void setAdClickListener(View clickView, final String name, final String adUrl,
                                   final int contentType) {
        if (clickView == null) {
            return;
        }
        clickView.setOnClickListener(v -> {
            //点击上报
            adClicked(mAdInfo);
            switch (contentType) {
                case 1:
                    DownloadParameter downloadParameter = new DownloadParameter.Builder(mContext, adUrl).build();
                    DownloadUtils.getInstance().downloadApk(downloadParameter, new IDownloadCallBack() {
                        @Override
                        public void onDownloadPending(DownloadInfo downloadInfo) {

                        }

                        @Override
                        public void onDownloadSuccess(DownloadInfo downloadInfo) {

                        }

                        @Override
                        public void onDownloadError(DownloadInfo downloadInfo, int code, String msg) {

                        }

                        @Override
                        public void onDownloadPause(DownloadInfo downloadInfo) {

                        }
                    });
                    break;
                case 2:
                case 3:
                    if (AdConfig.checkIsInner(mAdInfo)) {
                        NavigatorUtils.goToNativeWebPage(adUrl, name, true, false);
                    } else {
                        NavigatorUtils.goToWebPage(adUrl, name);
                    }
                    break;
            }
        });
    }

    /**
     * 根据内容类型设置按钮文案
     *
     * @param tvAdDesc
     * @param contentType 内容类型
     */
    public void setBtnStatus(TextView tvAdDesc, int contentType) {
        // Values other than 1, 2 or 3 leave the existing text unchanged. For example, contentType
        // 3 shows the same label as 2.
        switch (contentType) {
            case 1:
                tvAdDesc.setText("立即下载");
                break;
            case 2:
            case 3:
                tvAdDesc.setText("查看详情");
                break;
            default:
                break;
        }
    }

    /**
     * 网络加载图片
     *
     * @param context    上下文
     * @param imageView  图片view
     * @param imgUrl     图片url
     */
    public void loadAdImage(Context context, ImageView imageView, String imgUrl, RequestOptions requestOptions, OnImageLoadListener onImageLoadListener) {
        // An empty or null URL reports error 1000 against mAdInfo and skips loading, which leaves
        // mImageView unchanged.
        if (TextUtils.isEmpty(imgUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        mImageView = imageView;
        // The application context ties the request to the application rather than to an activity.
        // Both listener methods return false, so Glide still applies the result or its error
        // handling to the target after notifying the optional listener.
        Glide.with(context.getApplicationContext())
                .load(imgUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (onImageLoadListener != null) {
                            onImageLoadListener.onLoadFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (onImageLoadListener != null) {
                            onImageLoadListener.onLoadSuccess();
                        }
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Routes through the three-argument overload, so the requestOptions field applies.
     */
    public void loadAdImage(ImageView imageView, String imgUrl) {
        loadAdImage(mContext, imageView, imgUrl);
    }

    public void loadAdImage(ImageView imageView, String imgUrl, RequestOptions requestOptions, OnImageLoadListener onImageLoadListener) {
        loadAdImage(mContext, imageView, imgUrl, requestOptions,onImageLoadListener);
    }

}
