/*
 * Shows the air quality page for the city held by CityCacheManager and keeps its list of cards in
 * sync with the presenter's replies. onResume and pull-to-refresh call requestAirData, which asks
 * only for real-time data. That reply reaches setAirQualityCollection and then showAirQuality,
 * which builds or patches mList. If a positive Chinese AQI came back, showAirQuality then sends
 * two more requests, one for the 24-hour and 15-day data and one for monitoring positions with
 * health advice. Each of those replies fills in an item already in the adapter. The fields
 * isSameArea, isDataLoad and mHaveQualityValue carry state from one step to the next, and
 * onDateVisible switches the title bar between page mode and news-feed mode.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.pelvivel.jk.weather.main.event.UpdateNews;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.adapter.AirQualityAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityPositionHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQualityTopItemHolder;
import com.pelvivel.jk.weather.modules.bean.AirQuality;
import com.pelvivel.jk.weather.modules.bean.AirQuality15DaysBean;
import com.pelvivel.jk.weather.modules.bean.AirQuality24HoursBean;
import com.pelvivel.jk.weather.modules.bean.AirQualityCollection;
import com.pelvivel.jk.weather.modules.bean.AirQualityHealthBean;
import com.pelvivel.jk.weather.modules.bean.AirQualityPositionBean;
import com.pelvivel.jk.weather.modules.bean.AirQualityRealTimeBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.bean.UsaChnBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15AdItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.pelvivel.jk.weather.modules.widget.titles.NewInfosWeatherTitleLayout;
import com.pelvivel.jk.weather.statistics.PageIdInstance;
import com.pelvivel.jk.weather.statistics.PageNameUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.statistic.BusinessStatisticUtil;
import com.quatatec.statistic.xnplus.NPAdUtils;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.FloatAdLoadListener;
import unnamed.AirQualityColors;
import unnamed.AirQualityContract;
import unnamed.DaggerAirQualityComponent;
import unnamed.AirValueConverter;
import unnamed.ActivityLauncher;
import unnamed.CityCacheManager;
import unnamed.ClickUtils2;
import unnamed.CollectionUtils3;
import unnamed.FragmentCallback;
import unnamed.FragmentCallbackImpl;
import unnamed.HomeFloatAnimManager;
import unnamed.IBaseView;
import unnamed.LocationHolder;
import unnamed.LocationInfoUtils;
import unnamed.LogUtils;
import unnamed.LottieHelper;
import unnamed.MessageManager;
import unnamed.NetworkUtils;
import unnamed.ScrollChangeListener;
import unnamed.AirQualityScrollListener;
import unnamed.StatusBarUtils;
import unnamed.StatusBarUtils2;
import unnamed.ToastUtils;

/**
 * 描述：空气质量主页
 */
public class NewAirQualityFragment extends AppBaseFragment<AirQualityFragmentPresenter> implements AirQualityContract.View, IBaseView {

    /**
     * Request-type codes sent to the presenter and handed back as reqType. This class sends 0, 2
     * and 3, and setAirQualityCollection treats 1 and 3 the same way.
     */
    public static final int TYPE_AIR_COMPOSE = 0;
    public static final int TYPE_AIR_POSITION = 1;
    public static final int TYPE_AIR_QUALITY = 2;
    public static final int TYPE_HEALTH_ADVICE = 3;

    @BindView(R.id.tv_title)
    public MarqueeTextView tvTitle;

