/*
 * Connects a SettingsActivity to the views of its layout and undoes that link on teardown. The
 * constructor looks up each required view by id and stores it in the activity's fields. For the
 * twelve clickable rows it also keeps the view in a field of this binding and attaches a listener
 * that receives both this binding and the activity. unbind reverses that work: it clears the
 * activity's fields, detaches every listener and drops the stored views. It must run once, after
 * the constructor, because a second call throws.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.AboutUsClickListener;
import unnamed.CheckVersionClickListener;
import unnamed.DesktopToolsClickListener;
import unnamed.PrivacyGuideClickListener;
import unnamed.PrivacyPolicyClickListener;
import unnamed.PrivacySettingClickListener;
import unnamed.PrivacyTechnicalClickListener;
import unnamed.PrivacyValuesClickListener;
import unnamed.SystemPushNotifyClickListener;
import unnamed.UserProtocolClickListener;
import unnamed.WeatherAlertClickListener;
import unnamed.LogoutClickListener;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, and unbind also reads null
   * here as the sign of a repeated call.
   */
  public SettingsActivity activity;

  /**
   * Views that carry click listeners, kept so unbind can remove each listener. The constructor
   * sets all twelve and unbind clears them.
   */
  public View systemPushNotifyView;
  public View checkVersionUpdateView;
  public View desktopToolsView;
  public View aboutUsView;
  public View weatherAlertView;
  public View privacySettingView;
  public View privacyValuesView;
  public View privacyGuideView;
  public View privacyTechnicalMeasuresView;
  public View privacyPolicyView;
  public View userProtocolView;
  public View logoutView;

  /**
   * Convenience form that uses the activity window's decor view as the search root, so ids are
   * looked up across the whole window content.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call takes the source view, an id and a description used in its error
   * message. A missing id or a wrong view type fails here, so the layout must contain every id
   * listed below.
   */
  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    // Stored first so unbind can later find the activity whose fields it must clear.
    this.activity = target;

    target.todayWeatherSwitch = Utils.findRequiredViewAsType(source, R.id.today_weather_switch, "field 'todayWeatherSwitch'", SwitchButton.class);
    target.tomorrowWeatherSwitch = Utils.findRequiredViewAsType(source, R.id.tomorrow_weather_switch, "field 'tomorrowWeatherSwitch'", SwitchButton.class);
    target.warnWeatherSwitch = Utils.findRequiredViewAsType(source, R.id.warn_weather_switch, "field 'warnWeatherSwitch'", SwitchButton.class);
    target.airQualitySwitch = Utils.findRequiredViewAsType(source, R.id.air_quality_switch, "field 'airQualitySwitch'", SwitchButton.class);
    target.animationConsultationSwitch = Utils.findRequiredViewAsType(source, R.id.animation_consultation_switch, "field 'animationConsultationSwitch'", SwitchButton.class);
    target.rainRemindSwitch = Utils.findRequiredViewAsType(source, R.id.rain_remind_switch, "field 'rainRemindSwitch'", SwitchButton.class);
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notificationSwitch'", SwitchButton.class);

    target.llChoosePushRemindLayout = Utils.findRequiredViewAsType(source, R.id.ll_choose_push_remind_layout, "field 'llChoosePushRemindLayout'", LinearLayout.class);
    target.tvWeatherPushSystemSwitch = Utils.findRequiredViewAsType(source, R.id.tv_weather_push_system_switch, "field 'tvWeatherPushSystemSwitch'", TextView.class);
    target.llSystemPushNotifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_system_push_notify_layout, "field 'llSystemPushNotifyLayout'", LinearLayout.class);
    // Reused holder: each clickable row is fetched as a plain View, cast into a typed activity
    // field where one exists, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_switch_system_push_notify_layout, "field 'rlSwitchSystemPushNotifyLayout' and method 'onViewClicked'");
    target.rlSwitchSystemPushNotifyLayout = Utils.castView(view, R.id.rl_switch_system_push_notify_layout, "field 'rlSwitchSystemPushNotifyLayout'", RelativeLayout.class);
    // Kept in this binding so unbind can still detach the listener after the activity field is
    // nulled.
    systemPushNotifyView = view;
    // The listener receives this binding and the activity; what it does on a click is decided in
    // its own class.
    view.setOnClickListener(new SystemPushNotifyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_check_version_update, "field 'rlCheckVersionUpdate' and method 'onViewClicked'");
    // This row is typed as LinearLayout, unlike the RelativeLayout rows, so the layout element
    // with this id must be a LinearLayout or the cast fails.
    target.rlCheckVersionUpdate = Utils.castView(view, R.id.rl_check_version_update, "field 'rlCheckVersionUpdate'", LinearLayout.class);
    checkVersionUpdateView = view;
    view.setOnClickListener(new CheckVersionClickListener(this, target));
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
    target.mTextNewVersion = Utils.findRequiredViewAsType(source, R.id.text_new_version, "field 'mTextNewVersion'", TextView.class);
    target.mTextTitlePush = Utils.findRequiredViewAsType(source, R.id.text_title_push, "field 'mTextTitlePush'", TextView.class);
    target.mTextWeatherNotification = Utils.findRequiredViewAsType(source, R.id.text_weather_notification, "field 'mTextWeatherNotification'", TextView.class);
    target.mTextAnimation = Utils.findRequiredViewAsType(source, R.id.text_animation_switch, "field 'mTextAnimation'", TextView.class);
    target.mAnimSwitchRylt = Utils.findRequiredViewAsType(source, R.id.rlyt_animation_switch, "field 'mAnimSwitchRylt'", RelativeLayout.class);
    target.mRlNotificationWeather = Utils.findRequiredViewAsType(source, R.id.notification_weather_switch, "field 'mRlNotificationWeather'", RelativeLayout.class);
    //桌面工具
    view = Utils.findRequiredView(source, R.id.desktop_tools_rl, "field 'mRlDesktopTools' and method 'onViewClicked'");
    target.mRlDesktopTools = Utils.castView(view, R.id.desktop_tools_rl, "field 'mRlDesktopTools'", RelativeLayout.class);

    desktopToolsView = view;
    view.setOnClickListener(new DesktopToolsClickListener(this, target));


    // Plain lookups with no listener: these fields only give the activity access to the views.
    target.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
    target.ivWeatherAlertRed = Utils.findRequiredViewAsType(source, R.id.iv_weather_alert_red, "field 'ivWeatherAlertRed'", ImageView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    // From here on the rows are bound only for clicks. The activity has no field for them, so the
    // view reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new AboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.weather_alert_rl, "method 'onViewClicked'");
    weatherAlertView = view;
    view.setOnClickListener(new WeatherAlertClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacy_setting, "method 'onViewClicked'");
    privacySettingView = view;
    view.setOnClickListener(new PrivacySettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacy_protection_values, "method 'onViewClicked'");
    privacyValuesView = view;
    view.setOnClickListener(new PrivacyValuesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacy_protection_guide, "method 'onViewClicked'");
    privacyGuideView = view;
    view.setOnClickListener(new PrivacyGuideClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacy_protection_technical_measures, "method 'onViewClicked'");
    privacyTechnicalMeasuresView = view;
    view.setOnClickListener(new PrivacyTechnicalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_user_protocol, "method 'onViewClicked'");
    userProtocolView = view;
    view.setOnClickListener(new UserProtocolClickListener(this, target));
    // The logout entry is looked up by a text id but is handled the same way as the rows above.
    view = Utils.findRequiredView(source, R.id.text_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this binding's own reference is
    // dropped.
    SettingsActivity target = this.activity;
    // Throwing on a second call limits teardown to one pass, and the field is nulled right after
    // to mark it done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Clearing the activity's view fields lets the destroyed view tree be released while the
    // activity object lives on.
    target.todayWeatherSwitch = null;
    target.tomorrowWeatherSwitch = null;
    target.warnWeatherSwitch = null;
    target.airQualitySwitch = null;
    target.animationConsultationSwitch = null;
    target.rainRemindSwitch = null;
    target.notificationSwitch = null;
    target.llChoosePushRemindLayout = null;
    target.tvWeatherPushSystemSwitch = null;
    target.llSystemPushNotifyLayout = null;
    target.rlSwitchSystemPushNotifyLayout = null;
    target.rlCheckVersionUpdate = null;
    target.tvVersionInfo = null;
    target.mTextNewVersion = null;
    target.mTextTitlePush = null;
    target.mTextWeatherNotification = null;
    target.mTextAnimation = null;
    target.mAnimSwitchRylt = null;
    target.mRlNotificationWeather = null;
    target.mRlDesktopTools = null;
    target.commonTitleLayout = null;
    target.ivWeatherAlertRed = null;
    target.ivRed = null;

    // Each listener is detached before its view reference is dropped. The listener holds both this
    // binding and the activity, so the view would otherwise keep them reachable.
    systemPushNotifyView.setOnClickListener(null);
    systemPushNotifyView = null;
    checkVersionUpdateView.setOnClickListener(null);
    checkVersionUpdateView = null;
    desktopToolsView.setOnClickListener(null);
    desktopToolsView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    weatherAlertView.setOnClickListener(null);
    weatherAlertView = null;
    privacySettingView.setOnClickListener(null);
    privacySettingView = null;
    privacyValuesView.setOnClickListener(null);
    privacyValuesView = null;
    privacyGuideView.setOnClickListener(null);
    privacyGuideView = null;
    privacyTechnicalMeasuresView.setOnClickListener(null);
    privacyTechnicalMeasuresView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
