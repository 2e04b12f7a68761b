/*
 * Shows the user's received and sent tasks as two tabbed pages, with a popup menu leading to
 * department task lists and an add button leading to task creation. start passes a tab index,
 * which onCreate stores in pendingTab. Each tab selection overwrites pendingTab, and onResume
 * moves the ViewPager to that index, so coming back to the screen reopens the last chosen tab. The
 * selected tab gets a colored TextView, which is removed when the tab is deselected. The popup is
 * built in onCreate and released in onDestroy.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PagerFragmentAdapter;
import com.tellenia.fvmm.popup.PopupSelector;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.ReceiveTaskFragment;
import com.tellenia.fvmm.fragment.SendTaskFragment;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity {
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.vp_task)
    ViewPager vpTask;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private PagerFragmentAdapter pagerAdapter;
    private PopupSelector popupMenu;
    /**
     * -1 means no tab to restore. onCreate replaces it with the "tab" extra, or 0 if that extra is
     * absent, so onResume restores a tab unless the caller passed a negative value.
     */
    private int pendingTab = -1;


    public static void start(Activity activity, int tab) {
        Intent intent = new Intent(activity, TaskActivity.class);
        intent.putExtra("tab", tab);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ButterKnife.bind(this);
        pendingTab = getIntent().getIntExtra("tab", 0);
        // 0x2000: light status bar (dark icons)
        int options = getWindow().getDecorView().getSystemUiVisibility();
        options |= 0x00002000;
        getWindow().getDecorView().setSystemUiVisibility(options);

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        llParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(llParams);

        titles.add("我收到的任务");
        titles.add("我发起的任务");
        tvTitleBarTitle.setText("我的任务");
        ivTitleBarBack.setOnClickListener(v -> onBackClick(v));

        fragments.add(ReceiveTaskFragment.newInstance(700));
        fragments.add(SendTaskFragment.newInstance(700));
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), this, fragments, titles);
        vpTask.setAdapter(pagerAdapter);
        // Titles and fragments are added in matching order (index 0 received, 1 sent), so tab i
        // labels page i.
        tbLayout.setupWithViewPager(vpTask);
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabView = new TextView(TaskActivity.this);
                // Converting 16 from px to px leaves 16, so the selected tab's text is 16sp in the
                // main color.
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                tabView.setTextColor(getResources().getColor(R.color.main_color));
                tabView.setText(tab.getText());
                tabView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(tabView);
                // Remembered so that onResume returns to this tab after the screen is left and
                // reopened.
                pendingTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view gives the tab back its default look.
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The add button's click goes through PermissionUtils with code 60104 for both arguments;
        // onAddClick runs only if that helper invokes the callback.
        PermissionUtils.doBtnClickWithCheckToast(ivAdd, 60104, 60104, v -> onAddClick((View) v));

        showMenu();
    }


    private void onBackClick(View view) {
        onBackPressed();
    }


    private void onAddClick(View view) {
        CreateNewTaskActivity.start(this);
    }


    private void showMenu() {
        popupMenu = new PopupSelector(this, 100);
        popupMenu.show(ivTitleBarRight, R.array.task_menu);
        // The listener is set after show, so it must be in place before the user picks any item.
        popupMenu.setKeepPosition(false);
        popupMenu.setPopupListener(popup -> onMenuItemSelected(popup));
    }


    private void onMenuItemSelected(ListPopup popup) {
        if (popup == null)
            return;

        // Event ids 1 and 2 both open DeptTaskActivity, with 710 and 720 respectively; any other
        // id does nothing.
        switch (popup.getEventID()) {
            case 1: {
                DeptTaskActivity.start(this, 710);
            }
            break;
            case 2: {
                DeptTaskActivity.start(this, 720);
            }
            break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (pendingTab >= 0) {
            // The move is posted to the pager with a 100 ms delay. The runnable reads pendingTab
            // when it runs, not when it is posted.
            vpTask.postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpTask.setCurrentItem(pendingTab);
                }
            }, 100);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the popup created in showMenu and drops the reference, so the destroyed
        // activity no longer holds it.
        if (popupMenu != null)
            popupMenu.release();
        popupMenu = null;
    }
}
