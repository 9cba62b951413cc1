/*
 * Self-operated native interstitial. initView finds the image, close and logo views. bindData
 * builds the Glide options, loads the first image URL, optionally sets the platform logo and wires
 * the close button. The close button follows the load result: it is hidden on failure and shown
 * once the image is ready. bindData must run before loadSelfAdImage, because the loader applies
 * selfRequestOptions and only bindData assigns them.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quatatec.adengine.R;
import com.quatatec.adengine.helps.AdLogoHelper;

import java.util.List;

import unnamed.DensityUtils;

/**
 * 描述：对应原生插屏
 */
public class SelfInteractionPurePicAdView extends BaseSelfAdView {
    public static final String TAG = "SelfSinglePicAdView";

    public ImageView ivYunying;
    public ImageView adImageLogo;

    public ImageView iv_zixunying_close;

    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public Activity mActivity;

    public SelfInteractionPurePicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_self_interaction_view;
    }

    @Override
    public void initView() {
        super.initView();
        Log.d(TAG, "SelfSinglePicAdView->initView()");
        //获取view
        ivYunying = findViewById(R.id.iv_yunying);
        iv_zixunying_close = findViewById(R.id.iv_zixunying_close);
        adImageLogo = findViewById(R.id.ad_source_logo_iv);
    }

    /**
     * 配置glide参数
     */
    public RequestOptions selfRequestOptions;

    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url,int contentType) {
        Log.d(TAG, "SelfSinglePicAdView->parseAd()");
        selfRequestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(getContext(), 12.0f)))
                .fallback(R.drawable.ad_interaction_img_self_bg)//uri为null显示
                .placeholder(R.drawable.ad_interaction_img_self_bg)//默认占位图片
                .error(R.drawable.ad_interaction_img_self_bg);//加载失败显示
        // When the call comes from parseAd the list is non-empty, so index 0 exists. An empty
        // first URL reports error 1000 and leaves the image, logo and close button untouched.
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
        setOnAdCloseClickListener(iv_zixunying_close);
    }

    /**
     * Repeats the empty-URL check so direct callers get the same error 1000. The application
     * context keeps the request independent of an activity.
     */
    public void loadSelfAdImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(selfRequestOptions)
                .listener(new RequestListener<Drawable>() {
                    // Returning false in both callbacks lets Glide still draw the error drawable
                    // or the loaded image. Only the close button's visibility is changed here.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        iv_zixunying_close.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iv_zixunying_close.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(imageView);
    }


}
