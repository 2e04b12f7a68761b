/*
 * Drives a filter toolbar whose views are found either in the activity or in a given parent view.
 * Two item lists are kept under the type codes 11 (selector) and 10 (directory), each with its own
 * selected index. Clicking the matching label opens one shared dropdown popup for that type's
 * list. Picking a different row stores the index, rewrites that label and reports position and
 * type to the FilterCallback. Values added through addSelectedValue appear in a horizontal strip
 * that is shown only while the list is non-empty. The close button clears that strip and calls
 * onReset, and the filter button asks the FiltrateView to toggle its drawer.
 */
package com.tellenia.fvmm.popup;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateAdapter;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条
 */
@SuppressWarnings({"all"})
public class FilterToolbar extends BaseMenuLoader {

    private LinearLayout rootLayout;
    private TextView totalText;
    private TextView bottomTotalText;
    private TextView selectorView;
    private ImageView filterButton;
    private LinearLayout filterLayout;
    private RecyclerView filtrateList;
    private ImageView filterCloseButton;
    private TextView directoryView;

    // mainSelected belongs to type 11 and subSelected to type 10. Both start at row 0 and change
    // only through setSelectedFor.
    private int mainSelected = 0;
    private int subSelected = 0;
    // 10：目录，11：选择器
    private int currentType = 0;

    private List<ListPopup> mainItems;
    private List<ListPopup> subItems;
    private ListPopupWindow popupWindow;

    private FilterCallback selectListener;
    private FiltrateView filterListener;

    // The same list instance is handed to the adapter on every updateFilterLayout call, so the
    // strip always reflects this list.
    private List<String> selectedValues = new ArrayList<>();
    private FiltrateAdapter adapter;

    // Looks the views up in the activity's own layout. They must exist there, because bindClicks
    // sets listeners without null checks.
    public FilterToolbar(Activity act) {
        super(act);
        findViewsFromActivity();
    }

    // Binds the same view ids, but searches parentView instead of the whole activity.
    public FilterToolbar(Activity act, View parentView) {
        super(act);
        bindViews(parentView);
    }

    // With a null activity nothing is bound. Every view field stays null, and the public setters
    // then return early through their null checks.
    private void bindViews(View parent) {
        if (activity == null) {
            return;
        }
        rootLayout = parent.findViewById(R.id.toolbar_root_lay);
        totalText = parent.findViewById(R.id.toolbar_total_data);
        selectorView = parent.findViewById(R.id.toolbar_selector);
        filterButton = parent.findViewById(R.id.toolbar_filter_btn);
        filtrateList = parent.findViewById(R.id.toolbar_rv_filtrate);
        filterLayout = parent.findViewById(R.id.toolbar_filter_lay);
        filterCloseButton = parent.findViewById(R.id.toolbar_filter_close);
        directoryView = parent.findViewById(R.id.toolbar_directory);
        bottomTotalText = parent.findViewById(R.id.toolbar_bottom_total_data);
        bindClicks();
        initAdapter();
    }

    private void findViewsFromActivity() {
        if (activity == null) {
            return;
        }
        rootLayout = activity.findViewById(R.id.toolbar_root_lay);
        totalText = activity.findViewById(R.id.toolbar_total_data);
        selectorView = activity.findViewById(R.id.toolbar_selector);
        filterButton = activity.findViewById(R.id.toolbar_filter_btn);
        filtrateList = activity.findViewById(R.id.toolbar_rv_filtrate);
        filterLayout = activity.findViewById(R.id.toolbar_filter_lay);
        filterCloseButton = activity.findViewById(R.id.toolbar_filter_close);
        directoryView = activity.findViewById(R.id.toolbar_directory);
        bottomTotalText = activity.findViewById(R.id.toolbar_bottom_total_data);
        bindClicks();
        initAdapter();
    }

