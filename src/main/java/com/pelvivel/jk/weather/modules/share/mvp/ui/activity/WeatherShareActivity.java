/*
 * Hosts the weather share screen. initData reads the city and the today and tomorrow forecasts
 * from the intent extras, then asks the presenter for share content, which comes back through
 * initShareContent. fillInFragmentData builds one ShareFragment per image of the chosen day's
 * ShareBean (index 0 for today, 1 for tomorrow) and shows them in a ViewPager. The today and
 * tomorrow labels flip todayTag and refresh the existing pages. The three share buttons render the
 * current page's data into a bitmap and pass it to ShareManager. todayTag, datas, fragmentList and
 * position are shared state across these paths.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;
import com.pelvivel.share.utils.ShareManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.xiaoniuhy.calendar.utils.ClickUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.ActivityComponentBuilder;
import unnamed.StatusBarUtils;
import unnamed.PermissionUtils;
import unnamed.AgreementNavigator;
import unnamed.ToastUtils;
import unnamed.BitmapUtils;
import unnamed.ActivityInjector;
import unnamed.WeatherShareContract;
import unnamed.ActivityLauncher;
import unnamed.DensityUtils;
import unnamed.SharePageChangeListener;

public class WeatherShareActivity extends BaseActivity<WeatherSharePresenter> implements WeatherShareContract.ShareView {
    @BindView(R.id.vp)
    public ViewPager viewPager;
    @BindView(R.id.iv_qq)
    public ImageView qq;
    @BindView(R.id.iv_wei_xin)
    public ImageView wx;
    @BindView(R.id.iv_pyy)
    public ImageView pyy;
    @BindView(R.id.tv_today)
    public TextView today;
    @BindView(R.id.tv_tomorrow)
    public TextView tomorrow;
    @BindView(R.id.commonTitleLayout)
    public CommonTitleLayout mCommonTitleLayout;

    /**
     * Pages of the ViewPager; stays null when the activity starts without extras, which
     * resetFragmentData and the adapter both guard against.
     */
    public List<ShareFragment> fragmentList;
    public FragmentAdapter adapter;
    /**
     * Index of the page whose data shareContent renders; starts at 0.
     */
    public int position = 0;
    public View view1;

    /**
     * true selects datas[0] and todayBean, false selects datas[1] and tomorrowBean.
     */
    public boolean todayTag = true;
    public AttentionCityEntity city;
    public Days16Bean.DaysEntity todayBean;//今日的
    public Days16Bean.DaysEntity tomorrowBean;//明日的
    public List<ShareBean> datas;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the extras check, so injection happens even when the screen opens without
        // data.
        ActivityInjector.inject(this);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        mCommonTitleLayout.setTitle("分享天气").showBackButton();
        // Without extras nothing is loaded and fragmentList stays null.
        if (getIntent().getExtras() == null) {
            return;
        }
        city = (AttentionCityEntity) getIntent().getExtras().getSerializable("city");
        todayBean = (Days16Bean.DaysEntity) getIntent().getExtras().getSerializable("todayBean");
        tomorrowBean = (Days16Bean.DaysEntity) getIntent().getExtras().getSerializable("tomorrowBean");
        // Must run before the request below, because fillInFragmentData clears fragmentList when
        // content arrives.
        initData();
        // A missing city means no area code, so no request is made and the pager stays empty.
        if (city != null){
            mPresenter.getShareContent(city.getAreaCode());
        }

    }

    private void initData() {
        fragmentList = new ArrayList<>();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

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
    public void initShareContent(List<ShareBean> info) {

        // Null or empty content leaves the current pages and datas untouched.
        if (info == null || info.isEmpty()) {
            return;
        }

        this.datas = info;

        fillInFragmentData();
    }

    private void fillInFragmentData() {
        fragmentList.clear();
        // Both days must be present; with only one bean the list stays empty, but the pager is
        // still set up with a count of 0.
        if (null != datas && datas.size() >= 2) {
            ShareBean data = null;
            // If today's bean has 3 image URLs, three fragments are created with indices 0, 1 and
            // 2; drawables are used only when the URL list is null.
            if (todayTag) {
                data = datas.get(0);
            } else {
                data = datas.get(1);
            }
            if (null == data) {
                return;
            }
            if (null != data.getImgUrls()) {
                for (int i = 0; i < data.getImgUrls().size(); i++) {
                    fragmentList.add(ShareFragment.newInstance(city, todayTag ? todayBean : tomorrowBean, data, i));
                }
            } else if (null != data.getImageDrawables()) {
                for (int i = 0; i < data.getImageDrawables().size(); i++) {
                    fragmentList.add(ShareFragment.newInstance(city, todayTag ? todayBean : tomorrowBean, data, i));
                }
            }
        }

        // A new adapter is built over the refilled fragmentList on each call.
        viewPager.setPageTransformer(true, new LoopTransformer());
        adapter = new FragmentAdapter(getSupportFragmentManager());

        // Keeps two pages on each side of the current one alive, so up to five fragments stay
        // attached.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new SharePageChangeListener(this));
    }

    private void resetFragmentData() {
        // Guards the start without extras, where fragmentList was never created.
        if (fragmentList == null) {
            return;
        }
        // The existing pages are reused and refreshed by index with the other day's bean, so the
        // page count stays as fillInFragmentData set it; with no pages the loop does nothing and
        // datas is not read.
        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentList.get(i).refreshData(datas.get(todayTag ? 0 : 1), todayTag ? todayBean : tomorrowBean, i);
        }
    }

    @OnClick({R.id.iv_qq, R.id.iv_wei_xin, R.id.iv_pyy, R.id.tv_today, R.id.tv_tomorrow})
    public void click(View view) {
        // Drops rapid repeated taps, so one tap starts one share or one switch.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Share type codes are 2 for iv_qq, 1 for iv_wei_xin and 0 for iv_pyy; shareContent passes
        // them to ShareManager unchanged.
        switch (view.getId()) {
            case R.id.iv_qq:
                NPStatisticHelper.shareClick("qq");
                shareContent(2);
                break;
            case R.id.iv_wei_xin:
                NPStatisticHelper.shareClick("wechat");
                shareContent(1);
                break;
            case R.id.iv_pyy:
                NPStatisticHelper.shareClick("friend");
                shareContent(0);
                break;
            case R.id.tv_today:
                // switchBg runs before the refresh, so the labels recolor and the pager returns to
                // page 0 first.
                todayTag = true;
                switchBg();
                resetFragmentData();
                NPStatisticHelper.shareClick("today");
                break;
            case R.id.tv_tomorrow:
                todayTag = false;
                switchBg();
                resetFragmentData();
                NPStatisticHelper.shareClick("tomorrow");
                break;


        }

    }

    private void shareContent(int shareType) {
        // With no network a hint is shown and the method stops before any bitmap is built.
        if (!CollectionUtils.isNetworkAvailable(this)) {
            ToastUtils.showShort(this.getResources().getString(R.string.share_no_network_hint));
            return;
        }
        if (!CollectionUtils3.isEmpty((Collection) fragmentList)) {
            // Renders the current page's data into a bitmap, passing 8 dp converted to pixels for
            // this screen's density.
            Bitmap data = BitmapUtils.createBitmap(this.fragmentList.get(position).getData(), DensityUtils.dp2px(this, 8.0F));
            // A null bitmap stops the share with a wait message.
            if (data == null) {
                ToastUtils.showShort("请稍等...");
                return;
            }
            // Set before handing off to ShareManager, and cleared again in onResume when the
            // screen returns to the front.
            AgreementNavigator.isSharing = true;
            ShareManager.init(this).setShareData(data);
            ShareManager.init(this).shareAction(shareType);
        }
    }

    class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentManager fragmentManager;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }
        @Override
        public int getCount() {
            // Reports 0 instead of failing when fragmentList is null.
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragmentList == null) {
                return null;
            }
            Fragment fragment = fragmentList.get(position);
            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed when the data set is
            // notified, so it rebuilds pages instead of keeping old ones.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views of the content view, so it
        // must run after the layout is set.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI as well as to the base class.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes the screen but still passes the item on to the base class.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean checkPermission() {
        // Runtime permissions exist from API 23; below that, the method returns true without
        // asking.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the one onRequestPermissionsResult handles.
                PermissionUtils.requestStoragePermission(this, 1);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only a granted result for the storage request starts a share, with type code 5.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shareContent(5);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }

    private void switchBg() {
        // The selected day's label takes color_FFC75353 and the other label takes color_FF827272.
        if (todayTag) {
            today.setTextColor(getResources().getColor(R.color.color_FFC75353));
            tomorrow.setTextColor(getResources().getColor(R.color.color_FF827272));
        } else {
            tomorrow.setTextColor(getResources().getColor(R.color.color_FFC75353));
            today.setTextColor(getResources().getColor(R.color.color_FF827272));
        }
        // Moves the pager back to its first page whenever the day changes.
        viewPager.setCurrentItem(0);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below for page statistics.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag set in shareContent, since the screen is back in front after a share.
        AgreementNavigator.isSharing = false;
        MobclickAgent.onResume(this);
    }
}
