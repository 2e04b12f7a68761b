/*
 * Lets the user browse a tree of person entries, tick some of them, and return the ticked ones to
 * the calling activity. onCreate reads the launch extras and wires the adapter, search box and
 * title bar. loadPersonList then fetches the whole list once into allPersons. Every later view
 * (drill-down, back, search) is a sublist of allPersons, stored in currentPersons and handed to
 * the adapter. Select flags live on the shared Person objects, so a tick stays set when the user
 * moves to another level; navStack lets onBackPressed climb back, and submitSelection returns the
 * selected type-1 entries under "selects".
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PersonListAdapter;
import com.tellenia.fvmm.bean.Person;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.JSONUtil;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignedPersonnelActivity extends BaseActivity {

    @BindView(R.id.iv_assigned_person_select)
    ImageView ivAssignedPersonSelect;

    @BindView(R.id.tv_assigned_all_person)
    TextView tvAssignedAllPerson;

    @BindView(R.id.rv_assigned_person)
    RecyclerView rvAssignedPerson;

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;

    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;

    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;

    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;

    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;

    @BindView(R.id.ll_assigned_all)
    LinearLayout llAssignedAll;

    @BindView(R.id.v_divider)
    View vDivider;

    @BindView(R.id.et_user_search)
    EditText etUserSearch;

    /**
     * Holds only "tenantid" and is sent as the body of the list request in loadPersonList.
     */
    private Map<String, Object> requestParams;
    /**
     * allPersons is the full server list; currentPersons is the slice the adapter shows now, and
     * its elements are the same objects as in allPersons.
     */
    private ArrayList<Person> allPersons, currentPersons;
    /**
     * Filled from the "personId" extra and used only to find deptId once the list has loaded.
     */
    private int personId = 0;
    private PersonListAdapter personAdapter;
    /**
     * Tracks the select-all toggle for the visible list and flips on each tap of llAssignedAll.
     */
    private boolean isAllSelected = false;
    //选中的数据
    private ArrayList<Person> selectedPersons;
    //选择类型  0-多选  1-单选
    private int selectType = 0;
    /**
     * Entries the user has opened, last one on top; an empty stack means the starting level under
     * deptId.
     */
    private List<Person> navStack = new ArrayList<>();
    /**
     * Id whose children form the starting level; onBackPressed returns to it when navStack
     * empties.
     */
    private int deptId;
    /**
     * Replaced in onCreate by the "list" extra, which is null when the activity is opened through
     * start rather than startWithList.
     */
    private ArrayList<Person> preselectedPersons = new ArrayList<>();

    /**
     * 跳转人员选择
     *
     * @param selectType 选择类型  0-多选  1-单选
     */
    public static void start(Activity activity, int selectType, int taskId, int requestCode) {
        // The taskId argument travels under the "personId" key and is read back into personId in
        // onCreate.
        Intent intent = new Intent(activity, AssignedPersonnelActivity.class);
        intent.putExtra("type", selectType);
        intent.putExtra("personId", taskId);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Same as start, but also passes preselected persons under "list"; onPersonListLoaded marks or
     * removes the matching entries once data arrives.
     */
    public static void startWithList(Activity activity, int selectType, int taskId, ArrayList<Person> selectedPersons, int requestCode) {
        Intent intent = new Intent(activity, AssignedPersonnelActivity.class);
        intent.putExtra("type", selectType);
        intent.putExtra("personId", taskId);
        intent.putParcelableArrayListExtra("list", selectedPersons);
        activity.startActivityForResult(intent, requestCode);
    }


    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assigned_personnel);
        ButterKnife.bind(this);

        //状态栏字体设为深色
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //增加状态栏占位高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // The cast throws ClassCastException unless the title bar's parent is a LinearLayout; the
        // height grows by the status bar height, e.g. 150 px plus 72 px gives 222 px.
        params.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(params);

        selectType = getIntent().getIntExtra("type", 0);
        personId = getIntent().getIntExtra("personId", 0);
        // May be null, and onPersonListLoaded checks for that before using it.
        preselectedPersons = getIntent().getParcelableArrayListExtra("list");

        //请求参数
        requestParams = new HashMap<>();
        selectedPersons = new ArrayList<>();

        requestParams.put("tenantid", UserInfoManager.getTenantId());

        tvTitleBarTitle.setText("员工选择");
        // An optional "title" extra overrides the default title; neither start method sets it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            tvTitleBarTitle.setText(getIntent().getStringExtra("title"));
        }
        ivTitleBarBack.setOnClickListener((view) -> onBackClick(view));
        tvTitleBarRight.setText("完成");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener((view) -> onConfirmClick(view));

        //适配器初始化
        personAdapter = new PersonListAdapter(this);
        personAdapter.setOnItemSelectListener(new PersonListAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, boolean isAllSelectDoAction) {
                // A true flag means toggle the tick; false means open the entry's children.
                if (isAllSelectDoAction) {//切换选中状态
                    //更新数据源中的选中状态
                    currentPersons.get(position).setSelect(Math.abs(currentPersons.get(position).getSelect() - 1));
                    // Entries whose type is not 1 pass their id and new select value to
                    // JSONUtil.childAllSelectData, which works on allPersons rather than the
                    // visible list.
                    if (currentPersons.get(position).getType() != 1) {
                        //将该节点下的全部子节点状态都一起选中或不选中
                        JSONUtil.childAllSelectData(allPersons, currentPersons.get(position).getId(), currentPersons.get(position).getSelect());
                    }
                    //更新UI
                    personAdapter.notifyDataSetChanged();
                    // In single-select mode one tap finishes the activity at once with the current
                    // selection.
                    if (selectType == 1) {//如果是单选需要返回
                        submitSelection();
                    }
                } else {
                    //已选中的项直接返回
                    if (currentPersons.get(position).getSelect() == 1) {
                        return;
                    }
                    //判断有无下级成员
                    if (JSONUtil.childData(allPersons, currentPersons.get(position).getId()).size() < 1) {
                        showToast("无数据");
                        return;
                    }

                    //记录当前路径，并更新标题和列表内容
                    navStack.add(currentPersons.get(position));
                    tvTitleBarTitle.setText(currentPersons.get(position).getName());

                    //更新数据
                    currentPersons = JSONUtil.childData(allPersons, currentPersons.get(position).getId());
                    personAdapter.setPersons(currentPersons);

                }
            }
        });
        etUserSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the search; returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Tools.hideKeyboard(etUserSearch);
                    searchPersons(etUserSearch.getText().toString());
                }
                return false;
            }
        });


        // Single-select hides select-all and the confirm button, since each tap already submits.
        if (selectType == 1) {//单选时隐藏全选
            llAssignedAll.setVisibility(View.GONE);
            personAdapter.setSelectMode(selectType);
            tvTitleBarRight.setVisibility(View.GONE);
        } else {
            llAssignedAll.setVisibility(View.VISIBLE);
        }

        //设置布局管理器
        rvAssignedPerson.setLayoutManager(new LinearLayoutManager(this));
        //分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvAssignedPerson.addItemDecoration(dividerItemDecoration);
        rvAssignedPerson.setAdapter(personAdapter);
        llAssignedAll.setOnClickListener((view) -> onSelectAllClick(view));

        //拉取数据并填充到列表
        loadPersonList();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onConfirmClick(View view) {
        submitSelection();
    }

    /**
     * 全部选中按钮点击事件
     */
    private void onSelectAllClick(View v) {
        // There is nothing to select before the list has loaded.
        if (currentPersons == null) {
            return;
        }

        //获取当前正在显示的人员列表
        personAdapter.setPersons(currentPersons);
        // The toggle acts on the visible list only; entries outside it keep their state.
        if (isAllSelected) {
            isAllSelected = false;
            ivAssignedPersonSelect.setImageResource(R.mipmap.icon_round_radiobutton_normal);
            //取消全选
            personAdapter.selectAll(false);
            /**更新选中状态源数据*/
            markCurrentPersons(0);
        } else {
            isAllSelected = true;
            ivAssignedPersonSelect.setImageResource(R.mipmap.icon_round_radiobutton_select);
            //全选
            personAdapter.selectAll(true);
            markCurrentPersons(1);
        }
    }

    /**
     * Writes select into each visible entry so allPersons matches what the adapter shows; entries
     * whose type is not 1 also pass the value to JSONUtil.childAllSelectData.
     */
    private void markCurrentPersons(int select) {
        for (Person p : currentPersons) {
            p.setSelect(select);
            if (p.getType() != 1) {
                JSONUtil.childAllSelectData(allPersons, p.getId(), select);
            }
        }
    }

    private void searchPersons(String str) {
        // An empty query shows a toast and keeps the current list.
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showShort(this, "请输入员工姓名");
            return;
        }
        // navStack is left as it was, so Back after a search acts on the path from before the
        // search.
        currentPersons = JSONUtil.searchChildData(allPersons, str);
        personAdapter.setPersons(currentPersons);
    }

    @SuppressLint("CheckResult")
    private void loadPersonList() {
        // The dialog is shown before subscribing and dismissed by doOnTerminate on both success
        // and error.
        UIUtils.showProgressDialog(AssignedPersonnelActivity.this);
        // bindToLifecycle ties the request to this activity's lifecycle; results go to
        // onPersonListLoaded and errors to ApiUtil.doOnError.
        ApiFactory.getInterfaceApi()
                .requestTaskUserList(ServerRequest.create(requestParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog) // doOnTerminate() 中取消进度条
                .subscribe(
                        this::onPersonListLoaded,
                        ApiUtil::doOnError);
    }

    /**
     * 获取数据成功后
     */
    private void onPersonListLoaded(ArrayList persons) throws Exception {
        // The raw list is stored unchecked as an ArrayList of Person.
        allPersons = persons;

        //查询当前人员属于哪个部门
        deptId = JSONUtil.findDeptId(allPersons, personId);
        if (preselectedPersons != null && preselectedPersons.size() > 0) {
            for (Person person : preselectedPersons) {
                //预选列表中select为0的员工从数据中移除，否则标记为选中
                for (int i = 0; i < allPersons.size(); i++) {
                    // Only type-1 entries are matched against the preselected ids.
                    if (allPersons.get(i).getType() == 1 && person.getId() == allPersons.get(i).getId()) {
                        // A preselected entry with select 0 is dropped. i-- rechecks the slot the
                        // next element shifted into: removing index 1 of [A,B,C] moves C to 1,
                        // which the loop then tests.
                        if (person.getSelect() == 0) {
                            allPersons.remove(i);
                            i--;
                        } else {
                            allPersons.get(i).setSelect(1);
                        }
                    }
                }

            }
        }
        currentPersons = JSONUtil.childData(allPersons, deptId);
        personAdapter.setPersons(currentPersons);
    }

    /**
     * 处理确定按钮点击事件，忽略选中节点的上级选择状态，只处理员工
     */
    private void submitSelection() {
        // Cleared first, so a repeated call does not add entries twice.
        selectedPersons.clear();

        //生成数据
        if (allPersons == null) {
            return;
        }
        for (Person p : allPersons) {
            // Only entries with type 1 and select 1 are returned, whatever the state of the
            // entries above them.
            if (p.getType() == 1 && p.getSelect() == 1) {
                selectedPersons.add(p);
            }
        }
        //返回选择列表数据
        Intent data = new Intent();
        data.putParcelableArrayListExtra("selects", selectedPersons);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first climbs the drill-down path; only with an empty navStack does it leave the
        // activity.
        if (navStack.size() > 0) {//如果当前已经展示了下级节点
            //去掉当前显示的节点
            navStack.remove(navStack.size() - 1);
            if (navStack.size() > 0) {
                //获取到上一步的节点列表
                currentPersons = JSONUtil.childData(allPersons, navStack.get(navStack.size() - 1).getId());
                personAdapter.setPersons(currentPersons);
                tvTitleBarTitle.setText(navStack.get(navStack.size() - 1).getName());
            } else {//返回第一步
                currentPersons = JSONUtil.childData(allPersons, deptId);
                personAdapter.setPersons(currentPersons);
                tvTitleBarTitle.setText("员工选择");
            }
        } else {
            super.onBackPressed();//默认的back事件处理
        }
    }
}
