/*
 * Fetches an area's weather data through the model off the main thread, parses its alert section
 * into a list and hands it to the view with the index of the requested alert. The subscription
 * follows the view's lifecycle, and errors go to the injected RxErrorHandler, not to the view. The
 * view gets an empty list when the response holds no alerts.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.ContentParser;
import unnamed.WeatherUtils2;

/**
 * Loads an area's alerts for the screen when it was opened without them (from a push or a desk
 * card): the alert asked for (its id: area code and publishing day) is shown first.
 */
@ActivityScope
public class AlertWarnDetailPresenter extends BasePresenter<AlertWarnDetailContract.Model, AlertWarnDetailContract.View> {
    @Inject public RxErrorHandler mErrorHandler;
    @Inject public AppManager mAppManager;
    @Inject public ImageLoader mImageLoader;
    @Inject public Application mApplication;

    @Inject
    public AlertWarnDetailPresenter(AlertWarnDetailContract.Model model, AlertWarnDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * currentAlertId may be null or empty, and then the first alert is selected.
     */
    public void requestAlerts(String areaCode, final String currentAlertId) {
        // The request runs on the io scheduler, results come back on the main thread, and the
        // chain is bound to the view's lifecycle.
        mModel.requestAlerts(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherBean> response) {
                        List<WarnWeatherPushEntity> alerts = null;
                        // A failed response, missing data or a missing alert section all end in an
                        // empty list.
                        if (response.isSuccess() && response.data != null && response.data.alertInfo != null) {
                            // ContentParser decodes the content before it is parsed into entities,
                            // and a null parse result also becomes an empty list.
                            alerts = WeatherUtils2.parseWarnList(ContentParser.decode(response.data.alertInfo.content));
                        }
                        if (alerts == null) {
                            alerts = new ArrayList<>();
                        }
                        int current = 0;
                        for (int i = 0; i < alerts.size(); i++) {
                            WarnWeatherPushEntity alert = alerts.get(i);
                            // Only the first ten characters of publishTime count, a shorter value
                            // is used whole, and a null one counts as empty. For example, areaCode
                            // "A1" with publishTime "abcdefghijkl" gives the id "A1-abcdefghij".
                            String published = alert.publishTime == null ? "" : alert.publishTime.substring(0, Math.min(10, alert.publishTime.length()));
                            // The loop does not stop at a match, so if several alerts share the
                            // id, the last one is selected.
                            if (!TextUtils.isEmpty(currentAlertId) && currentAlertId.equals(alert.getAreaCode() + "-" + published)) {
                                current = i;
                            }
                        }
                        // If the view is already detached, the result is dropped.
                        if (mRootView != null) {
                            mRootView.showAlerts(alerts, current);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
