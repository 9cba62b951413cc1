/*
 * Drives the left drawer that lists followed cities, binding its views with ButterKnife and
 * handling row and button taps. initView must run first because it creates the adapter, layout
 * manager and ad helper, and updateUI then supplies the city list. Deletes go to the database
 * through AttentionCityHelper, then a slide-out animation runs, and only then is the row removed
 * from the shared list. Removed non-default cities are held in a map keyed by area code while the
 * drawer stays locked. checkDeleteAttentionCitys hands that map to the LeftDrawerListener when the
 * drawer closes, editing starts, a city is added or a row is chosen.
 */
package com.pelvivel.jk.weather.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.debugtool.activity.DebugManagerActivity;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.home.adapters.AttentionCityAdapter;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.deskpushpage.util.DeskPushUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.AdBannerHelper;
import unnamed.CityInfoConverter;
import unnamed.ClickUtils2;
import unnamed.CompletionCallback;
import unnamed.ConfirmDialogListener;
import unnamed.DateFormatUtils;
import unnamed.DebugModeManager;
import unnamed.DialogUtils;
import unnamed.LeftDrawerListener;
import unnamed.DrawerLoadingDialog;
import unnamed.LocationGuideHelper;
import unnamed.LogUtils;
import unnamed.NetworkUtils;
import unnamed.SpHelper;
import unnamed.ToastUtils;

/**
 * 左边抽屉view
 */
