/*
 * Drives a step-by-step area picker: the presenter supplies the first list, each tap on a non-leaf
 * entry asks the presenter for its children, and the back arrow walks up again using lists cached
 * for each depth. mCurrentSelectLevel, the three select* entries and the three cached lists are
 * shared state that showAreaInfo, onClickArea and onViewClicked must keep in step. Tapping a leaf,
 * or an entry the presenter reports as having no children, asks the presenter to save it as a
 * followed city. Tapping one already followed posts a switch event and closes the host activity. A
 * header shows the last located city and can post a relocation request.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.itemDecoration.GridSpacingItemDecoration;
import com.pelvivel.jk.weather.modules.city.adapters.StepFindCityAdapter;
import com.pelvivel.jk.weather.modules.city.entitys.AreaInfoResponseEntity;
import com.pelvivel.jk.weather.modules.city.events.AddLocationEvent;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.StepFindPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.events.LocationCompleteEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AreaClickListener;
import unnamed.AttentionCityConverter;
import unnamed.CityContract;
import unnamed.FragmentComponentFactory;
import unnamed.ActivityLauncher;
import unnamed.LoadingUtils;
import unnamed.NetworkUtils;
import unnamed.ToastUtils;

/**
 * View side of CityContract: the injected mPresenter loads data and calls back into the view
 * methods here, and the adapter reports taps through onClickArea.
 */
public class StepFindFragment extends BaseFragment<StepFindPresenter> implements CityContract.View, AreaClickListener {

    public static final String TAG = "StepFindFragment";

    @BindView(R.id.city_recycle_view)
    public RecyclerView cityRecycleView;

    @BindView(R.id.tv_location_city_hint)
    public TextView tvLocationCityHint;

    @BindView(R.id.tv_no_location_hint)
    public TextView tvNoLocationCityHint;

    @BindView(R.id.tv_click_location)
    public TextView tvClickLocation;

    @BindView(R.id.tv_step_find_title)
    public TextView tvStepFindTitle;

    @BindView(R.id.iv_step_find_back)
    public ImageView stepFindBack;

    @BindView(R.id.fl_step_find_title_root)
    public LinearLayout stepFindTitleRoot;

