package com.tellenia.fvmm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts. Timestamps are milliseconds; dates are read in the device's time zone and
 * weeks start on Monday.
 */
public class DateTimeUtil {
    public static final long DELTA_ONEHOUR = 60 * 60 * 1000L;

    /**
     * These formats are shared and SimpleDateFormat keeps state between calls, so calls through
     * one format must not run concurrently.
     */
    public static final SimpleDateFormat sdf_yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat sdf2_yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat sdf_HH_mm_ss = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static long dateToLongStamp(String text, SimpleDateFormat format) throws ParseException {
        // Throws ParseException when the start of text does not match the pattern.
        return format.parse(text).getTime();
    }

    public static String formatDate_yyyy_MM_dd(long millis) {
        return format(millis, sdf2_yyyy_MM_dd);
    }

    public static String formatDate_yyyy_MM_dd_HH_MM_SS(long millis) {
        return format(millis, sdf_yyyy_MM_dd_HH_mm_ss);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getToday() {
        return formatDate_yyyy_MM_dd(currentTimeMillis());
    }

    /**
     * A date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStringByDate(Date date) {
        return sdf_yyyy_MM_dd_HH_mm_ss.format(date);
    }

    /**
     * Day of month of a "yyyy-MM-dd" text, or 0 when the text is not such a date.
     */
    public static int getDateDay(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf2_yyyy_MM_dd.parse(date));
            return calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            L.e(e);
            return 0;
        }
    }

    /**
     * "HH:MM:SS" of a duration; hours go past 24 when needed.
     */
    public static String msToHHMMSS(long millis) {
        // For example, 90061000 ms is 90061 s, which gives "25:01:01".
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * How long ago a moment was: "刚刚", "n分钟前", "n小时前", "n天前" within 30 days, then the date.
     */
    public static String prettyDeltaTime(long millis) {
        // A moment in the future gives a negative delta and shows as "刚刚".
        long delta = currentTimeMillis() - millis;
        if (delta < 60 * 1000L) {
            return "刚刚";
        }
        if (delta < DELTA_ONEHOUR) {
            // Integer division truncates: a delta of 150000 ms shows as "2分钟前".
            return delta / (60 * 1000L) + "分钟前";
        }
        if (delta < 24 * DELTA_ONEHOUR) {
            return delta / DELTA_ONEHOUR + "小时前";
        }
        // 30 days is 2,592,000,000 ms; anything older falls through to the plain date.
        if (delta < 30 * 24 * DELTA_ONEHOUR) {
            return delta / (24 * DELTA_ONEHOUR) + "天前";
        }
        return formatDate_yyyy_MM_dd(millis);
    }

    /**
     * Today at 00:00:00.
     */
    public static Date getTimesmorning() {
        return startOfDay(Calendar.getInstance()).getTime();
    }

    /**
     * Monday of this week at 00:00:00.
     */
    public static Date getTimesWeekmorning() {
        Calendar calendar = startOfDay(Calendar.getInstance());
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. So Monday (2) maps to 0 and Sunday (1)
        // maps to 6, sending Sunday back to the previous Monday.
        int daysFromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // add rolls over month and year boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return calendar.getTime();
    }

    /**
     * Sunday of this week at 23:59:59.
     */
    public static Date getTimesWeeknight() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getTimesWeekmorning());
        // Monday 00:00:00 plus 7 days minus 1 s gives Sunday 23:59:59.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        calendar.add(Calendar.SECOND, -1);
        return calendar.getTime();
    }

    /**
     * The first day of this month at 00:00:00.
     */
    public static Date getTimesMonthmorning() {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * The last day of this month at 23:59:59.
     */
    public static Date getTimesMonthnight() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getTimesMonthmorning());
        calendar.add(Calendar.MONTH, 1);
        // For example, 1 March + 1 month − 1 s is 31 March 23:59:59; February ends on the 28th or
        // 29th as the year requires.
        calendar.add(Calendar.SECOND, -1);
        return calendar.getTime();
    }

    /**
     * The first day of the quarter holding the date, at 00:00:00.
     */
    public static Date getFirstDayOfQuarter(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        startOfDay(calendar);
        // Months are 0-based: May (4) gives 4 / 3 * 3 = 3, which is April.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3);
        // The day is set before any field is read back, so a date such as the 31st cannot roll the
        // quarter's first month over.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * The last day of the quarter holding the date, at 23:59:59.
     */
    public static Date getLastDayOfQuarter(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getFirstDayOfQuarter(date));
        calendar.add(Calendar.MONTH, 3);
        calendar.add(Calendar.SECOND, -1);
        return calendar.getTime();
    }

    /**
     * Changes the given calendar in place and returns it, so calls can chain.
     */
    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
