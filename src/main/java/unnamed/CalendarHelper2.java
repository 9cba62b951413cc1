/*
 * Thin wrappers over the calendar SDK: lookups pass their callback straight through, except the
 * festival lookup, which adapts it to the app's FestivalCallback. Screens open through the SDK's
 * own jump calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.xiaoniuhy.calendar.CalendarManager;
import com.xiaoniuhy.calendar.CalendarSDK;
import com.xiaoniuhy.calendar.data.DataCallback;
import com.xiaoniuhy.calendar.data.bean.FestivalBean;
import com.xiaoniuhy.calendar.data.bean.YJBean;
import com.xiaoniuhy.calendar.repository.bean.SimpleFortuneData;

import java.util.Date;
import java.util.List;

/**
 * The calendar SDK as the weather pages use it: today's festival, a day's yi/ji, the signs'
 * fortunes of a day, and its almanac and home pages.
 */
public class CalendarHelper2 {

    public static void loadYiJi(Date date, DataCallback<YJBean> callback) {
        // An exception while starting the lookup is printed and swallowed, so the callback may
        // then never be called.
        try {
            CalendarManager.getYiJi(date, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadFortunes(Date date, DataCallback<List<SimpleFortuneData>> callback) {
        // Exceptions are handled the same way as in loadYiJi.
        try {
            CalendarManager.getFortunes(date, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Today's traditional festival or solar term; a failed lookup answers onFail. */
    public static void loadFestival(Context context, final FestivalCallback<FestivalBean> callback) {
        try {
            // This always asks about the current date.
            CalendarManager.getFestivals(context, new Date(), new DataCallback<FestivalBean>() {
                @Override
                public void onSuccess(FestivalBean data) {
                    callback.onSuccess(data, 0);
                }

                @Override
                public void onFail(String code, String message) {
                    callback.onFail(code, message);
                }
            });
        } catch (Exception e) {
            // An exception becomes onFail with code "-1"; String.valueOf turns a null message into
            // "null", so the callback always gets text.
            callback.onFail("-1", String.valueOf(e.getMessage()));
        }
    }

    /** The calendar's own home page. */
    public static void openCalendar(Context context) {
        CalendarSDK.jumpSdkIndex(context);
    }

    public static void openCalendar(Activity activity, Date date) {
        // Opens the almanac page of the given day.
        CalendarSDK.jumpHuangli(activity, date);
    }

    /** The icon of a star sign (one placeholder for all signs). */
    public static int getStarIconRes(String starName) {
        return R.drawable.ic_constellation_star;
    }
}
