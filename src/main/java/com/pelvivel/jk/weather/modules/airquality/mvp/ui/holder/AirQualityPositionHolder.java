/*
 * Shows the current city's air-quality monitoring stations as a list plus an embedded map inside a
 * RecyclerView item. bindData() skips repeated binds for the same city key, then showPosition()
 * copies the bean's stations and city coordinates into fields and fills mList, the list the
 * adapter reads, from tempList, which may be cut to three entries. onViewClicked() swaps mList
 * between the short and full lists and pushes it to the map. onMapReplace() attaches or refreshes
 * the AqiMapFragment in fl_map_view_layout through replaceFragment(), and station or map taps go
 * to that fragment or to AqiMapActivity.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.airquality.adapter.AqiPositionAdapter;
import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity.AqiMapActivity;
import com.pelvivel.jk.weather.modules.bean.AirQualityPositionBean;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickUtils;
import unnamed.CollectionUtils;
import unnamed.CityCacheManager;
import unnamed.LogUtils;

public class AirQualityPositionHolder extends CommItemHolder<AirQualityPositionBean> {

    @BindView(R.id.adposition_recyclerview)
    public RecyclerView adpositionRecyclerview;
    @BindView(R.id.ll_position)
    public LinearLayout llPosition;
    @BindView(R.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;
    @BindView(R.id.tv_expand_text)
    public TextView mTvExpandText;
    @BindView(R.id.fl_map_view_layout)
    public FrameLayout mFrameMapLayout;

    public boolean mIsSameArea;
    /**
     * Copied from the bean in showPosition(); when it is false the station block is hidden and
     * onMapReplace() does nothing.
     */
    public boolean mHaveQualityValue;
    /**
     * Full station list from the bean; it feeds mList, item clicks and the map detail page rather
     * than being read by the adapter.
     */
    public List<AqiPositionBean> mAqiPositionBeanList;
    /**
     * True while the list shows only tempList, so the next expand click switches to the full list;
     * showPosition() resets it to true for every new bean.
     */
    public boolean isExpanding = true;

    //上次绑定的城市标识，用于去重
    public static String lastCityAro;

    public AqiPositionAdapter mAqiPositionAdapter;
    /**
     * Backing list handed to the adapter at construction; it is cleared and refilled in place and
     * never reassigned, so the adapter always reads this same object.
     */
    public ArrayList<AqiPositionBean> mList;
    /**
     * Collapsed set of stations: the first three when the news-flow flag is on and there are more
     * than three, otherwise all of them.
     */
    public List<AqiPositionBean> tempList = new ArrayList<>();
    /**
     * Null until replaceFragment() runs; each use below checks for null first.
     */
    public AqiMapFragment aqiMapFragment;
    public String aqiCityLatitude;
    public String aqiCityLongitude;


    public AirQualityPositionHolder(@NonNull View itemView, Fragment context) {
        super(itemView, context);
        ButterKnife.bind(this, itemView);
        // Resetting the shared static key lets a newly created holder bind even if an earlier
        // holder already bound the same city.
        lastCityAro = "";
        mList = new ArrayList();
        mAqiPositionAdapter = new AqiPositionAdapter(mList, new AqiPositionAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The position indexes mAqiPositionBeanList rather than mList, which lines up
                // because mList is always a prefix of it: either its first three entries or all of
                // it.
                if (position < mAqiPositionBeanList.size()) {
                    AqiPositionBean aqiPositionBean = mAqiPositionBeanList.get(position);
                    //点击站点时 显示该站点空气质量 并移动到中心
                    if (aqiMapFragment != null && aqiPositionBean != null) {
                        aqiMapFragment.moveToTestingSite(aqiPositionBean.getLat(), aqiPositionBean.getLon());
                        //空气质量 主模块新闻流站点点击事件
                        NPStatisticHelper.siteClick(aqiPositionBean.getStation(), "3");
                    }
                }
            }
        });
        adpositionRecyclerview.setLayoutManager(new LinearLayoutManager(context.getContext()));
        adpositionRecyclerview.setAdapter(mAqiPositionAdapter);
    }

    @OnClick({R.id.fl_expand_layout, R.id.iv_aqi_map_fangda})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils.isFastClick() reports true, so rapid repeated taps are
        // ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_expand_layout:
                if (mAqiPositionAdapter == null) {
                    return;
                }
                // Example with five stations and the flag on: the first click shows all five and
                // switches to the tuck-up label, and the next click restores the first three.
                if (isExpanding) {
                    changeState(true);
                    isExpanding = false;
                    mList.clear();
                    mList.addAll(mAqiPositionBeanList);
                } else {
                    changeState(false);
                    isExpanding = true;
                    mList.clear();
                    mList.addAll(tempList);
                }
                // The map gets the same mList, so its markers match the rows now visible.
                if (aqiMapFragment != null) {
                    aqiMapFragment.refreshData(mList, aqiCityLatitude, aqiCityLongitude);
                }
                mAqiPositionAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_aqi_map_fangda:
                goToAMapDetailActivity(aqiCityLatitude, aqiCityLongitude);
                break;
        }
    }

    /**
     * true sets the label and arrow for the expanded list, and false sets them for the collapsed
     * list; each branch also sends a siteClick statistic with its own label.
     */
    private void changeState(boolean changeState) {
        if (changeState) {
            NPStatisticHelper.siteClick("点击收起", "4");
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.home_15day_tuckup);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            NPStatisticHelper.siteClick("查看全部站点", "4");
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    //去高德详情页
    private void goToAMapDetailActivity(String aqiCityLatitude, String aqiCityLongitude) {
        LogUtils.d("amap", "====startgo========latitude====" + aqiCityLatitude + "=====longitude====" + aqiCityLongitude);
        // The cast requires mAqiPositionBeanList to be an ArrayList, otherwise it throws
        // ClassCastException. The coordinates are the parameters, which for a map tap are the
        // tapped point rather than the city fields.
        AqiMapActivity.launch(mContext, (ArrayList<AqiPositionBean>) mAqiPositionBeanList, aqiCityLatitude, aqiCityLongitude);
        NPStatisticHelper.siteClick("expand", "0");
    }

    private void replaceFragment(String latitude, String longitude) {
        // Skips when mFragment is null, detached or not added, because its child fragment manager
        // is only usable while it is attached.
        if (mFragment == null || mFragment.isDetached() || !mFragment.isAdded())
            return;
        try {
            FragmentManager oldFragmentManager = mFragment.getChildFragmentManager();
            Fragment fragment = oldFragmentManager.findFragmentById(R.id.fl_map_view_layout);
            // A map fragment already in the container is reused and given the new stations and
            // centre, so rebinding does not stack a second instance.
            if (fragment instanceof AqiMapFragment) {
                aqiMapFragment = (AqiMapFragment) fragment;
                aqiMapFragment.refreshData(mList, latitude, longitude);
                setAmapClickListener();
            } else {
                aqiMapFragment = AqiMapFragment.newInstance(mList, latitude, longitude, true);
                FragmentTransaction transaction = oldFragmentManager.beginTransaction();
                transaction.replace(R.id.fl_map_view_layout, aqiMapFragment);
                //兼容7.0 手机
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    transaction.commitNowAllowingStateLoss();
                } else {
                    transaction.commitAllowingStateLoss();
                }
                setAmapClickListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 地图详情页跳转
     */
    private void setAmapClickListener() {
        if (aqiMapFragment == null) {
            return;
        }
        // Map taps open the detail page centred on the tapped point; a null LatLng is ignored.
        aqiMapFragment.setClickAMapListener(new AqiMapFragment.MapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (latLng != null) {
                    goToAMapDetailActivity(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
                }
            }
        });
    }


    public void onMapReplace() {
        // Without quality values the station block is hidden, so no map fragment is created or
        // refreshed.
        if (!mHaveQualityValue) {
            return;
        }
        replaceFragment(aqiCityLatitude, aqiCityLongitude);
    }

    private void showPosition(AirQualityPositionBean airQualityPositionBean) {
        // A null or empty station list hides the block and leaves every field from the previous
        // bind unchanged.
        if (airQualityPositionBean.mAqiPositionBeanList == null || airQualityPositionBean.mAqiPositionBeanList.isEmpty()) {
            llPosition.setVisibility(View.GONE);
            return;
        }
        mIsSameArea = airQualityPositionBean.isSameArea;
        // 如果启用新闻流则显示前三 其余隐藏
        mAqiPositionBeanList = airQualityPositionBean.mAqiPositionBeanList;
        mHaveQualityValue = airQualityPositionBean.mHaveQualityValue;
        aqiCityLatitude = airQualityPositionBean.aqiCityLatitude;
        aqiCityLongitude = airQualityPositionBean.aqiCityLongitude;
        // Each new bean starts collapsed, with isExpanding true and the collapsed label and arrow.
        isExpanding = true;

        changeState(false);
        if (!CollectionUtils.isEmpty(mAqiPositionBeanList)) {
            mList.clear();
            tempList.clear();
            // The list is cut to three and the expand control is shown only when
            // AppConfigHelper.isOpenNewsAirQuality() is true and there are more than three
            // stations; otherwise every station is listed and the control is hidden.
            if (AppConfigHelper.isOpenNewsAirQuality()) {
                if (mAqiPositionBeanList.size() > 3) {
                    mFlExpandLayout.setVisibility(View.VISIBLE);
                    tempList.addAll(mAqiPositionBeanList.subList(0, 3));
                } else {
                    mFlExpandLayout.setVisibility(View.GONE);
                    tempList.addAll(mAqiPositionBeanList);
                }
            } else {
                mFlExpandLayout.setVisibility(View.GONE);
                tempList.addAll(mAqiPositionBeanList);
            }
            mList.addAll(tempList);
            mAqiPositionAdapter.notifyDataSetChanged();

            // Visibility depends only on mHaveQualityValue, but mList and the adapter are
            // refreshed in either case.
            if (mHaveQualityValue) {
                llPosition.setVisibility(View.VISIBLE);
            } else {
                llPosition.setVisibility(View.GONE);
            }

        } else {
            llPosition.setVisibility(View.GONE);
        }
    }


    @Override
    public void bindData(AirQualityPositionBean airQualityPositionBean, List<Object> data) {
        LogUtils.d("airsite", "=======空气站点========bindData==========1111");
        //创建holder Item是 空气站点card 多次调用 bindData 方法 需去重
        if (TextUtils.equals(lastCityAro, CityCacheManager.getInstance().getCityKey())) {
            return;
        }
        LogUtils.d("airsite", "=======空气站点========bindData==========22222");
        // The key is stored before the null check, so a bind with a null bean still blocks later
        // binds for the same city.
        lastCityAro = CityCacheManager.getInstance().getCityKey();

        if (airQualityPositionBean == null) {
            return;
        }
        //首次进入数据加载 需要将当前item 位置指向0
        AqiPositionAdapter.currentPosition = 0;

        // With a non-empty data list, the block is refreshed only if some entry equals
        // ViewType.AIR_QUALITY_POSITION, and every entry is cast to ViewType, so an entry of any
        // other type throws ClassCastException. A null or empty list refreshes unconditionally.
        if (data != null && !data.isEmpty()) {
            for (int i = 0, size = data.size(); i < size; i++) {
                WeatherDetailTypeAdapter.ViewType viewType = (WeatherDetailTypeAdapter.ViewType) data.get(i);
                if (viewType != null && viewType == WeatherDetailTypeAdapter.ViewType.AIR_QUALITY_POSITION) {
                    showPosition(airQualityPositionBean);
                    break;
                }
            }
        } else {
            showPosition(airQualityPositionBean);
        }
        //空气质量 主模块神策统计 空气站点展示
        NPStatisticHelper.siteShow("1", "列表");
    }
}