public class LeftDrawerView implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public static final String TAG = "LeftDrawerView";
    @BindView(R.id.edit_city_ll)
    public LinearLayout editCityLl;
    @BindView(R.id.edit_city_over_tv)
    public TextView editCityOverTv;
    @BindView(R.id.add_city_ll)
    public LinearLayout addCityLl;

    @BindView(R.id.rl_feedback)
    public RelativeLayout rlFeedback;
    @BindView(R.id.left_drawer_debug)
    public TextView debugTv;
    @BindView(R.id.middle_view)
    public View middleView;
    @BindView(R.id.left_drawer_recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.layout_ad_container)
    public FrameLayout mLayoutAdContainer;
    @BindView(R.id.iv_red)
    public ImageView ivRed;
    @BindView(R.id.rl_environment_chang_layout)
    public RelativeLayout rlEnvironmentChang;
    @BindView(R.id.setting_layout)
    public RelativeLayout settingLayout;
    @BindView(R.id.rl_top_location_root)
    public RelativeLayout topLocationRoot;

    public Context mContext;
    public View mView;
    /**
     * Set when a default city is chosen while editing. Reset on entering edit mode, so the
     * location guide on tapping Done only shows if a default was set in the current session.
     */
    public boolean isClickDefaultCity;// 是否是点击了“设为默认”，与编辑态一起查看
    /**
     * Shared city list that every row action indexes by adapter position. updateUI and
     * setAttentionCityList replace the reference, so code must not keep an old copy.
     */
    public List<AttentionCityEntity> attentionCityWeatherModels = new LinkedList<>();
    /**
     * Pending deletions keyed by area code, so deleting the same city twice records it once.
     * Flushed and cleared by checkDeleteAttentionCitys.
     */
    public Map<String,AttentionCityEntity> toBeDeleteAttentionCityMaps = new HashMap<>();
    public AttentionCityAdapter myAdapter = null;
    public static final int TIMES_TO_TIPS = 2;//点击2次开始提示
    public static final int TIMES_TO_SWITCH = 3;//点击3次打开测试模式
    /**
     * Counts taps on the city container in non-Product builds. It only resets after reaching
     * TIMES_TO_SWITCH.
     */
    public int mClickTimes = 0;
    public LeftDrawerListener mLeftListener = null;
    public DrawerLoadingDialog deleteCityLoadingDialog;


    public LeftDrawerView(Context context, View view) {
        init(context,view);
    }

    private void init(Context context, View view) {
        mContext = context;
        mView = view;
        ButterKnife.bind(this, mView);
    }

    public View getView() {
        return mView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.e("dkk", "click left item");
        if (mLeftListener != null)
            mLeftListener.operateDrawer(true, Gravity.LEFT);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(ClickUtils2.isFastClick()){
            return;
        }
        int itemId = view.getId();
        switch (itemId) {
            case R.id.iv_attention_city_delete_icon:
                if (NetworkUtils.isNetworkAvailable(mContext)){
                    clickDeleteCity(position);
                }else{
                    ToastUtils.show(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                }
                break;
            case R.id.rl_city_item:
                // The position comes straight from the adapter, so it must index the same list the
                // adapter is showing.
                AttentionCityEntity model = attentionCityWeatherModels.get(position);
                if (model != null) {
                    checkDeleteAttentionCitys();//弹起的时候检测是否有删除了城市
                    if(mLeftListener != null)
                        mLeftListener.clickItem(model.getAreaCode());
                }
                break;
            case R.id.tv_default_city_set:
                if (NetworkUtils.isNetworkAvailable(mContext)) {
                    isClickDefaultCity = true;
                    setDefaultCity(position);
                } else {
                    ToastUtils.show(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                }
                break;
        }
    }
    @OnClick({R.id.setting_layout, R.id.rl_left_drawer_back, R.id.frame_city_container, R.id.add_city_ll, R.id.rl_appraise, R.id.edit_city_ll, R.id.edit_city_over_tv, R.id.rl_feedback, R.id.rl_top_location_root, R.id.rl_environment_chang_layout})
    public void onViewClicked(View view) {
        Log.d(TAG, "LeftDrawerView->onViewClicked()->viewId:" + view.getId());
        if (ClickUtils2.isFastClick(400)) {
            return;
        }
        switch (view.getId()) {
            case R.id.setting_layout://设置
                startSetting();
                // Opening settings clears the stored red-dot flag, and isShowWidgetRedView then
                // hides the dot at once.
                SpHelper.putBoolean("setting_red_key", false);
                isShowWidgetRedView();
                break;
            case R.id.rl_left_drawer_back://返回
                checkDeleteAttentionCitys();//弹起的时候检测是否有删除了城市
                // Leaving the drawer while Done is visible exits edit mode with click=false, so
                // the location guide is not shown on this path.
                if (editCityOverTv.getVisibility() == View.VISIBLE) {
                    edit(0, false);
                }
                if (mLeftListener != null)
                    mLeftListener.operateDrawer(false, Gravity.LEFT);
                break;
            case R.id.frame_city_container:
                // The tap counter only advances outside Product builds, so release builds can
                // never reach test mode.
                if (DebugModeManager.getBuildType() != DebugModeManager.BuildType.Product) {
                    mClickTimes++;
                    checkClickTimeSwitchTestMode();
                }
                break;
            case R.id.add_city_ll:
                clickAddCity(false);
                break;
            case R.id.rl_appraise://评分
                showScoreDialog();
                break;
            case R.id.edit_city_ll://编辑
                edit(1, false);
                break;
            case R.id.edit_city_over_tv://完成
                edit(0, true);
                break;
            case R.id.rl_feedback: //反馈
                startFeedback();
                break;
            case R.id.rl_top_location_root://点击左上角
                if (mLeftListener != null) mLeftListener.leftLocationCity();
                break;
            case R.id.rl_environment_chang_layout:
                DebugManagerActivity.start(view.getContext());
                break;
        }
    }

    /**
     * Pushes pending deletions to the listener and unlocks the drawer, then empties the map so the
     * same batch is never sent twice. It does nothing without a listener or with an empty map.
     */
    public void checkDeleteAttentionCitys() {
        if(mLeftListener == null)return;
        if(toBeDeleteAttentionCityMaps == null || toBeDeleteAttentionCityMaps.isEmpty()){
            return;
        }
        mLeftListener.deleteAttentionCitys(toBeDeleteAttentionCityMaps);
        mLeftListener.lockOrOpenDrawer(false);//解锁抽屉滑动
        toBeDeleteAttentionCityMaps.clear();
    }

    /**
     * 逻辑：
     * 1.要删除的城市是默认城市：弹框确认后再删除
     * 2.要删除的城市是定位城市：删除成功则左上角定位区域可见
     * 3.其他城市直接删除
     *
     * @param position
     */
    private void clickDeleteCity(int position) {
        // Three branches: a default city needs confirmation in a dialog; a location city
        // (getIsPosition()==1) is deleted at once and the top location entry reappears; any other
        // city is deleted directly. A list of one entry is refused, so at least one city always
        // stays.
        if(attentionCityWeatherModels == null){
            return;
        }
        if (attentionCityWeatherModels.size() <= 1) {
            ToastUtils.show("最少留一个定位或者关注城市");
            return;
        }
        if (position >= attentionCityWeatherModels.size()) {
            return;
        }
        AttentionCityEntity toBeDeleteAttentionCity = attentionCityWeatherModels.get(position);
        if (toBeDeleteAttentionCity == null) {
            return;
        }
        NPStatisticHelper.editcityClick(toBeDeleteAttentionCity.getCityName(), "0-1");
        LogUtils.d(TAG, "LeftDrawerView->clickDeleteCity()->position:" + position +
                ",将要被删除的城市:" + toBeDeleteAttentionCity.getCityName());
        // A city without an area code is skipped, because pending deletions are keyed by area
        // code.
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.getAreaCode())) {
            return;
        }
        // Cleared in both special branches so the plain delete below runs only for ordinary
        // cities.
        boolean deleteable = true;//是否可删除
        //是否是默认城市
        if (toBeDeleteAttentionCity.isDefaultCity()) {
            deleteable = false;
            DialogUtils.showDeleteDefaultCityDialog(mContext, new ConfirmDialogListener() {

                @Override
                public void clickConfirm() {
                    confirmDeleteDefaultCity(toBeDeleteAttentionCity,position);
                }

                @Override
                public void clickCancel() {

                }
            });
        } else if (1 == toBeDeleteAttentionCity.getIsPosition()) {//定位城市
            deleteable = false;
            //数据库直接删除定位城市
            boolean b = AttentionCityHelper.directDeletePositionAttentionCity(toBeDeleteAttentionCity);
            if (b) {
                topLocationRoot.setVisibility(View.VISIBLE);
            }
            dealDeleteComplete(b, position,toBeDeleteAttentionCity);
        }
        if (deleteable) {
            boolean b = AttentionCityHelper.directDeleteAttentionCity(toBeDeleteAttentionCity);
            dealDeleteComplete(b, position,toBeDeleteAttentionCity);
        }
    }

    private void confirmDeleteDefaultCity(AttentionCityEntity toBeDeleteAttentionCity,int position) {
        // Picks the replacement default from a sorted copy, leaving the shared list's order
        // unchanged. Nulls and the city being deleted are skipped, and only the first remaining
        // entry is examined. Example: sorted [A (default, deleted), B, C] gives B as the new
        // default. If that first entry is already default, no change is needed.
        boolean mustChange = true;//是否必须更换默认城市
        List<AttentionCityEntity> dbCityList = new ArrayList<>();
        dbCityList.clear();
        dbCityList.addAll(attentionCityWeatherModels);
        Collections.sort(dbCityList);
        AttentionCityEntity cityEntity = null;
        // 只看排序后第一个不是被删城市的城市
        for (AttentionCityEntity models : dbCityList) {
            if (models == null) {
                continue;
            }
            if (models.equals(toBeDeleteAttentionCity)) {
                continue;
            }
            if (models.isDefaultCity()) {
                mustChange = false;//有默认城市，删除不用改变默认城市
                break;
            }
            cityEntity = models;//不是默认城市，作为新的默认城市
            break;
        }
        boolean b = true;
        if (mustChange) {//如果没有其他默认城市
            // cityEntity can still be null here if every other entry was null.
            b = AttentionCityHelper.userManualDeleteDefaultThenSetNewDefaultCity(toBeDeleteAttentionCity, cityEntity);
        } else {//如果有默认城市
            b = AttentionCityHelper.userManualDeleteDefaultCity(toBeDeleteAttentionCity);
        }
        // Deleting a default city that is also the location city restores the top location entry,
        // the same as the plain location-city path.
        if (b && 1 == toBeDeleteAttentionCity.getIsPosition()) {
            topLocationRoot.setVisibility(View.VISIBLE);
        }
        dealDeleteDefaultCityComplete(b, position,toBeDeleteAttentionCity);
    }

    /**
     * On success, the row is removed from the list only after the slide-out animation ends. The
     * captured position is used at that point, so the list must not change while the animation
     * runs. The city is queued for deferred deletion, and the drawer is locked only when the city
     * is first queued. On failure, only a toast is shown.
     */
    private void dealDeleteComplete(boolean b, int position,@NonNull AttentionCityEntity recordToBePositionOrDefault) {
        if(b){
            removeItemAnimation(position,s -> {
                attentionCityWeatherModels.remove(position);
                myAdapter.notifyDataSetChanged();
                //更新数据
                if(recordToBePositionOrDefault !=null && toBeDeleteAttentionCityMaps!= null && !TextUtils.isEmpty(recordToBePositionOrDefault.getAreaCode())){
                    if(!toBeDeleteAttentionCityMaps.containsKey(recordToBePositionOrDefault.getAreaCode())){
                        toBeDeleteAttentionCityMaps.put(recordToBePositionOrDefault.getAreaCode(),recordToBePositionOrDefault);
                        mLeftListener.lockOrOpenDrawer(true);//锁定抽屉
                    }
                }
                //删除数据库后处理默认城市
               resetDefaultCityInfo(null);
            });
        }else{
            ToastUtils.show("->删除失败");
        }
    }

    /**
     * Unlike the plain path, a deleted default city is reported to the listener immediately
     * instead of being queued. The list is re-sorted so the new default takes its place in the
     * order.
     */
    private void dealDeleteDefaultCityComplete(boolean b, int position,@NonNull AttentionCityEntity recordToBePositionOrDefault) {
        if(b){
            removeItemAnimation(position,s -> {
                attentionCityWeatherModels.remove(position);
                Collections.sort(attentionCityWeatherModels);
                myAdapter.notifyDataSetChanged();
                //通知删除默认城市
                if(mLeftListener != null)
                    mLeftListener.deleteAttentionCity(recordToBePositionOrDefault);
                //删除数据库后处理默认城市
                resetDefaultCityInfo(null);
            });
        }else{
            ToastUtils.show("删除失败");
        }
    }

    /**
     * 开启删除动画
     *
     * @param position
     */
    private void removeItemAnimation(int position,CompletionCallback callBack) {
        // Without a layout manager there is no row view to animate, so the callback runs at once
        // and the delete still finishes.
        RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();
        if(layoutManager == null){
            if(callBack != null){
                callBack.onComplete("");
            }
            return;
        }
        View itemView = layoutManager.findViewByPosition(position);
        // Slides the row 1000 px to the left over 400 ms.
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(itemView, "TranslationX", 0.0f, -1000f);
        mObjectAnimator.setDuration(400);
        mObjectAnimator.start();
        mObjectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                Log.d(TAG, "LeftDrawerView->onAnimationCancel(): ");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The recycled row view is moved back to 0 in 20 ms. Otherwise the view that the
                // adapter reuses after the refresh would stay off screen.
                itemView.animate().translationX(0.0f).setDuration(20).start();
                Log.d(TAG, "LeftDrawerView->onAnimationEnd(): ");
                if(callBack != null){
                    callBack.onComplete("");
                }
            }
        });
    }


    /**
     * 设关注城市为默认
     * 逻辑：
     * 1、 选择的城市与前一个默认城市，交换 是否默认城市 标记位
     *
     * 2、 刷新ui，通知监听器
     *
     * @param position 要置为默认城市的postion
     */
    private void setDefaultCity(int position) {
        // Does nothing when the position is out of range, the city is null, the city is already
        // default, or no current default exists. The first entry flagged as default counts as the
        // old one.
        if (position < 0 || position >= attentionCityWeatherModels.size()) {
            return;
        }
        //要设置为默认城市的城市
        AttentionCityEntity curAttentionCity = attentionCityWeatherModels.get(position);
        if(curAttentionCity== null)return;
        NPStatisticHelper.editcityClick(curAttentionCity.getCityName(), "0-2");
        if(curAttentionCity.isDefaultCity()){//是默认城市，则不处理
            return;
        }
        AttentionCityEntity oldDefaultCity = null;
        //关注的城市列表中找到默认的城市
        for (AttentionCityEntity bean : attentionCityWeatherModels) {
            if (bean != null && bean.isDefaultCity()) {
                oldDefaultCity = bean;
                break;
            }
        }
        if(oldDefaultCity == null){
            return;
        }
        if(oldDefaultCity == curAttentionCity){
            return;
        }
        //更换默认城市，
        AttentionCityHelper.userManualSetNewDefaultAttentionCity(oldDefaultCity,curAttentionCity);
        Collections.sort(attentionCityWeatherModels);
        //并重置默认城市相关的接口
        resetDefaultCityInfo(curAttentionCity);
        //刷新城市逻辑
        if(mLeftListener != null)
            mLeftListener.updateDefCity();
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 切换界面
     *
     * @param type 1:编辑 0:完成
     */
    private void edit(int type, boolean click) {
        // type 0 leaves edit mode and restores the edit, add and middle views. Any other value
        // enters edit mode and hides them. click is true only when the Done button was tapped.
        NPStatisticHelper.editcityClick("edit", "0");
        if (type == 0) {
            editCityOverTv.setVisibility(View.GONE);
            editCityLl.setVisibility(View.VISIBLE);
            addCityLl.setVisibility(View.VISIBLE);
            middleView.setVisibility(View.VISIBLE);
            if (isClickDefaultCity && click) {
                LocationGuideHelper.guideLocation(mContext, null);
            }
        } else {
            isClickDefaultCity = false;
            editCityOverTv.setVisibility(View.VISIBLE);
            editCityLl.setVisibility(View.GONE);
            addCityLl.setVisibility(View.GONE);
            middleView.setVisibility(View.GONE);
            // Entering edit mode flushes deletions queued earlier, so each edit session starts
            // with an empty pending map.
            checkDeleteAttentionCitys();//弹起的时候检测是否有删除了城市
        }
        // The adapter gets the edit state and current date before the refresh, so rows redraw with
        // the right controls.
        myAdapter.setEditState(type);
        myAdapter.setCurrentDateYYYYMMDD();
        myAdapter.notifyDataSetChanged();
    }

    private void clickAddCity(boolean fromAdd) {
        // Adding is refused once the list holds 9 entries, whether real or pending. The toast
        // wraps the literal 9 in the prefix and suffix strings.
        if (((long) attentionCityWeatherModels.size()) >= 9) {
            String stringBuffer = mContext.getResources().getString(R.string.add_city_max_hint_prefix) +
                    "9" +
                    mContext.getResources().getString(R.string.add_city_max_hint_suffix);
            ToastUtils.show(stringBuffer);
            return;
        }
        if (mLeftListener != null)
            mLeftListener.clickAddCity(fromAdd);
        NPStatisticHelper.editcityClick("add", "1");
        checkDeleteAttentionCitys();//弹起的时候检测是否有删除了城市
    }

    private void startFeedback() {
        if (ClickUtils2.isFastClick()) {
            return;
        }
        NPStatisticHelper.editcityClick("feedback", "3");
        Intent intent = new Intent(mContext, FeedBackActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 跳转设置
     */
    private void startSetting() {
        NPStatisticHelper.editcityClick("set", "2");
        Intent intent = new Intent(mContext, SettingsActivity.class);
        mContext.startActivity(intent);
    }

    private void checkClickTimeSwitchTestMode() {
        // With thresholds 2 and 3: the second tap shows a hint with 3-2=1 tap left, and the third
        // switches test mode on and resets the counter.
        if (mClickTimes >= TIMES_TO_SWITCH) {
            switchTestMode();
            mClickTimes = 0;
        } else if (mClickTimes >= TIMES_TO_TIPS) {
            String switchStatus = mContext.getResources().getString(R.string.switch_open);
            ToastUtils.show(mContext.getResources().getString(R.string.switch_test_mode_tips, (TIMES_TO_SWITCH - mClickTimes), switchStatus));
        }
    }

    private void switchTestMode() {
        // Stores the test-mode flag and shows the environment-switch row, which opens
        // DebugManagerActivity.
        DebugModeManager.setTestMode(true);
        switchDebugMode(true);
        ToastUtils.show(mContext.getResources().getString(R.string.switch_on_test_mode_tips));
    }

    public void switchDebugMode(boolean isOpenDebug) {
        if (isOpenDebug) {
            rlEnvironmentChang.setVisibility(View.VISIBLE);
        } else {
            rlEnvironmentChang.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否显示左上角 定位区域
     */
    private void judgeShowTopLocationLayout() {
        // The top location entry is hidden when any non-null entry is a location city, and shown
        // otherwise.
        boolean isHasLocation = attentionCityWeatherModels != null && attentionCityWeatherModels.stream().anyMatch(attentionCityEntity -> attentionCityEntity!=null && 1 == attentionCityEntity.getIsPosition());
        if (isHasLocation) {
            topLocationRoot.setVisibility(View.GONE);
        } else {
            topLocationRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 左侧抽屉的当天数据更新 = 城市天气
     */
    public void refreshTodayWeather(@NonNull String areaCode, @NonNull Days16Bean.DaysEntity model) {
        // Finds the entry matching areaCode and copies in the day condition, date and
        // temperatures, but only when the model is for today. Otherwise nothing matches and no row
        // is updated.
        LogUtils.d(TAG, "LeftDrawerView->refreshTodayWeather()");
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        AttentionCityEntity attentionCityEntity = null;
        if(attentionCityWeatherModels != null){
            for (AttentionCityEntity entity : attentionCityWeatherModels) {
                if (entity == null) {
                    continue;
                }
                if (!areaCode.equals(entity.getAreaCode())) {
                    continue;
                }
                if (!model.isToday()) {
                    continue;
                }
                if(!TextUtils.isEmpty(model.getDayValue())){
                    entity.setSkyCondition(model.getDayValue());
                }
                //可视化 日期
                String formatCurDate = DateFormatUtils.format(model.getCurDate());
                // The formatted date is cut to its first 10 characters for the day field and, if
                // longer than 16, to its first 16 for the weather date. A 19-character string
                // fills both fields, while one of 10 characters or fewer fills neither.
                if (!TextUtils.isEmpty(formatCurDate) && formatCurDate.length() > 10) {
                    entity.setWeatherInfoYYYYMMDD(formatCurDate.substring(0, 10));
                    if (formatCurDate.length() > 16) {
                        entity.setWeatherDate(formatCurDate.substring(0, 16));
                    }
                }

                // Temperatures are stored as strings built by concatenation with an empty string.
                entity.setHighestTemperature("" + model.getMaxTemper());

                entity.setLowestTemperature("" + model.getMinTemper());
                attentionCityEntity = entity;
                break;
            }
        }

        if (attentionCityEntity != null && myAdapter !=null) {
            myAdapter.updateItemData(attentionCityEntity);
        }
        // 直接更新数据库
        AttentionCityHelper.directUpdateAttentionCity(attentionCityEntity);
    }

    /**
     * 初始化页面
     */
    public void initView() {
        myAdapter = new AttentionCityAdapter(mContext, attentionCityWeatherModels);
        myAdapter.setOnItemClickListener(this);
        myAdapter.setOnItemChildClickListener(this);

        // Keeps up to 13 row views cached. That is more than the 9-city limit, so rows are not
        // rebound while scrolling.
        recyclerview.setItemViewCacheSize(13);//设置缓存大小

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(myAdapter);
        // The ad helper is created here, so requestAdInfo loads nothing until initView has run.
        mLeftImageAdHelper = new AdBannerHelper();
    }

    /**
     * 跟新数据
     *
     * @param mNewList
     */
    public void updateUI(List<AttentionCityEntity> mNewList) {
        // Replaces the shared list, recomputes the top location entry and gives the list to the
        // adapter. myAdapter must already exist.
        this.attentionCityWeatherModels = mNewList;
        judgeShowTopLocationLayout();
        myAdapter.setDatas(attentionCityWeatherModels);
        LogUtils.d("ldv","====="+"attentionCityWeatherModels======" + attentionCityWeatherModels.size());
        for (AttentionCityEntity attentionCityEntity : mNewList) {
            LogUtils.d(TAG, "LeftDrawerView->updateUI()->attentionCityEntity:" + attentionCityEntity.toString());
        }
    }

    /**
     * 设置城市列表
     *
     * @param datas
     */
    public void setAttentionCityList(List<AttentionCityEntity> datas) {
        // Only swaps the list reference. The adapter and the top location entry are not refreshed
        // until updateUI runs.
        for (AttentionCityEntity attentionCityEntity : datas) {
            LogUtils.d(TAG, "LeftDrawerView->setAttentionCityList()->attentionCityEntity:" + attentionCityEntity.toString());
        }
        this.attentionCityWeatherModels = datas;
    }

    /**
     * 显示评分对话框
     */
    public void showScoreDialog() {
        DialogUtils.showScoreDialog(mContext);
    }

    /**
     * 设置抽屉状态监听器
     */
    public void setLeftListener(LeftDrawerListener listener) {
        this.mLeftListener = listener;
    }

    public AdBannerHelper mLeftImageAdHelper;




    /**
     * 请求 广告信息
     */
    public void requestAdInfo() {
        if(mLeftImageAdHelper!= null){
            // Loads the banner into the bottom container under the placement key editcity_bottom,
            // then refreshes the settings red dot.
            mLeftImageAdHelper.loadAd(mLayoutAdContainer,"editcity_bottom");
        }
        isShowWidgetRedView();
    }

    /**
     * 重置默认设置后，做的一些操作
     */
    public void resetDefaultCityInfo(AttentionCityEntity defaultCity) {
        // With null, the location city is preferred and the stored default is the fallback. The
        // chosen city is converted and saved for the desk push page, so that page follows
        // deletions and default changes.
        if(defaultCity == null){
            defaultCity = AttentionCityHelper.selectLocationedAttentionCity();
            if(defaultCity == null){
                defaultCity = AttentionCityHelper.selectDefaultedAttentionCity();
            }
        }
        DeskPushUtils.getInstance().saveCityInfo(CityInfoConverter.getInstance().convert(defaultCity));
    }

    private void isShowWidgetRedView() {
        // The dot shows until the flag is stored as false, because the default read value is true.
        if (SpHelper.getBoolean("setting_red_key", true)) {
            ivRed.setVisibility(View.VISIBLE);
        } else {
            ivRed.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载中页面
     */
    public void showDeleteCityLoading() {
       // Does nothing when no dialog is assigned, and does not call show again on a dialog already
       // showing.
       if( deleteCityLoadingDialog == null){
           return;
       }
       if(deleteCityLoadingDialog.isShowing()){
           return;
       }
        deleteCityLoadingDialog.show();
    }

    /**
     * 关闭加载框页面
     */
    public void hideDeleteCityLoading(){
        // Dismisses only a dialog that is showing, so repeated calls do nothing.
        if( deleteCityLoadingDialog == null){
            return;
        }
        if(deleteCityLoadingDialog.isShowing()){
            deleteCityLoadingDialog.dismiss();
        }
    }
}
