/*
 * Draws one month of a range-selection calendar for the haibin calendarview library. Selected days
 * appear as filled circles joined by bars, marked days as outlined rings, and day numbers are
 * colored by state. onPreviewHook computes the shared radius before drawing. The base
 * RangeMonthView then calls onDrawSelected, onDrawScheme and onDrawText for each cell, passing the
 * cell's top-left corner as x and y.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

/**
 * 自定义日期范围选择 Month 视图
 */

public class CustomRangeMonthView extends RangeMonthView {

    /**
     * pin半径
     */
    private int mRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // The radius is two fifths of the smaller cell side, with integer division first: a 100x80
        // cell gives 80/5*2 = 32. The scheme paint then becomes a stroke, so marked days show as
        // rings instead of discs.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        //设置线条的样式
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        // The cell center anchors both the circle and the half-width bars.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        /*绘制开始和结束的item的左半面或右半面背景*/

        if (isSelectedPre) {
            // isSelectedPre and isSelectedNext tell whether the neighbouring days are in the
            // range. A middle day gets a full-width bar, the last day a left half plus a circle,
            // the first day a right half plus a circle, and a lone day only a circle.
            if (isSelectedNext) {
                //左右都被选中，绘制贯穿的矩形
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                //当前item为终点时，绘制左半面背景
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                //绘制半径mRadius圆形
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                //当前item为起点时，绘制右半面背景
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            //绘制圆形
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);

        }
        // Returning false tells the base view not to draw the scheme marker over a selected day.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The baseline is offset by the cell's top edge, and the text is centered horizontally at
        // cx.
        final float baseLine = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // A day that onCalendarIntercept rejects counts as disabled. Like days outside the range
        // or the month, it is drawn with the other-month paint, while today always keeps its own
        // paint.
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }
}
