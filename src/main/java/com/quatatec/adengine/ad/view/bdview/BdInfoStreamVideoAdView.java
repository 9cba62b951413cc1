/*
 * Renders a Baidu native video response: AQuery fills the title and logo images, an XNativeView
 * plays the video, and the impression is recorded on the root layout. This view reports neither
 * clicks nor exposure through adClicked or adExposed. Its video click listener only logs the
 * clicked view.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import com.agile.frame.utils.LogUtils;
import com.androidquery.AQuery;
import com.baidu.mobads.component.XNativeView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * @package com.quatatec.adengine.ad.view.bdview
 * @describe 百度视频广告渲染View
 */
public class BdInfoStreamVideoAdView extends BdAdView {

    public AQuery aQuery = null;

    public LinearLayout itemView;
    public XNativeView nativeView;

    public BdInfoStreamVideoAdView(Context context) {
        super(context);
        aQuery = new AQuery(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_info_baidu_video_ads;
    }

    @Override
    public void initView() {
        nativeView = findViewById(R.id.item_baidu_video_videoview);
        itemView = findViewById(R.id.item_baidu_video_rootview);
    }

    @Override
    public void parseAd(AdInfo info) {
        super.parseAd(info);
        NativeResponse nativeResponse = info.getNativeResponse();
        bindData(nativeResponse);
    }

    /**
     * 绑定广告信息
     */
    public void bindData(final NativeResponse nrAd){
        // A null AQuery or response returns early, leaving the previous ad's title, logos and
        // video in place.
        if(aQuery==null) return;
        if(nrAd==null) return;
        aQuery.id(R.id.item_baidu_video_title).text(nrAd.getTitle());  			//标题
        // The same ad-logo URL is loaded into both baidu_video_adlogo and item_baidu_video_adlogo.
        aQuery.id(R.id.baidu_video_adlogo).image(nrAd.getAdLogoUrl());              //广告出处小logo
        aQuery.id(R.id.item_baidu_video_baidulogo).image(nrAd.getBaiduLogoUrl());	//百度logo
        aQuery.id(R.id.item_baidu_video_adlogo).image(nrAd.getAdLogoUrl());	        //广告主logo

        // 设置百度视频View的渲染信息
        nativeView.setNativeItem(nrAd);
        // Tapping the video view only writes a warning log; no click is forwarded to adClicked.
        nativeView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
            @Override
            public void onNativeViewClick(XNativeView nativeView) {
                LogUtils.w("dkk", "当前播放的视频组件是="+nativeView);
            }
        });
        // nativeView and itemView must already have been looked up by initView, or this method
        // fails on a null view.
        nrAd.recordImpression(itemView);  //绑定广告根视图
    }





}
