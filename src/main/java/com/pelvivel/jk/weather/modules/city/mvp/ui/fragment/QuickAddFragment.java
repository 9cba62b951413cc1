/*
 * Shows a grid of recommended cities on the add-city screen and handles taps on them. initData
 * sets up retry handlers on the status view, asks the presenter for recommended areas and fills
 * the location hint; the presenter answers through showHotCityScene or onError. The adapter and
 * its three-column grid are built on the first non-empty list, and later lists only replace the
 * adapter's data. hasRecommendAreas records that a load has succeeded, so checkRecommendAreas
 * retries only until then. Tapping a city either switches to it through an event-bus post and
 * closes the activity, or asks the presenter to save it as a followed city.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.itemDecoration.GridSpacingItemDecoration;
import com.pelvivel.jk.weather.modules.city.adapters.AddAttentionCityAdapter;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.events.AddLocationEvent;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.QuickAddPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.events.LocationCompleteEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.CityItemClickListener;
import unnamed.ClickUtils2;
import unnamed.DialogUtils;
import unnamed.HotCitySpanSizeLookup;
import unnamed.QuickAddComponent;
import unnamed.QuickAddContract;
import unnamed.RefreshCallback;
import unnamed.ToastUtils;
import unnamed.NetworkUtils;
import unnamed.LogUtils;
import unnamed.ActivityLauncher;
import unnamed.AttentionCityConverter;

/**
 * 热门城市切换
 */
public class QuickAddFragment extends BaseFragment<QuickAddPresenter> implements QuickAddContract.View {
    public static final String TAG = "QuickAddFragment";
    @BindView(R.id.city_recycle_view)
    public RecyclerView cityRecycleView;
    @BindView(R.id.tv_location_city_hint)
    public TextView tvLocationCityHint;
    @BindView(R.id.tv_no_location_hint)
    public TextView tvNoLocationCityHint;
    @BindView(R.id.tv_click_location)
    public TextView tvClickLocation;
    @BindView(R.id.status_view)
    public StatusView mStatusView;
    public AddAttentionCityAdapter addAttentionCityAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set to true the first time a non-empty list reaches showHotCityScene and never set back to
     * false here, so after one success checkRecommendAreas stops re-requesting. It is volatile so
     * a write on one thread is seen by readers on another.
     */
    public volatile boolean hasRecommendAreas = false;//判断刷新列表和展示列表的关键

