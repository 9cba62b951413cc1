/*
 * Builds the 15-day weather detail screen for one day and drives its network loads.
 * getDay15WeatherList looks up the cached real-time weather and stores it on the view, then either
 * prepares a share image or requests the 15-day data. getWeather24HourList serves hourly data from
 * cache when the cache is valid and otherwise fetches it. assembleListData turns one day's entry
 * into an ordered list of item beans, reading back the real-time bean and publish time held by the
 * view, so the real-time bean should be set before today's list is assembled. Requests run on the
 * io scheduler, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15AdItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15AqiItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15CalendarItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15ConsteItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15Hour24ItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15WeatherDescribeItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15WeatherItemBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AqiCallback;
import unnamed.AirQualityColors;
import unnamed.CollectionUtils2;
import unnamed.CityCodeUtils;
import unnamed.Days15Subscriber;
import unnamed.DateUtils;
import unnamed.Hours24Subscriber;
import unnamed.ShareImageUtils;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherDetailContract;
import unnamed.WeatherUtils2;

@FragmentScope
public class WeatherDetailPresenter extends BasePresenter<WeatherDetailContract.Model, WeatherDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public WeatherDetailPresenter(WeatherDetailContract.Model model,
                                  WeatherDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * For today, when a real-time bean exists, the live AQI value and its tips are used, with
     * AirQualityColors.getTips as the fallback for empty tips. For other days, or when there is no
     * real-time bean, the day's average chn value and proposal are used. With neither source the
     * item keeps value 0 and an empty desc, and the air-quality card then shows no level label.
     */
    private void addAqiItem(List<CommItemBean> commItemBeans, Days16Bean.DaysEntity
            daysEntity, boolean isToday) {
        double value = 0;
        String desc = "";
        RealTimeWeatherBean realTimeWeatherBean = mRootView.getRealTimeWeatherBean();
        String areaCode = mRootView.getAreaCode();
        if (isToday && realTimeWeatherBean != null) {
            value = realTimeWeatherBean.getAirQualityValue();
            String airQualityTips = realTimeWeatherBean.getAirQualityTips();
            if (TextUtils.isEmpty(airQualityTips)) {
                desc = AirQualityColors.getTips(value);
            } else {
                desc = airQualityTips;
            }
        } else if (daysEntity.aqi != null
                && daysEntity.aqi.avg != null) {
            value = daysEntity.aqi.avg.chn;
            desc = daysEntity.aqi.avg.aqiProposal;
        }
        Detail15AqiItemBean item = new Detail15AqiItemBean();
        item.value = value;
        item.desc = desc;
        item.isToday = isToday;
        item.areaCode = areaCode;
        commItemBeans.add(item);
    }

    /**
     * 添加黄历信息
     */
    private void addCalendarItem(List<CommItemBean> commItemBeans, Days16Bean.DaysEntity daysEntity) {
        if (!AppConfigHelper.isOpenCalendar()) {
            return;
        }
        Detail15CalendarItemBean calendarItemBean = new Detail15CalendarItemBean();
        calendarItemBean.curDate = daysEntity.getCurDate();
        commItemBeans.add(calendarItemBean);
    }

    /**
     * 添加星座信息
     */
    private void addConstellationItem(List<CommItemBean> commItemBeans, Days16Bean.DaysEntity daysEntity) {
        // Uses the same calendar switch as addCalendarItem, and adds the item only when the day's
        // date falls on the device's current day, so only the today entry can get a constellation
        // card.
        if (!AppConfigHelper.isOpenCalendar()) {
            return;
        }
        Date date = new Date();
        boolean sameDay = DateUtils.isSameDay(daysEntity.getCurDate(), date);
        if (!sameDay) {
            return;
        }
        Detail15ConsteItemBean consteItemBean = new Detail15ConsteItemBean();
        consteItemBean.curDate = daysEntity.getCurDate();
        commItemBeans.add(consteItemBean);
    }

    private void addHour24Item(List<CommItemBean> commItemBeans) {
        Detail15Hour24ItemBean hour24ItemBean = new Detail15Hour24ItemBean();
        commItemBeans.add(hour24ItemBean);
    }

    /**
     * 增加新闻
     */
    private void addNewsItem(ArrayList<CommItemBean> commItemBeans) {
        // The bean is appended only when 15-day news is enabled; isAdjustBottom reads the same
        // flag to leave bottom space when it is not.
        NewsItemBean newsModuleBean = new NewsItemBean();
        if (AppConfigHelper.isOpenNews15Days()) {
            commItemBeans.add(newsModuleBean);
        }
    }

    private void addWeatherDescribeItem(List<CommItemBean> commItemBeans,
                                        Days16Bean.DaysEntity daysEntity, boolean isToday) {
        // Same as addWeatherItem except for the bean subclass: the real-time bean is attached only
        // for today, while the publish time is set for every day.
        Detail15WeatherItemBean weatherItemBean = new Detail15WeatherDescribeItemBean();
        weatherItemBean.isToday = isToday;
        weatherItemBean.dayEntity = daysEntity;
        RealTimeWeatherBean realtimeBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        if (isToday) {
            weatherItemBean.realtimeBean = realtimeBean;
        }
        weatherItemBean.publishTime = publishTime;
        commItemBeans.add(weatherItemBean);
    }

    private void addWeatherItem(List<CommItemBean> commItemBeans,
                                Days16Bean.DaysEntity daysEntity, boolean isToday) {
        Detail15WeatherItemBean weatherItemBean = new Detail15WeatherItemBean();
        weatherItemBean.isToday = isToday;
        weatherItemBean.dayEntity = daysEntity;
        RealTimeWeatherBean realtimeBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        if (isToday) {
            weatherItemBean.realtimeBean = realtimeBean;
        }
        weatherItemBean.publishTime = publishTime;
        commItemBeans.add(weatherItemBean);
    }

    private void addAdOneItem(ArrayList<CommItemBean> commItemBeans) {
        Detail15AdItemBean adItemBean = new Detail15AdItemBean();
        // The two ad slots differ only by their adSource key, which distinguishes the air-quality
        // placement from the calendar placement.
        adItemBean.adSource = "15day_airquality";
        commItemBeans.add(adItemBean);
    }

    private void addAdTwoItem(ArrayList<CommItemBean> commItemBeans) {
        Detail15AdItemBean adItemBean = new Detail15AdItemBean();
        adItemBean.adSource = "15day_calendar";
        commItemBeans.add(adItemBean);
    }

    /**
     * 拼装列表数据
     */
    public ArrayList<CommItemBean> assembleListData(boolean isToday,
                                                    Days16Bean.DaysEntity daysEntity) {
        // The add order is the display order: weather, description, first ad, 24-hour, second ad
        // and air quality, then the optional calendar, constellation and news items. The list
        // therefore holds between six and nine entries.
        ArrayList<CommItemBean> commItemBeans = new ArrayList<>();
        addWeatherItem(commItemBeans, daysEntity, isToday);
        addWeatherDescribeItem(commItemBeans, daysEntity, isToday);
        addAdOneItem(commItemBeans);
        addHour24Item(commItemBeans);
        addAdTwoItem(commItemBeans);
        addAqiItem(commItemBeans, daysEntity, isToday);
        addCalendarItem(commItemBeans, daysEntity);
        addConstellationItem(commItemBeans, daysEntity);
        addNewsItem(commItemBeans);
        return commItemBeans;
    }

    public void getDay15WeatherList(String areaCode) {
        String cityCode = CityCodeUtils.getCityCode(areaCode);
        RealTimeWeatherBean realtimeBean = WeatherUtils2.getRealTimeWeather(
                mRootView.getActivity(), cityCode);
        // Temperature is the rounded real-time value as text, so 23.6 becomes "24"; it stays an
        // empty string when no real-time bean is cached.
        String temperature = "";
        if (realtimeBean != null) {
            temperature = Math.round(realtimeBean.getTemperature()) + "";
        }
        // Stored on the view first so that the item builders in assembleListData can read it back.
        mRootView.setRealTimeWeatherBean(realtimeBean);
        String imageUrl = ShareImageUtils.getImageUrl(areaCode);
        // With a share image URL, the image is prepared at once and the 15-day data is refetched
        // only when ShareImageUtils reports that a refresh is needed. Without a URL the data is
        // always requested. This path always passes isNetRefresh as false.
        if (!CollectionUtils2.isEmpty(imageUrl)) {
            WeatherUtils2.prepareShareImage(mRootView.getActivity(), imageUrl
                    , new AqiCallback(this), temperature);
            if (ShareImageUtils.needRefresh(areaCode)) {
                request15DaysData(areaCode, temperature, false);
            }
        } else {
            request15DaysData(areaCode, temperature, false);
        }
    }

    public void getWeather24HourList(String areaCode, Date refreshDate, boolean isNetRefresh) {
        // A valid cache with hourly data is pushed to the view at once, grouped by toHourMap
        // relative to refreshDate, and the network request follows only when isNetRefresh is true.
        // An invalid or missing cache always goes to the network.
        boolean isValidCache = WeatherCacheUtils.isCacheValid(areaCode);
        Hours72Bean hours72Bean = WeatherCacheUtils.getCachedHours(areaCode);
        if (isValidCache && hours72Bean != null) {
            Map<Integer, List<Hours72Bean.HoursEntity>> dayList = WeatherUtils2.toHourMap
                    (hours72Bean, refreshDate);
            mRootView.setHour24Data(dayList);
            if (!isNetRefresh) {
                return;
            }
        }
        mModel.getWeather24HourList(areaCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Hours24Subscriber(this, mErrorHandler, areaCode, refreshDate));
    }

    /**
     * 未开启15日新闻时底部留出间距
     */
    public void isAdjustBottom() {
        // Bottom margin is requested only when the news item is absent from the list.
        if (AppConfigHelper.isOpenNews15Days()) {
            mRootView.setBottomMargin(false);
        } else {
            mRootView.setBottomMargin(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void request15DaysData(String areaCode, String temperature, boolean isNetRefresh) {
        // The subscriber receives this presenter together with the error handler, the area code,
        // the refresh flag and the temperature string.
        mModel.getWeather15DayList(areaCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Days15Subscriber(this, mErrorHandler, areaCode,
                        isNetRefresh, temperature));
    }
}
