/*
 * Lets the user search for a city to follow, with a recommended-areas fragment, a result list, a
 * network-status view and a top ad slot on one screen. initData reads the launch extras and
 * configures the status view. It then builds the result list, commits the fragment, attaches the
 * search listeners, starts location and loads the ad, in that order. Search results come in
 * through setSearchCityDatas, and a tapped result ends in dealClick, which either switches to a
 * followed city or stores a new one. The back button, the toolbar home item and the system back
 * key each try BackPressUtils first; when no city is followed yet, they run a two-press exit check
 * instead of closing.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.itemDecoration.ListDividerItemDecoration;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.event.LocationEvent;
import com.pelvivel.jk.weather.modules.city.adapters.SearchCityResultAdapter;
import com.pelvivel.jk.weather.modules.city.entitys.SearchCityResponseEntity;
import com.pelvivel.jk.weather.modules.city.events.AddLocationEvent;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.ZxAddCityFragment;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.RequestDirectlyExitAppEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.statistics.PageIdInstance;
import com.pelvivel.webpage.utils.NetkUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AddAttentionListener;
import unnamed.AddAttentionListenerImpl;
import unnamed.AddCityComponentBuilder;
import unnamed.AddCityContract;
import unnamed.AdLoadListener;
import unnamed.AttentionCityConverter;
import unnamed.BackPressUtils;
import unnamed.CityItemClickListener;
import unnamed.ActivityLauncher;
import unnamed.ClickUtils2;
import unnamed.DialogUtils;
import unnamed.KeyboardUtils;
import unnamed.LocationEventCallback;
import unnamed.LocationEventManager;
import unnamed.LocationHelper;
import unnamed.NetworkUtils;
import unnamed.PermissionRequester;
import unnamed.RefreshAreasCallback;
import unnamed.SearchEditorActionListener;
import unnamed.SearchFocusChangeListener;
import unnamed.SearchTextWatcher;
import unnamed.StatusBarUtils2;
import unnamed.ToastUtils;

public class AddCityActivity extends BaseSettingActivity<AddCityPresenter>
        implements AddCityContract.View, View.OnClickListener, LocationHelper.LocationListener {

    @BindView(R.id.fragment_container)
    public FrameLayout fragmentContainer;
    @BindView(R.id.add_city_back)
    public TextView backIv;
    @BindView(R.id.iv_search_city_clear)
    public ImageView ivSearchCityClear;
    @BindView(R.id.iv_search_city_search_icon)
    public ImageView ivSearchCitySearchIcon;
    @BindView(R.id.et_search_city_content)
    public EditText etSearchCityContent;
    @BindView(R.id.search_city_result_recycle)
    public RecyclerView searchResultRecycle;
    @BindView(R.id.rl_search_city_result)
    public RelativeLayout searchCityResult;
    @BindView(R.id.rl_search_city_result_layout)
    public RelativeLayout rlSearchCityResultLayout;
    @BindView(R.id.ll_no_search_city_hint)
    public LinearLayout noSearchCityHint;
    @BindView(R.id.view_status)
    public StatusView noNetWork;
    @BindView(R.id.frame_ad_container)
    public FrameLayout mAdContainer;//广告
    /**
     * Read only in isNetworkAvailable, where it must be true before the ad container is made
     * visible again while online.
     */
    public boolean openAddCityTopOperate;//是否开启城市顶部运营位

    public List<SearchCityResponseEntity> searchResultList = new ArrayList<>();
    public SearchCityResultAdapter mSearchCityResultAdapter;
    public Context mContext;

    public ZxAddCityFragment zxAddCityFragment;
    /**
     * Created in setupActivityComponent and handed to LocationHelper in initLocation, so it must
     * be set before initData runs.
     */
    public PermissionRequester mRxPermissions = null;
    public LocationHelper mLocationHelper = null;

    /**
     * Reset to true by initSearchListener each time the search listeners are attached.
     */
    public boolean isFirstEntry = true;//第一次进入，不显示暂不显示搜索结果不存在布局
    public boolean isGrantLocation = false;

    /**
     * Time of the last exit prompt; checkExit compares the current time against it with a 2000 ms
     * window.
     */
    public long checkExitTime;
    /**
     * Exit dialog from checkExit, dismissed and cleared in onDestroy.
     */
    public Dialog mDialog = null;
    /**
     * Sent along with each LocationEvent posted from onLocationSuccess.
     */
    public AddAttentionListener mAddListener = new AddAttentionListenerImpl(this);

    @SuppressLint("CheckResult")
    public boolean checkLocationGrant() {

        isGrantLocation = mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        return isGrantLocation;
    }

    @Override
    public void onSelectedCity() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = AddCityActivity.this;

        // Stays 0 when there are no extras, and a size of 0 or less hides the back button.
        int isSize = 0;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isSize = bundle.getInt("fragment_size", 0);
            // 是否谈起软键盘
            boolean isShowSoftKeyBoard = bundle.getBoolean("isShowSoftKeyBoard", false);
            if (isShowSoftKeyBoard) {
                KeyboardUtils.showSoftInput(etSearchCityContent);
            }
        }
        Log.w("dkk", "城市列表大小：" + isSize);
        if (isSize <= 0) {
            backIv.setVisibility(View.GONE);
        } else {
            backIv.setVisibility(View.VISIBLE);
        }

        backIv.setOnClickListener(this);

        // The retry button ignores rapid repeat taps and asks the fragment to reload recommended
        // areas; it does nothing if the fragment has not been created yet.
        noNetWork.config(new StatusViewBuilder.Builder()
                .setNetErrorBgColor(R.color.color_FFFDFDFD)
                .setOnErrorRetryClickListener(v -> {
                    if (ClickUtils2.isFastClick()) {
                        return;
                    }
                    if (zxAddCityFragment != null) {
                        zxAddCityFragment.requestRefreshRecommendAreas(new RefreshAreasCallback(this));
                    }
                })
                .build());

        // The loading state stays until onResume runs isNetworkAvailable, which hides this view
        // when connected or switches it to the error view.
        noNetWork.showLoadingView();

        // setSearchCityDatas and clearSearchData use the adapter built here, and the retry
        // listener uses the fragment committed next, so both are created before listeners,
        // location and ads start.
        initSearchResultCities();
        replaceFragment();
        initSearchListener();
        initLocation();
        initOperateInfo();
    }


    /**
     * 开启城市顶部运营内容
     */
    private void initOperateInfo() {
        //顶部广告位
        NiuAdEngine.getAdsManger().loadAd((Activity) mContext, "zhuge_addcity_banner"
                , new AdLoadListener(this), "", "");
    }

    /**
     * 初始化定位相关
     */
    private void initLocation() {
        // The activity registers itself as listener, so fixes arrive in onLocationSuccess and
        // permission results in onPermissionError and onPermissionStatus.
        mLocationHelper = new LocationHelper(this, mRxPermissions);
        mLocationHelper.addListener(this);
        mLocationHelper.setAutoLocate(true);
    }

    /**
     * 初始化搜索监听
     */
    private void initSearchListener() {

        // Passing null still marks the view clickable, so taps on the empty hint are consumed
        // instead of reaching views behind it.
        noSearchCityHint.setOnClickListener(null);//空白布局

        isFirstEntry = true;//第一次进入都显示暂不显示搜索结果不存在布局

        // All three listeners hold this activity and drive focus, the keyboard search action and
        // text changes on the search box.
        etSearchCityContent.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        etSearchCityContent.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSearchCityContent.addTextChangedListener(new SearchTextWatcher(this));

    }

    /**
     * 初始化搜索结果城市列表
     */
    private void initSearchResultCities() {
        searchResultRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        ListDividerItemDecoration listDividerItemDecoration = new ListDividerItemDecoration(getResources()
                .getDimensionPixelOffset(R.dimen.dimen_0_5dp), getResources()
                .getDimensionPixelOffset(R.dimen.dp_25), getResources().getColor(R.color.color_FFF0F0F0),
                LinearLayoutManager.VERTICAL);
        // Only item 0 is listed for drawing and the last divider is turned off, so dividers are
        // limited to those rows.
        listDividerItemDecoration.setmShowLastDivider(false);
        List<Integer> needDrawLineItems = new ArrayList<>();
        needDrawLineItems.add(0);
        listDividerItemDecoration.setNeedDrawItems(needDrawLineItems);
        searchResultRecycle.addItemDecoration(listDividerItemDecoration);
        mSearchCityResultAdapter = new SearchCityResultAdapter();
        searchResultRecycle.setAdapter(mSearchCityResultAdapter);

        mSearchCityResultAdapter.setOnItemClickListener(new CityItemClickListener(this));
    }

    @Override
    public void setSearchCityDatas(String keyWords, List<SearchCityResponseEntity> searchCityResponseEntityList) {
        // A null or empty list hides the result panel and shows the no-result hint; otherwise the
        // adapter gets the keyword with the data, and the list scrolls back to the first match.
        if (searchCityResponseEntityList == null || searchCityResponseEntityList.size() == 0) {
            searchCityResult.setVisibility(View.GONE);
            noSearchCityHint.setVisibility(View.VISIBLE);
        } else {
            searchCityResult.setVisibility(View.VISIBLE);
            noSearchCityHint.setVisibility(View.GONE);
            mSearchCityResultAdapter.setNewData(keyWords, searchCityResponseEntityList);
            searchResultRecycle.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection comes first; the permission requester is then created with this activity.
        AddCityComponentBuilder.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
        mRxPermissions = new PermissionRequester(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates the layout id returned here.
        return R.layout.activity_select_city;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils2.setTranslucent(this);
        StatusBarUtils2.setColor(this, getResources().getColor(R.color.color_FFFDFDFD), 0);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and is closed in onPause.
        PageIdInstance.getInstance().setPageId("addctiy_page");

        NPStatistic.onViewPageStart("addctiy_page");

        // Re-checked on every resume, so the status view and ad slot follow connectivity changes
        // made while away.
        isNetworkAvailable();
    }

    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd("addctiy_page", "editcity_page");
    }

    /**
     * 网络不可用
     */
    public void onError() {
        // After the error view is shown, the icon, tip and settings views inside its first child
        // get the same background color as the configured error background, each only if found.
        noNetWork.showErrorView();
        if (noNetWork.getChildCount() > 0) {
            View view = noNetWork.getChildAt(0);
            if (view.findViewById(R.id.sv_error_icon) != null) {
                view.findViewById(R.id.sv_error_icon).setBackgroundResource(R.color.color_FFFDFDFD);
            }
            if (view.findViewById(R.id.sv_error_tip) != null) {
                view.findViewById(R.id.sv_error_tip).setBackgroundResource(R.color.color_FFFDFDFD);
            }
            if (view.findViewById(R.id.text_go_to_setting) != null) {
                view.findViewById(R.id.text_go_to_setting).setBackgroundResource(R.color.color_FFFDFDFD);
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launch(this, intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * 判断是否有网络
     */
    private void isNetworkAvailable() {
        // Offline hides the ad and shows the error view; online hides the status view and shows
        // the ad only when the top slot flag is on and the search result layout is GONE.
        if (!NetkUtils.isConnected(this)) {
            mAdContainer.setVisibility(View.GONE);
            onError();
            noNetWork.setVisibility(View.VISIBLE);
        } else {
            noNetWork.setVisibility(View.GONE);
            if (openAddCityTopOperate && rlSearchCityResultLayout.getVisibility() == View.GONE) {
                mAdContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == backIv.getId()) {
            // 添加返回键处理
            if (BackPressUtils.tryHandleBack(this)) {
                return;
            }
            Log.d(TAG, "onOptionsItemSelected->1111: ");
            // With no followed city, closing would leave nothing to show, so the exit check runs
            // instead.
            if (!hasAttentionedCity()) {
                checkExit();
                return;
            }
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Log.d(TAG, "onOptionsItemSelected: ");
            // 添加返回键处理
            if (BackPressUtils.tryHandleBack(this)) {
                return true;
            }
            Log.d(TAG, "onOptionsItemSelected->1111: ");
            // 没有添加城市
            if (!hasAttentionedCity()) {
                checkExit();
                return true;
            }
            finish();
        }
        // super is called for every item, including home after finish.
        return super.onOptionsItemSelected(item);
    }

    private void replaceFragment() {
        // A new fragment replaces whatever is in the container on each call.
        zxAddCityFragment = ZxAddCityFragment.newInstance();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, zxAddCityFragment);
        // On API 24 and later the commit runs synchronously, so the fragment is attached before
        // initData continues; earlier versions queue it. Both variants skip the exception thrown
        // after state is saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fragmentTransaction.commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    @OnClick({R.id.iv_search_city_clear})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search_city_clear) {
            // Clears the typed text first, then empties the result data.
            etSearchCityContent.getText().clear();
            clearSearchData();
        }

    }

    /**
     * 清空搜索结果数据
     */
    public final void clearSearchData() {
        if (searchResultList != null) {
            searchResultList.clear();
        }
        // The adapter is reset to an empty list, whether or not searchResultList is null.
        mSearchCityResultAdapter.setNewData(Collections.emptyList());
    }

    /**
     * 点击搜索结果城市：已关注则切换过去，否则添加关注
     */
    public final void dealClick(@NonNull SearchCityResponseEntity entity) {
        // Example: with 9 followed cities, a tap on a new area shows the limit toast and still
        // finishes; a tap while offline shows the no-network toast and returns without finishing.
        boolean isAttentioned = false;
        List<AttentionCityEntity> attentionCityList = AttentionCityHelper.selectAllAttentionCity();
        if (attentionCityList != null && !attentionCityList.isEmpty()) {
            for (AttentionCityEntity attentionCity : attentionCityList) {
                // A match needs a non-empty stored area code equal to the tapped one; the first
                // match posts a switch event and stops the loop.
                if (attentionCity != null && !TextUtils.isEmpty(attentionCity.getAreaCode())
                        && attentionCity.getAreaCode().equals(entity.getAreaCode())) {
                    isAttentioned = true;
                    EventBus.getDefault().post(new SwichAttentionDistrictEvent(AttentionCityConverter.toAttentionCity(entity)));
                    break;
                }
            }
        }
        if (!isAttentioned) {
            // The limit is 9, and the toast is built from a prefix string, "9" and a suffix
            // string; nothing is stored.
            if (AttentionCityHelper.queryHasAttentionedCitys() >= 9) {
                ToastUtils.showShort(MainApp.getContext().getResources().getString(R.string.add_city_max_hint_prefix) + "9"
                        + MainApp.getContext().getResources().getString(R.string.add_city_max_hint_suffix));
            } else {
                if (!NetworkUtils.isConnected(MainApp.getContext())) {
                    ToastUtils.showShort(MainApp.getContext().getResources().getString(R.string.toast_string_tips_no_net));
                    return;
                }
                // The city is stored before the add event is posted, so subscribers can read it
                // from the database.
                AttentionCityEntity attentionCityEntity = AttentionCityConverter.toAttentionCity(entity);
                AttentionCityHelper.insertAttentionCity(attentionCityEntity);
                EventBus.getDefault().post(new AddAttentionDistrictEvent(attentionCityEntity));
            }
        }
        // Reached after a switch, a limit toast or an insert, but not on the offline return.
        finish();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1356 coming back as RESULT_CANCELED triggers a location refresh.
        if (requestCode == 1356 && resultCode == RESULT_CANCELED) {
            if (mLocationHelper != null) {
                mLocationHelper.refreshLocation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationHelper != null) {
            // Releases the location helper and dismisses any open exit dialog, so the dialog's
            // window is not left behind after the activity is gone.
            mLocationHelper.release();
        }

        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 是否添加过关注城市
     *
     * @return true 表示添加过 否则为false
     */
    private boolean hasAttentionedCity() {
        // True once at least one followed city is stored.
        return AttentionCityHelper.queryHasAttentionedCitys() > 0;
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: ");
        // 添加返回键处理
        if (BackPressUtils.tryHandleBack(this)) {
            return;
        }
        Log.d(TAG, "onBackPressed: 退出城市选择页");
        // Same rule as the other back paths: without a followed city the exit check replaces the
        // default back behaviour.
        if (!hasAttentionedCity()) {
            checkExit();
            return;
        }
        super.onBackPressed();
    }

    private void checkExit() {
        // Example: the first press always passes because checkExitTime starts at 0; it records the
        // time and shows the dialog. A press 1500 ms later starts MainActivity and posts the
        // exit-app event, while a press after 2500 ms shows the dialog again.
        if ((System.currentTimeMillis() - checkExitTime) > 2000) {
            checkExitTime = System.currentTimeMillis();
            // 添加提示框
            mDialog = DialogUtils.showExitDialog(this);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            EventBus.getDefault().post(new RequestDirectlyExitAppEvent());
            Log.d(TAG, "onBackPressed: 马上退出整个应用");
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddLocationEvent(AddLocationEvent event) {
        // Runs on the main thread and registers this activity with LocationEventManager through a
        // callback bound to it.
        LocationEventManager.getInstance().register(this, new LocationEventCallback(this));
    }

    @Override
    public void onLocationSuccess(LocationCityInfo cityInfo) {
        // The city info is marked reset before the event is posted, and it travels with
        // mAddListener.
        cityInfo.setReset(true);
        EventBus.getDefault().post(new LocationEvent(mAddListener, cityInfo));
        ToastUtils.showLong("定位成功");
    }

    @Override
    public void onPermissionError(String error) {

    }

    @Override
    public void onPermissionStatus(String status) {

    }
}
