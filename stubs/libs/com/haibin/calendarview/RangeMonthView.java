package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Stand-in for CalendarView (no registry here serves it): a month grid for selecting a range of
 * days; each selected day knows whether its neighbours are selected.
 */
public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean selected) {
        boolean scheme = selected ? onDrawSelected(canvas, calendar, x, y, hasScheme,
                isNeighbourSelected(calendar, -1), isNeighbourSelected(calendar, 1)) && hasScheme : hasScheme;
        if (scheme) {
            onDrawScheme(canvas, calendar, x, y, selected);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, selected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