    // Needs filtrateList already bound. The horizontal manager lays the selected-value chips out
    // in a single row.
    private void initAdapter() {
        adapter = new FiltrateAdapter(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filtrateList.setLayoutManager(linearLayoutManager);
        filtrateList.setAdapter(adapter);
    }

    private void bindClicks() {
        selectorView.setOnClickListener(v -> onSelectorClick(v));
        directoryView.setOnClickListener(v -> onDirectoryClick(v));
        filterButton.setOnClickListener(v -> onFilterButtonClick(v));
        filterCloseButton.setOnClickListener(v -> onCloseClick(v));
    }

    // ① 选择器
    private void onSelectorClick(View anchor) {
        // currentType must be set before showPopup. itemsFor, selectedFor and the popup's click
        // handler all read it later.
        currentType = 11;
        showPopup(anchor);
    }

    // ② 目录
    private void onDirectoryClick(View anchor) {
        currentType = 10;
        showPopup(anchor);
    }

    // ③ 筛选按钮
    private void onFilterButtonClick(View v) {
        if (filterListener != null) {
            filterListener.toggleDrawer();
        }
    }

    // ④ 重置
    private void onCloseClick(View v) {
        resetFilters();
        if (selectListener != null) {
            selectListener.onReset();
        }
    }

    // ===== 弹出列表 =====

    private void showPopup(View anchor) {
        // After a selector click, currentType is 11, so mainItems is shown. A null or empty list
        // means nothing opens.
        List<ListPopup> items = itemsFor(currentType);
        if (isListEmpty(items)) {
            return;
        }

        // ensurePopup returns false only when the popup already exists, so data is swapped only
        // then. A freshly built popup already holds this type's list. For example, open the
        // selector first (the popup is built with mainItems), then the directory: the second open
        // calls resetData(subItems, subSelected).
        if (!ensurePopup()) {
            popupWindow.resetData(items, selectedFor(currentType));
        }
        // When activity is null, ensurePopup returns true without creating anything, so the popup
        // can still be null here.
        if (popupWindow == null) {
            return;
        }

        // On API 24 and above, the height is limited to the space below the anchor's visible
        // bottom edge. For example, heightPixels 2000 and a bottom edge of 300 give 1700. On an
        // all-screen device the status bar height is added, so an 80-pixel bar gives 1780.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int available = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            if (PhoneInfo.isAllScreenDevice(activity)) {
                available += UIUtils.getStatusBarHeight(activity);
            }
            popupWindow.setHeight(available);
            popupWindow.showAsDropDown(anchor, 0, 0);
        } else {
            popupWindow.showAsDropDown(anchor, 0, 0);
        }
    }

    // ===== 类型 → items/selected 映射 =====

    private List<ListPopup> itemsFor(int type) {
        switch (type) {
            case 11:
                return mainItems;
            case 10:
                return subItems;
            default:
                return null;
        }
    }

    private int selectedFor(int type) {
        switch (type) {
            case 11:
                return mainSelected;
            case 10:
                return subSelected;
            default:
                return 0;
        }
    }

    // Any other type code leaves both indices unchanged.
    private void setSelectedFor(int type, int position) {
        switch (type) {
            case 11:
                mainSelected = position;
                break;
            case 10:
                subSelected = position;
                break;
        }
    }

    /** 弹窗已存在时返回 false，否则返回 true */
    private boolean ensurePopup() {
        if (popupWindow != null) {
            return false;
        }
        if (activity == null) {
            return true;
        }
        // A single popup serves both lists. Its click handler reads currentType at click time, not
        // at build time.
        popupWindow = new ListPopupWindow(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.build(itemsFor(currentType), selectedFor(currentType));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.popupwindow_bg)));
        popupWindow.mSetOnClickListener(position -> onItemSelected(position));
        popupWindow.setOnDismissListener(() -> onPopupDismissed());
        return true;
    }

    private void onItemSelected(int position) {
        // Tapping the row that is already selected changes nothing and fires no callback.
        if (position == selectedFor(currentType)) {
            return;
        }
        setSelectedFor(currentType, position);
        updateLabel(currentType);
        if (selectListener != null) {
            selectListener.onSelected(position, currentType);
        }
    }

    private static void onPopupDismissed() { }

    // ===== 刷新标签文字 =====

    private void updateLabel(int type) {
        TextView target;
        switch (type) {
            case 11:
                target = selectorView;
                break;
            case 10:
                target = directoryView;
                break;
            default:
                target = null;
                break;
        }
        if (target == null) {
            return;
        }

        List<ListPopup> items = itemsFor(type);
        if (isListEmpty(items)) {
            return;
        }

        int selected = selectedFor(type);
        // With 3 items and a selected index of 3, the check 3 > 2 holds, so the label is left as
        // it was.
        if (selected > items.size() - 1) {
            return;
        }
        ListPopup item = items.get(selected);
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getName())) {
            return;
        }
        target.setText(item.getName());
    }

    // ===== 筛选条状态 =====

    private void resetFilters() {
        clearSelectedValues();
        updateFilterLayout(false);
    }

    // A request to show is overridden to hidden while selectedValues is empty. So the strip
    // appears only once at least one value exists.
    private void updateFilterLayout(boolean visible) {
        if (filterLayout == null) {
            return;
        }
        visible = isListEmpty(selectedValues) ? false : visible;
        filterLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (adapter != null) {
            adapter.setItems(selectedValues);
        }
    }

    // ===== 外部 API =====

    public void addSelectedValue(String value) {
        if (selectedValues == null) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        selectedValues.add(value);
        updateFilterLayout(true);
    }

    public void clearSelectedValues() {
        if (selectedValues != null) {
            selectedValues.clear();
        }
        updateFilterLayout(false);
    }

    public void setSelectListener(FilterCallback listener) {
        this.selectListener = listener;
    }

    public void setTotalText(CharSequence text) {
        if (totalText == null) {
            return;
        }
        text = TextUtils.isEmpty(text) ? "" : text;
        totalText.setText(text);
    }

    public void setBottomTotalText(CharSequence text) {
        if (bottomTotalText == null) {
            return;
        }
        text = TextUtils.isEmpty(text) ? "" : text;
        bottomTotalText.setText(text);
    }

    public void setFilterListener(FiltrateView listener) {
        this.filterListener = listener;
    }

    // Stores the caller's list as is, without resetting mainSelected. The label then shows the row
    // at the old index, if that index is still in range.
    public void setMainItems(List<ListPopup> items) {
        this.mainItems = items;
        updateLabel(11);
    }

    // Reuses the type's existing list object, clears it, and refills it through loadPopups from
    // the array resource. For a type other than 10 or 11, target stays null and null is passed to
    // loadPopups. The selected index is kept. If the new list is shorter than that index,
    // updateLabel leaves the previous text.
    public void refreshItems(int arrayResId, int type) {
        List<ListPopup> target = null;
        switch (type) {
            case 11:
                if (mainItems == null) {
                    mainItems = new ArrayList<>();
                }
                target = mainItems;
                break;
            case 10:
                if (subItems == null) {
                    subItems = new ArrayList<>();
                }
                target = subItems;
                break;
        }
        if (target != null) {
            target.clear();
        }
        loadPopups(arrayResId, target);
        updateLabel(type);
    }

    public void setSubItems(List<ListPopup> items) {
        this.subItems = items;
        updateLabel(10);
    }

    public void setDirectoryVisible(boolean visible) {
        if (directoryView == null) {
            return;
        }
        directoryView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTotalVisible(boolean visible) {
        if (totalText == null) {
            return;
        }
        // Unlike the other visibility setters, this one uses INVISIBLE, so the total text keeps
        // its space in the layout when hidden.
        totalText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBottomTotalVisible(boolean visible) {
        if (bottomTotalText == null) {
            return;
        }
        bottomTotalText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Rejects a negative position and any position past the end of the type's list. An unknown
    // type yields a null list and also returns early. Unlike a popup click, this does not notify
    // selectListener.
    public void selectItem(int type, int position) {
        if (position < 0) {
            return;
        }
        List<ListPopup> items = itemsFor(type);
        if (isListEmpty(items)) {
            return;
        }
        if (position > items.size() - 1) {
            return;
        }
        setSelectedFor(type, position);
        updateLabel(type);
    }

    // ===== BaseMenuLoader 接口 =====

    @Override
    public void onHide() {
    }

    public void setRootVisible(boolean visible) {
        if (rootLayout == null) {
            return;
        }
        rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFilterButtonVisible(boolean visible) {
        if (filterButton == null) {
            return;
        }
        filterButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSelectorVisible(boolean visible) {
        if (selectorView != null) {
            selectorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // Reads from the list of the type opened last. Before any popup has been opened, currentType
    // is 0, itemsFor returns null, and the resulting NullPointerException is logged and null is
    // returned. An out-of-range index is handled the same way.
    public ListPopup getItem(int position) {
        try {
            List<ListPopup> items = itemsFor(currentType);
            return items.get(position);
        } catch (NullPointerException ex) {
            L.e(ex);
        } catch (IndexOutOfBoundsException ex) {
            L.e(ex);
        }
        return null;
    }

    // onSelected receives the row index and the type code 11 or 10. onReset fires after the close
    // button has cleared the selected values.
    public interface FilterCallback {
        void onSelected(int position, int type);

        void onReset();
    }

    // Clears and drops mainItems, releases the filter listener, empties the selected values (which
    // also hides the strip), and drops the listener and popup references.
    @Override
    public void release() {
        super.release();
        clearList(mainItems);
        mainItems = null;
        if (filterListener != null) {
            filterListener.release();
        }
        clearSelectedValues();
        filterListener = null;
        popupWindow = null;
    }
}
