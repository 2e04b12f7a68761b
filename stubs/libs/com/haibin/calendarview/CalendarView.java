/*
 * Unlike the library, which swipes between months in a pager, this stub has a single day view that
 * is refilled in place whenever the month, the marks or the selection change.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CalendarView, which no registry here serves. It shows one month (six weeks from
 * Sunday) in the day view named by the layout attribute month_view (or week_view: the week of the
 * selected day), a plain MonthView otherwise. A tap selects a day (a RangeMonthView/RangeWeekView
 * selects a start, then an end) and tells the select listener; a tap on a neighbour month's day
 * also turns to that month. scrollToNext/Pre turn the month and tell the month listener. Today
 * starts selected.
 */
public class CalendarView extends FrameLayout {

    private final BaseView dayView;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int year = today.get(java.util.Calendar.YEAR);
    private int month = today.get(java.util.Calendar.MONTH) + 1;
    private Map<String, Calendar> schemes = new HashMap<>();
    private String selected;
    private String rangeEnd;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String viewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            // Attributes are matched by local name in any namespace, and the first month_view or
            // week_view wins, so only one day view exists; the library builds both a month view
            // and a week view.
            if (("month_view".equals(name) || "week_view".equals(name)) && viewClass == null) {
                viewClass = attrs.getAttributeValue(i);
            }
        }
        BaseView view;
        try {
            view = viewClass == null || viewClass.isEmpty() ? new PlainMonthView(context)
                    : (BaseView) Class.forName(viewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create day view " + viewClass, e);
        }
        dayView = view;
        dayView.calendarView = this;
        selected = day(year, month, today.get(java.util.Calendar.DAY_OF_MONTH)).toString();
        addView(dayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        layoutDays();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Replaces all marks; keys are the marked days' toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        layoutDays();
    }

    public void scrollToNext() {
        turn(1);
    }

    public void scrollToPre() {
        turn(-1);
    }

    private void turn(int months) {
        int index = year * 12 + month - 1 + months;
        year = index / 12;
        month = index % 12 + 1;
        layoutDays();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private Calendar day(int y, int m, int d) {
        Calendar calendar = new Calendar();
        calendar.setYear(y);
        calendar.setMonth(m);
        calendar.setDay(d);
        calendar.currentMonth = y == year && m == month;
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private void layoutDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            days.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        if (dayView instanceof RangeWeekView) {
            int week = 0;
            for (int i = 0; i < days.size(); i++) {
                if (days.get(i).toString().equals(selected) || (week == 0 && days.get(i).getDay() == 1)) {
                    week = i / 7;
                }
            }
            days = days.subList(week * 7, week * 7 + 7);
        }
        dayView.days = days;
        dayView.requestLayout();
        dayView.invalidate();
    }

    boolean isSelected(Calendar calendar) {
        String key = calendar.toString();
        if (rangeEnd != null) {
            return key.compareTo(selected) >= 0 && key.compareTo(rangeEnd) <= 0;
        }
        return key.equals(selected);
    }

    void onDayClick(Calendar calendar) {
        String key = calendar.toString();
        // In this stub, range mode follows the day view's class, not the library's select_mode
        // attribute.
        boolean range = dayView instanceof RangeMonthView || dayView instanceof RangeWeekView;
        if (range && rangeEnd == null && selected != null && key.compareTo(selected) > 0) {
            rangeEnd = key;
        } else {
            selected = key;
            rangeEnd = null;
        }
        if (!calendar.isCurrentMonth() && !(dayView instanceof RangeWeekView)) {
            turn(calendar.getYear() * 12 + calendar.getMonth() - (year * 12 + month));
        } else {
            layoutDays();
        }
        if (selectListener != null) {
            // The library reports a range through a separate range listener and passes isClick
            // false for selections it makes itself; in this stub, every selection, range or not,
            // comes through this call with true.
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }

    /** Used when the layout names no day view: a filled circle for the selected day, a dot for a mark. */
    private static class PlainMonthView extends MonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.8f, 6, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
