/*
 * Variant of the native interstitial that uses the same layout but binds only the image and the
 * optional logo. No close button is looked up or wired, and the load has no result listener.
 * bindData builds the Glide options and must run before loadSelfAdImage, which applies them.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.helps.AdLogoHelper;

import java.util.List;

import unnamed.DensityUtils;

/**
 * 描述：新版原生插屏
 */
public class SelfInteractionSmallIconAdView extends BaseSelfAdView {
    public static final String TAG = "SelfInteractionSmallIconAdView";

    public ImageView ivYunying;
    public ImageView adImageLogo;

    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public Activity mActivity;

    public SelfInteractionSmallIconAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_self_interaction_view;
    }

    @Override
    public void initView() {
        super.initView();
        ivYunying = findViewById(R.id.iv_yunying);
        adImageLogo = findViewById(R.id.ad_source_logo_iv);
    }

    /**
     * 配置glide参数
     */
    public RequestOptions selfRequestOptions;

    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url,int contentType) {
        // Rebuilt on each bindData call: a center crop first, then corners of 12 dp converted to
        // pixels.
        selfRequestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(getContext(), 12.0f)))
                .fallback(R.drawable.ad_interaction_img_self_bg)//uri为null显示
                .placeholder(R.drawable.ad_interaction_img_self_bg)//默认占位图片
                .error(R.drawable.ad_interaction_img_self_bg);//加载失败显示
        // Index 0 exists when the call comes from parseAd, which rejects an empty list. An empty
        // first URL reports error 1000 and nothing loads.
        String image = imgUrls.get(0);
        if(TextUtils.isEmpty(image)){
            adError(mAdInfo,1000, "运营位图片数据异常");
            return;
        }
        loadSelfAdImage(ivYunying,image);
        //显示广告平台Logo
        if(AdLogoHelper.canshowYYLogo(mAdInfo)) {
            adImageLogo.setImageResource(R.mipmap.ad_yy_dark_coner_4);
        }
    }

    /**
     * Uses the application context and no listener, so the load's outcome changes no view besides
     * imageView. An empty URL reports error 1000 here as well.
     */
    public void loadSelfAdImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(selfRequestOptions)
                .into(imageView);
    }


}
