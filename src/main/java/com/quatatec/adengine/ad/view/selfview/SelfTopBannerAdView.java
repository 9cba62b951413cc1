/*
 * Shows a first-party ad slot as an auto-scrolling image banner and records statistics for its
 * pages. parseAd takes the AdInfo and builds the page list, either one bean per cached content id
 * in carousel mode or the AdInfo's single bean. For each page it adds one entry to two statistic
 * lists, then hands the pages to the BannerViewPager through the inner adapter. The holder draws
 * each page (image, logo, close button, click handling) and reports show, click and close events
 * by page position from mNPEventList. initView must run before parseAd, because it finds the pager
 * and sets the width and ratio that holders use; destroy sets a flag that stops later binding and
 * keeps the loop from restarting.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.download.AdDownloadListener;
import com.quatatec.adengine.download.DownloadParameter;
import com.quatatec.adengine.download.DownloadUtils;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.NavigatorUtils;
import com.quatatec.adengine.utils.glide.ImageUtil;
import com.quatatec.adengine.widget.AdLogoView;
import com.quatatec.adengine.widget.AdRelativeLayoutContainer;
import com.quatatec.statistic.BusinessStatisticUtil;
import com.quatatec.statistic.xnplus.NPAdStatistic;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConfigPrefs;
import unnamed.LogUtils;

/**
 * 首页banner样式
 */
