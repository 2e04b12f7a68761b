/*
 * Shows a choice menu behind an icon in one of two forms, chosen by the constructor's type: 100
 * uses a ListPopupWindow anchored to the icon and 101 uses a BottomSelectDialog. show loads the
 * data for an id and decides whether the displayed list is a copy of the loaded list or that same
 * list. It then calls updateIcon, which hides the icon when nothing can be shown or lets a click
 * on it open the menu. Picks from either menu go through selectItem, which drops a repeat of the
 * current choice and passes the item to the matching listener. The popup and the dialog are each
 * created once and given the current list every time they are shown; only show sets the popup's
 * anchor.
 */
package com.tellenia.fvmm.popup;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.BottomDataBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.BottomSelectDialog;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 按钮图标的选择弹出菜单
 */

public class PopupSelector extends BaseMenuLoader {

    private View anchorView;
    private ListPopupWindow popupWindow;
    private BottomSelectDialog bottomDialog;
    private ImageView iconView;

    /**
     * popupData and bottomData are handed to the loaders, while popupSelected and bottomSelected
     * are what the menus display: copies made by the reset methods, or the loaded lists themselves
     * when showSelected is false.
     */
    private List<ListPopup> popupData = new ArrayList<>();
    private List<BottomDataBean> bottomData = new ArrayList<>();
    private List<BottomDataBean> bottomSelected = new ArrayList<>();
    private List<ListPopup> popupSelected = new ArrayList<>();

    private BottomSelectListener bottomListener;
    private PopupItemListener popupListener;

    private boolean hasData = false;
    private boolean iconClickable = true;
    private int iconRes = R.mipmap.icon_omit;
    /**
     * When true, selectedPosition is passed to the popup and tapping the row that is already
     * selected is ignored; when false, -1 is passed instead.
     */
    private boolean keepPosition = true;
    private int selectedPosition = 0;
    /**
     * Chooses the popup form in createPopup: 1 fills the screen over a background colour, 2 is 148
     * dp wide and placed by PopupPositioner.
     */
    private int popupType = 1;
    private int type;
    /**
     * Id of the last bottom-dialog item passed to bottomListener, used to skip selecting it again.
     */
    private int selectedId;

    private boolean showSelected;

    public PopupSelector(Activity act, int type) {
        super(act);
        this.type = type;
        initType();
    }

    /**
     * Sets the inherited permissionIndex for each known type; any other type leaves it unchanged.
     */
    private void initType() {
        switch (type) {
            case 100:
                permissionIndex = 4;
                break;
            case 101:
                permissionIndex = 3;
                break;
        }
    }

    public void show(ImageView view, int id) {
        this.iconView = view;
        switch (type) {
            case 100:
                this.anchorView = view;
                // loadPopups gets popupData itself, and the branch below then decides whether the
                // displayed list is a separate copy of it.
                loadPopups(id, popupData);
                if (showSelected) {
                    resetPopupData();
                } else {
                    // Later, resetPopupData gives popupSelected a separate list of its own instead
                    // of clearing this shared one.
                    popupSelected = popupData;
                }
                break;
            case 101:
                loadBottomData(id, bottomData);
                if (showSelected) {
                    resetBottomData();
                } else {
                    bottomSelected = bottomData;
                }
                break;
        }
        // Runs after every load so that the icon matches the new list size.
        updateIcon();
    }

    public void setShowSelected(boolean selected) {
        this.showSelected = selected;
    }


    public void updateIcon() {
        if (iconView == null) {return;}
        switch (type) {
            case 100:
                List<ListPopup> dataPop = showSelected ? popupSelected : popupData;
                // A null or empty list hides the icon and returns before any image or click
                // listener is set.
                hasData = dataPop != null && dataPop.size() > 0;
                break;
            case 101:
                List<BottomDataBean> dataBot = showSelected ? bottomSelected : bottomData;
                hasData = (dataBot != null && dataBot.size() > 0);
                break;
        }

        iconView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        if (!hasData) return;
        iconView.setImageResource(iconRes);

        if (iconClickable) {
            iconView.setOnClickListener(this::onIconClick);
        }
    }

    private void onIconClick(View view) {
        showCurrent();
    }


    public void setPopupListener(PopupItemListener listener) {
        this.popupListener = listener;
    }

    public void setBottomListener(BottomSelectListener listener) {
        this.bottomListener = listener;
    }


    public void refresh() {
        showCurrent();
    }

    public void setIconClickable(boolean clickable) {
        this.iconClickable = clickable;
    }

    public void setKeepPosition(boolean keep) {
        this.keepPosition = keep;
    }

    private void showCurrent() {
        switch (type) {
            case 100:
                showPopup(anchorView);
                break;
            case 101:
                showBottomDialog();
                break;
        }
    }

