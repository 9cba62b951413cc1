/*
 * Drives the real-time weather screen. getRealTimeWeather subscribes to the model's stream off the
 * main thread and passes results to RealTimeWeatherObserver. parseRealTimeWeather turns a JSON
 * string into a RealTimeWeatherBean, fills in its display fields and hands it to the view. The two
 * ad methods record a request event through StatisticUtils before asking the ad source for
 * content, and give the listener that same event object. Injected fields are cleared in onDestroy.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.agile.frame.app.BaseApplication;
import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.AppComponentUtils;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.utils.GlobalConstant;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.utils.G;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.quatatec.adengine.helps.BDAdsHelper;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RealTimeWeatherPresenter extends BasePresenter<RealTimeWeatherContract.Model, RealTimeWeatherContract.View> {
    @Inject public RxErrorHandler mErrorHandler;
    @Inject public AppManager mAppManager;
    @Inject public ImageLoader mImageLoader;
    @Inject public Application mApplication;


    @Inject
    public RealTimeWeatherPresenter(RealTimeWeatherContract.Model model, RealTimeWeatherContract.View rootView) {
        super(model, rootView);
    }

    public void getRealTimeWeather(Context context, WeatherCity weatherCity) {
        // A null city returns without making a request and without telling the view.
        if (weatherCity == null) {
            return;
        }

        // Network work runs on the IO scheduler and the observer runs on the main thread.
        // RxLifecycleUtils ties the subscription to the view's lifecycle.
        mModel.getRealTimeWeather(weatherCity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RealTimeWeatherObserver(this, mErrorHandler, context, weatherCity));
    }

    public final void parseRealTimeWeather(final Context context, String json) {
        LogUtils.w("dkk" ,"解析实时天气数据："+json);
        try {
            // Gson is taken from the application component reached through the passed context
            // rather than from an injected field.
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(context)
                    .gson();
            RealTimeWeatherBean realTimeWeatherBean = gson.fromJson(json, RealTimeWeatherBean.class);
            if (realTimeWeatherBean != null){
                // Humidity is multiplied by 100 and rounded. For example, 0.634 gives 63.4, which
                // rounds to 63 and is stored as "63".
                realTimeWeatherBean.setHumidityDesc(""+(int)Math.round(realTimeWeatherBean.getHumidity()*100.0));

                if (realTimeWeatherBean.getLife_index() != null && realTimeWeatherBean.getLife_index().getUltraviolet() != null)
                    realTimeWeatherBean.setUltravioletDesc(realTimeWeatherBean.getLife_index().getUltraviolet().getDesc());

                if (realTimeWeatherBean.getWind() != null){
                    realTimeWeatherBean.setWindSpeedDesc(WeatherUtils.getwindSpeed(realTimeWeatherBean.getWind().getSpeed()));
                    realTimeWeatherBean.setWindDirectionDesc(WeatherUtils.getWindDirection(realTimeWeatherBean.getWind().getDirection()));
                }

                if (realTimeWeatherBean.getAir_quality() != null && realTimeWeatherBean.getAir_quality().getAqi() != null){
                    // When the proposal text equals the R.string.proposal resource, -1.0 is passed
                    // instead of the CHN AQI value; otherwise the CHN value is converted with
                    // Double.valueOf.
                    realTimeWeatherBean.setApiDesc(WeatherUtils.getWeatherAqi(!BaseApplication.getContext().getString(R.string.proposal).equals(realTimeWeatherBean.getAir_quality().getProposal()) ? Double.valueOf(realTimeWeatherBean.getAir_quality().getAqi().getChn()) : Double.valueOf(-1.0)));
                }

                realTimeWeatherBean.setWeatherDesc(WeatherUtils.getWeather(realTimeWeatherBean.getSkycon()));
                G.look("realTime=" + realTimeWeatherBean.getTemperature());

                // One night flag drives both the background and the icon, so both come from the
                // same astro data.
                boolean isNight = WeatherUtils.judgeNightBySunRiseSet(realTimeWeatherBean.getAstro());
                realTimeWeatherBean.isNight = isNight;
                realTimeWeatherBean.setWeatherBg(WeatherUtils.getBgByWeather(realTimeWeatherBean.getSkycon(), isNight));

                //天气小图标
                int[] weatherImgID = WeatherUtils.getWeatherImgID(realTimeWeatherBean.getSkycon(), isNight);
                // The icon is set only when the array has a first entry and that entry is
                // positive; otherwise the bean keeps its default.
                if (weatherImgID != null && weatherImgID.length >= 1 && weatherImgID[0] > 0){
                    realTimeWeatherBean.setWeatherImage(weatherImgID[0]);
                }
                realTimeWeatherBean.setWeatherBgColor(WeatherUtils.getColorByWeather(realTimeWeatherBean.getSkycon()));
                // The view is updated only when parsing produced a non-null bean and no earlier
                // step threw.
                mRootView.initRealTimeWeather(realTimeWeatherBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block on the success path, the null-bean path and the
        // caught-exception path, so loading is hidden in each of these cases.
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Fields are dropped after super.onDestroy. A later getRealTimeWeather call would pass a
        // null error handler to the observer.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }



    //百度广告请求
    public void requestBaiduAd(Context context, String posId) {
        // The event is reported as a request before the ad call, then handed to the listener
        // together with posId.
        StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("realtime_page", posId, "realtime_sunrise", "baidu");
        StatisticUtils.adRequest(statisticEvent);
        BDAdsHelper.requestAd(context, posId, new BaiduRealTimeAdListener(this, statisticEvent, posId));
    }

    //优量汇广告数据请求
    public void requestYlhAd(Context context, String posId, String adId) {
        StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("realtime_page", posId, "realtime_sunrise", "ylh");
        StatisticUtils.adRequest(statisticEvent);
        // The app id comes from GlobalConstant and posId selects the placement. The listener also
        // receives adId, and loadData(1) starts the load for a single ad.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, GlobalConstant.YouLiangHui_ADS_appId, posId, new YlhRealTimeAdListener(this, statisticEvent, adId, posId));
        nativeUnifiedAD.loadData(1);
    }

}