    @BindView(R.id.view_status)
    public StatusView mStatusView;
    @BindView(R.id.tv_left_title)
    public MarqueeTextView tvLeftTitle;
    @BindView(R.id.floating_right_llyt)
    public FloatAdLayout mFloatLlyt;
    @BindView(R.id.back)
    public ImageView mImageBack;
    @BindView(R.id.root_view)
    public FrameLayout mRootView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.title_bar)
    public LinearLayout toolBar;
    @BindView(R.id.air_quality_root_view)
    public LinearLayout airQualityRootView;
    @BindView(R.id.air_quality_recycler_view)
    public ParentRecyclerView mRecyclerView;
    @BindView(R.id.news_weather_title)
    public NewInfosWeatherTitleLayout newsWeatherTitle;
    @BindView(R.id.title_bar_view)
    public View titleBarView;
    @BindView(R.id.view_wealthy_bg)
    public View viewWealthyBg;
    /**
     * Top margins in pixels for the floating ad, read from dimension resources in init. The normal
     * one is used when an AQI value is present and the short one when it is not.
     */
    public  int airQualityFixAdNormalTop;
    public  int airQualityFixAdShortTop;

    public Unbinder unbinder;
    public AirQualityAdapter mMultiTypeAdapter;
    public LottieAnimationView mLottieView;

    /*请求的数据类型*/
    public String keys = "sixteenDay,seventyTwoHours";
    /**
     * requestAirData sends realTimeKey with TYPE_AIR_QUALITY. showAirQuality sends keys with
     * TYPE_AIR_COMPOSE and positionAndHealthAdviceKey with TYPE_HEALTH_ADVICE.
     */
    public String realTimeKey = "realTime";
    public String positionKey = "aqiPosition";
    public String healthAdviceKey = "healthAdvice";
    public String positionAndHealthAdviceKey = "aqiPosition,healthAdvice";

    /**
     * 数据
     */
    public ArrayList<CommItemBean> mList = new ArrayList<>();

    /**
     * 是否同一个地区
     */
    public boolean isSameArea = false;
    /**
     * Set by requestAirData from CityCacheManager. initCurrentData compares it with the cache
     * before it is overwritten, to tell whether the city changed.
     */
    public String areaCode;
    public String longitude = null;     //经纬度
    public String latitude = null;
    /**
     * Controls the follow-up requests. initCurrentData and onRefresh reset it to false, and
     * showAirQuality sets it to true after the first real-time reply, so later real-time replies
     * in the same cycle do not send the requests again.
     */
    public boolean isDataLoad = false;
    public RealTimeWeatherBean mRealTimeWeatherBean;
    /**
     * True when the last real-time reply had a Chinese AQI above zero. It decides which cards are
     * built, the ad flags and the float ad margin.
     */
    public boolean mHaveQualityValue; //是否能正常拿到最新的空气质量值
    public int currentScrollState = 0;
    public HomeFloatAnimManager mHomeFloatAnimManager;
    /**
     * The visibility value from the previous onDateVisible call. The status bar mode and the news
     * collapse state are only changed when the new value differs from it.
     */
    public boolean preVisible;
    /**
     * Chinese AQI from the real-time reply, converted by AirValueConverter.toLong and passed to
     * the 24-hour item in showCompose.
     */
    public long mCurrentAirQuality;  //当前空气质量值
    /**
     * Captured in the TYPE_AIR_QUALITY branch. Only composite replies that arrive after a
     * real-time reply get their current-hour entry patched from it.
     */
    public UsaChnBean realTimeUsaChnBean; //实时接口里的日aqi（用来更新24小时中"现在"的值）
    public LottieHelper mLottieHelper;
    public String mSourcePage; //上一个页面
    /**
     * onResume compares this with 7: the status bar goes dark when it matches and light otherwise.
     */
    public int viewType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_air_qutality_new;
    }

    @Override
    public String getCurrentPageId() {
        return "airquality_page";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the view, then
        // injects this fragment's dependencies, including the presenter that requestAirData calls.
        DaggerAirQualityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void setupView(View savedInstanceState) {
        // Binds the @BindView fields against the given root view. This must come before init,
        // which reads those fields right away.
        unbinder = ButterKnife.bind(this, savedInstanceState);
        init();
    }

    /**
     * The order matters. The loading layout is set on mStatusView before showLoadingView, so
     * startLoadingAnimation can find the lottie view inside it. The adapter is created before the
     * refresh layout is configured.
     */
    private void init() {
        setStatusBar();
        airQualityFixAdNormalTop = (int) getResources().getDimension(R.dimen.zg_air_quality_fix_ad_normal_top);
        airQualityFixAdShortTop = (int) getResources().getDimension(R.dimen.zg_air_quality_fix_ad_short_top);
        mHomeFloatAnimManager = new HomeFloatAnimManager(mFloatLlyt);
        mHomeFloatAnimManager.setAnimEnabled(true);
        mStatusView.setLoadingView(R.layout.jk_air_quality_loading_layout);
        // The fast-click check drops repeated taps. The error retry calls autoRefresh, which
        // reaches onRefresh through the listener registered below.
        mStatusView.config(new StatusViewBuilder.Builder()
            .setOnEmptyRetryClickListener(v -> {
                if (ClickUtils2.isFastClick()) {
                    return;
                }
            })
            .setOnErrorRetryClickListener(v -> {
                if (ClickUtils2.isFastClick()) {
                    return;
                }
                mSmartRefreshLayout.autoRefresh();
            })
            .build());
        showLoadingView();   //首次加载应该显示加载动画
        initRecyclerView();
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {

        });
        // Blocks touches on the list while a refresh is in progress.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // The refresh layout keeps a single refresh listener, so this later registration replaces
        // the empty lambda above, and pull gestures reach onRefresh.
        mSmartRefreshLayout.setOnRefreshListener(this);

        //控件绘制完成以后打印控件高度

        airQualityRootView.post(new Runnable() {
            @Override
            public void run() {
                // The posted task runs after layout. By then the bound views may already have been
                // unbound, so a null view ends it.
                if(airQualityRootView==null){
                    return;
                }
                // This reads the declared layout-params height, not the measured height, so a
                // match-parent or wrap-content view logs a negative constant.
                int airQualityRootViewHeight = airQualityRootView.getLayoutParams().height;
                LogUtils.debug("TTTTTTTTTTTTTTTTTTTTTTTTTTTTT","HEIGHT:"+airQualityRootViewHeight);
            }
        });

    }

    public int totalScrollY = 0 ;
    //浮动广告初始化
    private void initFloatingOperate() {
        // Loads the banner into the floating layout, with the anim manager driving its animation.
        // It runs on every initCurrentData and onRefresh, and the cast requires mContext to be an
        // Activity.
        NiuAdEngine.getAdsManger().loadAd((Activity) mContext, "zhuge_airdetail_banner", new FloatAdLoadListener(null, mFloatLlyt, mHomeFloatAnimManager));
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launch(this, intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void killMyself() {

    }

    public boolean mVisible = false;

    private boolean isNewsOpen() {
         boolean isShow = AppConfigHelper.isOpenNewsAirQuality();
        return isShow;
    }

    private boolean isShowNews(){
        return mVisible;
    }

    /**
     * Each add*Item helper creates its bean stamped with the current mHaveQualityValue.
     * showAirQuality stamps every item again after assembling the list.
     */
    private void addAirPositionItem(ArrayList<CommItemBean> mList) {
        CommItemBean item3 = new AirQualityPositionBean();
        ((AirQualityPositionBean) item3).mHaveQualityValue = mHaveQualityValue;
        mList.add(item3);
    }

    // 添加15天空气质量 Item
    private void add15DaysItem(ArrayList<CommItemBean> mList) {
        CommItemBean item2 = new AirQuality15DaysBean();
        ((AirQuality15DaysBean) item2).mHaveQualityValue = mHaveQualityValue;
        mList.add(item2);
    }

    // 24小时空气质量
    private void add24HoursItem(ArrayList<CommItemBean> mList) {
        CommItemBean item1 = new AirQuality24HoursBean();
        ((AirQuality24HoursBean) item1).mHaveQualityValue = mHaveQualityValue;
        mList.add(item1);
    }

    private void addHealthItem(ArrayList<CommItemBean> mList) {
        CommItemBean item5 = new AirQualityHealthBean();
        ((AirQualityHealthBean) item5).mHaveQualityValue = mHaveQualityValue;
        mList.add(item5);
    }

    /**
     * 添加广告
     *
     * @param mList
     * @param isAir
     */
    private void addAdOneItem(ArrayList<CommItemBean> mList, boolean isAir) {
        // The first ad slot. assembleDataList passes !mHaveQualityValue as isAir, so isAir is true
        // only when there is no AQI value.
        CommItemBean item8 = new Detail15AdItemBean();
        ((Detail15AdItemBean) item8).adSource = "airquality_healthy";
        ((Detail15AdItemBean) item8).isAir = isAir;
        mList.add(item8);
    }



    /**
     * The second ad slot. It is added only when an AQI value exists, and it lands at index 5 of
     * the assembled list.
     */
    private void addAdTwoItem(ArrayList<CommItemBean> mList) {
        CommItemBean item2 = new Detail15AdItemBean();
        ((Detail15AdItemBean) item2).adSource = "airquality_15day";
        mList.add(item2);
    }

    /**
     * 添加 天气动态
     */
    private void addWeatherItem(List<CommItemBean> mList) {
        // The real-time card is always appended first. showAirQuality relies on index 0 holding it
        // when it updates the list in place.
        CommItemBean item5 = new AirQualityRealTimeBean();
        ((AirQualityRealTimeBean) item5).realtimeBean = mRealTimeWeatherBean;
        mList.add(item5);
    }

    /**
     * The bottom margin is set even when no item is added. With news closed the root view gets the
     * bottom-tab height, and with news open it gets 0.
     */
    private void addNewsItem(ArrayList<CommItemBean> mList) {
        CommItemBean item = new NewsItemBean();

        boolean isOpen = isNewsOpen();
        //设置底部margin
        setBottomMargin(!isOpen);
        if (isOpen) {
            mList.add(item);
        }
    }

    /**
     * With an AQI value the order is real-time, health, ad one, 24 hours, 15 days, ad two,
     * position, then news if it is open, which gives indices 0 to 7. Without an AQI value the list
     * is only real-time, ad one, then news. mList must be cleared by the caller first.
     */
    private List<CommItemBean> assembleDataList() {
        // 填充列表项前面的数据项，包括天气实时信息等
        addWeatherItem(mList);
        if (mHaveQualityValue) {
            //有空气质量数据 才加载 健康建议详情
            addHealthItem(mList); //添加健康运动
        }
        //添加第一个广告位
        addAdOneItem(mList, !mHaveQualityValue);
        //有空气质量数据 才加载 24 小时 空气质量详情
        if (mHaveQualityValue) {
            add24HoursItem(mList);
            add15DaysItem(mList);
            //添加第二个广告位
            addAdTwoItem(mList);
            addAirPositionItem(mList);
        }
        addNewsItem(mList);
        return mList;
    }

    /**
     * Returns silently when the float layout or its params are missing. The cast assumes the
     * layout sits inside a FrameLayout.
     */
    private void changeFloatViewTopMargin(int marginTopPx) {
        if (mFloatLlyt == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();

        if (layoutParams == null) {
            return;
        }

        layoutParams.topMargin = marginTopPx;
        mFloatLlyt.setLayoutParams(layoutParams);
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // The adapter is created only once and gets mList itself. Later changes to mList take
        // effect through the notify calls.
        if (mMultiTypeAdapter == null) {
            mMultiTypeAdapter = new AirQualityAdapter(getActivity(), this, mList,getLifecycle());
            mMultiTypeAdapter.setFragmentCallback(mCallback);
            mRecyclerView.initLayoutManager(getContext());
            mRecyclerView.setAdapter(mMultiTypeAdapter);
            mRecyclerView.setItemViewCacheSize(3);
            initListener();
        }
    }

    /**
     * Both listeners receive this fragment, so they can call back into it, for example
     * onDateVisible or setEnableRefresh.
     */
    public void initListener() {
        mRecyclerView.setChangeListener(new ScrollChangeListener(this));
        mRecyclerView.addOnScrollListener(new AirQualityScrollListener(this));
    }


    /*
     *取当前城市的数据
     */
    @Override
    public void initCurrentData() {
        // Both conditions are needed for the same-area case: the area code must match the cache
        // and the title must be non-empty. The first load has an empty title, so it always counts
        // as a new area and rebuilds the list.
        isDataLoad = false; //刷新时表示需要重新加载网络数据
        if (TextUtils.equals(areaCode, CityCacheManager.getInstance().getAreaCode())
            && !TextUtils.isEmpty(tvTitle.getText().toString())) {
            isSameArea = true;
        } else {
            // A city change scrolls back to the top before the list is rebuilt.
            mRecyclerView.scrollToPosition(0);
            isSameArea = false; //地区存储进行了变化
        }
        requestAirData(false);
        initFloatingOperate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-requests data and reloads the floating ad.
        initCurrentData();
        // 记录来源为空气质量页面
        BusinessStatisticUtil.staFromType = BusinessStatisticUtil.AIR_QUALITY_PAGE;


        //信息流统计
        NPAdUtils.sPageId = "airquality_page";
        NPStatistic.onViewPageStart("airquality_page");
        PageIdInstance.getInstance().setPageId("airquality_page");
        // Keeps the previous tab as mSourcePage, then marks this page as current. onPause reports
        // mSourcePage when it ends the page statistic.
        mSourcePage = MainActivity.currentSelectTab;
        MainActivity.currentSelectTab = getCurrentPageId();
        LogUtils.debug("tieStatistic","airQualityPageShow");
        
        if (viewType == 7) {
            StatusBarUtils2.setDarkMode(getActivity());
        } else {
            StatusBarUtils2.setLightMode(getActivity());
        }

        //开启动画
        AirQualityTopItemHolder airQualityTopItemHolder = mMultiTypeAdapter.airQualityTopItemHolder;
        if (airQualityTopItemHolder!=null){
            airQualityTopItemHolder.playLottieAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd("airquality_page",mSourcePage);
        LogUtils.debug("tieStatistic","airQualityPageEnd:"+mSourcePage);
        // Stops any refresh spinner still running when the page leaves the foreground.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
        //暂停动画
        AirQualityTopItemHolder airQualityTopItemHolder = mMultiTypeAdapter.airQualityTopItemHolder;
        if (airQualityTopItemHolder!=null){
            airQualityTopItemHolder.pauseLottieAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /*点击返回*/
    @OnClick(R.id.back)
    public void onViewClicked() {
        // Resetting the recycler view leaves the news feed. The click is logged under category "4"
        // only when the view exists.
        if (mRecyclerView != null) {
            mRecyclerView.reset();
            //点击统计，分类描述 4
            NPStatisticHelper.infoClick("airquality_page",PageNameUtils.getTabName(),"4");
        }
    }

    public void setEnableRefresh(boolean enable) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in setupView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 下拉刷新接口实现
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Forcing isSameArea to true makes showAirQuality patch the existing list instead of
        // rebuilding it, and clearing isDataLoad lets the follow-up requests run again.
        isDataLoad = false;
        isSameArea = true;
        AirQualityPositionHolder.lastCityAro = "";
        requestAirData(true);
        initFloatingOperate();
        MessageManager.getInstance().sendMessage("msg_update_ad_config",null);
    }



    /**
     * Returns without a request when no area code is cached, so the loading view stays shown.
     */
    private void requestAirData(boolean fromCache) {
        areaCode = CityCacheManager.getInstance().getAreaCode();
        if (TextUtils.isEmpty(areaCode)) return;
        AttentionCityEntity attentionCity = AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
        //如果该城市 靠经纬度定位获取的 带isPosition 标识比较特殊再传经纬度 否则传空
        if (attentionCity != null && 1 == attentionCity.getIsPosition()) {
            longitude = LocationInfoUtils.getLongitude();
            latitude = LocationInfoUtils.getLatitude();
        } else {
            longitude = "";
            latitude = "";
        }

        // initCurrentData passes fromCache as false and onRefresh passes true. The flag is
        // forwarded to the presenter unchanged.
        mPresenter.getWeatherGroup(areaCode, latitude, longitude, realTimeKey , TYPE_AIR_QUALITY,fromCache);

    }


    @Override
    public void setAirQualityCollection(AirQualityCollection collection, int reqType, boolean isSuccess, boolean isError, boolean isRefresh, boolean isCache) {
        if (mSmartRefreshLayout != null) {
            if (!isRefresh) {
                mSmartRefreshLayout.finishRefresh(isSuccess);
            }
        }

        // A failed reply shows a toast only when the network is unavailable.
        if (!isSuccess) {
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.show(mContext.getResources().getString(R.string.comm_network_error_tips));
            }
        }

        if (reqType == TYPE_AIR_COMPOSE) {
            if (collection == null) {
                return;
            }
            Hours72ItemBean hours72ItemBean = collection.getHours72ItemBean();
            // Patches the first 24-hour entry labelled "现在" that has an aqi value object, using
            // the real-time Chinese AQI. For example, a real-time value of 85 replaces that
            // entry's chn with 85 and sets its description from AirQualityColors.getAqiDesc(85). A
            // blank description becomes "无".
            if (realTimeUsaChnBean != null&&hours72ItemBean!=null&&hours72ItemBean.hour24Data!=null) {
                for (int i = 0; i < hours72ItemBean.hour24Data.size(); i++) {
                    Hours72Bean.HoursEntity hoursEntity = hours72ItemBean.hour24Data.get(i);
                    if (hoursEntity != null && "现在".equals(hoursEntity.time)) {
                        if (hoursEntity.aqi != null && hoursEntity.aqi.value != null) {
                            hoursEntity.aqi.value.chn = realTimeUsaChnBean.getChn();
                            String aqiDesc = AirQualityColors.getAqiDesc(realTimeUsaChnBean.getChn());
                            hoursEntity.aqi.value.aqiDesc =TextUtils.isEmpty(aqiDesc)? "无":aqiDesc;
                            break;
                        }
                    }
                }
            }
            showCompose(collection);
        } else if (TYPE_AIR_QUALITY == reqType) {
            // On error the title is cleared and the error view is shown. Its retry button calls
            // autoRefresh.
            if (isError) {
                tvTitle.setText("");
                mStatusView.setVisibility(View.VISIBLE);
                mStatusView.showErrorView();
                return;
            }
            // Stores the real-time AQI before showing it, so a later composite reply can patch its
            // current-hour entry.
            if (collection.getRealTimeWeatherBean()!=null&&collection.getRealTimeWeatherBean().getAir_quality()!=null){
                realTimeUsaChnBean = collection.getRealTimeWeatherBean().getAir_quality().aqi;
            }
            mStatusView.setVisibility(View.GONE);
            showRealTime(collection, isCache);
        } else if (TYPE_HEALTH_ADVICE == reqType || TYPE_AIR_POSITION == reqType) {
            showHealth(collection);
            showPosition(collection);
        }
    }

    // 空气监测站排行
    private void showPosition(AirQualityCollection collection) {
        // Fills the position bean that already exists in the adapter and refreshes only that row,
        // with a view-type payload. Without an AQI value the list has no position bean, and
        // nothing happens.
        if (collection == null) {
            return;
        }
        AirQualityPositionBean item = mMultiTypeAdapter.getPositionItemBean();

        if (item != null) {
            item.aqiCityLatitude = collection.getAqiCityLatitude();
            item.aqiCityLongitude = collection.getAqiCityLongitude();
            item.isSameArea = isSameArea;
            item.mAqiPositionBeanList = collection.getAqiPositionBeanList();
            int position = mMultiTypeAdapter.getPosition(item);
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.ViewType.AIR_QUALITY_POSITION);
        }
    }

    // 设置空气质量 健康建议
    private void showHealth(AirQualityCollection collection) {
        if (collection == null) {
            return;
        }
        // Same pattern as showPosition: without a health bean in the list, the advice data is
        // dropped.
        AirQualityHealthBean item = mMultiTypeAdapter.getHealthItemBean();
        if (item != null) {
            item.healthAdviceBeanList = collection.getHealthAdviceBeanList();
            int position = mMultiTypeAdapter.getPosition(item);
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.ViewType.AIR_QUALITY_HEALTH);
        }
    }

    // 组合 24 小时 和 15 天
    private void showCompose(AirQualityCollection collection) {
        if (collection == null) {
            return;
        }
        // Gives the 24-hour bean the 72-hour data plus the current AQI, and gives the 15-day bean
        // the 16-day data. Each row is then refreshed with its own payload.
        AirQuality24HoursBean item = mMultiTypeAdapter.get24HoursItemBean();
        if (item != null) {
            item.mHours72ItemBean = collection.getHours72ItemBean();
            item.mCurrentAirQuality = mCurrentAirQuality;
            int position = mMultiTypeAdapter.getPosition(item);
            LogUtils.debug("tttttt","外部更新24小时："+"position:"+position+" content:"+collection.getHours72ItemBean());
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.ViewType.AIR_QUALITY_24HOURS);
        }

        AirQuality15DaysBean item1 = mMultiTypeAdapter.get15DaysItemBean();
        if (item1 != null) {
            item1.mDays16ItemBean = collection.getDays16ItemBean();
            int position = mMultiTypeAdapter.getPosition(item1);
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.ViewType.AIR_QUALITY_15DAYS);
        }
    }

    // 设置实时空气质量数据
    private void showRealTime(AirQualityCollection collection, boolean isCache) {
        if (collection == null) {
            return;
        }
        // Stored in a field because addWeatherItem reads it during assembleDataList. It must be
        // set before showAirQuality runs.
        mRealTimeWeatherBean = collection.getRealTimeWeatherBean();
        if (mRealTimeWeatherBean == null) {
            return;
        }
        showAirQuality(mRealTimeWeatherBean, isCache);
    }


    private void showAirQuality(RealTimeWeatherBean realtimeBean, boolean isCache) {

        // The title uses the cached city name first. If that is empty, it uses the located city,
        // as "city district" when a district is known, or the followed city's name. If neither
        // applies, it stays empty.
        String mTitle = CityCacheManager.getInstance().getCityName();
        if (TextUtils.isEmpty(mTitle)) {
            if (TextUtils.isEmpty(areaCode)) { //地区码为空时不处理
            } else {
                AttentionCityEntity attentionCity = AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
                if (TextUtils.equals(areaCode, LocationHolder.getInstance().getAreaCode())) {

                    if (TextUtils.isEmpty(LocationHolder.getInstance().getDistrict())) {
                        mTitle = LocationHolder.getInstance().getCity();
                    } else {
                        mTitle = String.format("%s %s", LocationHolder.getInstance().getCity(), LocationHolder.getInstance().getDistrict());
                    }

                } else {
                    if (attentionCity != null) {
                        mTitle = attentionCity.getCityName();
                    }
                }
            }
        }
        // In the same area the text views are only updated when the title differs from what is
        // shown, which avoids needless resets of the marquee views.
        if (!isSameArea) { //如果不是同一个地区
            tvTitle.setText(mTitle);
            tvLeftTitle.setText(mTitle);
        } else {
            if (!TextUtils.equals(tvTitle.getText().toString(), mTitle)) {
                tvTitle.setText(mTitle);
                tvLeftTitle.setText(mTitle);
            }
        }
        //设置主新闻-标题状态栏
        newsWeatherTitle.setWeatherMainNewsweatherData(realtimeBean);

        // Without an air quality object the method returns before the list, the follow-up requests
        // or the adapter are touched.
        if (realtimeBean.getAir_quality() == null) {
            return;
        }
        // 给整个头部背景图根据质量设置主题色
        setTopWealthyQualityBg(realtimeBean.getAir_quality());

        //存储日aqi
        UsaChnBean usaChnBean = realtimeBean.getAir_quality().aqi;

        // mHaveQualityValue changes only when an aqi bean is present. For example, chn 0 gives
        // false, which leads to the short three-card list and no follow-up requests.
        if (usaChnBean != null) {
            mCurrentAirQuality = AirValueConverter.toLong(usaChnBean.getChn());
            mHaveQualityValue = usaChnBean.getChn() > 0d;
        }

        // Same area with an existing list: the real-time card at index 0 is updated in place and
        // only the news item is added or removed. Otherwise the whole list is rebuilt, and that
        // also covers a same-area refresh when the list is still empty.
        if (isSameArea&&mList.size()>0) {
            CommItemBean commItemBean = mList.get(0);
            if (commItemBean instanceof AirQualityRealTimeBean) {
                ((AirQualityRealTimeBean) commItemBean).realtimeBean = realtimeBean;
            }

            updateNewsItem();

        } else {
            mList.clear();
            assembleDataList();
        }

        // Every card gets the latest flag, so cards built under an older value stay consistent.
        for (CommItemBean item : mList) {
            item.mHaveQualityValue = mHaveQualityValue;
        }

        // Index 5 is the second ad when the full list exists. For example, an 8-item list makes
        // that ad show only if the AQI is still positive.
        if(mList.size()>5){
            CommItemBean commItemBean = mList.get(5);
            if (commItemBean instanceof Detail15AdItemBean){
                Detail15AdItemBean adItemBean = (Detail15AdItemBean) commItemBean;
                adItemBean.isShowAd =mHaveQualityValue;
            }
        }

        /* 进来时是不是同一个地址没加载过空气质量 或者 其他数据变化了 */
        if (!isDataLoad) {

            // Without an AQI value no data requests follow, and each card is marked with refresh
            // set to true instead.
            if (mHaveQualityValue) {
                //有空气质量值时再请求24小时、15天以及健康建议、监测站数据
                mPresenter.getWeatherGroup(areaCode, latitude, longitude, keys, TYPE_AIR_COMPOSE, isCache);
                mPresenter.getWeatherGroup(areaCode, latitude, longitude, positionAndHealthAdviceKey, TYPE_HEALTH_ADVICE, isCache);
            } else {
                for (CommItemBean item : mList) {
                    item.refresh = true;
                }
            }

            isDataLoad = true;
        }


        if (mHaveQualityValue) {
            changeFloatViewTopMargin(airQualityFixAdNormalTop);
        } else {
            changeFloatViewTopMargin(airQualityFixAdShortTop);
        }
        // Rebinds every row for the real-time result. The detail replies arrive later and update
        // single rows through notifyItemChanged.
        RecyclerView.Adapter adapter = mMultiTypeAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 设置  空气质量页面 头背景
     */
    private void setTopWealthyQualityBg(AirQuality airQuality) {
        // A missing description passes an empty string. AirQualityColors.getGradientColors turns
        // the description into colors drawn top to bottom behind the header.
        String airDesc = "";
        if (airQuality != null && airQuality.getDescription() != null){
            airDesc = airQuality.getDescription().getChn();
        }
        int colors[] = AirQualityColors.getGradientColors(airDesc);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        viewWealthyBg.setBackground(gradientDrawable);
    }

    @Override
    public void lazyFetchData() {
    }

    /**
     * Passing true sets the bottom-tab height as the margin, and false sets 0. The cast requires
     * the root view's params to be margin params.
     */
    public void setBottomMargin(boolean isOpen) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = isOpen ? (int) getResources().getDimension(R.dimen.dimen_main_bottom_tab) : 0;
            mRootView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Makes the status bar translucent and sizes titleBarView to the status bar height, so the
     * title sits below it. The cast assumes a LinearLayout parent.
     */
    public void setStatusBar() {
        StatusBarUtils2.setDarkMode(getActivity());
        StatusBarUtils.setTranslucent(getActivity(), true);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBarView.getLayoutParams();
        layoutParams.height = DeviceUtils.getStatusBarHeight(mContext);
        titleBarView.setLayoutParams(layoutParams);
    }

    /**
     * The visible state is news-feed mode: pull-to-refresh off, back button and left title shown,
     * centered title hidden, white toolbar. setStatusBarIsDark runs before preVisible is updated
     * because it compares against the old value. For example, going from false to true switches to
     * dark mode and collapses the news card once, and a second true does neither.
     */
    public void onDateVisible(boolean visible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mVisible = visible;

        if (visible) {
            mSmartRefreshLayout.setEnableRefresh(false);
            mImageBack.setVisibility(View.VISIBLE);
            tvLeftTitle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            newsWeatherTitle.setVisibility(View.VISIBLE);

            toolBar.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
            mImageBack.setVisibility(View.GONE);
            tvLeftTitle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            newsWeatherTitle.setVisibility(View.GONE);

            toolBar.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }

        setStatusBarIsDark(visible);
        if (preVisible != visible) {
            setIsNewsCollapsed(visible);
        }
        preVisible = visible;
    }

    /**
     * Returns early when the visibility state has not changed, so the status bar mode is only
     * switched on a real transition.
     */
    private void setStatusBarIsDark(boolean isDark) {
        Log.e("airff", "===================setStatusBarIsDark()->" + isDark);
        if (preVisible == isDark) {
            return;
        }
        if (isDark) {
            StatusBarUtils2.setDarkMode(getActivity());
        } else {
            StatusBarUtils2.setLightMode(getActivity());
        }
    }

    @Override
    public void updateNetwork(boolean had, boolean isWifi) {

    }

    /**
     * Only changes whether pull-to-refresh is allowed: it is off while the news title is visible.
     */
    public void onNewsTitleVisible(boolean visible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        if (visible) {
            mSmartRefreshLayout.setEnableRefresh(false);
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
        }
    }


    /**
     * 列表中是否包含信息流
     *
     * @return
     */
    private boolean isContainNews() {

        if (mList == null) {
            return false;
        }

        for (CommItemBean bean : mList
            ) {
            if (bean.getViewType() == 7) {
                return true;
            }
        }

        return false;
    }

    /**
     * 更新信息流布局
     */
    private void updateNewsItem() {
        // Removal takes the last element, which relies on assembleDataList appending the news item
        // last. The bottom margin is then set for the closed state.
        if (mList == null) {
            return;
        }

        boolean isOpen = isNewsOpen();

        //如果已经存在信息流Item,而开关配置关闭信息流，则需要删除该Item
        if (isContainNews()) {

            if (!isOpen) {
                int position = mList.size();
                mList.remove(position - 1);


                setBottomMargin(true);
            }
        } else {
            //如果未存在信息流Item,而开关配置开启信息流，则需要添加该Item
            if (isOpen) {
                addNewsItem(mList);
            }
        }
    }

    //返回键，若开启信息流，退出信息流
    public boolean onBackDownFromActivity() {
        // Returns the news-mode flag set by onDateVisible. When it is true the recycler view
        // leaves the feed and the back press counts as handled.
        boolean isShow = isShowNews();
        LogUtils.debug("ttttt","空气质量是否显示:"+isShow);
        if (isShow) {
            if (mRecyclerView != null) {
                mRecyclerView.reset();
            }
        }
        return isShow;
    }

    /**
     * Uses the lottie view inside the loading layout set in init. The helper is created once and
     * reused, and it plays "loading.json" from the "loading" assets folder on an endless loop.
     */
    private void startLoadingAnimation() {
        if (mStatusView != null) {
            mLottieView = mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder("loading");
            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            mLottieHelper.startAnimation(getContext(), null, "loading.json");
        }
    }

    private void showLoadingView() {
        if (mStatusView != null) {
            mStatusView.showLoadingView();
        }
        startLoadingAnimation();
    }

    /**
     * Stops the animation and hides the status view. Showing it again needs setVisibility, as done
     * in the error branch.
     */
    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }

    /**
     * Posted so the change runs after the current frame's work. The payload targets the last row,
     * where the news item sits, and it is skipped while the list is empty.
     */
    public void setIsNewsCollapsed(boolean collapsed) {
        MainApp.post(()-> {
            if (mMultiTypeAdapter != null) {
                if (!CollectionUtils3.isEmpty(mList)) {
                    mMultiTypeAdapter.notifyItemChanged(mList.size() - 1, collapsed ? MultiTypeAdapter.ViewType.NewsCollapsed : MultiTypeAdapter.ViewType.NewsExpanded);
                }
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateNewsEvent(UpdateNews updateNews) {
        Log.d("update_news_tab", "刷新新闻TAB, updateNews~~");
        if (mMultiTypeAdapter == null) {
            return;
        }

        NewsItemHolder newsItemHolder = mMultiTypeAdapter.getmNewHolder();
        if (newsItemHolder == null) {
            return;
        }

        newsItemHolder.updateNews();
    }


    /**
     * Created during construction, before setupView, so initRecyclerView can pass it to the
     * adapter.
     */
    public FragmentCallback mCallback =new FragmentCallbackImpl(this);

    @Override
    public void onStatisticResume(String pageId) {
    }


}
