/*
 * Binds one card of the 15-day weather detail list: a Lottie weather icon, condition text,
 * temperature range, publish time, a tips line and, for today only, a ranking entry. bindData
 * takes today's icon and texts from realtimeBean and other days' from dayEntity, and saves the
 * icon in mImageIcon. Playback is started and stopped from three places that share mImageIcon,
 * mLottieHelper and isShowWeatherAnim: binding, window attach and detach, and the host lifecycle
 * observer.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15WeatherItemBean;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

import java.util.List;

import unnamed.LottieHelper;
import unnamed.LottieResUtil;
import unnamed.RankingClickListener;

public class Detail15WeatherItemHolder extends CommItemHolder<Detail15WeatherItemBean> {

    @BindView(R.id.iv_weather)
    public LottieAnimationView ivWeather;
    @BindView(R.id.view_ranking)
    public LinearLayout view_ranking;
    @BindView(R.id.tv_weather_status)
    public AppCompatTextView tvWeatherStatus;
    @BindView(R.id.text_temperature)
    public FontTextView tvTemperature;
    @BindView(R.id.text_publish)
    public TextView mPublishTime;
    @BindView(R.id.text_top_tips)
    public TextView mTopInfoTips;

    public final Lifecycle mLifecycle;
    private final LifecycleEventObserver mObserver;
    /**
     * Icon resource id from the last bind, kept so that resume and re-attach can replay it. A
     * value of 0 means nothing has been bound, and startLoadingAnimation then does nothing.
     */
    public int mImageIcon;
    // 是否加载加强加强天气图标动画
    public boolean isShowWeatherAnim = false;
    public LottieHelper mLottieHelper;

    public Detail15WeatherItemHolder(@NonNull View itemView, Lifecycle mLifecycle) {
        super(itemView);
        this.mLifecycle = mLifecycle;
        ButterKnife.bind(this, itemView);
        // While attached, the holder follows the host lifecycle: resume replays the last bound icon
        // and pause stops it, so the animation does not run while the screen is in the background.
        mObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    startLoadingAnimation(mImageIcon);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    stopLoadingView();
                }
            }
        };
        // If the host is already resumed, addObserver delivers ON_RESUME at once. mImageIcon is
        // still 0 at this point, so that call returns without playing.
        this.mLifecycle.addObserver(mObserver);
    }

    /**
     * 处理排行榜的逻辑(1 有开关 2 并且解析是中国的)
     */
    private void dealRanking(Detail15WeatherItemBean itemBean) {
        // The caller must pass a bean with a non-null realtimeBean. Any case that fails the check
        // hides the view, which also clears the state a recycled holder may carry.
        if (AppConfigHelper.isShowRanking() && itemBean.realtimeBean.isChina()) {
            view_ranking.setVisibility(View.VISIBLE);
            view_ranking.setOnClickListener(new RankingClickListener(this));
        } else {
            view_ranking.setVisibility(View.GONE);
        }
    }

    /**
     * Each call stores the icon on the helper. play runs only while no animation is marked
     * running, so a repeated call updates the resource id but does not restart playback.
     */
    private void startLoadingAnimation(int imageView) {
        if (ivWeather == null || imageView == 0) {
            return;
        }
        if (mLottieHelper == null) {
            mLottieHelper = new LottieHelper(ivWeather);
        }
        mLottieHelper.setResId(imageView);
        if (isShowWeatherAnim) {
            return;
        }
        isShowWeatherAnim = true;
        mLottieHelper.play(LottieResUtil.getResource());
    }

    /**
     * The helper is released but kept, and the next start call reuses it. Clearing the flag is
     * what lets that call play again.
     */
    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.pause();
            mLottieHelper.release();
            isShowWeatherAnim = false;
        }
    }

    /**
     * addObserver may fire ON_RESUME, which plays the icon. The explicit start call that follows
     * then finds the flag set and returns.
     */
    public void onViewAttachedToWindow() {
        mLifecycle.addObserver(mObserver);
        startLoadingAnimation(mImageIcon);
    }

    public void onViewDetachedFromWindow() {
        stopLoadingView();
        mLifecycle.removeObserver(mObserver);
    }

    @Override
    public void bindData(Detail15WeatherItemBean bean, List datas) {
        super.bindData(bean, datas);
        if (bean == null || itemView == null) {
            return;
        }
        // A non-empty payload list marks a partial refresh, so the full rebind is skipped.
        if (datas != null && !datas.isEmpty()) {
            return;
        }
        // A today bean without realtimeBean falls through to the dayEntity branch, the same as any
        // other day.
        if (bean.isToday && bean.realtimeBean != null) {
            mImageIcon = bean.realtimeBean.getDayWeatherBigIcon();
            startLoadingAnimation(mImageIcon);
            tvWeatherStatus.setText(bean.realtimeBean.getWeatherDesc());
            dealRanking(bean);
            if (!TextUtils.isEmpty(bean.realtimeBean.getRemindContent())) {
                mTopInfoTips.setVisibility(View.VISIBLE);
                mTopInfoTips.setText(bean.realtimeBean.getRemindContent());
            }
        } else {
            mImageIcon = bean.dayEntity.getDayWeatherBigIcon();
            startLoadingAnimation(mImageIcon);
            tvWeatherStatus.setText(bean.dayEntity.getSkyconDesc());
            view_ranking.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.dayEntity.getWeatherTips())) {
                mTopInfoTips.setVisibility(View.VISIBLE);
                mTopInfoTips.setText(bean.dayEntity.getWeatherTips());
            }
        }
        // The range always comes from dayEntity, even on the realtime branch, so every bean needs
        // one.
        tvTemperature.setText(bean.dayEntity.getTemperatureScope());
        if (!TextUtils.isEmpty(bean.publishTime)) {
            mPublishTime.setVisibility(View.VISIBLE);
            mPublishTime.setText(bean.publishTime);
        }
    }
}
