package com.tellenia.fvmm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.CreateNewTaskActivity;
import com.tellenia.fvmm.activity.DeptTaskActivity;
import com.tellenia.fvmm.adapter.PagerFragmentAdapter;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.event.RefreshTaskEvent;
import com.tellenia.fvmm.popup.PopupSelector;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务: the main screen's tasks tab, with the received and the sent tasks of the user (list type
 * 700), task creation and the menu to the department and company task lists, as in TaskActivity.
 */
public class MainTaskFragment extends BaseFragment {
    private PopupSelector popupMenu;
    private ViewPager vpTask;

    public static MainTaskFragment newInstance() {
        return new MainTaskFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_task_tabs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The main screen draws under the status bar, so the title bar is pushed below it.
        view.findViewById(R.id.ll_title_bar).setPadding(0, UIUtils.getStatusBarHeight(getActivity()), 0, 0);
        ((TextView) view.findViewById(R.id.tv_title_bar_title)).setText("我的任务");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ReceiveTaskFragment.newInstance(700));
        fragments.add(SendTaskFragment.newInstance(700));
        List<String> titles = new ArrayList<>();
        titles.add("我收到的任务");
        titles.add("我发起的任务");
        vpTask = view.findViewById(R.id.vp_main_task);
        vpTask.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), getActivity(), fragments, titles));
        ((TabLayout) view.findViewById(R.id.tb_main_task)).setupWithViewPager(vpTask);

        PermissionUtils.doBtnClickWithCheckToast(view.findViewById(R.id.iv_add), 60104, 60104,
                v -> CreateNewTaskActivity.start(getActivity()));
        popupMenu = new PopupSelector(getActivity(), 100);
        popupMenu.show(view.findViewById(R.id.iv_title_bar_right), R.array.task_menu);
        popupMenu.setKeepPosition(false);
        popupMenu.setPopupListener(this::onMenuItemSelected);
    }

    private void onMenuItemSelected(ListPopup popup) {
        if (popup == null) {
            return;
        }
        switch (popup.getEventID()) {
            case 1:
                DeptTaskActivity.start(getActivity(), 710);
                break;
            case 2:
                DeptTaskActivity.start(getActivity(), 720);
                break;
        }
    }

    /**
     * Called by MainActivity when the tab is shown: the sub-tab it asks for (0 received, 1 sent;
     * -1 keeps the shown one) is selected and the task lists reload.
     */
    public void onTabSelected(int subTab) {
        if (subTab >= 0 && vpTask != null) {
            vpTask.setCurrentItem(subTab, false);
        }
        EventBus.getDefault().post(new RefreshTaskEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (popupMenu != null) {
            popupMenu.release();
        }
        popupMenu = null;
    }
}
