package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView (no registry here serves it): up to three wheels, each showing
 * one list (a null list hides its wheel). Items show getPickerViewText() or toString(). Scrolling
 * reports the indexes to the change listener; "确定" reports them to the select listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] columns = new NumberPicker[3];
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.title, builder.submitColor, builder.cancelColor, builder.textSize, null);
        selectListener = builder.selectListener;
        changeListener = builder.changeListener;
        for (int i = 0; i < columns.length; i++) {
            columns[i] = addWheel((picker, oldValue, newValue) -> {
                if (changeListener != null) {
                    changeListener.onOptionsSelectChanged(columns[0].getValue(), columns[1].getValue(), columns[2].getValue());
                }
            });
        }
    }

    /**
     * Three independent flat lists, as in the library's setNPicker; the library's setPicker takes
     * nested lists that link each wheel to the one before.
     */
    public void setPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < columns.length; i++) {
            columns[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            String[] texts = new String[lists[i] == null ? 0 : lists[i].size()];
            for (int j = 0; j < texts.length; j++) {
                Object item = lists[i].get(j);
                texts[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            fill(columns[i], texts, 0);
        }
    }

    public void setSelectOptions(int option1) {
        // Resets the second and third wheels to their first items; the library changes only the
        // first.
        setSelectOptions(option1, 0, 0);
    }

    /** Indexes outside a list are held at its ends. */
    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < columns.length; i++) {
            columns[i].setValue(Math.max(0, Math.min(options[i], columns[i].getMaxValue())));
        }
    }

    @Override
    protected void onSubmit(View clicked) {
        if (selectListener != null) {
            selectListener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(), columns[2].getValue(), clicked);
        }
    }
}