public class SelfTopBannerAdView extends BaseSelfAdView {
    public static final String TAG = "SelfTopBannerAdView";
    /**
     * Set in initView and set to null by destroy, so every later use checks for null first.
     */
    public BannerViewPager<ConfigSelfBean, TopBannerAdapter.TopBannerHolder> mViewPager;
    //当前方向
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    public Activity mActivity;
    public float width;
    public float ratio;
    public String style;
    //标识：是否销毁首页顶部轮播实例
    public boolean hasDestroyTopBanner = false;
    public TopBannerAdapter topBannerAdapter;
    /**
     * These dimensions are read during construction, after the superclass constructor has run;
     * getDimension returns pixels and the int cast drops any fraction.
     */
    public int normalIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_normal_indicator_width);
    public int selectedIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_selected_indicator_width);
    public int indicatorHeight = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_height);
    public int indicatorSpace = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_space);
    public int indicatorRadius = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_radius);
    public int indicatorBottomSpace = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_bottom_space);
    public RequestOptions topBannerRequestOptions = ImageUtil.getGlideDefaultRequestOptions();
    public ViewPager2.OnPageChangeCallback mOnPageChangeCallback;


    /**
     * Maps adContentId to its config entry for this position and is rebuilt on each parseAd.
     * addEvent uses it to fill in priority and rank.
     */
    public Map<String, ConfigBean.AdListBean.AdsInfosBean> map;
    /**
     * This list and mNPEventList run parallel to the page list: entry i belongs to page i, because
     * addEvent is called exactly once for each page added.
     */
    public List<BusinessStatisticUtil.ParameterDataBean> operateStatisticEventList;
    public List<NPAdStatistic.AdDataBean> mNPEventList;

    public SelfTopBannerAdView(Context context) {
        super(context);
    }

    public AdRelativeLayoutContainer adRelativeLayoutContainer;

    @Override
    public void bindData(List<String> imgUrls, String title, String desc, String url, int contentType) {

    }

    @Override
    public void setAdClickListener(View view, String title, String url, int contentType) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_home_top_banner_layout;
    }

    /**
     * Must run before parseAd, because parseAd uses mViewPager and the holders size images from
     * width and ratio.
     */
    @Override
    public void initView() {
        super.initView();
        Log.d(TAG, TAG + "->initView()");
        mViewPager = findViewById(R.id.banner_view);
        adRelativeLayoutContainer = findViewById(R.id.rl_root_layout);
        //适配
        width = DeviceUtils.getScreenWidth(getContext());
        // Height-to-width ratio for banner images; on a 1080 px wide screen a page is 1080 ×
        // 0.1208 ≈ 130 px tall.
        ratio = 0.12080537f;//图片比例
        float m = width;
        float n = ratio;
    }


    /**
     * Collects the pages and their statistic entries, configures the banner, hooks page-change
     * logging and logs page 0.
     */
    @Override
    public void parseAd(AdInfo mAdInfo) {
        Log.d(TAG, TAG + "->parseAd()");
        this.mAdInfo = mAdInfo;
        List<String> adContentIdList = mAdInfo.getAdContentIdList();
        // An empty id list returns before anything is rebuilt, so the map, the lists and the pager
        // keep their earlier state.
        if (CollectionUtils.isEmpty(adContentIdList)) {
            return;
        }
        List<ConfigBean.AdListBean.AdsInfosBean> adsInfos = new ArrayList<>();
        ConfigBean.AdListBean config = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig(mAdInfo.getPosition());
        if (config != null) {
            adsInfos = config.getAdsInfos();
        }
        AdsenseExtra adsenseExtra = mAdInfo.getAdsenseExtra();
        map = new HashMap<>();
        // Entries with a null bean or an empty id are skipped; if an id repeats, the later entry
        // replaces the earlier one.
        if (!CollectionUtils.isEmpty(adsInfos)) {
            for (ConfigBean.AdListBean.AdsInfosBean info : adsInfos) {
                if (info != null) {
                    if (!TextUtils.isEmpty(info.getAdContentId())) {
                        map.put(info.getAdContentId(), info);
                    }
                }
            }
        }
        List<ConfigSelfBean> pageList = new ArrayList<>();
        operateStatisticEventList = new ArrayList<>();
        mNPEventList = new ArrayList<>();
        // Carousel mode applies only when the flag equals exactly 1; any other value, or no extra,
        // shows a single page.
        if (null != adsenseExtra && 1 == adsenseExtra.getIsCarousel()) {
            //轮播
            int index = 0;
            for (String adContentId : adContentIdList) {
                if (!TextUtils.isEmpty(adContentId)) {
                    // Reads the page JSON cached under the prefix plus the trimmed id; an empty
                    // result means the page is skipped.
                    String json = ConfigPrefs.getInstance().getString("AD_SDK_CONFIG_INFO_SELF_" + adContentId.trim(), "");
                    if (!TextUtils.isEmpty(json)) {
                        ConfigSelfBean bean = mGson.fromJson(json, ConfigSelfBean.class);
                        // Beans without images are dropped before addEvent is called, so they get
                        // no statistic entry and page indices stay aligned.
                        if (null != bean && !CollectionUtils.isEmpty(bean.getImgUrls())) {
                            pageList.add(bean);
                            index = addEvent(mAdInfo, index, adContentId, bean);
                        }
                    }
                }
            }
        } else {
            ConfigSelfBean configSelfBean = mAdInfo.getConfigSelfBean();
            pageList.add(configSelfBean);
            addEvent(mAdInfo, 0, mAdInfo.getAdContentId(), configSelfBean);
        }

        topBannerAdapter = new TopBannerAdapter(pageList);
        // Indicator colours, sizes and gap come from resources; create(pageList) supplies the
        // pages to the banner.
        mViewPager.setAutoPlay(true)//一代广告写死
                .setIndicatorStyle(0)//一代广告写死
                .setIndicatorSlideMode(4)//一代广告写死
                .setIndicatorSliderColor(mContext.getResources().getColor(R.color.home_top_banner_normal_indicator_color), mContext.getResources().getColor(R.color.home_top_banner_selected_indicator_color))//一代广告写死
                .setIndicatorSliderGap(indicatorSpace)//一代广告写死
                .setIndicatorSliderWidth(normalIndicatorWidth, selectedIndicatorWidth)
                .setIndicatorGravity(0)//一代广告写死
                .setIndicatorMargin(0, 0, 0, indicatorBottomSpace)//一代广告写死
                .setIndicatorSliderRadius(indicatorRadius)//一代广告写死
                .setOffScreenPageLimit(1)
                .setAdapter(topBannerAdapter)//一代广告写死
                .create(pageList);
        // Each page selection logs the page through businessShow.
        mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogUtils.d("SelfTopBannerAdView", "pageSelect : " + position);
                businessShow(position);
            }
        };
        mViewPager.registerOnPageChangeCallback(mOnPageChangeCallback);
        if (null != adsenseExtra) {
            int second = adsenseExtra.getShowTextChainSecond();
            // Seconds are turned into milliseconds, so 5 gives an interval of 5000; zero or a
            // negative value leaves the banner's own interval unchanged.
            if (second > 0) {
                mViewPager.setInterval(second * 1000);
            }
        }
        // The first page is logged here directly.
        businessShow(0);
    }

    /**
     * Adds one page's statistic entries and returns the index plus one. For example, called with 0
     * it returns 1: the operate entry gets position "1" and the NP entry gets "0".
     */
    private int addEvent(AdInfo mAdInfo, int index, String adContentId, ConfigSelfBean bean) {
        index++;
        BusinessStatisticUtil.ParameterDataBean ParameterDataBean = new BusinessStatisticUtil.ParameterDataBean(
                BusinessStatisticUtil.getAdInfoFromSource(mAdInfo.getPosition(), "")[1]
                , String.valueOf(index)
                , bean.getUrl()
                , mAdInfo.getStrategy() + ""
                , bean.getId()
                , bean.getTitle()
                , bean.getSource()
                , BusinessStatisticUtil.getAdInfoFromSource(mAdInfo.getPosition(), "")[0],
                "", mAdInfo.getRequestOrder() + "");
        // When config has an entry for this id, its request order overrides the priority; the
        // lookup uses the id untrimmed.
        ConfigBean.AdListBean.AdsInfosBean adInfosBean = map.get(adContentId);
        if (null != adInfosBean) {
            ParameterDataBean.bus_priority = adInfosBean.getRequestOrder() + "";
        }
        operateStatisticEventList.add(ParameterDataBean);
        // The zero-based index matches the page position that show, click and close use to look up
        // mNPEventList.
        NPAdStatistic.AdDataBean ZiyunyingAdDataBean = NPStatisticHelper.initZiyunying(mAdInfo, bean, String.valueOf(index - 1));
        if (null != adInfosBean) {
            ZiyunyingAdDataBean.adRank = adInfosBean.getRequestOrder() + "";
        }
        mNPEventList.add(ZiyunyingAdDataBean);
        return index;
    }

    /**
     * desc   : 业务数据曝光
     */
    public void businessShow(int pageIndex) {
        if (pageIndex >= 0 && pageIndex < operateStatisticEventList.size() && null != mViewPager) {
            String adName = operateStatisticEventList.get(pageIndex).bus_head;
            LogUtils.d("SelfTopBannerAdView", "SelfTopBannerAdView->XZB->展示广告位置 ： " + mAdInfo.getPosition() + ";轮播位置index:" + pageIndex + ";样式:" + mAdInfo.getAdStyle() + ";来源:" + mAdInfo.getAdSource() + ";广告位Id:" + mAdInfo.getAdId() + "; 名称：" + adName);
        }
    }


    /**
     * Sets the flag and drops the pager and adapter; later start or stop calls find a null pager
     * and do nothing.
     */
    public void destroy() {
        hasDestroyTopBanner = true;
        mViewPager = null;
        topBannerAdapter = null;
    }

    class TopBannerAdapter extends BaseBannerAdapter<ConfigSelfBean, TopBannerAdapter.TopBannerHolder> {

        /**
         * Nothing from the list is kept here; the pages reach the banner through create(pageList)
         * in parseAd.
         */
        public TopBannerAdapter(List<ConfigSelfBean> mDatas) {
        }


        @Override
        public TopBannerHolder createViewHolder(View itemView, int viewType) {
            return new TopBannerHolder(itemView);
        }

        @Override
        public void onBind(TopBannerHolder holder, ConfigSelfBean data, int position, int pageSize) {
            // Once the view is destroyed, pages that are still bound are left as they are.
            if (hasDestroyTopBanner) {
                return;
            }
            holder.bindData(data, position, pageSize);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_top_banner;
        }

        /**
         * A null view gets no listener. On tap, the click is reported first and then the content
         * type chooses the action.
         */
        public void setAdClickListener(View ad, String title, String url, int contentType, int index) {
            if (ad == null) {
                return;
            }
            ad.setOnClickListener(view -> {
                click(index);
                LogUtils.d("GeekSdk", "点击广告位置 ： " + mAdInfo.getPosition() + ";样式:" + mAdInfo.getAdStyle() + ";来源:" + mAdInfo.getAdSource() + ";广告位Id:" + mAdInfo.getAdId() + ";轮播位置index:" + index);
                // Type 1 downloads the APK at url, and its listener ignores every download event;
                // types 2 and 3 open url as a web page. Any other type only reports the click.
                if (contentType == 1) {
                    DownloadParameter downloadParameter = new DownloadParameter.Builder(mContext, url).build();
                    DownloadUtils.getInstance().downloadApk(downloadParameter, new AdDownloadListener() {
                        @Override
                        public void adDownloadStart() {
                        }

                        @Override
                        public void adDownloadError() {
                        }

                        @Override
                        public void adDownloadFinished() {
                        }

                        @Override
                        public void adDownloadPause() {
                        }

                    });
                } else if (contentType == 2 || contentType == 3) {
                    //跳转链接
                    NavigatorUtils.goToWebPage(url, title);
                }
            });
        }


        /**
         * Before reporting, click sets requestResult to an empty string, close sets it to null,
         * and show leaves it as it is. Out-of-range positions and null entries are ignored.
         */
        private void click(int index) {
            if (index >= 0 && index < mNPEventList.size()) {
                NPAdStatistic.AdDataBean AdDataBean = mNPEventList.get(index);
                if (null != AdDataBean) {
                    AdDataBean.requestResult = "";
                    NPStatisticHelper.adClick(AdDataBean, null, true);

                }
            }
        }

        private void show(int index) {
            if (index >= 0 && index < mNPEventList.size()) {
                NPAdStatistic.AdDataBean AdDataBean = mNPEventList.get(index);
                if (null != AdDataBean) {
                    NPStatisticHelper.adShow(AdDataBean, null, true);

                }
            }
        }

        private void close(int index) {
            if (index >= 0 && index < mNPEventList.size()) {
                NPAdStatistic.AdDataBean AdDataBean = mNPEventList.get(index);
                if (null != AdDataBean) {
                    AdDataBean.requestResult = null;
                    NPStatisticHelper.adClose(AdDataBean, null, true);

                }
            }
        }


        class TopBannerHolder extends BaseViewHolder<ConfigSelfBean> {
            public RatioImageView ratioImageView;
            public AdLogoView adLogoView;
            public ImageView ivZixunyingClose;

            public TopBannerHolder(@NonNull View view) {
                super(view);
                ratioImageView = view.findViewById(R.id.riv_image);
                adLogoView = view.findViewById(R.id.iv_ad_logo);
                ivZixunyingClose = view.findViewById(R.id.iv_zixunying_close);
            }

            @Override
            public void bindData(ConfigSelfBean data, int position, int pageSize) {
                if (hasDestroyTopBanner) {
                    return;
                }
                if (data == null) {
                    return;
                }
                try {
                    String url = data.getUrl();
                    List<String> imgUrls = data.getImgUrls();

                    if (CollectionUtils.isEmpty(imgUrls)) {
                        return;
                    }
                    // Only the first image URL is used.
                    String imgUrl = imgUrls.get(0);
                    if (TextUtils.isEmpty(imgUrl)) {
                        return;
                    }
                    Glide.with(mContext).load(imgUrl).apply(topBannerRequestOptions)
                            .into(ratioImageView);
                    ratioImageView.setHeightRatio(ratio);
                    // The layout params are changed in place to screen width by width × ratio,
                    // matching the height ratio set on the image.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ratioImageView.getLayoutParams();
                    float h = width * ratio;
                    lp.width = (int) width;
                    lp.height = (int) h;
                    // The show event is reported on every bind, so a page that is bound again
                    // reports again.
                    show(position);
                    // mAdInfo is shared by all pages, so it holds the bean of whichever page was
                    // bound last; the logo lookup and adClose see that bean.
                    mAdInfo.setConfigSelfBean(data);
                    if (null != adLogoView) {
                        adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
                    }
                    // The close button is hidden only when adType is 1.
                    if (data.getAdType() != 1) {
                        ivZixunyingClose.setVisibility(View.VISIBLE);
                    } else {
                        ivZixunyingClose.setVisibility(View.GONE);
                    }
                    ivZixunyingClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The loop is stopped before destroy because destroy clears
                            // mViewPager, and stopHomeBannerLoop would then do nothing.
                            SelfTopBannerAdView.this.stopHomeBannerLoop();
                            SelfTopBannerAdView.this.destroy();
                            close(position);
                            if (mAdListener != null) {
                                mAdListener.adClose(mAdInfo);
                            }
                        }
                    });

                    setAdClickListener(ratioImageView, data.getName(), url, data.getContentType(), position);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public void setBannerLifecycle(Lifecycle lifecycle) {
        if (null != lifecycle) {
            if (null != mViewPager) {
            }
        }
    }

    /**
     * Autoplay is turned back on before startLoop, because stopHomeBannerLoop turns it off.
     */
    public void startHomeBannerLoop() {
        Log.d(TAG, TAG + "->" + "startHomeBannerLoop()" + "->hasDestroyTopBanner:" + hasDestroyTopBanner);
        if (null != mViewPager && !hasDestroyTopBanner) {
            Log.d(TAG, TAG + "->" + "startHomeBannerLoop()" + "->开启滚动");
            mViewPager.setAutoPlay(true);
            mViewPager.startLoop();
        }
    }

    /**
     * Does not check the destroy flag; after destroy the pager is null, so the call only logs.
     */
    public void stopHomeBannerLoop() {
        Log.d(TAG, TAG + "->" + "stopHomeBannerLoop()");
        if (null != mViewPager) {
            Log.d(TAG, TAG + "->" + "stopHomeBannerLoop()" + "->停止滚动");
            mViewPager.setAutoPlay(false);
            mViewPager.stopLoop();
        }
    }
}
