/*
 * Three-small-image feed ad view driven by an InfoStreamThreePicAdViewHolder. bindData builds the
 * holder from mAdInfo, shows the close view except at zhuge_appback, wires the close button and
 * the button state, and passes the image list, or a fallback list, to the holder with the title
 * and alias. It then registers the clickable areas with the SDK, passing this view's layout id
 * into priBindData.
 */
package com.quatatec.adengine.ad.view.mview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamThreePicAdViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 信息流三小图广告
 *
 */
public class MadInfoStreamThreePicAdView extends MadView {
    public MadInfoStreamThreePicAdView(Context context) {
        super(context);
    }

    public InfoStreamThreePicAdViewHolder mThreePicAdViewHolder;

    @Override
    public int getLayoutId() {
        return R.layout.ad_msdk_info_three_pic_view_layout;
    }

    @Override
    public void bindData(TTNativeAd ad, String title, String alias, AdInfo adInfo) {
        mThreePicAdViewHolder = new InfoStreamThreePicAdViewHolder(getContext(), this, mAdInfo);
        if (!TextUtils.equals(mAdInfo.getPosition(), "zhuge_appback")) {
            mThreePicAdViewHolder.getAdCloseView().setVisibility(VISIBLE);
        }

        //关闭按钮
        setOnAdCloseClickListener(mThreePicAdViewHolder.getAdCloseView());
        setBtnStatus(mThreePicAdViewHolder.getTvCreativeContent(), ad.getInteractionType());

        List<String> imgList = ad.getImageList();
        String imageUrl = ad.getImageUrl();

        // When the SDK returns no image list, the single main URL is repeated so all three slots
        // have an image; an empty list with main image U becomes [U, U, U].
        if (imgList == null || imgList.size() == 0) {
            imgList = new ArrayList<>();
            imgList.add(imageUrl);
            imgList.add(imageUrl);
            imgList.add(imageUrl);
        }
        //绑定数据
        mThreePicAdViewHolder.bindData(imgList, title, alias);


        priBindData(ad, R.layout.ad_msdk_info_three_pic_view_layout);

    }

    /**
     * 信息流广告点击区域
     *
     * @param ad 穿山甲返参实体类
     */
    private void priBindData(TTNativeAd ad, int R_layout_id) {

        // Only img_one is named as the main image; the other two image views are not given to the
        // binder.
        TTViewBinder viewBinder = new TTViewBinder.Builder(R_layout_id)
                .titleId(R.id.tv_title)
                .mainImageId(R.id.img_one)
                .callToActionId(R.id.tv_creative_content)
                .sourceId(R.id.tv_source)
                .build();

        // The holder's list is used as returned, without a copy, and the first child is appended
        // to it before interactionViews is built from the holder's list.
        List<View> creativeViews = mThreePicAdViewHolder.getClickViewList();
        View adLabel = getChildAt(0);
        creativeViews.add(adLabel);

        List<View> interactionViews = new ArrayList<>(mThreePicAdViewHolder.getClickViewList());


        madBindData(getChildAt(0), creativeViews, interactionViews, ad, viewBinder);

    }
}
