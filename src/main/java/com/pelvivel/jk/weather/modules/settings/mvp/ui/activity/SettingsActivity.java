/*
 * Main settings screen: push-category switches stored in PreferenceHelper, sections shown or
 * hidden by whether the system allows notifications, red dots driven by SpHelper flags, and tap
 * handlers that open sub-screens, agreement pages, the update check and logout.
 * setupActivityComponent injects the PushSwitchPresenter through SettingsComponentBuilder, and
 * this activity serves as its view. onResume re-reads notification permission, both red dots and
 * all switch states each time, so changes made in system screens or child activities show on
 * return. Page statistics for "set_page" open in onResume and close in onPause.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.quatatec.adengine.utils.GlobalConstant;
import com.pelvivel.jk.weather.modules.desktoptools.act.AppWidgetSettingActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;
import com.jess.arms.di.component.AppComponent;
import com.kyleduo.switchbutton.SwitchButton;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;
import com.quatatec.statistic.xnplus.NPStatistic;

import unnamed.ActivityLauncher;
import unnamed.AgreementNavigator;
import unnamed.AirQualitySwitchListener;
import unnamed.AnimationSupportUtils;
import unnamed.AnimationSwitchListener;
import unnamed.AppVersionUtils;
import unnamed.ClickUtils;
import unnamed.LogoutListener;
import unnamed.LocationEventManager;
import unnamed.NetworkUtils;
import unnamed.NotificationSettingsJumper;
import unnamed.NotificationSwitchListener;
import unnamed.PreferenceHelper;
import unnamed.PushSwitchContract;
import unnamed.RainRemindSwitchListener;
import unnamed.SettingsComponentBuilder;
import unnamed.SpHelper;
import unnamed.StatusBarFontUtil;
import unnamed.StatusBarUtils;
import unnamed.StatusBarUtils2;
import unnamed.TodayWeatherSwitchListener;
import unnamed.ToastUtils;
import unnamed.TomorrowWeatherSwitchListener;
import unnamed.UpdateCheckListener;
import unnamed.WarnWeatherSwitchListener;
import unnamed.WeatherAlertManager;

public class SettingsActivity extends BaseSettingActivity<PushSwitchPresenter> implements PushSwitchContract.PushSwitchView {
    @BindView(R.id.commonTitleLayout)
    public CommonTitleLayout commonTitleLayout;
    @BindView(R.id.today_weather_switch)
    public SwitchButton todayWeatherSwitch;
    @BindView(R.id.tomorrow_weather_switch)
    public SwitchButton tomorrowWeatherSwitch;
    @BindView(R.id.warn_weather_switch)
    public SwitchButton warnWeatherSwitch;
    @BindView(R.id.air_quality_switch)
    public SwitchButton airQualitySwitch;
    @BindView(R.id.animation_consultation_switch)
    public SwitchButton animationConsultationSwitch;
    @BindView(R.id.rain_remind_switch)
    public SwitchButton rainRemindSwitch;
    @BindView(R.id.notification_switch)
    public SwitchButton notificationSwitch;

    @BindView(R.id.tv_version_info)
    public TextView tvVersionInfo;
    @BindView(R.id.desktop_tools_rl)
    public RelativeLayout mRlDesktopTools;
    @BindView(R.id.notification_weather_switch)
    public RelativeLayout mRlNotificationWeather;
    @BindView(R.id.text_title_push)
    public TextView mTextTitlePush;
    @BindView(R.id.ll_choose_push_remind_layout)
    public LinearLayout llChoosePushRemindLayout;
    @BindView(R.id.rl_switch_system_push_notify_layout)
    public RelativeLayout rlSwitchSystemPushNotifyLayout;
    @BindView(R.id.ll_system_push_notify_layout)
    public LinearLayout llSystemPushNotifyLayout;
    @BindView(R.id.iv_red)
    public ImageView ivRed;
    @BindView(R.id.iv_weather_alert_red)
    public ImageView ivWeatherAlertRed;
    @BindView(R.id.text_weather_notification)
    public TextView mTextWeatherNotification;
    @BindView(R.id.rl_check_version_update)
    public LinearLayout rlCheckVersionUpdate;
    @BindView(R.id.text_new_version)
    public TextView mTextNewVersion;
    @BindView(R.id.tv_weather_push_system_switch)
    public TextView tvWeatherPushSystemSwitch;
    @BindView(R.id.text_animation_switch)
    public TextView mTextAnimation;
    @BindView(R.id.rlyt_animation_switch)
    public RelativeLayout mAnimSwitchRylt;
    /**
     * Refreshed on every onResume, whereas isSupportAnim is computed once in initData.
     */
    public boolean notificationsEnabled;
    public boolean isSupportAnim;
    public ConfigRequest mConfigRequest;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields above from this activity's content view.
        ButterKnife.bind(this);

    }

    @Override
    public void setStatusBar() {
        // 设置颜色
        StatusBarUtils2.setStatusBarColor(this, getResources().getColor(R.color.jk_comm_bg_color), 0);
        // Dark status-bar icons, with the full-screen flag taken from the base class.
        StatusBarFontUtil.setLightMode(this, true, isUseFullScreenMode());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SettingsComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The new-version hint is only ever made visible here, never hidden, so it reflects AppConfig
     * when the screen opens. The animation row is hidden when AnimationSupportUtils reports no
     * support.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置颜色
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils2.setTransparent(this);
        tvVersionInfo.setText("版本" + AppVersionUtils.getVersionName());
        //展示最新版本小红点
        if (AppConfig.getInstance().isHasNewVersion()) {
            mTextNewVersion.setVisibility(View.VISIBLE);
        }
        commonTitleLayout.setTitle("设置");
        //判断是否支持动画
        isSupportAnim = AnimationSupportUtils.isAnimationSupported(this);
        if (!isSupportAnim) {
            mAnimSwitchRylt.setVisibility(View.GONE);
        } else {
            mAnimSwitchRylt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Seven keys are read, each defaulting to true when missing. Each switch gets its stored state
     * before its new listener is attached, so on the first run the restore is not reported to the
     * new listener. This runs on every onResume, replacing the listeners each time.
     */
    private void initListener() {
        boolean todayWeatherSwitchStatus = PreferenceHelper.getInstance().getBoolean(
                "todayWeatherSwitch", true);
        boolean tomorrowWeatherSwitchStatus = PreferenceHelper.getInstance().getBoolean(
                "tomorrowWeatherSwitch", true);
        boolean warnWeatherSwitchStatus = PreferenceHelper.getInstance().getBoolean(
                "warnWeatherSwitch", true);
        boolean rainRemindSwitchStatus = PreferenceHelper.getInstance().getBoolean(
                "rainRemindSwitch", true);
        boolean airQualitySwitchStatus = PreferenceHelper.getInstance().getBoolean(
                "airQualitySwitch", true);
        boolean animConsultationSwitchStatus = PreferenceHelper.getInstance().getBoolean(
                "setting_switch_anim", true);
        boolean notificationSwitchStatus = PreferenceHelper.getInstance().getBoolean(
                "notification_switchkey", true);
        todayWeatherSwitch.setChecked(todayWeatherSwitchStatus);
        todayWeatherSwitch.setOnCheckedChangeListener(new TodayWeatherSwitchListener(this));
        tomorrowWeatherSwitch.setChecked(tomorrowWeatherSwitchStatus);
        tomorrowWeatherSwitch.setOnCheckedChangeListener(new TomorrowWeatherSwitchListener(this));
        warnWeatherSwitch.setChecked(warnWeatherSwitchStatus);
        warnWeatherSwitch.setOnCheckedChangeListener(new WarnWeatherSwitchListener(this));
        airQualitySwitch.setChecked(airQualitySwitchStatus);
        airQualitySwitch.setOnCheckedChangeListener(new AirQualitySwitchListener(this));
        animationConsultationSwitch.setChecked(animConsultationSwitchStatus);
        animationConsultationSwitch.setOnCheckedChangeListener(new AnimationSwitchListener(this));
        rainRemindSwitch.setChecked(rainRemindSwitchStatus);
        rainRemindSwitch.setOnCheckedChangeListener(new RainRemindSwitchListener(this));
        notificationSwitch.setChecked(notificationSwitchStatus);
        notificationSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page view opened at the end of onResume.
        NPStatistic.onViewPageEnd("set_page", "editcity_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so that returning from the system notification screen updates
        // the layout at once.
        notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // Reset here so the flag set by the weather-alert tap is true only until this screen
        // resumes.
        AgreementNavigator.isAlertSettingOpened = false;
        // With notifications allowed, push choices, the weather notification row and desktop tools
        // show, and the system-permission prompt hides; when they are not allowed, all four flip.
        if (notificationsEnabled) {
            llChoosePushRemindLayout.setVisibility(View.VISIBLE);
            llSystemPushNotifyLayout.setVisibility(View.GONE);
            mRlNotificationWeather.setVisibility(View.VISIBLE);
            mRlDesktopTools.setVisibility(View.VISIBLE);
            mTextTitlePush.setText(getText(R.string.setting_notification_agree));
        } else {
            llChoosePushRemindLayout.setVisibility(View.GONE);
            llSystemPushNotifyLayout.setVisibility(View.VISIBLE);
            mRlNotificationWeather.setVisibility(View.GONE);
            mRlDesktopTools.setVisibility(View.GONE);
            mTextTitlePush.setText(getText(R.string.setting_notification_deny));
        }
        isShowWidgetRedView();
        isShowSuspendedRedView();
        // Re-applies stored switch values on each resume so values changed elsewhere appear.
        initListener();
        NPStatistic.onViewPageStart("set_page");
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Presenter-requested navigation goes through ActivityLauncher rather than startActivity.
        ActivityLauncher.launch(this, intent);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.desktop_tools_rl, R.id.rl_switch_system_push_notify_layout, R.id.rl_privacy_setting,
            R.id.rl_user_protocol,
            R.id.text_logout, R.id.weather_alert_rl,
            R.id.rl_about_us, R.id.rl_check_version_update, R.id.rl_privacy_policy, R.id.rl_privacy_protection_guide, R.id.rl_privacy_protection_technical_measures, R.id.rl_privacy_protection_values})
    public void onViewClicked(View view) {
        // Every listed click is dropped whenever ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.desktop_tools_rl:
                NPStatisticHelper.setClick("桌面小插件", "5");
                // The red-dot flag is cleared before the widget screen opens, and the refresh then
                // hides ivRed: the flag is true, so the dot shows; after the tap it is false, so
                // the dot is GONE.
                SpHelper.putBoolean("setting_in_red_key", false);
                startActivity(new Intent(this, AppWidgetSettingActivity.class));
                isShowWidgetRedView();
                break;
            case R.id.rl_about_us:
                NPStatisticHelper.setClick("关于我们", "8");
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rl_switch_system_push_notify_layout:
                NotificationSettingsJumper.open(this);
                break;
            case R.id.rl_check_version_update:
                NPStatisticHelper.setClick("版本", "7");
                // The update check starts only when NetworkUtils.isNetworkAvailable passes. Otherwise the
                // no-network toast is shown.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    LocationEventManager.getInstance().checkVersion(this, new UpdateCheckListener(this));
                } else {
                    ToastUtils.show(getString(R.string.toast_string_tips_no_net));
                }
                break;
            case R.id.rl_user_protocol:
                AgreementNavigator.openAgreement(this, GlobalConstant.PRIVACY_user_H5);
                break;
            case R.id.weather_alert_rl:
                // Marks that the alert setup was entered; onResume clears it again.
                AgreementNavigator.isAlertSettingOpened = true;
                NPDeskStatisticHelper.setClick();
                // Same pattern as the widget dot: the flag is cleared, the overlay-permission
                // screen opens, and ivWeatherAlertRed is re-evaluated.
                SpHelper.putBoolean(WeatherAlertManager.KEY_RED_DOT, false);
                WeatherAlertManager.openOverlayPermission(this);
                isShowSuspendedRedView();
                break;
            case R.id.text_logout:
                // Logout is delegated; LogoutListener receives the result.
                LocationEventManager.getInstance().logout(this, new LogoutListener(this));
                break;
            case R.id.rl_privacy_setting:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_privacy_policy:
                AgreementNavigator.openAgreement(this, GlobalConstant.PRIVACY_NEW_PROTOCOL_H5);
                break;

            case R.id.rl_privacy_protection_guide:
                AgreementNavigator.openAgreement(this, GlobalConstant.PRIVACY_GUIDES_H5);
                break;

            case R.id.rl_privacy_protection_technical_measures:
                AgreementNavigator.openAgreement(this, GlobalConstant.PRIVACY_TECHNOLOGY_PROTECT_H5);
                break;

            case R.id.rl_privacy_protection_values:
                AgreementNavigator.openAgreement(this, GlobalConstant.PRIVACY_VALUE_H5);
                break;
        }
    }


    private void isShowWidgetRedView() {
        // The flag defaults to true, so the dot shows until the desktop-tools row is tapped once.
        if (SpHelper.getBoolean("setting_in_red_key", true)) {
            ivRed.setVisibility(View.VISIBLE);
        } else {
            ivRed.setVisibility(View.GONE);
        }
    }

    private void isShowSuspendedRedView() {
        // Uses WeatherAlertManager.KEY_RED_DOT with a true default, so the alert dot shows until
        // the alert row is tapped.
        if (SpHelper.getBoolean(WeatherAlertManager.KEY_RED_DOT, true)) {
            ivWeatherAlertRed.setVisibility(View.VISIBLE);
        } else {
            ivWeatherAlertRed.setVisibility(View.GONE);
        }
    }


}
