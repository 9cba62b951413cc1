/*
 * Takes the alert list either from intent extras or, when none arrived, from the presenter.
 * launch() and clickNotifyLaunch() build the same intent. initData() sets the title from the
 * followed-city database, and showAlerts(), which the presenter also calls back, fills the pages
 * and tabs.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.agile.frame.di.component.AppComponent;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.modules.alertDetail.di.component.DaggerAlertWarnDetailComponent;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.adapter.AlertWarnDetailPagerAdapter;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The weather alerts of a city, one page each, with a tab per alert above them. The home page's
 * alert row and the alert notification hand over their list; a route ("/app/AlertWarnDetailActivity"
 * with "areaCode" and "currentAlertId") has the area's alerts fetched from the server.
 */
@Route(path = "/app/AlertWarnDetailActivity")
public class AlertWarnDetailActivity extends BaseBusinessPresenterActivity<AlertWarnDetailPresenter> implements AlertWarnDetailContract.View {
    /**
     * These intent extra keys are shared by the launch helpers, initData() and route callers.
     */
    public static final String KEY_CURRENT_INDEX = "currentIndex";
    public static final String KEY_WARN_LIST = "warnWeatherPushEntities";
    public static final String KEY_AREA_CODE = "areaCode";
    public static final String KEY_CURRENT_ALERT_ID = "currentAlertId";

    public ImageView ivAlertWarnDetailBack;
    public MarqueeTextView tvAlertWarnDetailCityName;
    public FrameLayout flAlertWarnDetailHeadLayout;
    public ViewPager alertWarnDetailPager;
    public MagicIndicator magicIndicator;

    /**
     * One adapter serves the activity's whole lifetime, and showAlerts() replaces its data instead
     * of creating a new adapter.
     */
    public final AlertWarnDetailPagerAdapter mPagerAdapter = new AlertWarnDetailPagerAdapter();

    /**
     * A null context is ignored. The list may be null or empty, and then initData() fetches by
     * area code if one was given.
     */
    public static void launch(Context context, int currentIndex, ArrayList<WarnWeatherPushEntity> list, String areaCode) {
        if (context == null) {
            return;
        }
        context.startActivity(intent(context, currentIndex, list, areaCode));
    }

    /** From an alert notification: the screen opens in a task of its own. */
    public static void clickNotifyLaunch(Context context, int currentIndex, ArrayList<WarnWeatherPushEntity> list) {
        if (context == null || list == null || list.isEmpty()) {
            return;
        }
        // The area code comes from the first alert, which is why an empty list is rejected above.
        context.startActivity(intent(context, currentIndex, list, list.get(0).getAreaCode()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The ArrayList is put as a Serializable extra, and initData() reads it back with
     * getSerializableExtra.
     */
    private static Intent intent(Context context, int currentIndex, ArrayList<WarnWeatherPushEntity> list, String areaCode) {
        return new Intent(context, AlertWarnDetailActivity.class)
                .putExtra(KEY_CURRENT_INDEX, currentIndex)
                .putExtra(KEY_WARN_LIST, list)
                .putExtra(KEY_AREA_CODE, areaCode);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a new component for this activity instance with the activity as the view, and
        // injects the presenter into mPresenter.
        DaggerAlertWarnDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alert_warn_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        ivAlertWarnDetailBack.setOnClickListener(v -> finish());
        // The adapter is set before any data arrives, so the pager stays empty until showAlerts()
        // supplies a list.
        alertWarnDetailPager.setAdapter(mPagerAdapter);
        String areaCode = getIntent().getStringExtra(KEY_AREA_CODE);
        // An empty area code or a city that is not followed leaves the title unset.
        AttentionCityEntity city = TextUtils.isEmpty(areaCode) ? null : AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
        if (city != null) {
            tvAlertWarnDetailCityName.setText(city.getCityName());
        }
        Serializable list = getIntent().getSerializableExtra(KEY_WARN_LIST);
        // A non-empty list extra wins, and the server is asked only when none came and an area
        // code exists. With neither, the screen stays empty.
        if (list instanceof List && !((List<?>) list).isEmpty()) {
            // The unchecked cast takes the items to be WarnWeatherPushEntity, and the index
            // defaults to 0 when the extra is absent.
            showAlerts((List<WarnWeatherPushEntity>) list, getIntent().getIntExtra(KEY_CURRENT_INDEX, 0));
        } else if (!TextUtils.isEmpty(areaCode)) {
            mPresenter.requestAlerts(areaCode, getIntent().getStringExtra(KEY_CURRENT_ALERT_ID));
        }
    }

    @Override
    public void showAlerts(final List<WarnWeatherPushEntity> alerts, int currentIndex) {
        // Each call builds a new navigator, so a second delivery replaces both the pages and the
        // tabs.
        mPagerAdapter.setAlerts(alerts);
        CommonNavigator navigator = new CommonNavigator(this);
        // With three alerts or fewer the tabs split the width evenly, and with more the strip
        // scrolls.
        navigator.setAdjustMode(alerts.size() <= 3);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The navigator reads the same list the adapter received, which keeps the tab
                // count equal to the page count.
                return alerts.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                // Each tab shows the alert's type followed by a fixed suffix.
                title.setText(alerts.get(index).getType() + "预警");
                title.setNormalColor(Color.parseColor("#99FFFFFF"));
                title.setSelectedColor(Color.WHITE);
                // Tapping a tab moves the pager, and the binding below moves the tab strip along
                // with the pager.
                title.setOnClickListener(v -> alertWarnDetailPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(magicIndicator, alertWarnDetailPager);
        // An out-of-range index leaves the pager on its first page. For example, index 4 with
        // three alerts is ignored.
        if (currentIndex >= 0 && currentIndex < alerts.size()) {
            // Passing false skips the scroll animation, so the chosen alert shows at once.
            alertWarnDetailPager.setCurrentItem(currentIndex, false);
            // The indicator is told directly, so its selected tab matches the page even when no
            // scroll event fires.
            magicIndicator.onPageSelected(currentIndex);
        }
    }

    /**
     * Messages are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
