/*
 * Shows whether storage, phone-state and coarse-location permissions and GPS are on, and lets the
 * user open the matching system screen for any that are off; it also keeps two preference switches
 * for personalized ads and recommended content. initData sets up the bar, title, helpers, switch
 * listeners and row titles, and loads both switches from PreferenceHelper. setPermissionState runs
 * on every onResume, so returning from a settings screen refreshes the labels. onViewClicked reads
 * the boolean fields that setPermissionState last wrote, so it relies on that refresh having run.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.main.event.UpdateNews;
import com.pelvivel.jk.weather.modules.widget.SettingCommonItemView;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;
import com.pelvivel.jk.weather.permissions.RxPermissionHelper;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import unnamed.AgreementNavigator;
import unnamed.LocationUtils;
import unnamed.PermissionRequester;
import unnamed.PermissionSettingsJumper;
import unnamed.PhoneManager;
import unnamed.PreferenceHelper;
import unnamed.ResponseErrorListener;
import unnamed.StatusBarFontUtil;
import unnamed.StatusBarUtils2;
import unnamed.StorageManager;

public class PrivacySettingsActivity extends BaseSettingActivity {

    @BindView(R.id.commonTitleLayout)
    public CommonTitleLayout commonTitleLayout;
    @BindView(R.id.item_privacy_story)
    public SettingCommonItemView itemPrivacyStory;
    @BindView(R.id.item_privacy_phone)
    public SettingCommonItemView itemPrivacyPhone;
    @BindView(R.id.item_privacy_wall)
    public SettingCommonItemView itemPrivacyWall;
    @BindView(R.id.item_privacy_location)
    public SettingCommonItemView itemPrivacyLocation;
    @BindView(R.id.item_privacy_gps)
    public SettingCommonItemView itemPrivacyGps;
    @BindView(R.id.item_privacy_extra01)
    public SettingCommonItemView itemPrivacyExtra01;
    @BindView(R.id.item_privacy_extra02)
    public SettingCommonItemView itemPrivacyExtra02;
    @BindView(R.id.tv_wall_remind)
    public TextView tvWallRemind;


    /**
     * Cached results of the last setPermissionState call; they stay false until it runs, and the
     * click handler decides from them alone.
     */
    public boolean privacyStory = false;
    public boolean privacyPhone = false;
    public boolean privacyWall = false;
    public boolean privacyLocation = false;
    public boolean privacyGps = false;
    public StorageManager mStorageMgr = null;
    public PhoneManager mPhoneMgr = null;
    public PermissionRequester mRxPermissions;
    public RxPermissionHelper rxPermissionHelper;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy_settings;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Builds one PermissionRequester and one RxErrorHandler, and both managers share them.
     */
    private void initCurrent() {
        mRxPermissions = new PermissionRequester(this);

        RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener(this))
                .build();
        mStorageMgr = new StorageManager(mRxPermissions, rxErrorHandler);
        mPhoneMgr = new PhoneManager(mRxPermissions, rxErrorHandler);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置颜色
        StatusBarUtils2.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        StatusBarFontUtil.setLightMode(this, true, false);
        commonTitleLayout.setTitle("隐私设置").showBackButton();

        // initListener attaches the switch listeners before the switches are given their stored
        // values below. If setChecked reports to them, each listener writes back the value it was
        // just given, and the extra02 comparison finds no change, so no UpdateNews is posted
        // during setup.
        initCurrent();
        initListener();

        // setPermissionState reads this helper, so it must exist before onResume calls that
        // method.
        rxPermissionHelper = new RxPermissionHelper(this);

        itemPrivacyStory.setTitle("开启存储权限");
        itemPrivacyPhone.setTitle("允许访问设备信息");
        itemPrivacyWall.setTitle("允许设置壁纸功能");
        itemPrivacyLocation.setTitle("允许获取网络定位信息");
        itemPrivacyGps.setTitle("允许获取GPS定位信息");

        // Both keys default to true when they have never been written, so a first visit shows both
        // switches on.
        boolean isOpenPersonalized = PreferenceHelper.getInstance().getBoolean("setting_personalized", true);
        boolean isOpenPushRecommend = PreferenceHelper.getInstance().getBoolean("setting_recommend", true);

        itemPrivacyExtra01.setTitle("允许推荐个性化广告").showSwitch().setChecked(isOpenPersonalized);
        itemPrivacyExtra02.setTitle("允许推荐商品和内容").showSwitch().setChecked(isOpenPushRecommend);

    }

    private void initListener() {
        itemPrivacyExtra01.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceHelper.getInstance().putBoolean("setting_personalized", isChecked);
        });
        // The stored value is read before it is overwritten. Example: stored true and the user
        // turns the switch off; true != false, so UpdateNews is posted and then false is stored.
        // Writing first would make the comparison always match and no event would ever be sent.
        itemPrivacyExtra02.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 状态变化时通知刷新资讯
            boolean isCheck = PreferenceHelper.getInstance().getBoolean("setting_recommend", true);
            if (isCheck != isChecked) {
                EventBus.getDefault().post(new UpdateNews());
            }
            PreferenceHelper.getInstance().putBoolean("setting_recommend", isChecked);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setPermissionState();
    }


    /**
     * A row only acts while its cached flag is false, so rows that already show as granted ignore
     * taps. GPS goes through AgreementNavigator, and the other three go through
     * PermissionSettingsJumper.
     */
    @OnClick({R.id.item_privacy_phone, R.id.item_privacy_story, R.id.item_privacy_location, R.id.item_privacy_gps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_privacy_phone:
                if (!privacyPhone) {
                    PermissionSettingsJumper.getInstance().openPhone(this);
                }
                break;
            case R.id.item_privacy_story:
                if (!privacyStory) {
                    PermissionSettingsJumper.getInstance().openStorage(this);
                }
                break;
            case R.id.item_privacy_location:
                if (!privacyLocation) {
                    PermissionSettingsJumper.getInstance().openLocation(this);
                }
                break;
            case R.id.item_privacy_gps:
                if (!privacyGps) {
                    AgreementNavigator.openGpsSettings(this);
                }
                break;
        }
    }

    /**
     * 设置隐私开启状态
     */
    private void setPermissionState() {
        // The wallpaper row and its hint are hidden on every refresh, whatever the permission
        // state.
        tvWallRemind.setVisibility(View.GONE);
        itemPrivacyWall.setVisibility(View.GONE);
        privacyStory = rxPermissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        privacyPhone = rxPermissionHelper.isGranted(Manifest.permission.READ_PHONE_STATE);
        // Location counts as granted from the coarse permission alone, while GPS reflects whether
        // the provider is switched on, not any permission.
        privacyLocation = rxPermissionHelper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        privacyGps = LocationUtils.isGpsEnabled(MainApp.getContext());

        // Each row gets its label and color from the same flag, so the two always agree.
        itemPrivacyStory.setRemind(getRemindMsg(privacyStory), getRemindColor(privacyStory));
        itemPrivacyPhone.setRemind(getRemindMsg(privacyPhone), getRemindColor(privacyPhone));
        itemPrivacyLocation.setRemind(getRemindMsg(privacyLocation), getRemindColor(privacyLocation));
        itemPrivacyGps.setRemind(getRemindMsg(privacyGps), getRemindColor(privacyGps));

    }

    /**
     * Granted maps to color_999999 and not granted maps to color_C75353; the result is a resource
     * id, not a resolved color.
     */
    private @ColorRes
    int getRemindColor(boolean hasPermission) {
        return hasPermission ? R.color.color_999999 : R.color.color_C75353;
    }

    private String getRemindMsg(boolean hasPermission) {
        // Granted shows "已开启" and not granted shows "去设置", paired with the colors above.
        return hasPermission ? "已开启" : "去设置";
    }
}
