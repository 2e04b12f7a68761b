package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView (no registry here serves it): wheels for year, month, day, hour,
 * minute and second, each shown only when its flag in setType is true. Scrolling reports the date
 * to the change listener; "确定" reports it to the select listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] columns = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, null, 0xFF057DFF, 0xFF057DFF, 0, builder.cancelListener);
        selectListener = builder.selectListener;
        changeListener = builder.changeListener;
        for (int i = 0; i < columns.length; i++) {
            final int index = i;
            columns[i] = addWheel((picker, oldValue, newValue) -> {
                date.set(FIELDS[index], index == 1 ? newValue - 1 : newValue);
                refresh();
                if (changeListener != null) {
                    changeListener.onTimeSelectChanged(date.getTime());
                }
            });
            boolean shown = builder.type == null || (i < builder.type.length && builder.type[i]);
            columns[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        refresh();
    }

    /**
     * A null calendar throws here; Android-PickerView's own setDate falls back to the current
     * time.
     */
    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        refresh();
    }

    /** Sets each wheel's range (days follow the month) and value from the date. */
    private void refresh() {
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        String[] units = {"年", "月", "日", "时", "分", "秒"};
        for (int i = 0; i < columns.length; i++) {
            String[] texts = new String[ranges[i][1] - ranges[i][0] + 1];
            for (int j = 0; j < texts.length; j++) {
                texts[j] = (ranges[i][0] + j) + units[i];
            }
            fill(columns[i], texts, ranges[i][0]);
            columns[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    @Override
    protected void onSubmit(View clicked) {
        if (selectListener != null) {
            selectListener.onTimeSelect(new Date(date.getTimeInMillis()), clicked);
        }
    }
}