    /**
     * The argument bundle is empty. It is attached so getArguments() returns a bundle rather than
     * null.
     */
    public static QuickAddFragment newInstance() {
        QuickAddFragment fragment = new QuickAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getActivity() returns null once the fragment is detached, so the finish call is skipped
     * then.
     */
    private void finishCurrentActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this fragment, then injects
        // this fragment's dependencies, which include mPresenter.
        QuickAddComponent.builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zx_fragment_quick_add, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "QuickAddFragment->initData()");
        // The error and empty states both get transparent backgrounds and the same retry action, a
        // new recommended-area request with no callback. isFastClick drops repeated taps.
        mStatusView.config(new StatusViewBuilder.Builder()
                .setNetErrorBgColor(R.color.transparent)
                .setOnErrorRetryClickListener(v -> {
                            if (ClickUtils2.isFastClick()) return;
                            mPresenter.getRecommendArea(getActivity(), null);
                        }
                )
                .setEmptyErrorBgColor(R.color.transparent)
                .setOnEmptyRetryClickListener(v -> {
                            if (ClickUtils2.isFastClick()) return;
                            mPresenter.getRecommendArea(getActivity(), null);
                        }
                )
                .build()
        );
        // First load of recommended areas. The location hint is filled at once from stored data
        // and does not wait for this request.
        mPresenter.getRecommendArea(getActivity(), null);
        showLocationCityHint();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "QuickAddFragment->onCreate()");
        // The returned bundle is not used.
        getArguments();
    }

    @Override
    public void showHotCityScene(List<CityModel> cityModels) {
        LogUtils.info(TAG, "QuickAddFragment->showHotCityScene()");
        // A null or empty list shows the empty view and leaves hasRecommendAreas unchanged, so
        // checkRecommendAreas will still retry.
        if (cityModels != null && !cityModels.isEmpty()) {
            mStatusView.setCurViewGone();

            LogUtils.info(TAG, "QuickAddFragment->showHotCityScene()->cityModels.size:" + cityModels.size());
            hasRecommendAreas = true;
            // On later loads only the data is swapped. The listeners, decoration and layout
            // manager set on the first load stay in place, so the item decoration is never added
            // twice.
            if (addAttentionCityAdapter != null) {
                addAttentionCityAdapter.setNewData(cityModels);
            } else {
                addAttentionCityAdapter = new AddAttentionCityAdapter(getActivity(), cityModels);
                cityRecycleView.setAdapter(addAttentionCityAdapter);
                initCityListener(cityModels);
                GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_8));
                // The field is typed LinearLayoutManager, which GridLayoutManager extends, so the
                // next line casts it back to set the span lookup.
                layoutManager = new GridLayoutManager(getActivity(), 3);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new HotCitySpanSizeLookup(QuickAddFragment.this, cityModels));
                cityRecycleView.addItemDecoration(itemDecoration);
                cityRecycleView.setLayoutManager(layoutManager);
            }
        } else {
            showEmptyView();
        }

    }

    @Override
    public void onError() {
        // After the error view is shown, the status view's first child is taken as the error
        // layout. Its icon, tip and settings views are made transparent when present, and each
        // lookup is null-checked because a layout may lack any of them.
        mStatusView.showErrorView();

        if (mStatusView.getChildCount() > 0) {
            View childAt = mStatusView.getChildAt(0);
            if (childAt.findViewById(R.id.sv_error_icon) != null)
                childAt.findViewById(R.id.sv_error_icon).setBackgroundResource(R.color.transparent);
            if (childAt.findViewById(R.id.sv_error_tip) != null)
                childAt.findViewById(R.id.sv_error_tip).setBackgroundResource(R.color.transparent);
            if (childAt.findViewById(R.id.text_go_to_setting) != null)
                childAt.findViewById(R.id.text_go_to_setting).setBackgroundResource(R.color.transparent);
        }

    }


    /**
     * Runs once, when the adapter is first built. The cityModels captured here is only checked for
     * null; the tapped item is read from the adapter's current data.
     */
    private void initCityListener(List<CityModel> cityModels) {
        if (addAttentionCityAdapter != null) {

            addAttentionCityAdapter.setOnItemClickListener(new CityItemClickListener(QuickAddFragment.this));

            addAttentionCityAdapter.setOnItemChildClickListener(
                    (adapter, view, i) -> {
                        // Debounce: a tap within 1500 ms of the last accepted tap is ignored, and
                        // an ignored tap does not move lastBackPress. Example: taps at 10000,
                        // 11200 and 11600 ms; 11200 is ignored (1200 < 1500) and 11600 is accepted
                        // (1600 ≥ 1500).
                        long newTimeMillis = System.currentTimeMillis(); //系统当前时间
                        if (newTimeMillis - lastBackPress < 1500) {
                            return;
                        } else {
                            lastBackPress = newTimeMillis;
                        }
                        if (cityModels != null) {
                            CityModel cityModel = (CityModel) adapter.getData().get(i);
                            if (cityModel == null) {
                                return;
                            }
                            AreaEntity areaEntity = cityModel.getAreaEntity();
                            if (areaEntity == null) {
                                return;
                            }
                            // Records the click with the area name and a fixed "4" value before
                            // the action is chosen.
                            NPStatisticHelper.addcityClick(areaEntity.getName(), "4");
                            // A city the user already follows needs no save. A switch event
                            // carrying the converted entity is posted and the host activity
                            // closes.
                            if (areaEntity.isHasAttentioned()) {//已经关注过了
                                EventBus.getDefault().post(new SwichAttentionDistrictEvent(AttentionCityConverter.convert(areaEntity)));
                                finishCurrentActivity();
                            } else {
                                // Saving needs a network connection; without one, only a toast is
                                // shown. The host activity is cast to AddCityActivity, so a
                                // different host would throw ClassCastException here.
                                if (NetworkUtils.isNetworkConnected(MainApp.getContext())) {
                                    mPresenter.requestSaveAttentionCity(areaEntity, (AddCityActivity) getActivity());
                                } else {
                                    ToastUtils.showShort(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                                }
                            }

                        }
                    }
            );
        }

    }

    /**
     * Time of the last accepted child click in milliseconds. It starts at 0, so the first tap
     * always passes the 1500 ms check.
     */
    public long lastBackPress = 0;

    @Override
    public void showLoading() {
        // Shows a modal loading dialog, closed by hideLoading through the same helper.
        DialogUtils.show(getContext(), "刷新中");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    private void showEmptyView() {
        mStatusView.showEmptyView();
        if (mStatusView.getChildCount() > 0) {
            View childAt = mStatusView.getChildAt(0);
            if (childAt.findViewById(R.id.sv_empty_icon) != null) {
                childAt.findViewById(R.id.sv_empty_icon).setBackgroundResource(R.color.transparent);
            }
            if (childAt.findViewById(R.id.sv_empty_tip) != null) {
                childAt.findViewById(R.id.sv_empty_tip).setBackgroundResource(R.color.transparent);
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launch(this, intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Delivered on the main thread, so the hint's text views can be changed directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(LocationCompleteEvent event) {
        showLocationCityHint();
    }

    /**
     * With no stored located city, or one with an empty name, this shows the no-location hint and
     * the "locate now" label. Otherwise it shows the city name, plus the detail address after a
     * space when there is one; for example "X" and "Y" become "X Y". It also switches the label to
     * "locate again" and hides the no-location hint. The view null checks cover calls after the
     * bindings are cleared. Any exception, such as getActivity() returning null after detach, is
     * caught and only printed.
     */
    private void showLocationCityHint() {
        try {
            AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectLocationedAttentionCity();
            if (attentionCityEntity == null || TextUtils.isEmpty(attentionCityEntity.getCityName())) {//未取到位置信息
                if (tvClickLocation != null) {
                    tvNoLocationCityHint.setVisibility(View.VISIBLE);
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.immediately_location));
                }
            } else {//取到位置信息
                if (tvLocationCityHint != null) {
                    if (TextUtils.isEmpty(attentionCityEntity.getDetailAddress())) {
                        tvLocationCityHint.setText(attentionCityEntity.getCityName());
                    } else {
                        tvLocationCityHint.setText(String.format("%s %s", attentionCityEntity.getCityName(), attentionCityEntity.getDetailAddress()));
                    }
                }
                if (tvClickLocation != null) {
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.click_again_location));
                    tvNoLocationCityHint.setVisibility(View.GONE);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The binding class puts a click listener on this view. This handler records a "relocation"
     * click and posts AddLocationEvent; it does not locate anything itself.
     */
    @OnClick(R.id.tv_click_location)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_click_location:
                NPStatisticHelper.addcityClick("relocation", "1");
                EventBus.getDefault().post(new AddLocationEvent());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Re-requests only while mPresenter exists and no non-empty list has arrived yet. Once a load
     * succeeds, calling this does nothing.
     */
    public void checkRecommendAreas() {
        LogUtils.error(TAG, "QuickAddFragment->checkRecommendAreas()");
        if (mPresenter != null && !hasRecommendAreas) {
            LogUtils.error(TAG, "QuickAddFragment->前面没有请求成功，再请求");
            mPresenter.getRecommendArea(getActivity(), null);
        }
    }

    /**
     * Always requests again, whether or not data is loaded, and hands the callback to the
     * presenter. If mPresenter is null nothing is requested and the callback is never used here.
     */
    public void requestRefreshRecommendAreas(@NonNull RefreshCallback callback) {
        LogUtils.error(TAG, "QuickAddFragment->requestRefreshRecommendAreas()");
        if (mPresenter != null) {
            mPresenter.getRecommendArea(getActivity(), callback);
        }
    }
}
