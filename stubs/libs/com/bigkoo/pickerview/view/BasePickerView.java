package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Stand-in for Android-PickerView (no registry here serves it): a bottom dialog with a
 * cancel / title / confirm bar above a row of wheels (NumberPickers). Views are built in code.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final LinearLayout container;
    private final View.OnClickListener cancelListener;
    private final float textSize;
    private View clicked;

    protected BasePickerView(Context context, String title, int submitColor, int cancelColor, float textSize,
                             View.OnClickListener cancelListener) {
        this.context = context;
        this.textSize = textSize;
        this.cancelListener = cancelListener;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(text("取消", cancelColor, v -> {
            if (this.cancelListener != null) {
                this.cancelListener.onClick(v);
            }
            dismiss();
        }));
        bar.addView(text(title == null ? "" : title, Color.BLACK, null), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(text("确定", submitColor, v -> {
            onSubmit(clicked);
            dismiss();
        }));
        container.addView(bar);
        wheels = new LinearLayout(context);
        container.addView(wheels);
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private TextView text(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(40, 30, 40, 30);
        view.setOnClickListener(listener);
        return view;
    }

    /** Adds a wheel to the row; the listener hears every scroll. */
    protected NumberPicker addWheel(NumberPicker.OnValueChangeListener listener) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(listener);
        // NumberPicker.setTextSize takes pixels and exists only from Android 10, so sp is scaled
        // here and earlier versions keep the default size; the library sizes its wheels on every
        // version.
        if (textSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    /** Fills a wheel with texts, keeping its value in range; an empty list shows one blank row. */
    protected static void fill(NumberPicker wheel, String[] values, int min) {
        int value = wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(min + Math.max(values.length, 1) - 1);
        wheel.setDisplayedValues(values.length > 0 ? values : new String[]{""});
        wheel.setValue(Math.max(min, Math.min(value, wheel.getMaxValue())));
    }

    /** Called when "确定" is tapped; the view is the one passed to show(View). */
    protected abstract void onSubmit(View clicked);

    public void show() {
        dialog.show();
    }

    public void show(View clicked) {
        this.clicked = clicked;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Never null here, as every picker is a Dialog; the library gives null unless the picker was
     * built as a dialog.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
