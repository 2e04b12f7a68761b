/*
 * Shows a list of ListPopup entries as a vertically sliding ticker. The constructor inflates a
 * layout holding a ViewFlipper, sets its slide animations and starts flipping. A later
 * setTextArraysAndClickListener call fills the flipper with one row per entry, and each row holds
 * the entry's name and value. Tapping a row reports its list index to the onItemClickListener set
 * through setOnItemClickListener. releaseResources stops the flipper and drops the view
 * references, so it belongs at the end of the view's use.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.util.MarqueeTextViewClickListener;

import java.util.List;

/**
 * 跑马灯 (轮播的 ) TextView
 *
 */
public class MarqueeTextView extends LinearLayout {
    /**
     * Used for inflating and for building child views; both constructors set it before
     * initBasicView runs, which depends on it.
     */
    private Context mContext;
    private View marqueeTextView;
    private ViewFlipper viewFlipper;
    private List<ListPopup> textArrays;
    private MarqueeTextViewClickListener marqueeTextViewClickListener; // 外部传入的对象
    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    private onItemClickListener mListener;

    public MarqueeTextView(Context context) {
        super(context);
        this.mContext = context;
        initBasicView();

    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initBasicView();

    }

    /**
     * 设置数据，配置点击事件。
     *
     * @param textArrays
     * @param marqueeTextViewClickListener
     */
    public void setTextArraysAndClickListener(List<ListPopup> textArrays, MarqueeTextViewClickListener marqueeTextViewClickListener) {
        this.textArrays = textArrays;
        this.marqueeTextViewClickListener = marqueeTextViewClickListener;

        // Rebuilds every row from the new list.
        initMarqueeTextView(textArrays);
    }

    /**
     * 设置显示数据
     *
     * @param textArrays
     */
    public void setTextArraysAndClickListener(List<ListPopup> textArrays) {
        this.textArrays = textArrays;

        initMarqueeTextView(textArrays);
    }

    /**
     * 初始化基本的View组件
     */
    public void initBasicView() {
        // Inflated without a parent and then added with MATCH_PARENT params, so the inflated
        // layout fills this LinearLayout.
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(marqueeTextView, params);

        // The flipper found here is started at the end of this method before it has any rows; rows
        // added later by initMarqueeTextView join the running rotation.
        viewFlipper = marqueeTextView.findViewById(R.id.viewFlipper);
        // 动画的设置
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));
        //开始轮播
        viewFlipper.startFlipping();
    }

    /**
     * 配置自定义的MarqueeTextView
     */
    public void initMarqueeTextView(List<ListPopup> listData) {

        // An empty list returns before removeAllViews, so the rows from the previous call stay on
        // screen.
        if (listData.size() == 0) {
            return;
        }
        // 移除所有的子组件
        viewFlipper.removeAllViews();

        // Each pass builds one horizontal row for entry i and adds it to the flipper, so the
        // flipper has one page per entry.
        for (int i = 0; i < listData.size(); i++) {
            LinearLayout webLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            webLayout.setLayoutParams(layoutParams);
            webLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView appNameTv = new TextView(mContext);
            // Weight 1 lets the name take the width the value text leaves over, so a long name is
            // shortened with a middle ellipsis while the value keeps its natural width.
            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
            textParam.gravity = Gravity.CENTER_VERTICAL;
            appNameTv.setLayoutParams(textParam);
            //设置内容
            appNameTv.setText(listData.get(i).getName());
            // For the text size below, applyDimension with a pixel unit returns 14 unchanged, so
            // each row's text is set to 14sp.
            appNameTv.setTextColor(mContext.getResources().getColor(R.color.txt_main_color));
            //动态设置字体大小
            appNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
            // One line only; MIDDLE keeps both ends of an over-long name visible.
            appNameTv.setMaxLines(1);
            appNameTv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            webLayout.addView(appNameTv);

            TextView versionTv = new TextView(mContext);
            LinearLayout.LayoutParams vParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            vParam.gravity = Gravity.CENTER_VERTICAL;
            versionTv.setLayoutParams(vParam);
            //设置内容
            versionTv.setText(listData.get(i).getValue());
            versionTv.setTextColor(mContext.getResources().getColor(R.color.txt_main_color));

            //动态设置字体大小
            versionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
            versionTv.setMaxLines(1);
            versionTv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            webLayout.addView(versionTv);

            //设置监听事件
            webLayout.setOnClickListener(v -> {
                if (mListener != null) {
                    // The tag holds the row's loop index and is set just after this listener, so
                    // reading it at tap time gives the position in the list; tapping the third row
                    // reports 2.
                    int position = (int) v.getTag();
                    mListener.click(position);
                }
            });

            webLayout.setTag(i);

            //添加到viewFilpper中
            viewFlipper.addView(webLayout);

        }
    }

    //释放资源
    public void releaseResources() {
        // After this viewFlipper is null, so initMarqueeTextView and the set methods must not be
        // called on this view again.
        if (marqueeTextView != null) { // marqueeTextView 不为空
            if (viewFlipper != null) { // viewFlipper 也不为空 ，则先去释放 viewFlipper
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null; // 释放 marqueeTextView
        }
    }

    public interface onItemClickListener {
        void click(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns off tap reporting.
     */
    public void setOnItemClickListener(onItemClickListener mListener) {
        this.mListener = mListener;
    }
}
