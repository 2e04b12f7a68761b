/*
 * Drives a title bar for a MyTouchActivity, with two pickers feeding one handler. A sort label
 * opens a dropdown of sort options loaded from a resource array. When more than one user-group
 * entry is loaded, a right-hand icon opens a bottom dialog for switching groups. Both pickers set
 * bottomMode just before opening, and onItemSelected uses it to tell which picker was clicked. A
 * sort change hands the option's value to the activity and requests the list. A group change swaps
 * a group bean in the activity's filter list, resets filters, retitles and refreshes. A strip of
 * selected filter values shows only while values exist.
 */
package com.tellenia.fvmm.popup;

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
import com.tellenia.fvmm.activity.MyTouchActivity;
import com.tellenia.fvmm.adapter.FiltrateAdapter;
import com.tellenia.fvmm.bean.BottomDataBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.BottomSelectDialog;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏
 * <p>
 * - 切换 我的/本部门 等分组
 * </p>
 */
@SuppressWarnings("unchecked")
public class TitleFilterBar extends BaseMenuLoader<MyTouchActivity> {
    private ImageView rightIcon;
    private TextView selectorView;
    private ImageView filterButton;
    private LinearLayout filterLayout;
    private RecyclerView filtrateList;
    private ImageView filterCloseButton;
    private TextView totalText;
    /**
     * True only when more than one group entry was loaded. It decides whether the right icon is
     * shown and clickable.
     */
    private boolean multiLevel;

    private FiltrateListBean deptBean;
    private FiltrateListBean allBean;
    private ListPopupWindow popup;
    private BottomSelectDialog bottomDialog;
    private FiltrateAdapter adapter;

    private List<ListPopup> sortItems = new ArrayList<>();
    private List<BottomDataBean> bottomItems = new ArrayList<>();
    /**
     * Holds the group entries minus the current group, rebuilt each time the dialog opens. Dialog
     * positions index into this list, not into bottomItems.
     */
    private List<BottomDataBean> visibleBottomItems = new ArrayList<>();
    private List<String> selectedValues = new ArrayList<>();

    // 1：我的，2：本部门，3：全部
    private int selectedUserType = 1;
    private int sortIndex = 0;
    // 1：底部对话框，2：排序弹窗
    private int bottomMode = -1;
    /**
     * Never reassigned here. As -1, it makes insertBean append and removeBean inspect the last
     * element.
     */
    private int insertIndex = -1;

    /**
     * The order matters. Views must be bound before the adapter and clicks use them, and
     * bottomItems must be loaded before updateRightIcon counts it.
     */
    public TitleFilterBar(MyTouchActivity activity) {
        super(activity);
        bindViews();
        initAdapter();
        bindClicks();
        loadData();
        updateRightIcon();
    }

    private void bindViews() {
        if (activity == null) {
            return;
        }
        rightIcon = activity.findViewById(R.id.iv_title_bar_right);
        selectorView = activity.findViewById(R.id.toolbar_selector);
        filterButton = activity.findViewById(R.id.toolbar_filter_btn);
        // Called without a null check, so the activity layout must contain this id.
        filterButton.setVisibility(View.VISIBLE);
        filterLayout = activity.findViewById(R.id.toolbar_filter_lay);
        filtrateList = activity.findViewById(R.id.toolbar_rv_filtrate);
        filterCloseButton = activity.findViewById(R.id.toolbar_filter_close);
        totalText = activity.findViewById(R.id.toolbar_total_data);
    }

    private void initAdapter() {
        adapter = new FiltrateAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filtrateList.setLayoutManager(manager);
        filtrateList.setAdapter(adapter);
    }

    /**
     * After loading, the sort label shows the name of row 0, since sortIndex starts at 0.
     */
    private void loadData() {
        loadPopups(R.array.sort_pop_list, sortItems);
        loadBottomData(R.array.user_bottom_list, bottomItems);
        updateSortLabel();
    }

    private void bindClicks() {
        if (selectorView != null) {
            selectorView.setOnClickListener(v -> onSortClick(v));
        }
        if (filterButton != null) {
            filterButton.setOnClickListener(v -> onRightIconClick(v));
        }
        if (filterCloseButton != null) {
            filterCloseButton.setOnClickListener(v -> onCloseClick(v));
        }
    }

    // ① 排序
    private void onSortClick(View anchor) {
        // Setting the mode first routes the dropdown's clicks to the sort branch of
        // onItemSelected.
        bottomMode = 2;
        showPopup(2, selectorView);
    }

