/*
 * Handles each weather response of the detail request. It checks the response and its hours
 * section, decodes the section's content with ContentParser and parses the result into
 * Hours72Bean. It then caches the decoded JSON per area and passes a day-grouped map to the
 * presenter's view. Errors are left to the RxErrorHandler given to the parent subscriber.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;

import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The end of the hours request of the 15-day detail: the hours are cached and handed to the view
 * by day, counted from the refresh date. A refused or failed request leaves the rows as they are.
 */
public class Hours24Subscriber extends ErrorHandleSubscriber<BaseResponse<WeatherBean>> {
    private final WeatherDetailPresenter mPresenter;
    private final String mAreaCode;
    private final Date mRefreshDate;

    public Hours24Subscriber(WeatherDetailPresenter presenter, RxErrorHandler errorHandler, String areaCode, Date refreshDate) {
        super(errorHandler);
        mPresenter = presenter;
        mAreaCode = areaCode;
        mRefreshDate = refreshDate;
    }

    @Override
    public void onNext(BaseResponse<WeatherBean> response) {
        // A missing layer or an unsuccessful response is only logged. Nothing is cached, so any
        // earlier cache entry stays as it was.
        if (response == null || !response.isSuccess() || response.getData() == null
                || response.getData().threeHundredSixtyHours == null) {
            LogUtils.e("Hours24Subscriber", "hours of " + mAreaCode + " refused: " + (response == null ? null : response.getMsg()));
            return;
        }
        String json = ContentParser.decode(response.getData().threeHundredSixtyHours.content);
        // An empty decode result is not parsed, and a null bean ends the handling here.
        Hours72Bean bean = TextUtils.isEmpty(json) ? null : GsonUtils2.fromJson(json, Hours72Bean.class);
        if (bean == null) {
            return;
        }
        // The JSON is cached only after parsing succeeds, so unparsable text never replaces a
        // cache entry.
        WeatherCacheUtils.saveHours(mAreaCode, json);
        // The view may already be detached, and the cache is still written in that case.
        if (mPresenter.mRootView != null) {
            // The refresh date captured at construction anchors the split of the hours into days.
            mPresenter.mRootView.setHour24Data(WeatherUtils2.toHourMap(bean, mRefreshDate));
        }
    }
}
