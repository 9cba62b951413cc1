/*
 * Drives the main weather screen's header and city pager. It keeps a city list and a matching list
 * of WeatherFragment pages, each built with its city converted into a "city" bundle argument, plus
 * a WeatherPagerAdapter that initViewPager creates once. Adding, locating, selecting and deleting
 * cities edits or rebuilds both lists, notifies the adapter and moves the pager. Each of those
 * paths then refreshes the title text, the location pin and the dot indicator. Banners, the news
 * bar, the operation icon and header clicks are also handled here, and other screens are reached
 * through MsgMgr messages and the MainWeatherCallback.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.agile.frame.app.BaseApplication;
import com.agile.frame.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.entity.msg.BackgroundEntity;
import com.pelvivel.jk.weather.lockscreen.LockInfo;
import com.pelvivel.jk.weather.main.AnimUtils;
import com.pelvivel.jk.weather.main.adapter.WeatherPagerAdapter;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.main.listener.MainWeatherCallback;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.pelvivel.jk.weather.modules.widget.viewpager.DepthPageTransformer;
import com.pelvivel.jk.weather.utils.AppMmkvUtils;
import com.pelvivel.jk.weather.utils.DensityUtil;
import com.pelvivel.jk.weather.utils.CollectionCheckUtils;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.cache.CityCacheUtils;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.pelvivel.jk.weather.utils.cache.RealTimeCacheUtils;
import com.pelvivel.jk.weather.utils.cache.Weather15DayCacheUtils;
import com.weather.app.main.view.handler.CityTitleRunnable;
import com.weather.app.main.view.handler.MainPageChangeListener;
import com.weather.app.main.view.handler.NewsBackClickListener;
import com.weather.app.main.view.handler.OperationClickListener;
import com.weather.app.main.view.handler.WarningLayoutRunnable;
import com.quatatec.adengine.bean.ConfigEntity;
import com.quatatec.libary.observe.MsgMgr;
import com.quatatec.statistics.OperateStatisticUtils;
import com.quatatec.statistics.util.DataCollectUtils;

import unnamed.AttentionCityConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a View itself: it wraps an already inflated layout and exposes its bound widgets and lists
 * as public fields, which the handler classes it passes itself to can read.
 */
public class MainWeatherView {
    public static final String TAG = "MainWeatherView";

    // 消息通知栏
    @BindView(R.id.weather_main_warning_rlyt)
    public RelativeLayout warningRLyt;
    // 网络超时提示
    @BindView(R.id.weather_main_network)
    public TextView networkTv;
    // 授权提示
    @BindView(R.id.weather_main_permision)
    public TextView permisionTv;
    // 授权按钮
    @BindView(R.id.weather_main_permision_jiantou)
    public ImageView permissionIv;
    // 头部
    @BindView(R.id.weather_main_title_rlyt)
    public RelativeLayout titleRlyt;
    // 城市
    @BindView(R.id.weather_main_city)
    public TextView cityTv;
    // 更多菜单
    @BindView(R.id.weather_main_more)
    public ImageView moreIv;
    // 运营位
    @BindView(R.id.weather_main_operation)
    public ImageView operationIv;
    // 分享
    @BindView(R.id.weather_main_share)
    public ImageView shareIv;
    // 头条资讯标题布局
    @BindView(R.id.weather_main_newsrlyt)
    public RelativeLayout newsTitleRlyt;
    // 头条资讯返回按钮
    @BindView(R.id.weather_main_newsback)
    public TextView newsBackTv;
    // 头条资讯标题
    @BindView(R.id.weather_main_newstitle)
    public TextView newsTitleTv;
    // ViewPager
    @BindView(R.id.weather_main_viewpager)
    public CustomViewPager viewPager;
    // 指示器
    @BindView(R.id.weather_main_point_llyt)
    public LinearLayout pointLlyt;

