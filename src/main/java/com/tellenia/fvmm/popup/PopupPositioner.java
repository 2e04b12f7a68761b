package com.tellenia.fvmm.popup;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Popup positioning utility.
 */
public class PopupPositioner {

    /**
     * Computes the position for a popup window relative to the anchor view.
     * Uses measureListHeight to compute the actual height for ListView-based content.
     *
     * @param activity    the activity (used for measuring)
     * @param anchorView  the view to which the popup is anchored
     * @param contentView the popup's content view root
     * @return int[2]: {x, y} position
     */
    public static int[] computePopupPosition(Activity activity, View anchorView, View contentView) {
        int[] pos = new int[2];

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        int anchorHeight = anchorView.getHeight();
        // ScreenSize gives the screen size in pixels, matching getLocationOnScreen.
        int screenHeight = ScreenSize.getHeight(anchorView.getContext());
        int screenWidth = ScreenSize.getWidth(anchorView.getContext());
        int contentWidth;
        int contentHeight;

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //获取测量后的宽和高
        contentHeight = contentView.getMeasuredHeight();

        // A ListView measured as UNSPECIFIED does not report its full height, so its rows are
        // summed instead; a result of -1 or 0 falls back to the plain measure.
        if (contentView instanceof ListView) {
            contentHeight = measureListHeight(activity, (ListView) contentView);

            if (contentHeight <= 0) {
                contentHeight = contentView.getMeasuredHeight();
            }
        }
        contentWidth = contentView.getMeasuredWidth();

        // The popup opens above the anchor when the space below it is smaller than the content. It
        // is right-aligned either way.
        boolean isNeedShowUp = (screenHeight - location[1] - anchorHeight < contentHeight);

        if (isNeedShowUp) {
            pos[0] = screenWidth - contentWidth;
            pos[1] = location[1] - contentHeight;
        } else {
            pos[0] = screenWidth - contentWidth;
            pos[1] = location[1] + anchorHeight;
        }

        return pos;
    }

    /**
     * Measures the total height of a ListView by measuring each item.
     *
     * @return the measured height, or -1 on failure
     */
    private static int measureListHeight(Activity activity, ListView listView) {
        if (activity == null || listView == null) {
            return -1;
        }

        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return -1;
        }

        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int listViewHeight = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // Measure spec 0 is UNSPECIFIED with size 0, so each row takes its natural height.
            item.measure(widthSpec, 0);
            listViewHeight += item.getMeasuredHeight();
        }
        // Adds count-1 dividers. For 3 rows of 40 px with 1 px dividers that is 122. An empty
        // adapter gives -dividerHeight.
        return listViewHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
    }
}
