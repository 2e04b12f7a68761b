package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CalendarView (no registry here serves it): a grid of days, seven a row, with the
 * paints and sizes its subclasses draw with. A tap on a day goes to the CalendarView.
 */
public abstract class BaseView extends View {

    protected final Paint mCurMonthTextPaint = paint(0xFF111111);
    protected final Paint mOtherMonthTextPaint = paint(0xFFCCCCCC);
    protected final Paint mSchemeTextPaint = paint(0xFF111111);
    protected final Paint mSelectTextPaint = paint(0xFFFFFFFF);
    protected final Paint mCurDayTextPaint = paint(0xFFFF5722);
    protected final Paint mSelectedPaint = paint(0xFF4285F4);
    protected final Paint mSchemePaint = paint(0xFF4285F4);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    CalendarView calendarView;
    List<Calendar> days = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextSize(textSize);
            p.setTextAlign(Paint.Align.CENTER);
        }
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    private static Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return calendarView != null && calendarView.isSelected(calendar);
    }

    /** No date range is set, so every day is in range. */
    protected boolean isInRange(Calendar calendar) {
        // The library checks the range given to CalendarView.setRange.
        return true;
    }

    /** No day is blocked. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Draws one day in the cell whose top left is (x, y). */
    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean selected);

    /** Whether the day next to this one (offset -1 or 1) is selected too. */
    boolean isNeighbourSelected(Calendar calendar, int offset) {
        // Goes by list position, so the first and last day of the list never see a neighbour; the
        // library checks the day before or after by date.
        int i = days.indexOf(calendar) + offset;
        return i >= 0 && i < days.size() && isSelected(days.get(i));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * ((days.size() + 6) / 7));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int color = mSchemePaint.getColor();
            if (day.getSchemeColor() != 0) {
                mSchemePaint.setColor(day.getSchemeColor());
            }
            drawDay(canvas, day, i % 7 * mItemWidth, i / 7 * mItemHeight, day.hasScheme(), isSelected(day));
            mSchemePaint.setColor(color);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int i = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (i >= 0 && i < days.size() && calendarView != null) {
                calendarView.onDayClick(days.get(i));
            }
        }
        return true;
    }
}
