package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.R;
import com.xiaoniuhy.calendar.CalendarManager;
import com.xiaoniuhy.calendar.CalendarSDK;
import com.xiaoniuhy.calendar.data.DataCallback;
import com.xiaoniuhy.calendar.data.bean.YJBean;
import com.xiaoniuhy.calendar.repository.bean.SimpleFortuneData;

import java.util.Date;
import java.util.List;

/**
 * The calendar SDK as the weather pages use it: a day's yi/ji, the signs' fortunes of a day, and
 * its almanac page.
 */
public class CalendarHelper2 {

    public static void loadYiJi(Date date, DataCallback<YJBean> callback) {
        try {
            CalendarManager.getYiJi(date, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadFortunes(Date date, DataCallback<List<SimpleFortuneData>> callback) {
        try {
            CalendarManager.getFortunes(date, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openCalendar(Activity activity, Date date) {
        CalendarSDK.jumpHuangli(activity, date);
    }

    /** The icon of a star sign (one placeholder for all signs). */
    public static int getStarIconRes(String starName) {
        return R.drawable.ic_constellation_star;
    }
}