    // ② 右侧筛选
    private void onRightIconClick(View v) {
        onMoreClick();
    }

    // ③ 重置
    private void onCloseClick(View v) {
        resetToDefault();
    }

    // 右上角图标显隐
    private void updateRightIcon() {
        if (rightIcon == null) {
            return;
        }
        // For example, three group entries make the icon visible and clickable. With one entry it
        // is hidden and gets no listener.
        multiLevel = bottomItems != null && bottomItems.size() > 1;
        rightIcon.setVisibility(multiLevel ? View.VISIBLE : View.GONE);
        if (multiLevel) {
            rightIcon.setImageResource(R.mipmap.icon_omit);
            rightIcon.setOnClickListener(v -> onBottomClick(v));
        }
    }

    private void onBottomClick(View v) {
        bottomMode = 1;
        showBottomDialog();
    }

    // ===== 弹出列表 =====

    private void showPopup(int position, View anchor) {
        // When the popup already exists, only the sort list is reloaded, with the current
        // sortIndex. This class only ever passes 2.
        if (!ensurePopup(position)) {
            if (position == 2) {
                popup.resetData(sortItems, sortIndex);
            }
        }
        if (popup == null) {
            return;
        }
        // Same height rule as a drop-down anchored below. For example, a screen 2000 tall with the
        // anchor bottom at 300 gives 1700, plus the status bar height on all-screen devices.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int available = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            if (PhoneInfo.isAllScreenDevice(activity)) {
                available += UIUtils.getStatusBarHeight(activity);
            }
            popup.setHeight(available);
            popup.showAsDropDown(anchor, 0, 0);
        } else {
            popup.showAsDropDown(anchor, 0, 0);
        }
    }

    /**
     * 弹窗已存在时返回 false，否则返回 true
     */
    private boolean ensurePopup(int position) {
        if (popup != null) {
            return false;
        }
        if (activity == null) {
            return true;
        }
        popup = new ListPopupWindow(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (position == 2) {
            popup.build(sortItems, sortIndex);
        }
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.popupwindow_bg)));
        popup.mSetOnClickListener(index -> onSortSelected(index));
        popup.setOnDismissListener(() -> onPopupDismissed());
        return true;
    }

    private void onSortSelected(int index) {
        onItemSelected(index);
    }

    private static void onPopupDismissed() { }

    // ===== 右上角对话框 =====

    private void buildBottomItems() {
        // For example, with entry ids 1, 2 and 3 and selectedUserType 1, the list becomes [2, 3],
        // so dialog position 0 means id 2.
        if (visibleBottomItems == null) {
            visibleBottomItems = new ArrayList<>();
        } else {
            visibleBottomItems.clear();
        }
        for (BottomDataBean item : bottomItems) {
            // 移除已选择的 item
            if (selectedUserType == item.getId()) {
                continue;
            }
            visibleBottomItems.add(item);
        }
    }

    private void showBottomDialog() {
        buildBottomItems(); // 构造底部弹出框的选择列表
        // The dialog is created once, and its listener is attached only then. Later opens just
        // replace its data.
        if (bottomDialog == null) {
            bottomDialog = new BottomSelectDialog(activity);
            bottomDialog.setBottomDialogOnClickListener((text, position) -> onBottomDialogSelected(text, position));
        }
        bottomDialog.setBottomData(visibleBottomItems);
        bottomDialog.myShow();
    }

    private void onBottomDialogSelected(String content, int index) {
        onItemSelected(index);
    }

    // ===== 统一的选择处理（排序/底部条目共享后续动作）=====

    private void onItemSelected(int position) {
        switch (bottomMode) {
            case 2:
                if (position == sortIndex) {
                    return;
                }
                sortIndex = position;
                updateSortLabel();
                notifySort();
                break;
            case 1:
                // position refers to visibleBottomItems as rebuilt right before this dialog was
                // shown.
                BottomDataBean value = visibleBottomItems.get(position);
                if (value == null) {
                    return;
                }
                int newSelectedType = value.getId();
                if (selectedUserType == newSelectedType) {
                    return;
                }
                selectedUserType = newSelectedType;
                // With insertIndex -1, this inspects the last filter bean and removes it only if
                // its type is 1000. A bean for the new group may then be appended.
                removeBean(insertIndex);
                // Switching to 2 or 3 adds that group's bean to the filter list. deptBean and
                // allBean are not set in this class, and a null bean is not inserted.
                if (selectedUserType == 2) {
                    insertBean(insertIndex, deptBean);
                } else if (selectedUserType == 3) {
                    insertBean(insertIndex, allBean);
                }
                applyContent(value.getContent());
                break;
        }
    }

    /**
     * Filters are reset and local values cleared before the title, list type and refresh are
     * applied, so refreshData runs after the cleanup.
     */
    private void applyContent(String content) {
        if (activity == null) {
            return;
        }
        activity.resetFilter();
        clearSelectedValues();
        updateFilterLayout(false);
        activity.setTitleText(content);
        activity.setListType(typeName(selectedUserType));
        activity.refreshData();
    }

    private void notifySort() {
        if (activity == null) {
            return;
        }
        // Stops on a null list or an out-of-range index. Otherwise the chosen option's value
        // becomes the sort field before requestList.
        if (sortItems == null) {
            return;
        }
        if (sortIndex > sortItems.size() - 1) {
            return;
        }
        ListPopup item = sortItems.get(sortIndex);
        if (item == null) {
            return;
        }
        activity.setSortField(item.getValue());
        activity.requestList();
    }

    private void updateSortLabel() {
        if (selectorView == null) {
            return;
        }
        if (isListEmpty(sortItems)) {
            return;
        }
        if (sortIndex > sortItems.size() - 1) {
            return;
        }
        ListPopup item = sortItems.get(sortIndex);
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getName())) {
            return;
        }
        selectorView.setText(item.getName());
    }

    // ===== 筛选相关 =====

    private void onMoreClick() {
        if (activity != null) {
            activity.toggleDrawer();
        }
    }

    /**
     * Clears the strip and asks the activity to reset its filters and reload. The sort choice and
     * the group are kept.
     */
    private void resetToDefault() {
        clearSelectedValues();
        updateFilterLayout(false);
        if (activity != null) {
            activity.resetFilter();
            activity.requestList();
        }
    }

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

    /**
     * An index outside 0..size-1 appends. For example, with size 4 and index -1, the bean goes to
     * position 4. A null list or bean adds nothing and skips the refresh.
     */
    private void insertBean(int index, FiltrateListBean bean) {
        List<FiltrateListBean> dataList = getBeans();
        if (dataList == null || bean == null) {
            return;
        }
        int size = dataList.size();
        int itemIndex = index;
        if (itemIndex < 0 || itemIndex > size - 1) {
            itemIndex = size;
        }
        dataList.add(itemIndex, bean);
        activity.refreshFiltrateAdapter();
    }

    /**
     * An index outside the list falls back to the last element: size 4 and index -1 inspect
     * element 3. Only a bean of type 1000 is removed and followed by an adapter refresh.
     */
    private void removeBean(int index) {
        List<FiltrateListBean> dataList = getBeans();
        if (dataList == null) {
            return;
        }
        int itemIndex = index;
        if (itemIndex < 0 || itemIndex > dataList.size() - 1) {
            itemIndex = dataList.size() - 1;
        }
        FiltrateListBean filterBean = dataList.get(itemIndex);
        if (filterBean == null) {
            return;
        }
        if (filterBean.getType() == 1000) {
            dataList.remove(itemIndex);
            activity.refreshFiltrateAdapter();
        }
    }

    public void setTotalText(CharSequence text) {
        if (totalText == null) {
            return;
        }
        text = TextUtils.isEmpty(text) ? "" : text;
        totalText.setText(text);
    }

    private List<FiltrateListBean> getBeans() {
        if (activity == null) {
            return null;
        }
        return activity.getFiltrateList();
    }

    /**
     * Returns the bean for group 2 or 3 and null for group 1.
     */
    public FiltrateListBean getCurrentBean() {
        switch (selectedUserType) {
            case 2:
                return deptBean;
            case 3:
                return allBean;
        }
        return null;
    }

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

    @Override
    public void onHide() {
    }

    /**
     * Lists are cleared and nulled. Afterwards addSelectedValue returns early, and
     * clearSelectedValues skips its clear because selectedValues is null.
     */
    @Override
    public void release() {
        super.release();
        deptBean = null;
        clearList(sortItems);
        sortItems = null;
        clearList(bottomItems);
        bottomItems = null;
        clearList(visibleBottomItems);
        visibleBottomItems = null;
        popup = null;
        bottomDialog = null;
        clearList(selectedValues);
        selectedValues = null;
    }

    // ===== 辅助映射 =====

    private String typeName(int type) {
        switch (type) {
            case 2:
                return "dept";
            case 3:
                return "all";
        }
        return "my";
    }
}
