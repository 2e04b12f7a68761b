/*
 * The week-row counterpart of CustomRangeMonthView, drawing the same circles, connecting bars,
 * rings and text colors for a RangeWeekView. Its callbacks get only an x offset because a week
 * view is a single row, so every vertical position comes from the row itself.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

/**
 * 自定义日期范围选择 Week 视图
 */
 
public  class CustomRangeWeekView extends RangeWeekView {

    /**
     * 自定义选中标记半径
     */
    private int mRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Uses the same radius rule as the month view: a 120x90 cell gives 90/5*2 = 36. The scheme
        // paint becomes an outline.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        // There is no y offset, so the center sits at half the row height.
        int cy = mItemHeight / 2;
        // The neighbour flags pick the shape. When both sides are selected a bar runs through the
        // cell. At a range end a half bar points toward the selected side and is capped with a
        // circle. Otherwise only a circle is drawn.
        if (isSelectedPre) {
            if (isSelectedNext) {
                //如果左右都被选中 则绘制左右贯穿的线
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                //前面被选中,绘制 半个item大小区域
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                //背景
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                //绘制右半边背景
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            //背景
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        // As in the month view, false keeps the scheme ring from being drawn over a selected day.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The baseline is used as it is, with no row offset.
        final float baseLine = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // Disabled, out-of-range and other-month days share the other-month paint unless the day
        // is today.
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            //选中
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            //有标记事件 绘制字的颜色
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            //没有标记事件，绘制文字
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
