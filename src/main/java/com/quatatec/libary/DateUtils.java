/*
 * Formats and compares times for display: current date and hour strings in fixed patterns, clock
 * text that follows the device's 12/24-hour setting, and relative "time ago" labels. It also
 * parses times by pattern, buckets the current hour into Morning, AfterNoon or Evening, and checks
 * whether two times fall on the same calendar day. The formatters are shared static
 * SimpleDateFormat instances built with the default locale when the class loads. getTimeType
 * builds on getCurrentHH, which parses the output of the HH formatter.
 */
package com.quatatec.libary;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final SimpleDateFormat YYYY_MM_DD_HH_FORMAT = new SimpleDateFormat("yyyy年MM月dd日 HH", Locale.getDefault());
    public static final SimpleDateFormat HH = new SimpleDateFormat("HH", Locale.getDefault());

    public static final SimpleDateFormat YYYY_MM_DD_FORMAT = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    public static SimpleDateFormat sHourFormat24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static SimpleDateFormat sHourFormat12 = new SimpleDateFormat("hh:mm", Locale.getDefault());

    public static String getCurDate(){
        String data = "";
        try {
            data = YYYY_MM_DD_FORMAT.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    public static String getCurrentDate() {
        String data = "";
        try {
            data = YYYY_MM_DD_HH_FORMAT.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Parses the two-digit 24-hour field, so values run 0 to 23; any exception leaves the result
     * at 0.
     */
    public static int getCurrentHH() {
        int hour = 0;
        try {
            String format = HH.format(new Date());
            hour = Integer.parseInt(format);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hour;
    }

    public static String getHourString(Context context, long time) {
        // Only the exact setting value "12" selects the hh:mm formatter. A null, "24" or any other
        // value uses HH:mm, and so does an exception from the 12-hour format.
        if ("12".equals(Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24))) {
            try {
                String t = sHourFormat12.format(time);
                return t;
            } catch (Exception ignore) {
            }
        }
        return sHourFormat24.format(time);
    }

    public static String getStandardDate(long timeStamp) {

        StringBuffer sb = new StringBuffer();

        // Example: t = 90,000 ms gives seconds 90, minutes ceil(1.5) = 2, hours and days 1, and
        // months 0 after the integer divisions. The months, days and hours tests fail, so the
        // result is "2分钟" with "前" appended.
        long t = System.currentTimeMillis() - timeStamp;
        long seconds = (long) Math.ceil(t / 1000);
        long minutes = (long) Math.ceil(t / 60 / 1000.0f);
        long hours = (long) Math.ceil(t / 60 / 60 / 1000.0f);
        long days = (long) Math.ceil(t / 24 / 60 / 60 / 1000.0f);
        long months = (long) Math.ceil(t / 30 / 24 / 60 / 60 / 1000.0f);
        long years = (long) Math.ceil(t / 12 / 30 / 24 / 60 / 60 / 1000.0f);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        long y = calendar.get(Calendar.YEAR);
        long m = calendar.get(Calendar.MONTH) + 1;
        long d = calendar.get(Calendar.DAY_OF_MONTH);
        long h = calendar.get(Calendar.HOUR_OF_DAY);
        long mi = calendar.get(Calendar.MINUTE);

        // Each unit is used only when its rounded-up count exceeds 1, so a count of exactly 1
        // falls to the next finer unit. At 12 or more months the label becomes the absolute y.m.d
        // h:mi stamp, with month and minute not zero-padded.
        if (months - 1 > 0) {
            if (months >= 12) {
                sb.append(y + "." + m + "." + d + " " + h + ":" + mi);
            } else {
                sb.append(months + "个月");
            }
        } else {
            if (days - 1 > 0) {
                if (days >= 30) {
                    sb.append("1个月");
                } else {
                    sb.append(days + "天");
                }
            } else {
                if (hours - 1 > 0) {
                    if (hours >= 24) {
                        sb.append("1天");
                    } else {
                        sb.append(hours + "个小时");
                    }

                } else {
                    if (minutes - 1 > 0) {
                        if (minutes == 60) {
                            sb.append("1个小时");
                        } else {
                            sb.append(minutes + "分钟");
                        }
                    } else {
                        // Needs at least 2 whole seconds, because t / 1000 truncates before ceil.
                        // Anything shorter, including a future timeStamp with negative t, gives
                        // "刚刚".
                        if (seconds - 1 > 0) {
                            if (seconds == 60) {
                                sb.append("1分钟");
                            } else {
                                sb.append(seconds + "秒");
                            }
                        } else {
                            sb.append("刚刚");
                        }
                    }
                }
            }
        }

        // The suffix is added to every label except "刚刚" while months is at most 12; stamps for
        // larger month counts get none.
        if (months <= 12 && !sb.toString().equals("刚刚")) {
            sb.append("前");
        }
        return sb.toString();
    }

    /**
     * Uses a new SimpleDateFormat in the default locale. If parsing throws, the Date created
     * beforehand remains, so the result is the current time in millis rather than an error.
     */
    public static long getStringToDate(String time, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();

        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    /**
     * Buckets the current hour: 5 to 11 is Morning, 12 to 17 is AfterNoon, and 18 to 23 or 0 to 4
     * is Evening. The initial value is always overwritten.
     */
    public static String getTimeType() {
        String ret = TimeType.AfterNoon;
        int hour = getCurrentHH();
        Log.w("dkk", "curtime hour: " + hour);
        if (hour >= 5 && hour < 12) {
            ret = TimeType.Morning;
        } else if (hour >= 12 && hour < 18) {
            ret = TimeType.AfterNoon;
        } else {
            ret =  TimeType.Evening;
        }
        return ret;
    }

    /**
     * Compares year, month and day of month in the default time zone's Calendar, so the same pair
     * of instants can give different answers on devices in different zones.
     */
    public static boolean isSameDay(final long time1, final long time2) {
        Date date1 = new Date();
        date1.setTime(time1);
        Date date2 = new Date();
        date2.setTime(time2);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isGreaterThan(){
        return false;
    }
}
