/*
 * Small-image feed ad view that looks up its child views in initView and fills them in bindData.
 * bindData shows alias as the title and title as the subtitle, loads the main image through Glide
 * with rounded corners, and then registers the root, title, image, subtitle and first child with
 * the SDK as clickable areas through madBindData. initView has to run before bindData, because
 * bindData reads the views and the requestOptions that initView sets up.
 */
package com.quatatec.adengine.ad.view.mview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.GlideUtil;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲代码位自渲染小图广告
 */
public class MadFeedSmallZtywAdView extends MadView {

    /**
     * Layout for an ad logo, 13dp by 5dp, placed at the bottom-left with 2dp margins; it is built
     * in initAdlogoParams.
     */
    public FrameLayout.LayoutParams adlogoParams;
    public RelativeLayout rlAdItemRoot;
    public NativeAdContainer flNativeAdContainer;
    public LinearLayout llNativeAdLayout;
    public ImageView ivImg;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public TextView tvDownload;
    public ImageView ivAdClose;
    public TextView tvAdBrowseCount;


    /**
     * Glide options built once in initView and reused for every image load in this view.
     */
    public RequestOptions requestOptions;

    public MadFeedSmallZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_msdk_small_ztyw_view_layout;
    }

    @Override
    public void initView() {
        rlAdItemRoot = findViewById(R.id.rl_ad_item_root);
        flNativeAdContainer = findViewById(R.id.fl_native_ad_container);
        llNativeAdLayout = findViewById(R.id.ll_native_ad_layout);
        ivImg = findViewById(R.id.iv_img);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_subTitle);
        tvDownload = findViewById(R.id.tv_download);
        ivAdClose = findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = findViewById(R.id.tv_ad_browse_count);


        initAdlogoParams(mContext);


        // Uses a 1dp corner radius, with returncolor shown when the image fails to load.
        requestOptions = new RequestOptions()
                //圆角
                .transforms(new RoundedCorners(DisplayUtil.dp2px(mContext, 1)))
                .error(R.color.returncolor);

    }

    public void initAdlogoParams(Context context) {
        int width = DisplayUtil.dp2px(context, 13);
        int hight = DisplayUtil.dp2px(context, 5);

        adlogoParams = new FrameLayout.LayoutParams(width, hight);
        adlogoParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        adlogoParams.bottomMargin = DisplayUtil.dp2px(context, 2);
        adlogoParams.leftMargin = DisplayUtil.dp2px(context, 2);
    }

    @Override
    public void bindData(TTNativeAd ad, String title, String alias, AdInfo adInfo) {
        // The two texts are crossed over: alias goes into the title slot and title into the
        // subtitle slot.
        tvTitle.setText(alias);
        tvSubTitle.setText(title);

        if (ivImg != null) {
            GlideUtil.loadAdImage(mContext, ivImg, ad.getImageUrl(), requestOptions);
        }

        priBindData(ad);
    }

    /**
     * 信息流广告点击区域
     *
     * @param ad 穿山甲返参实体类
     */
    private void priBindData(TTNativeAd ad) {

        // The binder tells the SDK which ids in this same layout hold the title, the main image,
        // the call-to-action and the source.
        TTViewBinder viewBinder = new TTViewBinder.Builder(R.layout.ad_msdk_small_ztyw_view_layout)
                .titleId(R.id.tv_title)
                .mainImageId(R.id.iv_img)
                .callToActionId(R.id.tv_creative_content)
                .sourceId(R.id.tv_source)
                .build();

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(rlAdItemRoot);
        creativeViews.add(tvTitle);
        creativeViews.add(ivImg);
        creativeViews.add(tvSubTitle);
        // The first child of this view is also made clickable. It is passed as the container, and
        // the same list serves as both the creative views and the click views.
        View adLabel = getChildAt(0);
        creativeViews.add(adLabel);

        madBindData(getChildAt(0), creativeViews, creativeViews, ad, viewBinder);

    }

}
