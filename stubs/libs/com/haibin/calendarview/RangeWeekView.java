/*
 * A selected day's hook learns whether its row neighbours are selected; its mark is drawn only
 * when the hook returns true.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Stand-in for CalendarView (no registry here serves it): one week row for selecting a range of
 * days.
 */
public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean selected) {
        boolean scheme = selected ? onDrawSelected(canvas, calendar, x, hasScheme,
                isNeighbourSelected(calendar, -1), isNeighbourSelected(calendar, 1)) && hasScheme : hasScheme;
        if (scheme) {
            onDrawScheme(canvas, calendar, x, selected);
        }
        onDrawText(canvas, calendar, x, hasScheme, selected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
