/*
 * Builds the share page's two cards once the attempt to load the background is done. It dismisses
 * the presenter's loading dialog, refills the caller's list with a card for today and one for
 * tomorrow, and hands that list to the presenter's view. Each card takes the response's reminders
 * and a date counted from the response's weatherDate.
 */
package unnamed;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The share cards' background has loaded (or not): today's and tomorrow's cards are made from the
 * server's texts, with the loaded picture or else the default one, and go to the page.
 */
public class ShareDataCallback {
    private final WeatherSharePresenter mPresenter;
    private final ShareBeanResponse mResponse;
    private final RealTimeWeatherBean mRealTime;
    /**
     * The caller's list is cleared and refilled on every call rather than replaced, so anyone
     * already holding it sees the new cards.
     */
    private final List<ShareBean> mShareBeans;

    public ShareDataCallback(WeatherSharePresenter presenter, ShareBeanResponse response, RealTimeWeatherBean realTime, List<ShareBean> shareBeans) {
        mPresenter = presenter;
        mResponse = response;
        mRealTime = realTime;
        mShareBeans = shareBeans;
    }

    /** url is the loaded background's address, null when it did not load. */
    public void onImageLoaded(String url, String temperature) {
        // The dialog is dismissed before the view check so it closes even when the page is gone.
        mPresenter.mLoadingView.dismiss();
        if (mPresenter.mRootView == null) {
            return;
        }
        mShareBeans.clear();
        // Day 0 is the response's date and day 1 the next day; both cards get the same picture and
        // reminders.
        for (int day = 0; day < 2; day++) {
            ShareBean bean = new ShareBean();
            if (url != null) {
                bean.imgUrls = Collections.singletonList(url);
            } else {
                bean.imageDrawables = Collections.singletonList(R.mipmap.zx_image_share_default_one);
            }
            bean.reminders = mResponse.reminders;
            bean.weatherDate = date(day);
            // Today's card tells the current temperature when one is known.
            if (day == 0 && mRealTime != null && !CollectionUtils2.isEmpty(temperature)) {
                bean.weatherDate += " 实况" + temperature + "°";
            }
            mShareBeans.add(bean);
        }
        mPresenter.mRootView.initShareContent(mShareBeans);
    }

    /** The server's day (yyyy-MM-dd) plus days. */
    private String date(int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // A null or unparseable server date leaves the calendar at the device's current time.
            calendar.setTime(format.parse(mResponse.weatherDate));
        } catch (ParseException | NullPointerException e) {
            // The device's today.
        }
        // Calendar.add carries over, so adding one to the last day of a month gives the first of
        // the next month.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return format.format(calendar.getTime());
    }
}
