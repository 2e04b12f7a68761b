/*
 * Drives a filter panel that lives in a drawer. It binds a search field, a start and end date
 * pair, a label list and reset and confirm buttons, taken either from the activity's own layout or
 * from a view that is passed in. Tapping a date field opens a date picker that stops at today and
 * writes the chosen day back as year-month-day text. Confirming calls toggleDrawer and then hands
 * the search text and both date strings to the FiltrateListener, while reset only notifies it.
 * Toggling does nothing until setDrawerLayout supplies the drawer, and for the view-based
 * constructor setFiltrateRoot must also supply the drawer child.
 */
package com.tellenia.fvmm.popup;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.util.UIUtils;

import java.util.Calendar;
import java.util.List;

public class FiltrateView extends BaseMenuLoader {

    /**
     * The drawer child that toggleDrawer opens and closes; only findViews or setFiltrateRoot
     * assign it.
     */
    private View filtrateRoot;
    /**
     * Set only through setDrawerLayout; while it is null, toggleDrawer returns without doing
     * anything.
     */
    private DrawerLayout drawerLayout;
    private EditText searchInput;
    private TextView timeLabel;
    private LinearLayout timeLayout;
    private TextView startTime;
    private TextView endTime;
    private RecyclerView labelList;
    private TextView resetButton;
    private TextView sureButton;

    /**
     * Handed to the adapter by reference in refreshList and returned unchanged by both getters;
     * release sets it to null.
     */
    private List<FiltrateListBean> items;
    private FiltrateListAdapter adapter;
    private FiltrateListener listener;

    /**
     * Every view is looked up in the activity's content view, so the panel must already be part of
     * the layout that act has set.
     */
    public FiltrateView(Activity act) {
        super(act);
        findViews();
        setupList();
    }

    /**
     * Views are looked up inside view instead, so filtrateRoot stays null here until
     * setFiltrateRoot is called.
     */
    public FiltrateView(Activity act, View view) {
        super(act);
        bindViews(view);
        setupList();
    }

    private void findViews() {
        // Without an activity no view is looked up, so every view field stays null and each method
        // that checks its view does nothing.
        if (activity == null) {return;}
        filtrateRoot = activity.findViewById(R.id.rl_filtrate);
        searchInput = activity.findViewById(R.id.et_filtrate_search);
        timeLabel = activity.findViewById(R.id.tv_filtrate_time);
        timeLayout = activity.findViewById(R.id.ll_filtrate_time);
        startTime = activity.findViewById(R.id.tv_filtrate_time_start);
        endTime = activity.findViewById(R.id.tv_filtrate_time_end);
        labelList = activity.findViewById(R.id.gv_filtrate_lable);
        resetButton = activity.findViewById(R.id.tv_reset);
        sureButton = activity.findViewById(R.id.tv_sure);

        startTime = activity.findViewById(R.id.tv_filtrate_time_start);
        endTime = activity.findViewById(R.id.tv_filtrate_time_end);
        // Listeners are attached only after all lookups, because setupListeners skips any view
        // that is still null.
        setupListeners();
    }

    private void bindViews(View view) {
        if (view == null) {return;}
        searchInput = view.findViewById(R.id.et_filtrate_search);
        timeLabel = view.findViewById(R.id.tv_filtrate_time);
        timeLayout = view.findViewById(R.id.ll_filtrate_time);
        startTime = view.findViewById(R.id.tv_filtrate_time_start);
        endTime = view.findViewById(R.id.tv_filtrate_time_end);
        labelList = view.findViewById(R.id.gv_filtrate_lable);
        resetButton = view.findViewById(R.id.tv_reset);
        sureButton = view.findViewById(R.id.tv_sure);

        startTime = view.findViewById(R.id.tv_filtrate_time_start);
        endTime = view.findViewById(R.id.tv_filtrate_time_end);
        setupListeners();
    }

    private void setupList() {
        // The adapter is created only when the list view was found; otherwise adapter stays null
        // and setItems only stores the list.
        if (activity == null || labelList == null) {return;}
        labelList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FiltrateListAdapter(activity);
        labelList.setAdapter(adapter);
    }

    private void setupListeners() {
        if (resetButton != null) {
            resetButton.setOnClickListener(this::onResetClick);
        }
        if (sureButton != null) {
            sureButton.setOnClickListener(this::onSureClick);
        }
        setupStartPicker();
        setupEndPicker();
    }

    /**
     * Reset only notifies the listener; the fields are cleared only if that listener calls
     * clearSearch and resetTimes.
     */
    private void onResetClick(View view) {
        if (listener != null) {
            listener.onReset();
        }
    }

    private void onSureClick(View view) {
        // The drawer is toggled before the listener runs, so an open panel closes on confirm;
        // onSure gets three strings in the order search text, start date, end date, with empty
        // strings where a view is missing.
        toggleDrawer();
        if (listener != null) {
            listener.onSure(getSearchText(), getStartTime(), getEndTime());
        }
    }

