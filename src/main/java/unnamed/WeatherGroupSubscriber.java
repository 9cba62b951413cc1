/*
 * Handles one air-quality answer. For each section that is present (realtime, sixteen days,
 * seventy-two hours, health advice, monitoring stations), it decodes the text with ContentParser,
 * saves it under the area code with that section's cache helper, parses it with WeatherUtils2 and
 * puts the result into one AirQualityCollection. The collection reaches the view only if at least
 * one section had text. A refusal, an answer with no sections, or a network error instead sends a
 * null collection through showError. Both paths read mPresenter.mRootView directly and check it
 * for null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter;
import com.pelvivel.jk.weather.modules.bean.AirQualityCollection;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The end of an air-quality request: each section that came is cached and handed to the tab in
 * one collection (realtime, 16 days, 72 hours, health advice, stations). A refused answer (an
 * unknown area), one without the asked sections, or a failed request is the tab's error for
 * that request type.
 */
public class WeatherGroupSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherCombinationBean>> {
    private final AirQualityFragmentPresenter mPresenter;
    /**
     * Returned unchanged in every setAirQualityCollection call, on success and on error, together
     * with mIsRefresh.
     */
    private final int mType;
    private final boolean mIsRefresh;
    private final String mAreaCode;

    public WeatherGroupSubscriber(AirQualityFragmentPresenter presenter, RxErrorHandler errorHandler, int type,
                                  boolean isRefresh, String areaCode) {
        super(errorHandler);
        mPresenter = presenter;
        mType = type;
        mIsRefresh = isRefresh;
        mAreaCode = areaCode;
    }

    @Override
    public void onNext(BaseResponse<WeatherCombinationBean> response) {
        // A null response or one that is not isSuccess yields null data and joins the refusal
        // path.
        WeatherCombinationBean data = response != null && response.isSuccess() ? response.getData() : null;
        // If the view is gone, nothing is parsed or cached, and showError then does nothing
        // either.
        if (data == null || mPresenter.mRootView == null) {
            LogUtils.e("WeatherGroupSubscriber", "air quality of " + mAreaCode + " refused: " + (response == null ? null : response.getMsg()));
            showError();
            return;
        }
        Context context = mPresenter.mRootView.getActivity();
        AirQualityCollection collection = new AirQualityCollection();
        // Becomes true on the first section with text. If all five are absent or decode to empty,
        // the answer counts as an error.
        boolean any = false;
        // Each section is saved before it is parsed, so the cache holds the raw text even when
        // parsing later gives null.
        String json = text(data.realTime);
        if (!TextUtils.isEmpty(json)) {
            CityCodeUtils.saveRealTime(mAreaCode, json);
            collection.setRealTimeWeatherBean(WeatherUtils2.parseRealTime(context, json));
            any = true;
        }
        json = text(data.sixteenDay);
        if (!TextUtils.isEmpty(json)) {
            ShareImageUtils.saveDays16(mAreaCode, json);
            Days16ItemBean days = new Days16ItemBean();
            // parseDays16 calls the consumer before it returns, so the consumer has run before
            // days goes into the collection.
            WeatherUtils2.parseDays16(context, json, new Days16Consumer(mPresenter, days), "");
            collection.setDays16ItemBean(days);
            any = true;
        }
        json = text(data.seventyTwoHours);
        if (!TextUtils.isEmpty(json)) {
            LocationInfoUtils.saveHours72(mAreaCode, json);
            Hours72ItemBean hours = new Hours72ItemBean();
            // The realtime argument is null; parseHours72 only hands the parsed bean to the
            // consumer, synchronously.
            WeatherUtils2.parseHours72(context, null, json, new Hours72Consumer(mPresenter, hours));
            collection.setHours72ItemBean(hours);
            any = true;
        }
        json = text(data.healthAdvice);
        if (!TextUtils.isEmpty(json)) {
            HealthAdviceUtils.save(mAreaCode, json);
            collection.setHealthAdviceBeanList(WeatherUtils2.parseHealthAdviceList(context, json));
            any = true;
        }
        json = text(data.aqiPosition);
        if (!TextUtils.isEmpty(json)) {
            AqiPositionUtils.save(mAreaCode, json);
            collection.setAqiPositionBeanList(WeatherUtils2.parseAqiPositionList(context, json));
            // The station coordinates are read as fields of the same raw text that the station
            // list was parsed from.
            collection.setAqiCityLatitude(AqiPositionUtils.field(json, "latitude"));
            collection.setAqiCityLongitude(AqiPositionUtils.field(json, "longitude"));
            any = true;
        }
        if (!any) {
            showError();
            return;
        }
        // The flags here are true, false, false; showError fills the same positions with false,
        // true, false.
        mPresenter.mRootView.setAirQualityCollection(collection, mType, true, false, false, mIsRefresh);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        showError();
    }

    /**
     * Reports an error for this request type with a null collection, and does nothing when the
     * view is gone.
     */
    private void showError() {
        if (mPresenter.mRootView != null) {
            mPresenter.mRootView.setAirQualityCollection(null, mType, false, true, false, mIsRefresh);
        }
    }

    /**
     * An absent section gives ""; otherwise its content is decoded, and the caller treats an empty
     * result like an absent section.
     */
    private static String text(WeatherResponseContent section) {
        return section == null ? "" : ContentParser.decode(section.content);
    }
}
