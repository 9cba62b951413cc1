/*
 * Renders a Baidu native response as a floating ad with a title, the Baidu logo and three images.
 * parseAd first runs the parent's parseAd and then binds the response held in the AdInfo. Clicks
 * on the root layout go to the SDK and are also reported through adClicked. Exposure is reported
 * through adExposed with mAdInfo as soon as binding finishes.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import com.androidquery.AQuery;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

import java.util.List;

/**
 * @package com.quatatec.adengine.ad.view.bdview
 * @describe 百度信息流渲染三个位置的浮层广告控件
 */
public class BdFloatThreeAdView extends BdAdView {

    public AQuery aQuery = null;

    public LinearLayout itemView;

    public BdFloatThreeAdView(Context context) {
        super(context);
        aQuery = new AQuery(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bd_float_three_adview;
    }

    @Override
    public void initView() {
        itemView = findViewById(R.id.ad_rootview);
    }

    @Override
    public void parseAd(AdInfo info) {
        super.parseAd(info);
        NativeResponse nativeResponse = info.getNativeResponse();
        bindData(nativeResponse);
    }

    // 百度三张图浮层展示
    public void bindData(final NativeResponse nrAd) {
        // Either null returns before any view is touched, so no click listener is set and no
        // impression is recorded.
        if (aQuery == null) return;
        if (nrAd == null) return;
        aQuery.id(R.id.ad_title_tv).text(nrAd.getTitle());  //标题
        aQuery.id(R.id.ad_source_logo_iv).image(nrAd.getBaiduLogoUrl());  //百度logo
        List<String> list = nrAd.getMultiPicUrls();  //多图
        // Images are filled only when at least three URLs exist; with two or fewer, the image
        // views keep whatever they showed before.
        if (list != null && list.size() > 2) {
            aQuery.id(R.id.ad_image_one).image(list.get(0));
            aQuery.id(R.id.ad_image_two).image(list.get(1));
            aQuery.id(R.id.ad_image_three).image(list.get(2));
        }

        // 点击交给广告处理
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nrAd != null) nrAd.handleClick(view);
                // The click is reported after the SDK handles it, using mAdInfo as it is when the
                // click happens.
                adClicked(mAdInfo);
            }
        });


        // 绑定广告根视图
        nrAd.recordImpression(itemView);
        // Exposure is reported right after the impression is recorded on the root view, not when
        // the view actually appears on screen.
        adExposed(mAdInfo);
    }

}