    /**
     * Index of the page that share, gotoTop, getCurrentAreaCode, requestHomeAd and
     * requestRealTimeBean act on; this class only gives it its initial 0, and all but share check
     * it against mFragmentList's size first.
     */
    public int mCurrentPageIndex = 0;
    /**
     * Position i here and position i in mFragmentList describe the same city; every add, locate
     * and delete path keeps the two in the same order. When a located city (getIsPositioning() ==
     * 1) is present, the insert paths keep it at index 0.
     */
    public List<WeatherCity> mCityList = new ArrayList<>();
    /**
     * Refilled in place by clear() and add() rather than replaced; initViewPager hands this same
     * list object to the adapter.
     */
    public List<WeatherFragment> mFragmentList = new ArrayList<>();
    // 保存实时天气列表
    public List<RealTimeWeatherBean> mRealTimeList = new ArrayList<>();
    // 保存目标实时天气数据
    public RealTimeWeatherBean mTargetBean = null;

    public Context mContext = null;
    public View mView = null;
    public FragmentManager mFragmentManager = null;
    public WeatherPagerAdapter mAdapter = null;
    public MainWeatherCallback mCallback;

    /**
     * Receives this instance so page changes can work on this view's public fields; initViewPager
     * registers it with the pager once.
     */
    public ViewPager.OnPageChangeListener mOnPageChangeListener = new MainPageChangeListener(this);

    public String permissionStatus = "none";//请求定位的结果。用于无法定位提示点击时请求定位权限
    /**
     * Binding must come first: initTitleRlyt uses newsTitleRlyt and newsBackTv, which stay null
     * until ButterKnife injects them.
     */
    public MainWeatherView(Context context, View view) {
        init(context, view);
        initTitleRlyt();
    }

    private void init(Context context, View view) {
        mContext = context;
        mView = view;
        ButterKnife.bind(this, view);
    }

    private void initTitleRlyt() {
        // A null listener still marks the bar clickable, so taps on it are consumed instead of
        // reaching the views below.
        newsTitleRlyt.setOnClickListener(null);
        newsBackTv.setOnClickListener(new NewsBackClickListener(this));
    }

    /**
     * Only VISIBLE counts as showing; INVISIBLE and GONE both return false, as does an unbound
     * bar.
     */
    private boolean isShowNews() {
        if (newsTitleRlyt == null) {
            return false;
        }
        return newsTitleRlyt.getVisibility() == View.VISIBLE ? true : false;
    }

    private void mergeLayout() {
        // Posted 200 ms later on the banner's queue, so the runnable sees the visibility changes
        // that updatePermissionUI and updateNetwrokUI make just before calling this.
        warningRLyt.postDelayed(new WarningLayoutRunnable(this), 200);
    }

    /**
     * Sets the off-screen limit to the city count, so every page stays alive: with 4 cities the
     * limit is 4, more than the 3 neighbours any page can have. With no cities the previous limit
     * is kept.
     */
    private void setPageLimit() {
        if (viewPager == null) {
            return;
        }
        if (mCityList == null || mCityList.isEmpty()) {
            return;
        }
        viewPager.setOffscreenPageLimit(mCityList.size());
    }

    /**
     * Sends the city at mCurrentPageIndex to the share screen; with an empty list the screen opens
     * without a "city" extra.
     */
    private void share() {
        DataCollectUtils.collectClickEvent("首页分享入口点击");
        Intent intent = new Intent(mContext, WeatherShareActivity.class);
        if (!mCityList.isEmpty()) {
            intent.putExtra("city", mCityList.get(mCurrentPageIndex));
        }
        mContext.startActivity(intent);
    }

    /**
     * Uses the bean most recently stored by addRealTimeBean, so nothing is sent until one arrives;
     * isFirstPage is passed through for the background receiver.
     */
    public final void updateBackgroud(boolean isFirstPage) {
        if (mTargetBean == null) {
            return;
        }
        BackgroundEntity entity = new BackgroundEntity();
        entity.isFirstPage = isFirstPage;
        entity.areaCode = mTargetBean.getAreaCode();
        entity.skycon = mTargetBean.getSkycon();
        MsgMgr.getInstance().sendMsg("msg_update_weather_background", entity);
    }

    /**
     * Example: district "Chaoyang" with detail "Street 5" gives "Chaoyang Street 5"; a null or
     * empty detail gives just "Chaoyang".
     */
    private void updateTitle(WeatherCity city) {
        String title;
        if (TextUtils.isEmpty(city.getDetailAddress())) {
            title = city.getDistrict();
        } else {
            title = city.getDistrict() + " " + city.getDetailAddress();
        }
        cityTv.setText(title);
    }

