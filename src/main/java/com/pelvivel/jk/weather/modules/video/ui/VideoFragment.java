/*
 * Hosts a KsAdSDK content video page and inserts ad views into it as extra sub items. On setup,
 * one ad is requested per slot through the ad engine. Every load callback, success or failure,
 * bumps a shared counter. Once the counter equals requestItemCount, the collected views are sorted
 * by slot key and either added to the existing content page or used to create and attach that
 * page. onResume and onPause report page start and end to statistics, with the tab shown before
 * this one recorded as the source page.
 */
package com.pelvivel.jk.weather.modules.video.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.statistics.PageIdInstance;
import com.jess.arms.di.component.AppComponent;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.statistic.AdStatisticUtil;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.VideoSubAdListener;
import unnamed.AdViewSubShowItem;
import unnamed.LogUtils;
import unnamed.PageLoadListener;
import unnamed.StatusBarUtils2;

/**
 * 视频页面
 */
public class VideoFragment extends AppBaseFragment {

    public String mSourcePageId;
    public boolean isFirstLoad = true;

    public KsContentPage mContentPage;
    public static final String TAG = "ttttttttttttttttttttttttt";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_alliacnce_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public String getCurrentPageId() {
        return "video_page";
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupView(View rootView) {
        // The content page is created only after every ad callback of this round has arrived. The
        // container stays empty until then, and stays empty for good if a callback never comes.
        loadSubAd(0,requestItemCount);
    }

    @Override
    public void updateNetwork(boolean isNetworkConnected, boolean netWorkAvailable) {

    }

    @Override
    public void lazyFetchData() {
    }


    private void initKsDrawVideo(List<KsContentPage.SubShowItem> showItems) {


        KsScene scene = new KsScene.Builder(0L)
                .build();

        // Without a load manager this returns before mContentPage is set. The field stays null, so
        // a later completed round tries to create the page again.
        if (KsAdSDK.getLoadManager() == null){
            return;
        }
        mContentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        mContentPage.setAddSubEnable(true);
        mContentPage.addPageLoadListener(new PageLoadListener(VideoFragment.this,showItems));

        // If the fragment is detached, the page object is kept but not attached, since the child
        // fragment manager cannot be used.
        if (!isAdded()) {
            return;
        }
        //添加视频接口
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.content_alliance_ad_container,mContentPage.getFragment());
            // On API 24 and above the commit runs synchronously, so the content fragment is in
            // place before this returns. Both branches allow state loss, so committing after
            // onSaveInstanceState does not throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This must equal the number of load callbacks in a round, because completion is detected by
     * an exact match with the counter.
     */
    public int requestItemCount = 2; //请求子信息流个数
    /**
     * Counts the finished loads, successes and failures alike, in the current round.
     */
    public AtomicInteger mAdAtomic = new AtomicInteger(0);
    /**
     * Keys are slot numbers, 0 for the first ad position and 1 for the second, with at most one
     * view per slot.
     */
    public LinkedHashMap<Integer, KsContentPage.SubShowItem> mShowItemList = new LinkedHashMap<>();

    public final void loadSubAd(int page, int itemCount) {

        // Clearing the map and counter first keeps views and counts from an earlier round out of
        // the new one.
        mShowItemList.clear();
        mAdAtomic.set(0);
        for (int i = 0; i < itemCount; i++) {
            // The first iteration uses the first position and every later one uses the second, and
            // the floor helper is told whether this is the first slot. mContext must be an
            // Activity, or the cast throws.
            NiuAdEngine.getAdsManger().loadAd((Activity) mContext,
                    i == 0 ? "zhuge_tab_kuaishou1" : "zhuge_tab_kuaishou2",
                    new VideoSubAdListener(this),
                    AdStatisticUtil.getAdDrawVideoFloor(page, i == 0), "video");
        }

    }

    private void setSubItem() {

        // A LinkedHashMap keeps arrival order. Sorting by key puts slot 0 first even when its ad
        // loaded second: arrival order {1, 0} becomes [0, 1].
        List<Map.Entry<Integer, KsContentPage.SubShowItem>> mapList = new ArrayList<>(mShowItemList.entrySet());
        Collections.sort(mapList,
                (Map.Entry<Integer, KsContentPage.SubShowItem> o1, Map.Entry<Integer, KsContentPage.SubShowItem> o2) -> o1.getKey().compareTo(o2.getKey()));

        List<KsContentPage.SubShowItem> showItems = new ArrayList<>();
        for (Map.Entry<Integer, KsContentPage.SubShowItem> entry : mapList) {
            showItems.add(entry.getValue());
        }
        // Later rounds add to the existing page instead of building a new one.
        if (mContentPage != null) {
            mContentPage.addSubItem(showItems);
        } else {
            initKsDrawVideo(showItems);
        }

    }


    /**
     * 广告缓存加载结束，更新对应广告视图
     */
    private void updateAdContentPage() {
        LogUtils.debug(TAG,"mAdAtomic:"+mAdAtomic.get());
        // Equality fires once, on the round's last callback. Because failures count, one failed ad
        // still lets the other show, and if both fail, setSubItem runs with an empty list.
        if (mAdAtomic.get() == requestItemCount){
            setSubItem();
        }
    }

    public void onAdLoadFailed() {
        LogUtils.debug(TAG,"onAdLoadFailed:");
        mAdAtomic.incrementAndGet();
        updateAdContentPage();
    }

    public void onAdLoadSuccess(AdInfo adInfo) {

        mAdAtomic.incrementAndGet();
        LogUtils.debug(TAG,"onAdLoadSuccess:");
        if (adInfo != null) {
            // Any position other than the first one maps to slot 1.
            int key = TextUtils.equals("zhuge_tab_kuaishou1", adInfo.getPosition()) ? 0 : 1;
            View adView = adInfo.getAdView();
            // An ad with no view still counts towards completion but adds no item, and a second ad
            // for an occupied slot is ignored.
            if (adView != null && !mShowItemList.containsKey(key)) {
                AdViewSubShowItem adViewSubShowItem = new AdViewSubShowItem(adView);
                mShowItemList.put(key, adViewSubShowItem);
            }

        }
        updateAdContentPage();
    }


    @Override
    public void onStatisticResume(String pageId) {
    }

    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd(getCurrentPageId(), mSourcePageId);
        LogUtils.info("tieStatistic","videoPageEnd:"+mSourcePageId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The previous tab has to be read before the next lines overwrite it with this page's id.
        // It becomes the source page that onPause reports.
        mSourcePageId = MainActivity.currentSelectTab;
        PageIdInstance.getInstance().setPageId("video_show");
        NPStatistic.onViewPageStart(getCurrentPageId());
        MainActivity.currentSelectTab = getCurrentPageId();
        LogUtils.info("tieStatistic","videoPageStart");
        StatusBarUtils2.setStatusBar(getActivity());
    }
}
