/*
 * Backs the settings page for the one-row (4x1 and 5x1) desktop weather widgets. It shows a seek
 * bar for the widget background transparency, two help rows that open web pages, and an add button
 * that asks the launcher to pin a 4x1 widget. The transparency is loaded from preferences in
 * initData before the seek-bar listener is attached. When the page was entered with skipType 1 and
 * isChangeBackground has been raised, onPause pushes a refresh and update through AppWidgetHelper.
 * The view fields are filled by ButterKnife in onViewCreated, so every later lifecycle step can
 * use them.
 */
package com.pelvivel.jk.weather.modules.desktoptools.fragment;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.constant.H5UrlConstant;
import com.pelvivel.jk.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.ZgAppWidget4X1Receiver;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.ZgAppWidget5X1Receiver;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import unnamed.AlphaSeekX1Listener;
import unnamed.AppWidgetHelper;
import unnamed.AgreementNavigator;
import unnamed.SpHelper;
import unnamed.WidgetAddFlag;
import unnamed.WidgetSupportUtil;

public class AppWidgetX1SetFragment extends Fragment {

    @BindView(R.id.iv_shili01)
    public ImageView ivShili01;
    @BindView(R.id.effect_rl)
    public RelativeLayout effectRl;
    @BindView(R.id.current_progress)
    public TextView currentProgress;
    @BindView(R.id.seekBar)
    public AppCompatSeekBar seekBar;
    @BindView(R.id.content_ll)
    public LinearLayout contentLl;
    @BindView(R.id.deal_one)
    public RelativeLayout dealOne;
    @BindView(R.id.deal_two)
    public RelativeLayout dealTwo;

    @BindView(R.id.tv_add_widget)
    public TextView addWidgetTv;


    /**
     * Entry type taken from the arguments; only the value 1 lets onPause push widget changes.
     */
    public int skipType = 0;   //默认值为0
    /**
     * Seek-bar value loaded from preference key widget_bg_alpha_x1, 70 when nothing is stored.
     */
    public int currentFloat;
    /**
     * Combined with skipType == 1 in onPause; it starts false, so leaving the page with no change
     * triggers no widget update.
     */
    public boolean isChangeBackground = false;

    /**
     * True when AppWidgetHelper reports at least one 4x1 or 5x1 widget at initData time; this
     * class does not recompute it later.
     */
    public boolean isHasWidgetx1;


    /**
     * @param skipType 跳转进入此页时 的类型
     */
    public static AppWidgetX1SetFragment newInstance(int skipType) {
        AppWidgetX1SetFragment appWidgetX1SetFragment = new AppWidgetX1SetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("skipType", skipType);
        appWidgetX1SetFragment.setArguments(bundle);
        return appWidgetX1SetFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appwidget_x1, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen here, before onActivityCreated, because initData, initListener and
        // checkAddWidget all dereference the bound views.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are absent when the fragment is built without newInstance, and skipType then
        // keeps 0.
        if (getArguments() != null) {
            skipType = getArguments().getInt("skipType", 0);
        }

        // Data is loaded before the listener is attached, so the setProgress call in initData does
        // not reach AlphaSeekX1Listener.
        initData();
        initListener();
        checkAddWidget();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Widgets are redrawn only when leaving a page entered with type 1 after a background
        // change, so a plain visit costs no update.
        if (skipType == 1 && isChangeBackground) {
            changeAppWidget();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static dispatching flag on DispatcherActivity when this page is destroyed.
        DispatcherActivity.dispatching = false;
    }

    /**
     * 变更widget 样式
     */
    public void changeAppWidget() {
        AppWidgetHelper.getInstance().refresh(getContext());
        AppWidgetHelper.getInstance().update(getContext());
    }

    private void initData() {

        currentFloat = SpHelper.getInt("widget_bg_alpha_x1", 70);
        seekBar.setProgress(currentFloat);
        currentProgress.setText(currentFloat + "%");
        // The seek value is a transparency percentage, so it is inverted before scaling to 0–255:
        // 70 gives (100 − 70) / 100 × 255 = 76.5, truncated to 76.
        effectRl.getBackground().setAlpha((int) ((100 - currentFloat) / 100.0f * 255));

        // Either size counts; one widget of either kind makes the flag true.
        isHasWidgetx1 = AppWidgetHelper.getInstance().hasWidget(getContext(), ZgAppWidget4X1Receiver.class)
                || AppWidgetHelper.getInstance().hasWidget(getContext(), ZgAppWidget5X1Receiver.class);
    }


    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new AlphaSeekX1Listener(this));
    }


    @OnClick({R.id.deal_one, R.id.deal_two, R.id.tv_add_widget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deal_one:
                jumpHelpH5Page(H5UrlConstant.WIDGETS_DESKTOP, "如何添加桌面插件");
                break;
            case R.id.deal_two:
                jumpHelpH5Page(H5UrlConstant.WIDGETS_STAGNATION, "插件停滞解决方案");
                break;
            case R.id.tv_add_widget:
                // Pin requests need API 26, so on API 24–25 the button can be visible and a tap
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WidgetAddFlag.enabled = true;
                    addData();
                }
                break;
        }

    }

    private void checkAddWidget() {
        // The add button shows only on API 24 or higher and when WidgetSupportUtil allows it.
        boolean showAdd = WidgetSupportUtil.isSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        addWidgetTv.setVisibility(showAdd ? View.VISIBLE : View.GONE);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void addData() {
        // Raised before the request and lowered only when an exception is thrown.
        AgreementNavigator.addPending = true;
        NPDeskStatisticHelper.npClickView("plugin_add_click", "widgets_page", "一键添加");
        AppWidgetManager appWidgetManager = getActivity().getSystemService(AppWidgetManager.class);
        // The 4x1 provider is requested on every tap; the 5x1 one is never requested here.
        ComponentName componentName = new ComponentName(getActivity(), ZgAppWidget4X1Receiver.class);
        try {
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedShortcutCallbackIntent = new Intent("WidgetReceiverAction");
                // With request code 0 and FLAG_UPDATE_CURRENT, repeated taps reuse one
                // PendingIntent; the system sends this broadcast only once the widget is pinned.
                PendingIntent successCallback = PendingIntent.getBroadcast(getContext(), 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
            }
        } catch (Exception e) {
            AgreementNavigator.addPending = false;
            e.printStackTrace();
        }
    }

    /**
     * Shared by both help rows; only the url and title differ, and the styling flags are fixed.
     */
    public void jumpHelpH5Page(String url, String title) {
        WebPageEntity entity = new WebPageEntity();
        entity.url = url;
        entity.title = title;
        entity.isDarkFont = false;
        entity.isBlueStyle = true;
        entity.isShowCloseButton = true;
        Intent intent = new Intent(getContext(), WebpageActivity.class);
        intent.putExtra("webpage_entity", entity);
        startActivity(intent);
    }


}
