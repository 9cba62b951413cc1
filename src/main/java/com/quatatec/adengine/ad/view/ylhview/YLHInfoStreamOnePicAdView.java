/*
 * Renders a Tencent "qq.e" native unified ad in a one-picture info-stream layout. initView binds
 * the views, and parseAd passes the AdInfo's NativeUnifiedADData to setData. setData calls
 * setDataCommon, which fills the texts, registers the clickable views and container with the SDK,
 * and attaches the event listener. setData then loads the ad image with Glide. The SDK listener
 * forwards clicks, exposures and errors to the base class reporting methods, and on status changes
 * it refreshes the action label through updateAdAction. The views must be bound before parseAd.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.agile.frame.utils.DeviceUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.libary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class YLHInfoStreamOnePicAdView extends YlhAdView {

    public TextView tvTitle;
    public TextView tvCreativeContent;
    public TextView tvSource;
    public ImageView ivBigImg;

    public RelativeLayout rlCreativeLayout;
    public NativeAdContainer nativeAdContainer;

    // 创建RequestOptions
    public RequestOptions requestOptions = new RequestOptions()
            //圆角切割
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5)))
            .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
            .fallback(R.mipmap.img_infostream_ad_default_group_pic)
            .error(R.mipmap.img_infostream_ad_default_group_pic);

    /**
     * Rebuilt on every setDataCommon call and handed to bindAdToView, which makes these views
     * respond as ad clicks.
     */
    public List<View> clickableViews;

    public YLHInfoStreamOnePicAdView(Context context) {
        super(context);
    }

    /**
     * Layout params passed to bindAdToView: a 44×15 dp box anchored bottom-left, 88 dp from the
     * left edge and 11 dp from the bottom of the container.
     */
    public FrameLayout.LayoutParams getBigPicLogoLayoutParam() {
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams((int) DeviceUtils.dpToPixel(mContext, 44), (int) DeviceUtils.dpToPixel(mContext, 15));
        mLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        mLayoutParams.leftMargin = (int) DeviceUtils.dpToPixel(mContext, 88);
        mLayoutParams.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, 11);
        return mLayoutParams;
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_ylh_one_pic;
    }

    @Override
    public void initView() {
        tvTitle = this.findViewById(R.id.tv_title);
        tvSource = this.findViewById(R.id.tv_source);
        rlCreativeLayout = this.findViewById(R.id.rl_creative_layout);
        tvCreativeContent = this.findViewById(R.id.tv_creative_content);
        nativeAdContainer = this.findViewById(R.id.fl_native_ad_container);
        ivBigImg = this.findViewById(R.id.iv_big_img);
    }

    /**
     * 当原生广告回来展示在ADView中的时候回调
     */
    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // If the AdInfo carries no native data, setData returns without touching the views.
        setData(adInfo, adInfo.getNativeUnifiedADData());
    }

    public void setAdListener(final AdInfo adInfo, final NativeUnifiedADData nativeUnifiedADData) {
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                adClicked(adInfo);
            }

            @Override
            public void onADError(AdError adError) {
                // A null error is ignored rather than reported.
                if (adError != null) {
                    adError(adInfo, adError.getErrorCode(), adError.getErrorMsg());
                }
            }

            @Override
            public void onADExposed() {
                adExposed(adInfo);
            }

            @Override
            public void onADStatusChanged() {
                // Refreshes the same label that setDataCommon set initially, so it keeps up with
                // later app status changes.
                updateAdAction(tvCreativeContent, nativeUnifiedADData); // 更新广告状态
            }
        });
    }

    public void setData(AdInfo adInfo, NativeUnifiedADData nativeUnifiedADData) {
        if (nativeUnifiedADData == null) {
            return;
        }
        //通用的数据关联
        setDataCommon(adInfo, nativeUnifiedADData);
        String imageUrl = YouLiangHuiHelp.getImageUrl(nativeUnifiedADData);
        if (!TextUtils.isEmpty(imageUrl)) {
            //Activity类型的context，判断当前Activity的状态
            if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
                return;
            }
            // Crossfades in, starts with a thumbnail at 10% of the full size, and uses the field's
            // CenterCrop-then-5dp-rounded-corners options.
            Glide.with(getContext())
                    .load(imageUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(ivBigImg);
        } else {
            // With no image URL, the default big picture is shown instead of the group placeholder
            // used by the options.
            ivBigImg.setImageResource(R.mipmap.img_infostream_ad_default_big_pic);
        }
    }

    /**
     * 视频和其他样式公用的部分
     *
     * @param adInfo               广告条目数据 展示上报需要
     * @param nativeUnifiedADData 广告数据 添加监听 可以响应广告操作
     */
    public void setDataCommon(AdInfo adInfo, final NativeUnifiedADData nativeUnifiedADData) {
        if (nativeUnifiedADData == null) {
            return;
        }
        if (nativeUnifiedADData == null) {
            return;
        }
        // The title view shows the ad's description. The source view shows the ad's title only
        // when it is non-empty, and otherwise keeps its previous text.
        tvTitle.setText(nativeUnifiedADData.getDesc());
        if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
            tvSource.setText(nativeUnifiedADData.getTitle());
        }
        // All six views must already be bound by initView, since they are registered as clickable.
        clickableViews = new ArrayList<>();
        clickableViews.add(rlCreativeLayout);
        clickableViews.add(tvCreativeContent);
        clickableViews.add(tvTitle);
        clickableViews.add(tvSource);
        clickableViews.add(nativeAdContainer);
        clickableViews.add(ivBigImg);
        //将数据和可点击的View的集合注册到SDK
        nativeUnifiedADData.bindAdToView(mContext, nativeAdContainer, getBigPicLogoLayoutParam(), clickableViews);
        //设置广告交互监听
        setAdListener(adInfo, nativeUnifiedADData);
        // Sets the initial label after binding and listener setup, since the status callback fires
        // only on later changes.
        updateAdAction(tvCreativeContent, nativeUnifiedADData);
    }

    /**
     * 更新广告状态
     */
    public void updateAdAction(TextView tvCreativeContent, NativeUnifiedADData nativeUnifiedADData) {
        // Non-app ads always get the details label regardless of app status.
        if (!nativeUnifiedADData.isAppAd()) {
            tvCreativeContent.setText("查看详情");
            return;
        }
        switch (nativeUnifiedADData.getAppStatus()) {
            // Statuses 0, 4 and 16 share the download label, while 1, 2 and 8 each get their own
            // label. Any unlisted status falls back to the details label.
            case 0:
                tvCreativeContent.setText("立即下载");
                break;
            case 1:
                tvCreativeContent.setText("立即启动");
                break;
            case 2:
                tvCreativeContent.setText("立即更新");
                break;
            case 4:
                tvCreativeContent.setText("立即下载");
                break;
            case 8:
                tvCreativeContent.setText("立即安装");
                break;
            case 16:
                tvCreativeContent.setText("立即下载");
                break;
            default:
                tvCreativeContent.setText("查看详情");
                break;
        }
    }

}
