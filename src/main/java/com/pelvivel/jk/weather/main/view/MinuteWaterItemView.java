/*
 * Shows the minute-level rain text from a WaterEntity and plays a two-stage Lottie rain animation:
 * a one-shot intro that hands over to a looping second half. initView can be called again with
 * fresh data. isFirstFlag and lastShowHomeRainState carry the previous bind's state and decide
 * whether the intro restarts or the loop simply continues. Each non-null bind also stores the text
 * in preferences and notifies the optional Hour24Callback.
 */
package com.pelvivel.jk.weather.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import unnamed.Hour24Callback;
import unnamed.LogUtils;
import unnamed.PreferenceHelper;

/**
 * 首页分钟级降雨View
 */
public class MinuteWaterItemView extends BaseItemView {

    @BindView(R.id.tv_min_content)
    public TextView tvMinContent;
    @BindView(R.id.tv_min_des)
    public TextView tvMinDes;
    @BindView(R.id.iv_main_minute_no_water)
    public ImageView mainMinuteNoWater;
    @BindView(R.id.fl_item_home_minute_water_root)
    public FrameLayout rootView;
    @BindView(R.id.lav_first_half)
    public LottieAnimationView lavFirstHalf;
    @BindView(R.id.lav_second_half)
    public LottieAnimationView lavSecondHalf;
    /**
     * Optional. If it is set through setHour24Callback, showStatistic is called on every non-null
     * bind.
     */
    public Hour24Callback mHour24Callback;
    /**
     * Rain flag from the previous initView. Together with isFirstFlag it chooses between playing
     * the intro and keeping the loop running.
     */
    public boolean lastShowHomeRainState = false;
    public boolean isFirstFlag = true;
    public int enterCount = 0;

    public MinuteWaterItemView(Context context) {
        this(context, null);
    }

    public MinuteWaterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LogUtils.d(TAG, "->MinuteWaterItemView()->创建首页分钟级降雨View: ");
    }

    @Override
    public int getLayoutId() {
        return R.layout.zx_item_home_minute_water_view;
    }

    /**
     * Returns params that fill the parent's width and wrap the content height.
     */
    public ViewGroup.LayoutParams getLayoutParams(ViewGroup parent) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int verticalIds = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        return params;
    }

    @Override
    public <T> void initView(T t) {
        LogUtils.d(TAG, "->initView()->");
        WaterEntity weatherInfoData = (WaterEntity) t;
        // A null entity hides the whole item and leaves the animation state fields untouched.
        if (weatherInfoData == null) {
            setVisibility(GONE);
            return;
        }
        enterCount++;
        LogUtils.d(TAG, "->initView()->lastsShowHomeRainState:" + this.lastShowHomeRainState);
        String minutelyRainfall = weatherInfoData.getDescription();
        // The latest description is saved under the key "Keep_MinutelyRain", so it can be read
        // again outside this view.
        PreferenceHelper.getInstance().putString("Keep_MinutelyRain", minutelyRainfall);
        tvMinContent.setText(minutelyRainfall);
        tvMinDes.setVisibility(GONE);
        setVisibility(VISIBLE);

        if (mHour24Callback != null) {
            mHour24Callback.showStatistic();
        }

        // Worked case: the first bind with rain plays the intro. A second bind with rain has
        // isFirstFlag false and lastShowHomeRainState true, so it only checks the loop. A bind
        // without rain followed by one with rain plays the intro again.
        if (weatherInfoData.isShowHomeRain()) {
            mainMinuteNoWater.setVisibility(GONE);
            // 首次或上次未显示降雨时播放开始动画，否则若周期动画未在播放则直接播放周期动画
            if (isFirstFlag || !lastShowHomeRainState) {
                startFirstHalfAnimation();
            } else {
                // Restarting a loop that is already running would jump it back to its first frame,
                // so the loop is started only when it is idle.
                if (!lavSecondHalf.isAnimating()) {
                    startSecondHalfAnimation();
                }
            }
        } else {
            lavFirstHalf.setVisibility(GONE);
            lavSecondHalf.setVisibility(GONE);
            mainMinuteNoWater.setVisibility(VISIBLE);
        }
        isFirstFlag = false;
        lastShowHomeRainState = weatherInfoData.isShowHomeRain();
    }

    public void setHour24Callback(Hour24Callback hour24Callback) {
        this.mHour24Callback = hour24Callback;
    }

    /**
     * 播放动画前半段
     */
    private void startFirstHalfAnimation() {
        // The loop is stopped and hidden first, so only one of the two animation views is visible
        // at a time.
        lavSecondHalf.cancelAnimation();
        lavSecondHalf.clearAnimation();
        lavSecondHalf.setVisibility(GONE);

        lavFirstHalf.setVisibility(VISIBLE);
        lavFirstHalf.setImageAssetsFolder("main/rain/firsthalf/images/");
        lavFirstHalf.setAnimation("main/rain/firsthalf/data.json");
        lavFirstHalf.setRepeatMode(ValueAnimator.RESTART);
        // With a repeat count of 0 the intro plays once, so onAnimationEnd fires and the loop can
        // take over.
        lavFirstHalf.setRepeatCount(0);
        // When the intro finishes, this listener switches to the looping second half.
        lavFirstHalf.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startSecondHalfAnimation();
            }
        });
        lavFirstHalf.playAnimation();
    }

    /**
     * 播放动画后半段
     */
    private void startSecondHalfAnimation() {
        lavFirstHalf.cancelAnimation();
        lavFirstHalf.clearAnimation();
        lavFirstHalf.setVisibility(GONE);

        lavSecondHalf.setVisibility(VISIBLE);
        lavSecondHalf.setImageAssetsFolder("main/rain/secondhalf/images/");
        lavSecondHalf.setAnimation("main/rain/secondhalf/data.json");
        lavSecondHalf.setRepeatMode(ValueAnimator.RESTART);
        // The loop repeats until startFirstHalfAnimation cancels it. Binding data without rain
        // only hides it.
        lavSecondHalf.setRepeatCount(ValueAnimator.INFINITE);
        lavSecondHalf.playAnimation();
    }

}