    private void showPopup(View anchor) {
        // createPopup returns false only when a window already exists, which then just receives
        // the current list; it returns true after building a new window and also when activity is
        // null, in which case popupWindow stays null and the next check returns.
        boolean created = createPopup();
        if (!created) {
            popupWindow.resetData(popupSelected, keepPosition ? selectedPosition : -1);
        }
        if (popupWindow == null) return;
        if (popupType == 2) {

            int[] pos = PopupPositioner.computePopupPosition(activity, anchorView, popupWindow.getContentView());
            // Shifts the computed x position 15 dp to the left.
            pos[0] -= UIUtils.dip2pix(activity, 15f);
            popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, pos[0], pos[1]);
        } else {
            if (Build.VERSION.SDK_INT >= 24) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                // The height is the screen height minus the anchor's visible bottom, which is the
                // space below it: a 2000 px screen with an anchor ending at 300 px gives 1700 px,
                // plus the status bar height on devices that PhoneInfo reports as all-screen.
                int navBarHeight = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                if (PhoneInfo.isAllScreenDevice(activity)) {
                    navBarHeight += UIUtils.getStatusBarHeight(activity);
                }
                popupWindow.setHeight(navBarHeight);
                popupWindow.showAsDropDown(anchor, 0, 0);
            } else {
                popupWindow.showAsDropDown(anchor, 0, 0);
            }
        }
    }

    private boolean createPopup() {
        if (popupWindow != null) return false;
        if (activity == null) return true;
        switch (popupType) {
            case 1:
                popupWindow = new ListPopupWindow(activity, -1, -1);
                popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.popupwindow_bg)));
                break;
            case 2:
                popupWindow = new ListPopupWindow(activity, UIUtils.dip2pix(activity, 148f), -2);
                break;
        }

        // A new window gets the displayed list and the kept position (or -1) here; later shows go
        // through resetData in showPopup.
        popupWindow.build(popupSelected, keepPosition ? selectedPosition : -1);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.mSetOnClickListener(this::onPopupItemClick);
        // The dismiss handler does nothing.
        popupWindow.setOnDismissListener(PopupSelector::onPopupDismiss);
        return true;
    }

    private static void onPopupDismiss() {}

    private void onPopupItemClick(int position) {
        selectItem(position);
    }

    private void selectItem(int position) {
        switch (type) {
            case 100:
                // selectedPosition is updated before the listener check, so it changes even when
                // no listener is set.
                if (keepPosition && position == selectedPosition) {
                    return;
                }
                selectedPosition = position;
                if (popupListener != null) {
                    List<ListPopup> data = showSelected ? popupSelected : popupData;
                    if (isListEmpty(data)) return;
                    if (position < 0 || position >= data.size()) return;
                    ListPopup item = data.get(position);
                    // The item's id is overwritten with its row index before the item is passed
                    // on.
                    item.setId(position);
                    popupListener.onPopItemClick(item);
                }
                break;
            case 101:
                // The position indexes bottomSelected, the same list that showBottomDialog hands
                // to the dialog.
                BottomDataBean item = bottomSelected.get(position);
                if (item == null) return;
                int bottomId = item.getId();
                //防止选中Id不变，重复刷新数据
                if (selectedId == bottomId) return;
                selectedId = bottomId;
                if (bottomListener != null) {
                    bottomListener.onSelect(item);
                }
                break;
        }
    }

    private void showBottomDialog() {
        if (bottomDialog == null) {
            // The dialog and its click listener are created once; later calls only give it the
            // data again.
            bottomDialog = new BottomSelectDialog(activity);
            bottomDialog.setBottomDialogOnClickListener(this::onBottomItemClick);
        }
        // bottomSelected is passed on every show, so changes made by show or resetBottomData
        // appear in the dialog.
        bottomDialog.setBottomData(bottomSelected);
        bottomDialog.myShow();
    }

    private void onBottomItemClick(String item, int position) {
        selectItem(position);
    }

    /**
     * Empties bottomSelected, or creates it when null, and then appends every item of bottomData.
     */
    public void resetBottomData() {
        if (bottomSelected != null) {
            bottomSelected.clear();
        } else {
            bottomSelected = new ArrayList<>();
        }

        if (bottomData != null) {
            bottomSelected.addAll(bottomData);
        }
    }

    public void resetPopupData() {
        // The identity check stops the clear from also emptying popupData when both fields hold
        // the same list after show ran with showSelected false.
        if (popupSelected != null && popupSelected != popupData) {
            popupSelected.clear();
        } else {
            popupSelected = new ArrayList<>();
        }
        if (popupData != null) {
            popupSelected.addAll(popupData);
        }
    }

    /**
     * Removes only the first entry whose event id matches; when popupSelected is the same object
     * as popupData, that entry also leaves popupData.
     */
    public void removeById(int eventId) {
        if (isListEmpty(popupSelected)) {return;}
        for (ListPopup item : popupSelected) {
            if (item != null && item.getEventID() == eventId) {
                // The loop stops right after removing, because going on with a for-each over an
                // ArrayList changed by remove throws ConcurrentModificationException.
                popupSelected.remove(item);
                break;
            }
        }
    }

    @Override
    public void release() {
        super.release();
    }

    public interface BottomSelectListener {
        /**
         * Receives the bottom-dialog item chosen by selectItem, but only when its id differs from
         * the last one passed on.
         */
        void onSelect(BottomDataBean bean);
    }

    public interface PopupItemListener {
        /**
         * Receives the popup item chosen by selectItem, with its id already set to its row index.
         */
        void onPopItemClick(ListPopup item);
    }
}
