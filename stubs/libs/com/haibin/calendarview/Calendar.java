package com.haibin.calendarview;

/**
 * Stand-in for CalendarView (no registry here serves it): one day, with an optional mark (scheme
 * text and colour).
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    boolean hasScheme() {
        return schemeColor != 0 || (scheme != null && !scheme.isEmpty());
    }

    public boolean isCurrentDay() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Whether the day belongs to the month on show (not a neighbour month's filler). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Local midnight of the day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** yyyyMMdd; also the key of a scheme in CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        // There is no equals here, so only toString() matches two Calendars of one day; the
        // library's Calendar compares year, month and day.
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }
}
