/*
 * Shows a date card with lunar text, a dotted date, a weekday and yi/ji text, and can host one ad
 * below it. setDate must run first: it stores the Activity and position id that addAd and the
 * attach listener depend on, fills the date texts at once, and fetches yi/ji text asynchronously
 * through CalendarHelper2. addAd asks the ad engine's manager for an ad. Its callbacks show or
 * hide the ad container and middle line and switch the root padding between two presets. The
 * fields isFirst, isShowError, isLoadSuccess and mCurrentDate are shared between these callbacks
 * and later calls to setDate.
 */
package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.modules.widget.FontTextView;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdManager;
import com.xiaoniuhy.calendar.data.DataCallback;
import com.xiaoniuhy.calendar.data.bean.YJBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdCallbackUtils;
import unnamed.CalendarHelper2;
import unnamed.ClickUtils2;
import unnamed.DensityUtils;
import unnamed.LunarUtils;
import unnamed.ViewStatusListener2;

public class HomeCalendarView extends RelativeLayout {

    @BindView(R.id.comm_calendar_clyt)
    public ConstraintLayout mRootView;
    @BindView(R.id.comm_calendar_date_nongli)
    public TextView mNongLiTv;
    @BindView(R.id.comm_calendar_date_yyyymm)
    public FontTextView mYyyyMmTv;
    @BindView(R.id.comm_calendar_date_week)
    public FontTextView mWeekTv;
    @BindView(R.id.comm_calendar_yi)
    public TextView mYiTv;
    @BindView(R.id.comm_calendar_yi_content)
    public TextView mYiContentTv;
    @BindView(R.id.comm_calendar_ji)
    public TextView mJiTv;
    @BindView(R.id.comm_calendar_ji_content)
    public TextView mJiContentTv;
    @BindView(R.id.layout_calendar_operate)
    public ConstraintLayout mCalendarOperateLayout;
    @BindView(R.id.ad_container)
    public AdRelativeLayoutContainer mContainer;

    public Context mContext = null;
    public Activity mActivity;
    public String mPositionId;

    /**
     * Together with mCurrentDate this lets setDate skip the yi/ji request when the last one
     * succeeded for an equal date.
     */
    public boolean isLoadSuccess = false;
    public Date mCurrentDate = null;
    /**
     * Cleared at the start of each addAd; once an error for that load sets it, adSuccess no longer
     * shows the ad.
     */
    public boolean isShowError;//广告是否加载失败
    public onGetCalendarListener mOnGetCalendarListener;
    /**
     * Set true by each addAd call, so the next window attach is ignored; every attach after that
     * reloads the ad.
     */
    public boolean isFirst = true;

    @BindView(R.id.middle_line)
    public View middleLine;

    public HomeCalendarView(Context context) {
        super(context);
        init(context);
    }