    private void setupStartPicker() {
        if (startTime == null) {return;}
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current day, and setMaxDate blocks any later day, so
                // both ends of the range are today or earlier.
                DatePickerDialog dialog = new DatePickerDialog(activity, R.style.MyDatePickerDialogTheme, this::onDateSet, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }

            private void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so month index 0 is written as 1; month and
                // day are not zero-padded.
                startTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        });
    }

    private void setupEndPicker() {
        if (endTime == null) {return;}
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(activity, R.style.MyDatePickerDialogTheme, this::onDateSet, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }

            private void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                endTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        });
    }

    private String getSearchText() {
        if (searchInput == null) {return "";}
        Editable text = searchInput.getText();
        if (text == null) {return "";}
        return text.toString();
    }

    /**
     * Returns the text of the start field, or an empty string when the view is missing or after
     * resetTimes; a hint is never returned.
     */
    public String getStartTime() {
        if (startTime == null) {return "";}
        CharSequence text = startTime.getText();
        if (text == null) {return "";}
        return text.toString();
    }

    public String getEndTime() {
        if (endTime == null) {return "";}
        CharSequence text = endTime.getText();
        if (text == null) {return "";}
        return text.toString();
    }

    public void toggleDrawer() {
        // Needs both the drawer and its child; the lock mode that setDrawerLayout sets only blocks
        // swipes, so openDrawer still works here.
        if (drawerLayout == null || filtrateRoot == null) {return;}
        if (drawerLayout.isDrawerOpen(filtrateRoot)) {
            drawerLayout.closeDrawer(filtrateRoot);
        } else {
            drawerLayout.openDrawer(filtrateRoot);
        }
    }

    public void setTimeVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (timeLabel != null) {
            timeLabel.setVisibility(visibility);
        }
        if (timeLayout != null) {
            timeLayout.setVisibility(visibility);
        }
    }

    /**
     * Affects only the label, whereas setTimeVisible also hides or shows timeLayout.
     */
    public void setTimeLabelVisible(boolean visible) {
        if (timeLabel != null) {
            timeLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTimeHint(String hint) {
        if (timeLabel != null) {
            timeLabel.setHint(hint);
        }
    }

    public void setTimeHintColor(int color) {
        if (timeLabel != null) {
            timeLabel.setHintTextColor(color);
        }
    }

    public void setTimeText(String text) {
        if (timeLabel == null) {return;}
        timeLabel.setText(text);
    }

    public void setTimeButton(int bgResId, View.OnClickListener listener) {
        if (timeLabel == null) {return;}
        // The cast requires the parent of timeLabel to be a LinearLayout; -1 and -2 are the
        // match-parent and wrap-content sizes, so the label spans the row width and is as tall as
        // its text.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) timeLabel.getLayoutParams();
        params.width = -1;
        params.height = -2;
        // Side margins of 15 dp, top and bottom margins of 10 dp and 5 dp of padding are converted
        // to pixels for the screen density.
        params.setMargins(UIUtils.dp2px(15.0f), UIUtils.dp2px(10.0f), UIUtils.dp2px(15.0f), UIUtils.dp2px(10.0f));
        timeLabel.setPadding(UIUtils.dp2px(5.0f), UIUtils.dp2px(5.0f), UIUtils.dp2px(5.0f), UIUtils.dp2px(5.0f));
        timeLabel.setLayoutParams(params);
        // 17 is the value of Gravity.CENTER, so the text is centred both ways.
        timeLabel.setGravity(17);
        timeLabel.setBackgroundResource(bgResId);
        timeLabel.setOnClickListener(listener);
    }

    public void setSearchHint(CharSequence hint) {
        if (searchInput != null) {
            searchInput.setHint(hint);
        }
    }

    public void clearSearch() {
        if (searchInput != null) {
            searchInput.setText("");
        }
    }

    /**
     * Clears both dates and restores their hints from string resources, after which getStartTime
     * and getEndTime return empty strings.
     */
    public void resetTimes() {
        if (startTime != null) {
            startTime.setText("");
            if (activity != null) {
                startTime.setHint(activity.getString(R.string.txt_time_start));
            }
        }
        if (endTime != null) {
            endTime.setText("");
            if (activity != null) {
                endTime.setHint(activity.getString(R.string.txt_time_end));
            }
        }
    }

    public void setItems(List<FiltrateListBean> items) {
        this.items = items;
        // The list is stored before the refresh, so the adapter always gets the same list object
        // that this class holds.
        refreshList();
    }

    public void refreshList() {
        if (adapter != null) {
            adapter.setItems(this.items);
            adapter.notifyDataSetChanged();
        }
    }

    public List<FiltrateListBean> getItems() {
        return items;
    }

    /**
     * Returns the same list reference as getItems.
     */
    public List<FiltrateListBean> getFilterItems() {
        return items;
    }

    public void setListener(FiltrateListener listener) {
        this.listener = listener;
    }

    public String getSearchKeyword() {
        return getSearchText();
    }

    @Override
    public void release() {
        // clearList gets the list before the reference is dropped; afterwards adapter is null, so
        // setItems only stores a list and refreshList does nothing.
        super.release();
        clearList(items);
        items = null;
        adapter = null;
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        if (this.drawerLayout != null) {
            // Locking the drawer closed stops the user from swiping it open, so it opens only
            // through toggleDrawer.
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void setFiltrateRoot(View root) {
        this.filtrateRoot = root;
    }

    public interface FiltrateListener {
        void onReset();

        /**
         * onSureClick calls this with exactly three values: search text, start date, end date.
         */
        void onSure(String... strs);
    }
}
