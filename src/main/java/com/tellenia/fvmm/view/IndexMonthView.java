/*
 * Custom cell renderer for the haibin CalendarView month grid. The selected day gets a filled
 * circle, days with a scheme get a small dot under the number, and numbers use paints chosen by
 * selection, scheme, today and month. The base class calls the three draw hooks for each cell,
 * with x and y as the cell's top-left corner, and supplies mItemWidth, mItemHeight, mTextBaseLine
 * and the paints.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.util.UIUtils;

public class IndexMonthView extends MonthView {

    /**
     * Paint for the scheme dot. Its color is reset on every onDrawScheme call according to
     * selection.
     */
    private Paint mSchemeBasicPaint = new Paint();

    public IndexMonthView(Context context) {
        super(context);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xff333333);
        mSchemeBasicPaint.setFakeBoldText(true);

        // At density 3, dipToPx gives mPadding = 4dp → 12.5 → 12px, mH = 2dp → 6.5 → 6px and mW =
        // 8dp → 24.5 → 24px.
        mPadding = dipToPx(getContext(), 4f);
        mH = dipToPx(getContext(), 2f);
        mW = dipToPx(getContext(), 8f);
    }

    private int mPadding;
    private int mH;
    private int mW ;

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The circle is centered horizontally and lifted mPadding+mH above the cell's middle to
        // sit behind the raised number. For a 120px cell at density 3, the center is at y+60-12-6
        // = y+42 and the radius is 17dp, about 51px.
        canvas.drawCircle(x + mItemWidth / 2 , y + mItemHeight / 2 - mPadding-mH, UIUtils.dp2px(17), mSelectedPaint);

        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // The dot is white on a selected day so it stays visible on the filled circle, and uses
        // the main color otherwise.
        if (isSelected(calendar)){
            mSchemeBasicPaint.setColor(0xffffffff);
        }else {
            mSchemeBasicPaint.setColor(getResources().getColor(R.color.main_color));
        }

        // (mItemHeight*3)/4 is evaluated left to right. For a 120px cell at density 3, the center
        // is at y+90-15 = y+75 with radius mH, which places the dot below the number.
        canvas.drawCircle(x + mItemWidth / 2 , y + mItemHeight * 3/ 4 -  UIUtils.dp2px(5), mH, mSchemeBasicPaint);

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint textPaint;
        // All three branches share the baseline y - mItemHeight/6 + mTextBaseLine, so a 120px cell
        // lifts the text 20px above the base line. Selection outranks scheme, and in the other
        // branches the current day's paint outranks the month paints.
        int myX = x + mItemWidth / 2;
        int myY = y;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),myX, myY - mItemHeight / 6  + mTextBaseLine,
                    mSelectTextPaint);
        } else if (hasScheme) {
            textPaint = calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ?
                    mSchemeTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), myX, myY - mItemHeight / 6  + mTextBaseLine,
                    textPaint);
        } else {
            textPaint = calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ?
                    mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), myX, myY - mItemHeight / 6  + mTextBaseLine,
                    textPaint);
        }


    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 4dp at density 2.75 gives
        // 11.5 and becomes 11px.
        return (int) (dpValue * scale + 0.5f);
    }

}
