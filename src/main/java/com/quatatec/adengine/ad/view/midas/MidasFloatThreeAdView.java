/*
 * Renders a self-render ad (SelfRenderBean) as a title with three images in the
 * item_midas_float_three_adview layout. initView finds the views and builds requestOptions, which
 * loadAdImage needs. parseAd pulls the bean from the engine's AdInfo and calls bindData. bindData
 * registers the views with the SDK, loads the images, and sets the title and logo. The SDK's show
 * and click callbacks are forwarded to MidasAdView's adExposed and adClicked with the engine's
 * AdInfo.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.agile.frame.utils.DeviceUtils;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.libary.utils.DisplayUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import java.util.ArrayList;
import java.util.List;

public class MidasFloatThreeAdView extends MidasAdView {

    public TextView adTitleTv;
    public ImageView adSourceIv;
    public ImageView adLogoIv;
    /**
     * The NativeAdContainer root is the container the SDK tracks during registration.
     */
    public NativeAdContainer rootView;

    public ImageView adImageOne;
    public ImageView adImageTwo;
    public ImageView adImageThree;

    /**
     * Recreated on each bindData call, so nothing carries over from an earlier ad.
     */
    public List<View> clickViewList;

    public RequestOptions requestOptions;
    public FrameLayout.LayoutParams adlogoParams;

    public MidasFloatThreeAdView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_midas_float_three_adview;
    }

    @Override
    public void initView() {
        rootView = findViewById(R.id.ad_rootview);
        adTitleTv = findViewById(R.id.ad_title_tv);
        adLogoIv = findViewById(R.id.ad_source_logo);
        adSourceIv = findViewById(R.id.ad_source_iv);
        adImageOne = findViewById(R.id.ad_image_one);
        adImageTwo = findViewById(R.id.ad_image_two);
        adImageThree = findViewById(R.id.ad_image_three);

        // Center-crop plus 5 dp rounding, with the same default image used as placeholder,
        // fallback and error.
        requestOptions = new RequestOptions()
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5.0F)))
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text);

        initSourceLogoParams();
    }

    private void initSourceLogoParams() {
        // Computes 44×15 dp layout params aligned bottom-right, with a 13 dp right margin and no
        // bottom margin.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) DeviceUtils.dpToPixel(mContext, 44.0F),
                (int) DeviceUtils.dpToPixel(mContext, 15.0F));
        //右下角对齐
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.rightMargin = (int) DeviceUtils.dpToPixel(mContext, 13.0F);
        params.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, 0.0F);
    }

    /**
     * *·1、数据绑定
     * *·2、注册交互
     */
    public void bindData(@NonNull SelfRenderBean selfRenderBean, AdInfo adBenInfo) {
        // 可以被点击的view, 也可以把convertView放进来意味item可被点击
        clickViewList = new ArrayList<>();
        // The title, all three images and the root are clickable, and the same list also serves as
        // the creative list.
        clickViewList.add(adTitleTv);
        clickViewList.add(adImageOne);
        clickViewList.add(adImageTwo);
        clickViewList.add(adImageThree);
        clickViewList.add(rootView);

        //注册交互
        try {
            // A throw during registration is caught and printed. Filling continues, but events for
            // this ad would then not be reported.
            selfRenderBean.registerViewForInteraction(rootView, clickViewList, clickViewList, adlogoParams, new AbsAdCallBack() {
                @Override
                public void onAdError(com.lorvivia.sdk.ad.entity.AdInfo adInfo, int code, String msg) {
                    // Errors only reach the superclass callback and are not passed to the engine.
                    super.onAdError(adInfo, code, msg);
                }

                @Override
                public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                    super.onAdShow(adInfo);
                    // The engine's AdInfo from parseAd is reported, not the SDK's object.
                    adExposed(adBenInfo);
                }

                @Override
                public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                    super.onAdClicked(adInfo);
                    adClicked(adBenInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        //广告图片
        loadAdImage(selfRenderBean);
        //广告标题
        if (!TextUtils.isEmpty(selfRenderBean.getTitle())) {
            // The title is written only when non-empty, and its visibility is never changed. So an
            // empty title leaves the view showing its previous text, unlike the big-picture view,
            // which hides it.
            adTitleTv.setText(selfRenderBean.getTitle());
        }
        //广告来源标签
        if (selfRenderBean.getAdLogo() != null) {
            // The logo's presence toggles adSourceIv, while the logo image itself goes into
            // adLogoIv.
            adSourceIv.setVisibility(VISIBLE);
            Glide.with(getContext()).load(selfRenderBean.getAdLogo()).into(adLogoIv);
        } else {
            adSourceIv.setVisibility(GONE);
        }

    }

    /**
     * 加载广告图片
     */
    public void loadAdImage(@NonNull SelfRenderBean selfRenderBean) {
        List<String> imgList = selfRenderBean.getImgList();
        // With three or more URLs, each of the first three fills its own slot and any extra URLs
        // are ignored.
        if (imgList != null && imgList.size() >= 3) {
            String url1 = imgList.get(0);
            String url2 = imgList.get(1);
            String url3 = imgList.get(2);
            Glide.with(getContext())
                    .load(url1)
                    .apply(requestOptions)
                    .into(adImageOne);
            Glide.with(getContext())
                    .load(url2)
                    .apply(requestOptions)
                    .into(adImageTwo);
            Glide.with(getContext())
                    .load(url3)
                    .apply(requestOptions)
                    .into(adImageThree);
        } else {
            // With fewer than three list entries, for example two, the single image URL is
            // repeated in all three slots and the list entries are ignored. If that URL is empty
            // too, nothing loads and the slots keep their old images.
            String imgUrl = selfRenderBean.getImgUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(getContext())
                        .load(imgUrl)
                        .apply(requestOptions)
                        .into(adImageOne);
                Glide.with(getContext())
                        .load(imgUrl)
                        .apply(requestOptions)
                        .into(adImageTwo);
                Glide.with(getContext())
                        .load(imgUrl)
                        .apply(requestOptions)
                        .into(adImageThree);
            }
        }
    }

    @Override
    public void parseAd(AdInfo adBenInfo) {
        super.parseAd(adBenInfo);
        // The bean goes straight to bindData, whose parameter is marked @NonNull, so the AdInfo is
        // expected to carry one.
        SelfRenderBean adBean = adBenInfo.getSelfRenderBean();
        bindData(adBean, adBenInfo);
    }
}
