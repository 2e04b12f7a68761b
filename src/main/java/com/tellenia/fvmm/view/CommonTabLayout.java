/*
 * Builds a strip of tabs from TabItem titles and keeps one of them selected. setTabData creates a
 * FrameLayout per item holding a centred title and a hidden red dot, and stores both views in
 * lists indexed like the children. A click goes to selectTab, which recolours the titles, redraws
 * and notifies the listener. onDraw then paints the underline under the current child, as wide as
 * its title text. The badge methods ignore positions that have no tab.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenia.fvmm.tab.TabItem;
import com.tellenia.fvmm.tab.TabSelectionListener;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width text tabs with an underline under the selected one and an unread badge
 * per tab (showDot / hideMsg; getMsgView gives the badge view).
 */
public class CommonTabLayout extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#20A56C");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    /**
     * The title and badge of tab i sit at index i, matching getChildAt(i). setTabData clears the
     * views and both lists together so they stay aligned.
     */
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TabSelectionListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; without this call the underline would never be
        // painted.
        setWillNotDraw(false);
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    /**
     * Replaces the tabs; the first one is selected.
     */
    public void setTabData(ArrayList<TabItem> tabs) {
        removeAllViews();
        titles.clear();
        badges.clear();
        // A new tab set always starts on the first tab, and the listener is not called.
        currentTab = 0;
        int padding = UIUtils.dip2pix(getContext(), 12);
        for (int i = 0; i < tabs.size(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            tab.setPadding(0, padding, 0, padding);
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView badge = new TextView(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.parseColor("#FF4D4F"));
            badge.setBackground(dot);
            badge.setVisibility(GONE);
            int size = UIUtils.dip2pix(getContext(), 8);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
            // to the upper right of the centred title
            badgeParams.leftMargin = (int) (title.getPaint().measureText(tabs.get(i).getTabTitle()) / 2) + size / 2;
            // With centre gravity, FrameLayout moves the dot right by leftMargin and up by
            // bottomMargin. The title is measured after its 15sp size is set. For example, a 60 px
            // title with a 24 px dot gives leftMargin 42, so the dot spans 30..54 px right of the
            // tab's centre and starts where the title ends.
            badgeParams.bottomMargin = padding;
            tab.addView(badge, badgeParams);
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            titles.add(title);
            badges.add(badge);
        }
        updateTitles();
    }

    public void setOnTabSelectListener(TabSelectionListener listener) {
        this.listener = listener;
    }

    private void selectTab(int position) {
        // Tapping the current tab again changes nothing and notifies no listener.
        if (position == currentTab) {
            return;
        }
        int previous = currentTab;
        currentTab = position;
        updateTitles();
        invalidate();
        // The listener hears about the old tab before the new one. currentTab already holds the
        // new position when both calls run.
        if (listener != null) {
            listener.onTabUnselected(previous);
            listener.onTabSelected(position);
        }
    }

    private void updateTitles() {
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setTextColor(i == currentTab ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public void showDot(int position) {
        if (position >= 0 && position < badges.size()) {
            badges.get(position).setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < badges.size()) {
            badges.get(position).setVisibility(GONE);
        }
    }

    /**
     * The badge view of the tab, or null for a position without a tab.
     */
    public TextView getMsgView(int position) {
        return position >= 0 && position < badges.size() ? badges.get(position) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setTabData, or after it is given an empty list, there is no child at currentTab
        // 0.
        if (currentTab >= getChildCount()) {
            return;
        }
        View tab = getChildAt(currentTab);
        TextView title = titles.get(currentTab);
        int height = UIUtils.dip2pix(getContext(), 2);
        // For example, the middle tab of three in a 900 px row has its centre at 450, so a 60 px
        // title gives an underline from 420 to 480 along the bottom 2 dp.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float half = title.getWidth() / 2f;
        canvas.drawRect(center - half, getHeight() - height, center + half, getHeight(), indicatorPaint);
    }
}
