/*
 * Shows a self-run operations image ad. parseAd reads a JSON config cached in MMKV for the ad's
 * content id and loads the config's first image URL into ivYunying with Glide. It sizes that view
 * through setXYScal and attaches a click handler that either opens an in-app web page route or
 * starts an APK download, depending on the config's content type. Each bad-config case reports
 * adError and stops, and exposure is reported only after Glide delivers the image. initView must
 * run before parseAd so that ivYunying is bound.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.google.gson.Gson;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.MmkvUtil;
import com.quatatec.libary.download.DownLoadAdListener;
import com.quatatec.libary.download.DownloadParameter;
import com.quatatec.libary.download.DownloadUtils;
import com.quatatec.libary.router.RouterUtils;
import com.quatatec.libary.widget.RatioImageView;

import java.util.List;

public class SelfAdView extends CommAdView {

    public int orientation = 1;
    /**
     * Default options use the default big picture both when the URL is null (fallback) and when
     * loading fails (error).
     */
    public RequestOptions requestOptions = new RequestOptions()
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)
            .error(R.mipmap.img_infostream_ad_default_big_pic);
    public RatioImageView ivYunying;
    public Activity mActivity;

    public String style;


    /**
     * Delegates with a null Activity, so mActivity stays null for views built this way.
     */
    public SelfAdView(Context context, String style, String appId, String adId) {
        this(context, null, style, appId, adId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_self_yunying_view;
    }

    @Override
    public void initView() {
        super.initView();
        ivYunying = findViewById(R.id.iv_yunying);
        // Replaces the field's initial options: a failed load now shows a color resource, and no
        // fallback drawable is set.
        requestOptions = new RequestOptions()
                .error(R.color.returncolor);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // The key is the prefix plus the trimmed content id, so an id of " 42 " reads
        // "AD_SDK_CONFIG_INFO_SELF_42". A missing key returns the empty default, which takes the
        // error branch below.
        String confistStringTest = MmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + adInfo.getAdContentId().trim(), "");
        if(TextUtils.isEmpty(confistStringTest)){
            adError(adInfo, 1000, "运营位数据异常");
            return;
        }
        // Gson returns null for a JSON literal null, which is why the result is checked before
        // use.
        ConfigSelfBean configSelfBean = new Gson().fromJson(confistStringTest, ConfigSelfBean.class);
        if(configSelfBean == null){
            adError(adInfo, 1000, "运营位数据异常");
            return;
        }
        try {
            List<String> imgUrls = configSelfBean.getImgUrls();
            if(CollectionUtils.isEmpty(imgUrls)){
                adError(adInfo, 1000, "运营位图片数据异常");
                return;
            }
            // Only the first URL is shown, and an empty first entry is treated the same as an
            // empty list.
            String string = imgUrls.get(0);
            if(TextUtils.isEmpty(string)){
                adError(adInfo, 1000, "运营位图片数据异常");
                return;
            }
            LogUtils.d("zz--yy" + string);
            Glide.with(mContext)
                    .load(string)
                    .apply(requestOptions)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Exposure is tied to a successful image load, so an ad whose image
                            // never arrives is never counted as exposed.
                            adExposed(adInfo);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide apply the error option itself, and no
                            // adError is reported for a failed image.
                            return false;
                        }
                    })
                    .into(ivYunying);

            // The ratio is applied right after the load is queued, so the view is sized by ad
            // style and position rather than by the downloaded image.
            setXYScal(adInfo, ivYunying);
        }catch (Exception e){
            e.printStackTrace();
        }

       // This sits outside the try block, so the click handler is still attached if the Glide
       // setup threw, but not after any of the early returns.
       ivYunying.setOnClickListener(view -> {
           // The click is reported before the URL is validated, so with an empty URL each tap
           // counts a click and also reports adError.
           adClicked(adInfo);
           if(TextUtils.isEmpty(configSelfBean.getUrl())){
               adError(adInfo, 1000, "运营位图片数据异常");
               return;
           }
           int contentType = configSelfBean.getContentType();
           // Content types 2 and 3 open the same web page route, and type 1 downloads an APK from
           // the URL. Any other value only records the click.
           switch (contentType){
               case 2:
               case 3:
                   Bundle bundle = new Bundle();
                   bundle.putString("title", configSelfBean.getTitle());
                   bundle.putString("url", configSelfBean.getUrl());
                   bundle.putBoolean("isDarkFont", false);
                   bundle.putBoolean("isBlueStyle", true);
                   RouterUtils.navigation(mContext, "/app/WebpageActivity", bundle);
                   break;
               case 1:
                   DownloadParameter build = new DownloadParameter.Builder(mContext, configSelfBean.getUrl()).build();
                   DownloadUtils.getInstance().downloadApk(build, new DownLoadAdListener() {
                       @Override
                       public void taskEnd() {

                       }
                   });
                   break;
           }
        });
    }


    // 根据广告样式和广告位设置图片宽高比
    public void setXYScal(AdInfo adInfo, RatioImageView iv_yunying) {
        // Branch order decides ties. The style "home_pic_left_small" wins over any position, and
        // positions are checked before the feed styles. For example, style "feed_pic_big_178" at
        // position "zhuge_realtime" gets 0.35, not 0.56. The style must be non-null, and so must
        // the position unless the first branch matches.
        if(adInfo.getAdStyle().equals("home_pic_left_small")){
            iv_yunying.setWidthRatio(3.38f);
        }else if(adInfo.getPosition().equals("zhuge_forecast_below") || adInfo.getPosition().equals("zhuge_appback") || adInfo.getPosition().equals("zhuge_lockscreen")){
            iv_yunying.setHeightRatio(0.56f);
        }else if(adInfo.getPosition().equals("zhuge_15detail") || adInfo.getPosition().equals("zhuge_realtime") || adInfo.getPosition().equals("zhuge_24h_below") || adInfo.getPosition().equals("zhuge_home2_float_bottom") ){
            iv_yunying.setHeightRatio(0.35f);
        }else if(adInfo.getPosition().equals("zhuge_home_insert") || adInfo.getPosition().equals("zhuge_launcher_insert")){
            iv_yunying.setHeightRatio(1.03f);
        }else if(adInfo.getAdStyle().equals("feed_self_adaption") || adInfo.getAdStyle().equals("feed_pic_left_small_152") || adInfo.getAdStyle().equals("feed_pic_big_178") || adInfo.getAdStyle().equals("feed_pic_3small_152") || adInfo.getAdStyle().equals("feed_video_big_178")){
            iv_yunying.setHeightRatio(0.56f);
        }else{
            // Used when no known style or position matches.
            iv_yunying.setIsFitDrawableSizeRatio(false, true);
        }
    }

    /**
     * Stores the ids, style and context on the base fields after the super call.
     */
    public SelfAdView(Context context, Activity activity, String style, String mAppId, String mAdId) {
        super(context, style, mAdId);
        mActivity = activity;
        this.mAdId = mAdId;
        this.style = style;
        this.mContext = context;
        this.mAppId = mAppId;
    }

    /**
     * Leaves style, ids and activity unset.
     */
    public SelfAdView(Context context) {
        super(context);
    }
}
