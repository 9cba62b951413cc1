/*
 * Static bridge to the calendar SDK. It fetches festivals and yi-ji data for a date, opens the SDK
 * home, horoscope and almanac screens, and works out the zodiac sign for a date.
 * getCurrentConstellation uses matchConstellationParam to find the fortune entry whose name
 * matches the sign of the date.
 */
package com.quatatec.deskpushuikit.helper;

import android.app.Activity;
import android.content.Context;

import com.xiaoniuhy.calendar.CalendarManager;
import com.xiaoniuhy.calendar.CalendarSDK;
import com.xiaoniuhy.calendar.data.DataCallback;
import com.xiaoniuhy.calendar.data.bean.FestivalBean;
import com.xiaoniuhy.calendar.data.bean.YJBean;
import com.xiaoniuhy.calendar.repository.bean.SimpleFortuneData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarSdkHelper {
    /**
     * ZODIACPY, ZODIAC and ZODIAC_FLAGS are parallel: position i is the sign that begins on day
     * ZODIAC_FLAGS[i] of month i+1.
     */
    public static final String[] ZODIACPY = {"shuiping", "shuangyu", "baiyang", "jinniu", "shuangzi", "juxie", "shizi", "chunv", "tiancheng", "tianxie", "sheshou", "mojie"};
    public static final String[] ZODIAC = {"水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯"};
    // 每个月进入下一个星座的日期
    public static final int[] ZODIAC_FLAGS = {20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * Returns the index of the first non-null entry whose Chinese star name contains the sign of
     * the date. It returns 0 when the list is null or nothing matches, so 0 means either a real
     * match at the start of the list or the fallback.
     */
    public static int getCurrentConstellation(List<SimpleFortuneData> simpleFortuneDataList, Date date){
        if (simpleFortuneDataList == null) {
            return 0;
        }
        String zodiac = matchConstellationParam(date);
        for (int i = 0; i < simpleFortuneDataList.size(); i++) {
            SimpleFortuneData simpleFortuneData = simpleFortuneDataList.get(i);
            if (simpleFortuneData != null && simpleFortuneData.getStarZhName().contains(zodiac)) {
                return i;
            }
        }
        return 0;
    }


    /**
     * 获取某一天的黄历节日
     * @param context
     * @param date
     * @param callback 获取时间戳内所有的的节日
     */
    public static void getFestivals(Context context,Date date, DataCallback<FestivalBean> callback){
        // Exceptions thrown by the SDK call are printed and swallowed, so the caller gets no error
        // signal from this method.
        try {
            CalendarManager.getFestivals(context,date,callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取某一天的黄历宜忌
     * @param date
     * @param callback 获取时间戳内所有的宜忌数据
     */
    public static void getYiJi(Date date, DataCallback<YJBean> callback){
        // Failures are printed and swallowed here, the same way as in getFestivals.
        try {
            CalendarManager.getYiJi(date,callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 跳转到万年历SDK首页
     * @param context
     */
    public static void jumpCalendarMainView(Context context){
        CalendarSDK.jumpSdkIndex(context);
    }

    /**
     * 跳转到以时间戳为参数的星座详情页
     */
    public static void jumpToConstellation(Activity activity, long times) {
        // times is epoch milliseconds read in the default time zone. Calendar.MONTH is zero-based,
        // hence the +1 to hand the SDK a month from 1 to 12.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(times));
        CalendarSDK.jumpConstellation(activity,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 跳转到指定日期的黄历详情页
     */
    public static void jumpToDateDetail(Activity activity, Date time) {
        CalendarSDK.jumpHuangli(activity, time);
    }

    public static String matchConstellationParam(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Dates on or after the flag day of their month use that month's sign. Example: March 10
        // gives index 2, and 10 is below ZODIAC_FLAGS[2], which is 21, so index becomes (10+3)%12
        // = 1, 双鱼. January 5 gives (10+1)%12 = 11, 摩羯, which wraps back to the end of the year.
        int index = month - 1;
        if (day < ZODIAC_FLAGS[index]) {
            index = (10 + month) % 12;
        }
        return ZODIAC[index];
    }
}
