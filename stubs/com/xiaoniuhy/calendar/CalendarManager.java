/*
 * Stand-in for the xiaoniuhy calendar SDK's data entry (com.xiaoniuhy.calendar, a vendor SDK that
 * no registry serves), written from the app's calls. It works the day out itself and answers at
 * once: the traditional festival from the lunar date (android.icu's ChineseCalendar), the solar
 * term from the 21st-century rule day = [Y * 0.2422 + C] - [L / 4] (Y the year's last two digits, L
 * = Y, or Y - 1 in January and February), a plain almanac that turns with the day, and the twelve
 * signs' fortunes of a day (dates fixed, colour, number, stars and summary turning with the day).
 */
package com.xiaoniuhy.calendar;

import android.content.Context;
import android.icu.util.ChineseCalendar;

import com.xiaoniuhy.calendar.data.DataCallback;
import com.xiaoniuhy.calendar.data.bean.FestivalBean;
import com.xiaoniuhy.calendar.data.bean.YJBean;
import com.xiaoniuhy.calendar.repository.bean.SimpleFortuneData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CalendarManager {
    /** The two solar terms of each month, January first, and their C values. */
    private static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满",
            "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    private static final double[] TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04,
            5.678, 21.37, 7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};
    private static final String[] DEEDS = {"嫁娶", "出行", "祭祀", "动土", "开市", "入宅", "栽种", "纳财", "安床", "求医"};

    private static final String[] SIGNS = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final String[] SIGN_STARTS = {"1.20", "2.19", "3.21", "4.20", "5.21", "6.22", "7.23", "8.23", "9.23",
            "10.24", "11.23", "12.22"};
    private static final String[] SIGN_ENDS = {"2.18", "3.20", "4.19", "5.20", "6.21", "7.22", "8.22", "9.22", "10.23",
            "11.22", "12.21", "1.19"};
    private static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色"};
    private static final String[] SUMMARIES = {"今天诸事平顺，按部就班即可。", "今天状态不错，适合推进计划。",
            "今天宜静不宜动，多休息。", "今天人缘好，适合与朋友相聚。", "今天财运平平，花钱要有计划。"};

    public static void getFortunes(Date date, DataCallback<List<SimpleFortuneData>> callback) {
        long day = dayNumber(date);
        List<SimpleFortuneData> list = new ArrayList<>();
        for (int i = 0; i < SIGNS.length; i++) {
            long seed = day * 31 + i * 7;
            list.add(new SimpleFortuneData(SIGNS[i], SIGN_STARTS[i], SIGN_ENDS[i], COLORS[(int) (seed % COLORS.length)],
                    (int) (seed % 9) + 1, (int) (seed % 5) + 1, SUMMARIES[(int) (seed % SUMMARIES.length)]));
        }
        callback.onSuccess(list);
    }

    private static long dayNumber(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET)
                + calendar.get(Calendar.DST_OFFSET));
    }

    public static void getFestivals(Context context, Date date, DataCallback<FestivalBean> callback) {
        callback.onSuccess(new FestivalBean(lunarFestival(date), solarTerm(date)));
    }

    public static void getYiJi(Date date, DataCallback<YJBean> callback) {
        long day = dayNumber(date);
        int n = DEEDS.length;
        String yi = DEEDS[(int) (day % n)] + " " + DEEDS[(int) ((day + 3) % n)] + " " + DEEDS[(int) ((day + 7) % n)];
        String ji = DEEDS[(int) ((day + 5) % n)] + " " + DEEDS[(int) ((day + 9) % n)];
        callback.onSuccess(new YJBean(yi, ji));
    }

    private static String lunarFestival(Date date) {
        ChineseCalendar lunar = new ChineseCalendar(date);
        if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
            return "";
        }
        int month = lunar.get(ChineseCalendar.MONTH) + 1;
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        switch (month * 100 + day) {
            case 101:
                return "春节";
            case 115:
                return "元宵节";
            case 505:
                return "端午节";
            case 707:
                return "七夕节";
            case 715:
                return "中元节";
            case 815:
                return "中秋节";
            case 909:
                return "重阳节";
            case 1208:
                return "腊八节";
            default:
                break;
        }
        ChineseCalendar next = new ChineseCalendar(date);
        next.add(ChineseCalendar.DAY_OF_MONTH, 1);
        boolean newYear = next.get(ChineseCalendar.MONTH) == 0 && next.get(ChineseCalendar.DAY_OF_MONTH) == 1
                && next.get(ChineseCalendar.IS_LEAP_MONTH) == 0;
        return newYear ? "除夕" : "";
    }

    private static String solarTerm(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int y = calendar.get(Calendar.YEAR) % 100;
        int leapYears = (month < 2 ? y - 1 : y) / 4;
        for (int i = month * 2; i < month * 2 + 2; i++) {
            if ((int) (y * 0.2422 + TERM_C[i]) - leapYears == day) {
                return TERMS[i];
            }
        }
        return "";
    }
}