    public StepFindCityAdapter stepFindCityAdapter;
    /**
     * Holds the first list shown, which is restored when the back arrow returns to depth 1.
     */
    public List<AreaInfoResponseEntity> provinceAreaInfoList = new ArrayList<AreaInfoResponseEntity>();
    /**
     * Children of the chosen province, cached when showAreaInfo gets level 1 so that backing out
     * of depth 3 can restore them.
     */
    public List<AreaInfoResponseEntity> cityAreaInfoList = new ArrayList<AreaInfoResponseEntity>();
    /**
     * Children of the chosen city, cached when showAreaInfo gets level 2 and restored when backing
     * out of depth 4.
     */
    public List<AreaInfoResponseEntity> districtAreaInfoList = new ArrayList<AreaInfoResponseEntity>();
    public LinearLayoutManager layoutManager;
    /**
     * Depth constants. Depth 1 shows the first list, each child list received moves one step
     * deeper up to 4, and the back arrow moves one step up.
     */
    public final int firstLevel = 1;
    public final int secondLevel = 2;
    public final int thirdLevel = 3;
    public final int fourthLevel = 4;
    /**
     * Entries tapped at depths 1, 2 and 3; each name becomes the title bar text while its children
     * are shown or restored.
     */
    public AreaInfoResponseEntity selectProvinceAreaInfoResponseEntity;
    public AreaInfoResponseEntity selectCityAreaInfoResponseEntity;
    public AreaInfoResponseEntity selectDistrictAreaInfoResponseEntity;
    public int mCurrentSelectLevel = firstLevel;
    public AreaInfoResponseEntity currentAreaInfoResponseEntity;
    /**
     * Followed cities keyed by area code. localHasAttentionedCitys fills it and showAreaInfo reads
     * it to mark entries that are already followed.
     */
    public Map<String,AttentionCityEntity> hasAttentionedCityMaps = new HashMap<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zx_fragment_step_find, container, false);
    }

    private void finishCurrentActivity(){
        Activity activity = getActivity();
        if(activity!=null){
            activity.finish();
        }
    }


    public static StepFindFragment newInstance() {
        StepFindFragment fragment = new StepFindFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponentFactory
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG,"StepFindFragment->onCreate()");

        getArguments();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG,"StepFindFragment->initData()");
        // Both presenter calls answer through showAreaInfo and localHasAttentionedCitys. The
        // followed map is not applied to the first list, because the first showAreaInfo call skips
        // the marking loop.
        mPresenter.parseData(getActivity());
        showLocationCityHint();
        mPresenter.getLocalHasAttentionedCitys();
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showAreaInfo(final int level, final List<AreaInfoResponseEntity> areaInfoResponseEntitys) {
        Log.d(TAG, "StepFindFragment->showHotCityScene()");
        // A null or empty list is dropped without changing the depth, so the user stays on the
        // list already shown.
        if (areaInfoResponseEntitys == null || areaInfoResponseEntitys.isEmpty()) {
            return;
        }
        Log.d(TAG, "StepFindFragment->initData()->areaInfoResponseEntitys.size:" + areaInfoResponseEntitys.size() + ",level:" + level);
        // The first non-empty list, whatever its level, becomes the province cache and creates the
        // adapter with a three-column vertical grid. mCurrentSelectLevel stays at 1.
        if (stepFindCityAdapter == null) {
            provinceAreaInfoList.clear();
            provinceAreaInfoList.addAll(areaInfoResponseEntitys);
            stepFindCityAdapter = new StepFindCityAdapter(areaInfoResponseEntitys, getActivity());
            stepFindCityAdapter.setAreaOnClickListener(this);
            cityRecycleView.setAdapter(stepFindCityAdapter);
            int spacing = getResources().getDimensionPixelOffset(R.dimen.dp_8); //分割宽度
            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(spacing);
            layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            cityRecycleView.addItemDecoration(gridSpacingItemDecoration);
            cityRecycleView.setLayoutManager(layoutManager);
        } else {
            // An entry is marked followed only if its code is in the map and it is a leaf
            // (isLastArea or city type 4 or more). onClickArea uses the same leaf rule to choose
            // saving over drilling down.
            for(AreaInfoResponseEntity areaInfoResponseEntity:areaInfoResponseEntitys){
                if(areaInfoResponseEntity!=null&&!TextUtils.isEmpty(areaInfoResponseEntity.getAreaCode())){
                    AttentionCityEntity attentionCityEntity = hasAttentionedCityMaps.get(areaInfoResponseEntity.getAreaCode());
                    if(attentionCityEntity!=null){
                        if(areaInfoResponseEntity.isLastArea()||areaInfoResponseEntity.getCityType()>=4){
                            areaInfoResponseEntity.setHasAttentioned(true);
                        }
                    }
                }
            }
            // The level is the depth the parent was tapped on. For example, with level 1 the list
            // is taken as a province's children: it is cached as cities, titled with the province
            // name, and the depth becomes 2.
            switch (level) {
                case firstLevel:
                    cityAreaInfoList.clear();
                    cityAreaInfoList.addAll(areaInfoResponseEntitys);
                        if (selectProvinceAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                        }
                    mCurrentSelectLevel = secondLevel;
                    break;
                case secondLevel:
                    districtAreaInfoList.clear();
                    districtAreaInfoList.addAll(areaInfoResponseEntitys);
                        if (selectCityAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                        }
                    mCurrentSelectLevel = thirdLevel;
                    break;
                // This list is shown but not cached. Backing out of depth 4 restores
                // districtAreaInfoList, which is the depth-3 view.
                case thirdLevel:
                    if (selectDistrictAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectDistrictAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                        stepFindTitleRoot.setVisibility(View.VISIBLE);
                        tvStepFindTitle.setText(selectDistrictAreaInfoResponseEntity.getAreaName());
                    }
                    mCurrentSelectLevel = fourthLevel;
                    break;
            }
            stepFindCityAdapter.setData(areaInfoResponseEntitys);
        }
    }

    /**
     * The cast requires an AddCityActivity host; any other host throws ClassCastException. Nothing
     * happens when no presenter was injected.
     */
    private void requestSaveAttentionCity(AreaInfoResponseEntity areaInfoResponse) {
        if (mPresenter != null) {
            mPresenter.requestSaveAttentionCity(areaInfoResponse, (AddCityActivity) getActivity());
        }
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

    }

    @Override
    public void onClickArea(AreaInfoResponseEntity areaInfoResponse) {
        if (areaInfoResponse == null) {
            return;
        }
        NPStatisticHelper.addcityClick(areaInfoResponse.getAreaName(), "4");//逐级列表点击区
        // A followed entry is not saved again. A switch event carrying the converted entity is
        // posted and the host closes. This runs before the network check, so it also works
        // offline.
        if(areaInfoResponse.isHasAttentioned()){
            EventBus.getDefault().post(new SwichAttentionDistrictEvent(AttentionCityConverter.convert(areaInfoResponse)));
            finishCurrentActivity();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext.getResources().getString(R.string.current_network_exception_please_check_netwrok_hint));
            return;
        }
        // Set before the leaf check, so both the save path and the drill-down path record the last
        // tapped entry.
        currentAreaInfoResponseEntity = areaInfoResponse;
        // A leaf is saved at once instead of asking for its children.
        if (areaInfoResponse.isLastArea() || areaInfoResponse.getCityType() >= 4) {
            requestSaveAttentionCity(areaInfoResponse);
            return;
        }
        // Stores the tapped entry as the selection for the current depth. At depth 4 no case
        // matches, but the child request is still sent.
        switch (mCurrentSelectLevel) {
            case thirdLevel:
                selectDistrictAreaInfoResponseEntity = areaInfoResponse;
                break;
            case secondLevel:
                selectCityAreaInfoResponseEntity = areaInfoResponse;
                break;
            case firstLevel:
                selectProvinceAreaInfoResponseEntity = areaInfoResponse;
                break;
        }
        if(mPresenter!=null){
            // Sends the current depth, which showAreaInfo's switch treats as the parent's depth
            // when it caches the result.
            mPresenter.getAreaInfo(getActivity(),areaInfoResponse,mCurrentSelectLevel);
        }
    }

    @Override
    public void showLoading() {
        LoadingUtils.show(getContext(),"刷新中");
    }

    @Override
    public void hideLoading() {
        LoadingUtils.hide();
    }

    @OnClick({R.id.tv_click_location, R.id.iv_step_find_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_click_location:
                NPStatisticHelper.addcityClick("relocation","1");//重新定位
                EventBus.getDefault().post(new AddLocationEvent());
                break;
            case R.id.iv_step_find_back:
                // Walks up one depth by restoring the cached list and the parent's title. For
                // example, at depth 3 the city cache is shown under the province name and the
                // depth becomes 2. At depth 1 the title bar is only hidden.
                switch (mCurrentSelectLevel) {
                    case fourthLevel:
                        if (selectCityAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                        }
                        stepFindCityAdapter.setData(districtAreaInfoList);
                        mCurrentSelectLevel = thirdLevel;
                        break;
                    case thirdLevel:
                        if (selectProvinceAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                        }
                        stepFindCityAdapter.setData(cityAreaInfoList);
                        mCurrentSelectLevel = secondLevel;
                        break;
                    case secondLevel:
                        stepFindTitleRoot.setVisibility(View.GONE);
                        stepFindCityAdapter.setData(provinceAreaInfoList);
                        mCurrentSelectLevel = firstLevel;
                        break;
                    case firstLevel:
                        stepFindTitleRoot.setVisibility(View.GONE);
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Reads the stored located city. If it has a name, the name is shown, with the detail address
     * after a space when one exists, the button offers to locate again, and the no-location hint
     * is hidden. Otherwise the hint is shown and the button offers to locate now.
     */
    private void showLocationCityHint() {
        AttentionCityEntity recentlyLocationedAttentionCity = AttentionCityHelper.selectLocationedAttentionCity();
        if (recentlyLocationedAttentionCity != null && !TextUtils.isEmpty(recentlyLocationedAttentionCity.getCityName())) {
            if (TextUtils.isEmpty(recentlyLocationedAttentionCity.getDetailAddress())) {
                tvLocationCityHint.setText(recentlyLocationedAttentionCity.getCityName());
            } else {
                // For example, city name "A" and detail "B" are shown as "A B".
                tvLocationCityHint.setText(String.format("%s %s", recentlyLocationedAttentionCity.getCityName(),
                        recentlyLocationedAttentionCity.getDetailAddress()));
            }
            tvClickLocation.setText(getActivity().getResources().getString(R.string.click_again_location));
            tvNoLocationCityHint.setVisibility(View.GONE);
        } else {//如果定位失败或者未成功定位
            tvNoLocationCityHint.setVisibility(View.VISIBLE);
            tvClickLocation.setText(getActivity().getResources().getString(R.string.immediately_location));
        }
    }

    /**
     * Delivered on the main thread so the text views can be updated here.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(LocationCompleteEvent locationCompleteEvent) {
        showLocationCityHint();
    }

    /**
     * Called when the picked area has no children; it is saved as a followed city in the same way
     * as a leaf tap. The level is ignored.
     */
    @Override
    public void noChildrenCitys(@NonNull AreaInfoResponseEntity areaInfoResponseEntity, int level) {
            requestSaveAttentionCity(areaInfoResponseEntity);
    }

    @Override
    public void localHasAttentionedCitys(List<AttentionCityEntity> attentionedCityEntities) {
        // Null or empty input leaves the map unchanged. Entries without an area code are skipped,
        // and a repeated code keeps the last entity.
        if(attentionedCityEntities==null||attentionedCityEntities.isEmpty()){
            return;
        }
        for(AttentionCityEntity attentionCityEntity:attentionedCityEntities){
            if(attentionCityEntity != null&&!TextUtils.isEmpty(attentionCityEntity.getAreaCode())){
                hasAttentionedCityMaps.put(attentionCityEntity.getAreaCode(),attentionCityEntity);
            }
        }
    }
}
