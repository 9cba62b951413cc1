/*
 * Drives the detail screen with two independent requests. getRealTimeWeather decodes and parses
 * the realtime content and hands the bean to the view. getDay15WeatherList decodes the daily JSON
 * and converts each day with toDayWeather. Both work on the io scheduler, deliver on the main
 * thread, stop with the view's lifecycle and always report a completion flag. reFreshLineChart
 * then draws the daily list, letting the realtime AQI replace today's value.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.presenter;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agile.frame.mvp.base.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.ContentParser;
import unnamed.DateUtils;
import unnamed.GsonUtils2;
import unnamed.WeatherUtils2;

/**
 * The older air-quality detail screen: the area's realtime (the dial and the pollutant tiles) and
 * its days (the chart of at most six days: each day's name and date above, its AQI and grade
 * below), asked for by area code or handed in with the screen.
 */
public class AirQutalityActivityPresenter extends BasePresenter<AirQutalityActivityContract.Model, AirQutalityActivityContract.View> {
    /**
     * Assigned by the component after construction; the ErrorHandleSubscribers built in the
     * requests take it, so it must be set before they run.
     */
    public RxErrorHandler mErrorHandler;

    public AirQutalityActivityPresenter(AirQutalityActivityContract.Model model, AirQutalityActivityContract.View rootView) {
        super(model, rootView);
    }

    /** Fills the chart's two rows, one cell per day; today takes the realtime AQI when it has one. */
    public void reFreshLineChart(LinearLayout top, LinearLayout bottom, List<DayWeatherBean> days, RealTimeWeatherBean weatherBean) {
        // A missing row or list leaves the chart as it was, while a null realtime bean only skips
        // today's replacement.
        if (top == null || bottom == null || days == null) {
            return;
        }
        // Clearing first keeps repeated calls from appending columns, so each call redraws from
        // scratch.
        top.removeAllViews();
        bottom.removeAllViews();
        for (DayWeatherBean day : days) {
            double aqi = day.getAqi();
            // Today is the day whose local date equals the current date. For example, a daily AQI
            // of 80 with a realtime chn of 94.6 shows the grade for 94.6 and the number 95.
            if (weatherBean != null && weatherBean.getAir_quality() != null && weatherBean.getAir_quality().getAqi() != null
                    && day.getLocalDate() != null && DateUtils.isSameDay(day.getLocalDate(), DateUtils.getCurrentDate())) {
                aqi = weatherBean.getAir_quality().getAqi().getChn();
            }
            TextView name = new TextView(top.getContext());
            name.setGravity(Gravity.CENTER);
            // An empty date label shows "-"; otherwise one weekday prefix is swapped for a shorter
            // one.
            name.setText(TextUtils.isEmpty(day.getDateInfo()) ? "-" : day.getDateInfo().replace("星期", "周"));
            if (day.getLocalDate() != null) {
                name.append("\n" + DateUtils.formatDate(day.getLocalDate()));
            }
            // Width 0 with weight 1 in both rows splits the width equally, so each name sits above
            // its own grade cell.
            top.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            RadiusTextView grade = new RadiusTextView(bottom.getContext());
            grade.setGravity(Gravity.CENTER);
            grade.setAirQualityGrade(aqi);
            // Math.round turns 94.6 into 95, and append adds it after whatever text the grade call
            // left.
            grade.append(" " + Math.round(aqi));
            bottom.addView(grade, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void getRealTimeWeather(String areaCode) {
        // RetryWithDelay(1, 1) resubscribes once after a one-second pause before an error reaches
        // onError. The lifecycle binding ends delivery once the view goes away.
        mModel.getRealTimeWeather(areaCode)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherResponseContent> response) {
                        // Any unsuccessful or empty response becomes an empty string, which is
                        // still passed to the parser.
                        String json = response != null && response.isSuccess() && response.getData() != null
                                ? ContentParser.decode(response.getData().content) : "";
                        RealTimeWeatherBean bean = WeatherUtils2.parseRealTime(mRootView.getActivity(), json);
                        if (bean != null) {
                            // The requested area code is stored on the bean before the view sees
                            // it.
                            bean.areaCode = areaCode;
                            mRootView.initRealTimeWeather(bean);
                        }
                        // The flag is false when parsing gave null, so the view learns that the
                        // request ended either way.
                        mRootView.setRealTimeCompleteStatue(bean != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler, and the flag then lets
                        // the view stop waiting.
                        super.onError(t);
                        mRootView.setRealTimeCompleteStatue(false);
                    }
                });
    }

    public void getDay15WeatherList(String areaCode) {
        mModel.getWeather15DayList(areaCode)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherBean> response) {
                        String json = response != null && response.isSuccess() && response.getData() != null
                                && response.getData().sixteenDay != null ? ContentParser.decode(response.getData().sixteenDay.content) : "";
                        // An empty string skips GsonUtils2 entirely; a successful body without
                        // sixteenDay also ends up here.
                        Days16Bean days = TextUtils.isEmpty(json) ? null : GsonUtils2.fromJson(json, Days16Bean.class);
                        if (days != null && days.days != null) {
                            ArrayList<DayWeatherBean> list = new ArrayList<>();
                            for (Days16Bean.DaysEntity entity : days.days) {
                                list.add(toDayWeather(entity));
                            }
                            mRootView.initWeather15DayList(list);
                        }
                        // The flag is true whenever the JSON parsed, even if its days list was
                        // null and the view received no list.
                        mRootView.set15DayWeatherCompleteStatue(days != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.set15DayWeatherCompleteStatue(false);
                    }
                });
    }

    /**
     * Copies one parsed day into the shape that the chart and view use. aqi and the temperatures
     * keep their defaults when their parts are missing, and localDate drives the chart's today
     * check and date line.
     */
    private static DayWeatherBean toDayWeather(Days16Bean.DaysEntity entity) {
        DayWeatherBean day = new DayWeatherBean();
        day.date = entity.date;
        day.dateInfo = entity.dateInfo;
        day.localDate = entity.getCurDate();
        day.skycon = entity.getValue();
        day.value = entity.getValue();
        if (entity.aqi != null && entity.aqi.avg != null) {
            day.aqi = entity.aqi.avg.chn;
        }
        if (entity.temperature != null) {
            day.temperatureMax = entity.temperature.max;
            day.temperatureMin = entity.temperature.min;
        }
        return day;
    }
}
