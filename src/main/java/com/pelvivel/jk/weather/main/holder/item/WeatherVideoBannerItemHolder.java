/*
 * Shows a swipeable banner of weather videos in one recycler row, with a circle indicator and a
 * gallery effect. On the first full bind with a non-empty list and item.isChina() true, each video
 * is wrapped in a VideoBannerBean of type 0 and handed to VideoBannerAdapter, and a video ad load
 * starts that reports to VideoBannerAdListener. Later full binds only switch visibility and reset
 * the bottom margin. Payload binds only log. startBanner and stopBanner let the owner control
 * autoplay.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.banner.adapter.VideoBannerAdapter;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.quatatec.adengine.NiuAdEngine;
import com.xiaoniuhy.calendar.ui.constellation.chat.DeviceUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.VideoBannerAdListener;
import unnamed.BannerListener;
import unnamed.LogUtils;
import unnamed.VideoBannerBean;

/**
 * 天气视频卡片
 */
public class WeatherVideoBannerItemHolder extends CommItemHolder<WeatherVideoBannerItemBean> {
    public Banner vBanner;
    public CircleIndicator indicator;
    public VideoBannerAdapter bannerAdapter;
    public List<VideoBannerBean> list;
    public LinearLayout vLayoutRoot;
    /**
     * Cleared after the first full bind that shows the banner. After that, later lists are not
     * applied to the adapter.
     */
    public boolean isFirstCreate = true;
    public Activity mActivity;

    public WeatherVideoBannerItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        vBanner = itemView.findViewById(R.id.video_banner);
        indicator = itemView.findViewById(R.id.indicator);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        this.mActivity = activity;
        // The list field is still null here; real items arrive later through setDatas in
        // buildBannerData.
        bannerAdapter = new VideoBannerAdapter(list, mActivity);
        vBanner.setAdapter(bannerAdapter, true);
        vBanner.setIndicator(indicator, false);
        // Gallery effect: the pages next to the current one show at its sides.
        vBanner.setBannerGalleryEffect(18, 10);
        bannerAdapter.setOnBannerListener(new BannerListener(this));
    }

    @Override
    public void bindData(WeatherVideoBannerItemBean item, @NonNull List<Object> payloads) {
        super.bindData(item, payloads);
        if(item == null) {
            return;
        }
        LogUtils.d("videoBanner", "========================bindData(WeatherVideoBannerItemBean===================");
        if(payloads != null && !payloads.isEmpty()) {
            LogUtils.d("sunny", "sunny banner binddata payloads:" + payloads.size());
        }else{
            List<WeatherVideoBean> weatherVideoLists = item.getWeatherVideoLists();
            Log.e("sunny","sunny banner binddata:"+weatherVideoLists);
            // Returning here, before the flag is cleared, means the first later bind that does
            // have videos still fills the banner.
            if (weatherVideoLists == null || weatherVideoLists.size() == 0 || !item.isChina()) {
                vLayoutRoot.setVisibility(View.GONE);
                return;
            }
            vLayoutRoot.setVisibility(View.VISIBLE);
                if(isFirstCreate) {
                    LogUtils.d("videoBanner", "========================bindData(WeatherVideoBannerItemBean===========填充数据========");
                    buildBannerData(weatherVideoLists);
                }

                isFirstCreate = false;
            // Bottom margin is 0 dp when the news main page is on and 50 dp otherwise.
            vLayoutRoot.setLayoutParams(AppConfigHelper.isOpenNewsMain() ? getCustomLayoutParamsNoNews(vLayoutRoot,0) : getCustomLayoutParamsNoNews(vLayoutRoot,50));
        }
    }

    /**
     * Replaces the list field with new wrappers, refreshes the adapter, then starts the ad load,
     * so the ad is requested only when data is filled.
     */
    private void buildBannerData(@NonNull List<WeatherVideoBean> weatherVideoLists) {
        int size = weatherVideoLists.size();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            WeatherVideoBean weatherVideoBean = weatherVideoLists.get(i);
            VideoBannerBean videoBannerBean = new VideoBannerBean(0);
            videoBannerBean.weatherVideo = weatherVideoBean;
            list.add(videoBannerBean);
        }
        bannerAdapter.setDatas(list);
        bannerAdapter.notifyDataSetChanged();
        loadVideoAd();

    }

    /**
     * 加载广告
     */
    private void loadVideoAd() {
        // Called only from buildBannerData, so at most once per holder. The ad result goes to
        // VideoBannerAdListener, which holds this holder.
        NiuAdEngine.getAdsManger().loadAd(mActivity, "zhuge_homepage_video", new VideoBannerAdListener(this));
    }

    /**
     * Reuses the container's params as FrameLayout params, or creates MATCH_PARENT by WRAP_CONTENT
     * params when there are none. Side margins come from a dimension resource; the bottom margin
     * is given in dp and converted to pixels.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup container, int bottomMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 设置宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);
        params.setMargins(margin, 0, margin, (int) DeviceUtils.dpToPixel(mContext, bottomMargin));
        return params;
    }

    /**
     * Null-checked so the owner can call this at any time.
     */
    public void startBanner() {
        if (vBanner != null) {
            vBanner.start();
        }
    }

    public void stopBanner() {
        if (vBanner != null) {
            vBanner.stop();
        }
    }

}
