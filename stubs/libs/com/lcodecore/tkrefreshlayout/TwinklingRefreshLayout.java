/*
 * Unlike the library, this stub has no footer and no animation: the content moves by
 * setTranslationY and jumps back on settle, and a load more shows only the lifted content.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Stand-in for TwinklingRefreshLayout, which no registry here serves: a RelativeLayout around one
 * content view. Pulling down while the content is at its top (or up while at its bottom) moves the
 * content; letting go past 64dp shows the header and calls onRefresh (or onLoadMore) until
 * finishRefreshing (or finishLoadmore).
 */
public class TwinklingRefreshLayout extends RelativeLayout {

    private final int touchSlop;
    private final float threshold;
    private View header;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean busy;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setHeaderView(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, (int) threshold));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Showing the header on a fling past the top is not offered; accepted for the callers. */
    public void setOverScrollRefreshShow(boolean show) {
    }

    public void finishRefreshing() {
        settle();
    }

    public void finishLoadmore() {
        settle();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void settle() {
        busy = false;
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    /** Pull distance (half the finger travel) the current gesture may use, 0 when it may not. */
    private float pull(float dy) {
        View content = content();
        if (busy || content == null || Math.abs(dy) < touchSlop) {
            return 0;
        }
        if (dy > 0 && enableRefresh && !content.canScrollVertically(-1)) {
            return dy / 2;
        }
        return dy < 0 && enableLoadmore && !content.canScrollVertically(1) ? dy / 2 : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy) {
            return true;
        }
        float pull = pull(ev.getY() - downY);
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    content.setTranslationY(Math.max(-threshold * 2, Math.min(threshold * 2, pull)));
                    if (header != null) {
                        header.setVisibility(pull > 0 ? VISIBLE : GONE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(pull) >= threshold && listener != null) {
                    busy = true;
                    if (content != null) {
                        content.setTranslationY(pull > 0 ? threshold : -threshold);
                    }
                    if (pull > 0) {
                        listener.onRefresh(this);
                    } else {
                        listener.onLoadMore(this);
                    }
                } else {
                    settle();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }
}