    /**
     * The pin appears only when there is exactly one page and isLocation is true. With two or more
     * pages it is always cleared, and the indicator's first dot marks the located city instead.
     */
    private void updateLocationIcon(boolean isLocation) {
        if (mFragmentList.size() == 1) {
            if  (isLocation) {
                Drawable drawable= BaseApplication.getContext().getResources().getDrawable(R.mipmap.location);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 2, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                cityTv.setCompoundDrawables(null, null, drawable,null);//只放右边
            } else {
                cityTv.setCompoundDrawables(null, null, null,null);
            }
        }else{
            cityTv.setCompoundDrawables(null, null, null,null);
        }



    }

    /**
     * True if any city carries the positioning flag, not only index 0; updatePoint still draws the
     * location dot only at index 0.
     */
    private boolean hasLocation() {
        if (mCityList == null || mCityList.isEmpty()) {
            return false;
        }
        for (WeatherCity weatherCity : mCityList) {
            if (weatherCity.getIsPositioning() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds every dot from scratch, one 10 dp wide dot per page. Example: size 3, currentIndex
     * 2 with a located city gives the unselected location dot, a normal dot, then a selected dot.
     * Size 0 or 1 leaves no dots, so a single page shows the title pin instead.
     */
    private void updatePoint(int size, int currentIndex) {
        if (size <= 1) {
            pointLlyt.removeAllViews();
            return;
        }
        if (pointLlyt == null) {
            return;
        }
        boolean isLocation = hasLocation();
        pointLlyt.removeAllViews();
        for (int i =0; i < size; i++) {
            ImageView point = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 10.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            point.setLayoutParams(params);
            point.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i == currentIndex) {
                if (isLocation && i == 0) {
                    point.setImageResource(R.mipmap.location_indicator_sel);
                } else {
                    point.setImageResource(R.mipmap.select_indicator);
                }
            } else {
                if (isLocation && i == 0) {
                    point.setImageResource(R.mipmap.location_indicator_nor);
                } else {
                    point.setImageResource(R.mipmap.normal_indictor);
                }
            }
            pointLlyt.addView(point);
        }
    }

    /**
     * Scrolls the current page back to its top, resets the background as the first page, and hides
     * the news bar; hiding it also re-enables swiping through updateNewsTitleUI.
     */
    public void gotoTop() {
        //过滤快速点击
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        LogUtils.e("weather_log","=========>>>>>>> gotoTop");
        if (mFragmentList != null) {
            if (mCurrentPageIndex < mFragmentList.size()) {
                WeatherFragment fragment = mFragmentList.get(mCurrentPageIndex);
                if (fragment != null) {
                    fragment.gotoTop();
                }
            }
        }
        updateBackgroud(true);//改变背景
        updateNewsTitleUI(false);//隐藏返回按钮
    }

    /**
     * Switches to the first city whose area code matches; an unknown code changes nothing. Unlike
     * updateTitle, the title here is the district alone, without the detail address.
     */
    public void setCurrentCity(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (mCityList == null || mCityList.isEmpty()) {
            return;
        }
        int index = -1;
        for (WeatherCity target : mCityList) {
            if (code.equals(target.getAreaCode())) {
                index = mCityList.indexOf(target);
                break;
            }
        }
        if (index != -1 && index < mCityList.size()) {
            viewPager.setCurrentItem(index);
            String city = mCityList.get(index).getDistrict();
            cityTv.setText(city);
            if (mCityList.get(index).getIsPositioning() == 1) {
                updateLocationIcon(true);
            } else {
                updateLocationIcon(false);
            }
            updatePoint(mCityList.size(), index);
        }
    }

    /**
     * Called by updateNewsTitleUI so the pages cannot be swiped while the news bar is up.
     */
    public void setEnableViewpager (boolean isEnable) {
        ((CustomViewPager)viewPager).setScrollable(isEnable);
    }

    @OnClick({R.id.weather_main_city,
            R.id.weather_main_more,
            R.id.weather_main_top_llyt,
            R.id.weather_main_share,
            R.id.weather_main_operation,
            R.id.weather_main_permision
    })
    public void onViewClicked(View view) {
        //过滤快速点击
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.weather_main_city:
            case R.id.weather_main_more:
            case R.id.weather_main_top_llyt:
                if (mCallback != null) {
                    mCallback.operateDrawer(true, Gravity.LEFT);
                }
                DataCollectUtils.collectClick("main_menu_click", "首页菜单键");
                DataCollectUtils.collectPageStart("page_menu", "菜单页显示");
                break;
            case R.id.weather_main_share:
                share();
                break;
            case R.id.weather_main_permision:
                DataCollectUtils.collectClickEvent("无法定位点击");
                // Sends the status last stored by updatePermissionUI, or "none" if it has not run
                // yet.
                MsgMgr.getInstance().sendMsg("msg_show_permission", permissionStatus);
                break;
            default:
                break;
        }
    }

    /**
     * Must be set before the first initViewPager call, since the adapter is created with this
     * manager only once.
     */
    public void setSupportFragmentManager(FragmentManager mSupportFragmentManager) {
        mFragmentManager = mSupportFragmentManager;
    }

    public List<WeatherCity> getCityList() {
        return mCityList;
    }

    public boolean hasCity() {
        return mCityList != null && !mCityList.isEmpty() ? true : false;
    }

    /**
     * get current city area code
     * @return area code
     */
    public String getCurrentAreaCode() {
        // Reads the code from the current page's fragment rather than from mCityList; returns an
        // empty string when there is no page at that index.
        if (mFragmentList != null && mCurrentPageIndex < mFragmentList.size()) {
            WeatherFragment fragment = mFragmentList.get(mCurrentPageIndex);
            if (fragment != null) {
                return fragment.getAreaCode();
            }
        }
        // 除此之外返回空
        return "";
    }

    /**
     * 添加实时天气实体
     */
    public boolean addRealTimeBean(RealTimeWeatherBean bean) {
        // Returns true only for a null bean, which stores nothing. An equal bean already in the
        // list is replaced at the entry whose area code matches; otherwise the bean is appended.
        // In both cases it becomes mTargetBean for updateBackgroud.
        if (bean == null) {
            return true;
        }
        if (mRealTimeList == null || mRealTimeList.isEmpty()) {
            mRealTimeList = new ArrayList<>();
            mRealTimeList.add(bean);
        } else {
            if (mRealTimeList.contains(bean)) {
                int index =-1;
                for(RealTimeWeatherBean target : mRealTimeList){
                    if (target == null) continue;
                    String code = target.getAreaCode();
                    if (!TextUtils.isEmpty(code) && code.equals(bean.getAreaCode())) {
                        index = mRealTimeList.indexOf(target);
                        break;
                    }
                }
                mRealTimeList.set(index, bean);
            } else {
                mRealTimeList.add(bean);
            }
        }
        mTargetBean = bean;
        return false;
    }

    /**
     * A city whose area code is already listed is only switched to and never added twice; entries
     * with an empty code never match. For the first city, the title runnable is posted 10 ms later
     * while addFollowCity runs now.
     */
    public void addCity(WeatherCity target) {
        if (mCityList != null && !mCityList.isEmpty()) {
            int index = -1;
            for(WeatherCity city : mCityList) {
                if (city != null) {
                    if (!CollectionCheckUtils.isEmpty(city.getAreaCode()) && city.getAreaCode().equals(target.getAreaCode())) {
                        index = mCityList.indexOf(city);
                        break;
                    }
                }
            }
            if (index == -1) {
                addFollowCity(target);
            } else {
                viewPager.setCurrentItem(index);
                updatePoint(mFragmentList.size(), index);
            }
        } else {
            cityTv.postDelayed(new CityTitleRunnable(this, target), 10);
            addFollowCity(target);
        }
    }

    /**
     * Insertion order: with [L, A, B], where L has the positioning flag, adding C gives [L, C, A,
     * B]; with [A, B] it gives [C, A, B]. A city already equal to a listed one leaves the order
     * unchanged, but the pages are still rebuilt below.
     */
    private void addFollowCity(WeatherCity target) {
        if (mCityList == null || mCityList.isEmpty()) {
            mCityList = new ArrayList<>();
            mCityList.add(target);
        } else {
            if (!mCityList.contains(target)) {
                WeatherCity location = mCityList.get(0);
                if (location != null && location.getIsPositioning() == 1) {
                    List<WeatherCity> tmpList = new ArrayList<>();
                    tmpList.add(location);
                    tmpList.add(target);
                    if (mCityList.size() >= 2) {
                        tmpList.addAll(mCityList.subList(1, mCityList.size()));
                    }
                    mCityList = tmpList;
                } else {
                    List<WeatherCity> tmpList = new ArrayList<>();
                    tmpList.add(target);
                    tmpList.addAll(mCityList);
                    mCityList = tmpList;
                }
            }
        }
        // Creates the adapter on the first call only, so the notify below has an adapter to inform
        // on later calls.
        initViewPager();
        if (mCityList != null && !mCityList.isEmpty()) {
            // All pages are recreated, not just the new one, so fragment positions follow the new
            // city order.
            mFragmentList.clear();
            for (WeatherCity city: mCityList) {
                WeatherFragment fragment = new WeatherFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("city", AttentionCityConverter.toAttentionCity(city));
                fragment.setArguments(bundle);
                mFragmentList.add(fragment);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            // The target is in the list at this point, found by equals, so the pager moves to it;
            // e.g. index 1 for [L, C, A, B].
            int index = mCityList.indexOf(target);
            viewPager.setCurrentItem(index);
            if (mFragmentList != null && !mFragmentList.isEmpty() && index < mFragmentList.size()) {
                updatePoint(mFragmentList.size(), index);
            }
            cityTv.setText(target.getDistrict());
            if (index < mCityList.size() && mCityList.get(index).getIsPositioning() == 1) {
                updateLocationIcon(true);
            } else {
                updateLocationIcon(false);
            }
        }
        setPageLimit();
    }

    /**
     * set locate city
     * @param city city
     */
    public void setLocationCity(WeatherCity city) {
        if (city == null) return;
        LogUtils.w("weather_log","setLocationCity");
        initViewPager();
        if (isShowNews()) {
            gotoTop();
            MsgMgr.getInstance().sendMsg("msg_goto_home", null);
        }
        String district = city.getDetailAddress();
        String areaCode = city.getAreaCode();
        if (mCityList != null && !mCityList.isEmpty()) {
            LogUtils.w("weather_log","已存在城市页面...");
            // Runs before the branch, so the title changes whichever of the two cases follows.
            updateTitle(city);
            WeatherCity location = mCityList.get(0);
            if (!TextUtils.isEmpty(areaCode) && location != null && areaCode.equals(location.getAreaCode())) {
                LogUtils.w("weather_log", "定位成功后，判断非定位城市，切换到定位城市页...");
                location.setDetailAddress(district);
                viewPager.setCurrentItem(0);
                if (mFragmentList != null) {
                    updatePoint(mFragmentList.size(),0);
                }
                updateLocationIcon(true);
                updateTitle(city);
            } else {
                // Example: [oldL(code 1, flagged), A(code 2), B(code 3)] with a located city of
                // code 3 gives [new(3), A]. oldL is dropped as a flagged city, and B is dropped
                // because its code repeats.
                List<WeatherCity> tmpList = new ArrayList<>();
                tmpList.add(city);
                for (WeatherCity tmp : mCityList) {
                    // 判断重复
                    if (hasContain(tmpList, tmp)) {
                        continue;
                    }
                    if (tmp.getIsPositioning() != 1) {
                        tmpList.add(tmp);
                    }
                }
                mCityList = tmpList;
                if (mCityList != null && !mCityList.isEmpty()) {
                    LogUtils.w("weather_log","定位成功后，城市排序后展示...");
                    mFragmentList.clear();
                    for (WeatherCity tmp: mCityList) {
                        WeatherFragment fragment = new WeatherFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("city", AttentionCityConverter.toAttentionCity(tmp));
                        fragment.setArguments(bundle);
                        mFragmentList.add(fragment);
                    }
                    // The adapter is not null-checked here; initViewPager above has already
                    // created it.
                    mAdapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(0);
                    updatePoint(mFragmentList.size(),0);
                    updateLocationIcon(true);
                    updateTitle(city);
                }
            }
        } else {
            LogUtils.w("weather_log","新创建城市页面...");
            mCityList = new ArrayList<>();
            mCityList.add(city);
            WeatherFragment fragment = new WeatherFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("city", AttentionCityConverter.toAttentionCity(city));
            fragment.setArguments(bundle);
            // The list was empty, so the fragment list is normally empty too and the page is
            // simply appended; otherwise a page with the same area code is switched to instead.
            deleteChongfuAddFragment(fragment);
            viewPager.setCurrentItem(0);
            updateTitle(city);
            updateLocationIcon(true);
        }
        setPageLimit();
    }

    /**
     * Matches by area code rather than equals, so two city objects for the same code count as
     * duplicates.
     */
    private boolean hasContain(List<WeatherCity> list, WeatherCity city) {
        boolean isContain = false;
        for (WeatherCity tmp : list) {
            if (tmp.getAreaCode().equals(city.getAreaCode())) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    /**
     * Needs at least one page. The dot count comes from the fragment list, and the title includes
     * the detail address through updateTitle.
     */
    public final void updateTitleUI(WeatherCity city, int index) {
        if (city == null) {
            return;
        }
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        int size = mFragmentList.size();
        boolean isLocation = city.getIsPositioning() == 1 ? true : false;
        updateTitle(city);
        updateLocationIcon(isLocation);
        updatePoint(size, index);
    }

    /**
     * Unlike the String overload, a city that is not found is added through addFollowCity, and the
     * title is built from the passed city, so it includes its detail address.
     */
    public void setCurrentCity(WeatherCity city) {
        LogUtils.w("weather_log","添加/点击当前城市");
        if (city == null) {
            return;
        }
        String areaCode = city.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (mCityList == null || mCityList.isEmpty()) {
            addFollowCity(city);
        } else {
            int index = -1;
            for (WeatherCity target : mCityList) {
                if (areaCode.equals(target.getAreaCode())) {
                    index = mCityList.indexOf(target);
                    break;
                }
            }
            if (index != -1 && index < mCityList.size()) {
                viewPager.setCurrentItem(index);
                updateTitle(city);
                if (mCityList.get(index).getIsPositioning() == 1) {
                    updateLocationIcon(true);
                } else {
                    updateLocationIcon(false);
                }
                updatePoint(mCityList.size(), index);
            } else {
                addFollowCity(city);
            }
        }
    }

    // 已有相同城市的页面时切换过去，否则添加该页面
    private void deleteChongfuAddFragment(WeatherFragment weatherFragment) {
        if (mFragmentList == null) {
            return;
        }
        if (mFragmentList.isEmpty()) {
            mFragmentList.add(weatherFragment);
            mAdapter.notifyDataSetChanged();
        }else {
            AttentionCityEntity areaCode = (AttentionCityEntity) weatherFragment.getArguments().getSerializable("city");
            int index = -1;
            for (WeatherFragment target : mFragmentList) {
                AttentionCityEntity areaCodeFragment = (AttentionCityEntity) target.getArguments().getSerializable("city");
                if (areaCodeFragment != null && areaCode != null && areaCodeFragment.getAreaCode().equals(areaCode.getAreaCode())) {
                    index = mFragmentList.indexOf(target);
                    break;
                }
            }
            if (index != -1) {
                viewPager.setCurrentItem(index);
            } else {
                mFragmentList.add(weatherFragment);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean isConnect) {
        updateNetwrokUI(isConnect);
        if (mFragmentList == null && mFragmentList.isEmpty()) {
            return;
        }
        try {
            if (mFragmentList.size() <= 0) {
                return;
            }
            if (newsTitleRlyt.getVisibility() == View.VISIBLE) {// 资讯
                return;
            }
            for (WeatherFragment fragment : mFragmentList) {
                if (fragment == null) {
                    return;
                }
                fragment.updateNetwork(true,isConnect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first city and the first page, which is the located city when one exists. Example:
     * a temperature of 23.6 is stored as "24". Nothing is saved until that page has a real-time
     * bean.
     */
    public void saveCityInfo() {
        if (mCityList != null && !mCityList.isEmpty()) {
            if (mFragmentList != null && mFragmentList != null) {
                WeatherCity weatherCity = mCityList.get(0);
                if (weatherCity == null) {
                    return;
                }
                WeatherFragment weatherFragment = mFragmentList.get(0);
                if (weatherFragment == null) {
                    return;
                }
                RealTimeWeatherBean topRealTimeData = weatherFragment.getCurrentRealTimeBean();
                if (topRealTimeData == null) {
                    return;
                }
                LockInfo.getInstance().temperture = Math.round(topRealTimeData.getTemperature())+"";
                LockInfo.getInstance().city = weatherCity.getCity();
                LockInfo.getInstance().skycon = topRealTimeData.getWeatherDesc();
                CityCacheUtils.saveCityInfo(Math.round(topRealTimeData.getTemperature())+"",weatherCity.getCity(),topRealTimeData.getWeatherDesc());
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteFragment(String areaCode) {
        if (mCityList == null || mCityList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        int position = -1;
        for (WeatherCity city : mCityList) {
            if (areaCode.equals(city.getAreaCode())) {
                position = mCityList.indexOf(city);
                break;
            }
        }
        if (position == -1) {
            return;
        }
        // 清除该城市天气缓存数据
        WeatherCity deleteCity = mCityList.get(position);
        Weather15DayCacheUtils.saveDay15Weather(deleteCity.getAreaCode(), "");
        RealTimeCacheUtils.saveRealTimeWeather(deleteCity.getAreaCode(), "");
        AppMmkvUtils.saveRealTime(deleteCity.getAreaCode(), "");
        Hour72CacheUtils.saveHour72Weather(deleteCity.getAreaCode(), "");
        mCityList.remove(position);
        if (!CollectionCheckUtils.isListNullOrEmpty(mFragmentList) && position < mFragmentList.size()) {
            mFragmentList.remove(position);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if(mFragmentList.size() <= 0) return;
            WeatherFragment f = mFragmentList.get(0);
            if (f != null) {
                // The first page is refreshed because the pager is moved back to it just below.
                f.forceUpdate();
            }
        // viewpager switch to the first page
        viewPager.setCurrentItem(0);
        setPageLimit();
        // update point and title
        deletePointView(position);
        if (mFragmentList != null) {
            updatePoint(mFragmentList.size(),0);
        }
        if (mCityList != null && mCityList.size() > 0) {
            updateTitleUI(mCityList.get(0), 0);
        }
    }

    // 删除指示器对应的点
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int position) {
        // Position 1 always clears every dot and resets the pin from the first city, whatever the
        // count; e.g. deleting A from [L, A] leaves one page, with no dots and L's pin. Other
        // positions remove only that dot, if it exists.
        int count = pointLlyt.getChildCount();
        if (position == 1) {
            pointLlyt.removeAllViews();
            WeatherCity city = mCityList.get(0);
            if (city != null) {
                updateLocationIcon(city.getIsPositioning() == 1 ? true : false);
            }
        } else {
            if (position < count) {
                View view = pointLlyt.getChildAt(position);
                pointLlyt.removeView(view);
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initFragments(List<WeatherCity> cityList) {
        mCityList = new ArrayList<>();
        for (WeatherCity city : cityList) {
            if (!mCityList.contains(city)) {
                mCityList.add(city);
            }
        }
        for (WeatherCity city: mCityList) {
            WeatherFragment fragment = new WeatherFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("city", AttentionCityConverter.toAttentionCity(city));
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        initViewPager();
    }

    /**
     * Only the first call does anything, so the page transformer and the change listener are
     * attached once. The first call shows page 0 and sets the title, pin and dots from the first
     * city.
     */
    public void initViewPager() {
        if (mAdapter != null) return;
        mAdapter = new WeatherPagerAdapter(mFragmentManager, mFragmentList);
        viewPager.setAdapter(mAdapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        viewPager.setCurrentItem(0);
        setPageLimit();
        if (mCityList != null && !mCityList.isEmpty()) {
            updateTitleUI(mCityList.get(0), 0);
        }
    }

    public void updatePermissionUI(boolean isPermissioned, String status) {
        // The network banner takes priority: while it is visible the permission views are hidden,
        // and the method returns without storing the status or rescheduling the layout runnable.
        if (networkTv.getVisibility() == View.VISIBLE) {
            permisionTv.setVisibility(View.GONE);
            permissionIv.setVisibility(View.GONE);
            return;
        }else {
            this.permissionStatus = status;
            // True shows the can't-locate tip with its arrow and logs the show event; false hides
            // them.
            if (isPermissioned) {
                AnimUtils.show(permisionTv);
                AnimUtils.show(permissionIv);
                permisionTv.setVisibility(View.VISIBLE);
                permissionIv.setVisibility(View.VISIBLE);
                permisionTv.setText(BaseApplication.getContext().getResources().getString(R.string.top_permission_tips));
                DataCollectUtils.collectCustomEvent("无法定位展示");
            } else {
                AnimUtils.hide(networkTv);
                permisionTv.setVisibility(View.GONE);
                permissionIv.setVisibility(View.GONE);
            }
        }
        mergeLayout();

    }

    /**
     * Offline shows the network banner and hides the permission views, so the two banners never
     * appear together. Coming back online hides only the network banner and does not restore the
     * permission tip.
     */
    public void updateNetwrokUI(boolean isNetwroked) {
        if (!isNetwroked) {
            AnimUtils.show(networkTv);
            networkTv.setVisibility(View.VISIBLE);
            networkTv.setText(mContext.getResources().getString(R.string.comm_network_error_tips));
            permisionTv.setVisibility(View.GONE);
            permissionIv.setVisibility(View.GONE);
        } else {
            AnimUtils.hide(networkTv);
            networkTv.setVisibility(View.GONE);
        }
        mergeLayout();
    }

    public RealTimeWeatherBean getRealTimeWeatherBean() {
        return mTargetBean;
    }

    /**
     * Swiping is turned off while the news bar is shown and back on when it is hidden.
     */
    public void updateNewsTitleUI(boolean isShow) {
        setEnableViewpager(!isShow);
        if (isShow) {
            newsTitleRlyt.setVisibility(View.VISIBLE);
        } else {
            newsTitleRlyt.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the drawer, then matches the numeric code as text, e.g. 110000 against "110000".
     * index starts at 0, so an unknown code jumps to the first page. The title is not updated
     * here.
     */
    public void setItemClickCity(long areaCode){
        if (mCallback != null) {
            mCallback.operateDrawer(false, Gravity.NO_GRAVITY);
        }
        if(mCityList != null && !mCityList.isEmpty()) {
            int index = 0;
            try {
                String target = String.valueOf(areaCode);
                for (WeatherCity city : mCityList) {
                    if (target.equals(city.getAreaCode())) {
                        index = mCityList.indexOf(city);
                        break;
                    }
                }
                if (index != -1 && index < mCityList.size()) {
                    viewPager.setCurrentItem(index);
                    updatePoint(mCityList.size(),index);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求天气广告
     */
    public void requestHomeAd() {
        if (mFragmentList != null) {
            if (mCurrentPageIndex < mFragmentList.size()) {
                WeatherFragment fragment = mFragmentList.get(mCurrentPageIndex);
                if (fragment != null) {
                    fragment.requestStartHomeLoop();
                }
            }
        }
    }

    /**
     * 请求实时天气
     */
    public void requestRealTimeBean() {
        if (mFragmentList != null) {
            if (mCurrentPageIndex < mFragmentList.size()) {
                WeatherFragment fragment = mFragmentList.get(mCurrentPageIndex);
                if (fragment != null) {
                    fragment.requestRealTimeData();
                }
            }
        }
    }


    /**
     * 请求运营位
     */
    public void initOperationUI(ConfigEntity.AttributeMapBean attributeMapBean) {
        // The show event is reported even when there is no icon URL. The icon is loaded and its
        // click handler set only when iconUrl is non-empty, and any exception is logged instead of
        // thrown.
        if (attributeMapBean == null) {
            return;
        }

        try {
            if (attributeMapBean != null) {

                OperateStatisticUtils.operateShow(OperateStatisticUtils.getOperateStatisticEvent("home_page", "1",  attributeMapBean.name,  attributeMapBean.url, "home_icon", "", ""));
            }
            if (!TextUtils.isEmpty(attributeMapBean.iconUrl)) {
                RequestOptions requestOptions = new RequestOptions();

                Glide.with(mContext).load(attributeMapBean.iconUrl).apply(requestOptions).into(operationIv);
                operationIv.setOnClickListener(new OperationClickListener(this, attributeMapBean));
            }
        } catch (Exception e) {
            LogUtils.d("weather_log", "showHomeTopRightDeploy:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void setMainWeatherCallback(MainWeatherCallback callback) {
        mCallback = callback;
    }

    public View getView() {
        return mView;
    }
}
