/*
 * A GridView that measures itself at the full height of all its rows, so that inside a scrolling
 * parent it expands completely instead of scrolling on its own.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewApplyToScrollView extends GridView {


    public GridViewApplyToScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewApplyToScrollView(Context context) {
        super(context);
    }

    public GridViewApplyToScrollView(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since its top two
        // bits hold the mode; AT_MOST with that bound lets the grid take as much height as its
        // rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);//在ScrollView中展开全部高度
    }

}