    public HomeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.home_calendar_view, this);
        ButterKnife.bind(this, this);

        // Each re-attach of the ad container reloads the ad, but only after setDate has supplied
        // both the Activity and the position id.
        mContainer.setViewStatusListener(new ViewStatusListener2() {
            @Override
            public void onAttachToWindow() {
                if (mActivity == null || mPositionId == null)
                    return;
                // Consumes the flag so that the first attach after an addAd does not load a second
                // ad at once.
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                addAd();
            }

            @Override
            public void onDetachFromWindow() {

            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {

            }

            @Override
            public void onDispatchTouchEvent(MotionEvent ev) {

            }
        });

    }


    /**
     * Date texts are refreshed on every call, but the yi/ji request and the click listener are set
     * again only when the date changed or the last request did not succeed.
     */
    public void setDate(final Activity context, final Date date, String positionId) {
        mActivity = context;
        mPositionId = positionId;
        // Starts from the no-ad padding of 10dp top and bottom; adSuccess tightens the bottom only
        // if an ad arrives.
        setmRootViewPadding(0);
        addAd();
        //农历
        String lunar = LunarUtils.getLunar(date);
        if (!TextUtils.isEmpty(lunar)) {
            mNongLiTv.setText(lunar);
        } else {
            mNongLiTv.setText("未知");
        }

        //年月日
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        String dateString = formatter.format(date);
        mYyyyMmTv.setText(dateString);
        //星期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE");
        String week = simpleDateFormat.format(date);
        mWeekTv.setText(week);

        // On this early return the click listener from the earlier call stays, and that listener
        // captured an equal date.
        if (isLoadSuccess && date != null && date.equals(mCurrentDate))
            return;

        // Stored before the result arrives, so isLoadSuccess can still hold true from an earlier
        // date until this callback runs.
        mCurrentDate = date;
        CalendarHelper2.loadYiJi(date, new DataCallback<YJBean>() {
            @Override
            public void onSuccess(YJBean bean) {
                // A null bean, like onFail, leaves the old yi/ji text in place and isLoadSuccess
                // as it was.
                if (bean == null) {
                    return;
                }
                mYiContentTv.setText(bean.getYi());
                mJiContentTv.setText(bean.getJi());
                isLoadSuccess = true;
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {

            }
        });
        mRootView.setOnClickListener(v -> {
                    // ClickUtils2.isFastClick filters out rapid repeat taps, so the calendar opens
                    // and the listener fires at most once for such a burst.
                    if (context == null || ClickUtils2.isFastClick()) {
                        return;
                    }
                    CalendarHelper2.openCalendar(context, date);
                    if (mOnGetCalendarListener != null) {
                        mOnGetCalendarListener.onCalendarClick();
                    }
                }
        );
    }

    private void addAd() {
        // Without a live Activity and a non-empty position id no request is made, and the
        // container keeps its current visibility.
        if (mActivity == null || mActivity.isFinishing() || TextUtils.isEmpty(mPositionId)) {
            return;
        }
        AdManager adManager = NiuAdEngine.getAdsManger();
        isShowError = false;
        // Re-arms the attach guard, so the attach that may follow this load does not start another
        // one.
        isFirst = true;
        adManager.loadAd(mActivity, mPositionId, new AdListener() {
            @Override
            public void adClose(AdInfo adInfo) {
                // Closing the ad collapses the ad area and restores equal 10dp padding.
                middleLine.setVisibility(GONE);
                mContainer.setVisibility(GONE);
                setmRootViewPadding(0);
            }

            @Override
            public void adExposed(AdInfo adInfo) {

            }

            @Override
            public void adError(AdInfo adInfo, int code, String error) {
                if (mContainer != null) {
                    setmRootViewPadding(0);
                    mContainer.setVisibility(GONE);
                    middleLine.setVisibility(GONE);
                    isShowError = true;
                }

            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                // An ad without a carousel view is ignored, and the container keeps its previous
                // state.
                if (adInfo == null || adInfo.getAdCarouselView() == null) {
                    return;
                }
                // An adError from this load, whether it came earlier or later, overrides any
                // success, so the ad is never shown after a failure.
                if (!isShowError && mContainer != null && mCalendarOperateLayout != null) {
                    setmRootViewPadding(1);
                    mContainer.setVisibility(View.VISIBLE);
                    middleLine.setVisibility(VISIBLE);
                    // Clears any earlier carousel so the slot holds only the newest ad view.
                    mCalendarOperateLayout.removeAllViews();
                    mCalendarOperateLayout.addView(adInfo.getAdCarouselView());
                }
            }

            @Override
            public void adClicked(AdInfo adInfo) {
            }

            @Override
            public void adSkipped(AdInfo adInfo) {
                AdCallbackUtils.skipAd(this, adInfo);
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
                AdCallbackUtils.statusChanged(this, adInfo);
            }
        });
    }

    /**
     * Type 1 is the with-ad layout: 10dp top and 4dp bottom; any other value gives 10dp on both
     * sides. At density 2.0, for example, that is 20px top with 8px or 20px bottom, depending on
     * DensityUtils.dp2px.
     */
    private void setmRootViewPadding(int type) {
        if (type == 1) {
            mRootView.setPadding(0, DensityUtils.dp2px(mContext, 10), 0, DensityUtils.dp2px(mContext, 4));
        } else {
            mRootView.setPadding(0, DensityUtils.dp2px(mContext, 10), 0, DensityUtils.dp2px(mContext, 10));
        }
    }

    /**
     * Returns the yyyy.MM.dd text shown on the card, or an empty string once unbind has cleared
     * the view field.
     */
    public String getData() {
        if (mYyyyMmTv != null) {
            return mYyyyMmTv.getText().toString();
        }
        return "";
    }

    public void setOnGetCalendarListener(onGetCalendarListener listener) {
        mOnGetCalendarListener = listener;
    }

    public interface onGetCalendarListener {
        void onCalendarClick();
    }
}
