/*
 * Lets the user manage a personal homepage. Four switches choose whether company or personal
 * atlases and projects are shown. Two radio groups choose how the personal ones are shown, and two
 * drag-sortable lists hold the recommended photo atlases and projects. onCreate wires every
 * listener and then calls loadSiteSetting, which fetches the setting for the site id passed to
 * start, rebuilds both lists and syncs every view through refreshCheckedViews. A changed switch or
 * radio value is written back by updateSiteSetting, which reloads on completion. A drag sends the
 * new id order, a click deletes a recommendation, and results from other screens add
 * recommendations and reload; several of these paths post RefreshInfoEvent on EventBus.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.RecommendContentPhotoAdapter;
import com.tellenia.fvmm.adapter.RecommendContentProjectAdapter;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.HomePageSettingPhotoBean;
import com.tellenia.fvmm.bean.HomePageSettingProjectBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.IdsParam;
import com.tellenia.fvmm.bean.PersonSettingBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshInfoEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageSettingActivity extends BaseActivity {
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.sb_homepage_setting_one)
    SwitchButton sbHomepageSettingOne;
    @BindView(R.id.rg_homepage_setting_one)
    RadioGroup rgHomepageSettingOne;
    @BindView(R.id.rv_homepage_setting_atlas)
    SwipeRecyclerView rvHomepageSettingAtlas;
    @BindView(R.id.ll_homepage_setting_atlas)
    LinearLayout llHomepageSettingAtlas;
    @BindView(R.id.sb_homepage_setting_two)
    SwitchButton sbHomepageSettingTwo;
    @BindView(R.id.rg_homepage_setting_two)
    RadioGroup rgHomepageSettingTwo;
    @BindView(R.id.rv_homepage_setting_project)
    SwipeRecyclerView rvHomepageSettingProject;
    @BindView(R.id.ll_homepage_setting_project)
    LinearLayout llHomepageSettingProject;
    @BindView(R.id.rb_homepage_setting_one)
    RadioButton rbHomepageSettingOne;
    @BindView(R.id.rb_homepage_setting_two)
    RadioButton rbHomepageSettingTwo;
    @BindView(R.id.rb_homepage_setting_three)
    RadioButton rbHomepageSettingThree;
    @BindView(R.id.rb_homepage_setting_four)
    RadioButton rbHomepageSettingFour;
    @BindView(R.id.sb_homepage_setting_three)
    SwitchButton sbHomepageSettingThree;
    @BindView(R.id.sb_homepage_setting_four)
    SwitchButton sbHomepageSettingFour;
    private RecommendContentPhotoAdapter photoAdapter;
    private RecommendContentProjectAdapter projectAdapter;
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Filled by onSettingLoaded with the recommended atlases in server order, followed by one
     * placeholder built with id 0; this list is what the adapter is given and what drags and
     * deletes index into.
     */
    private List<PhotosListBean> photoList = new ArrayList<>();
    /**
     * Same layout as photoList: recommended projects, then one placeholder with id 0 at the end.
     */
    private List<CaseProjectBean.RowsBean> projectList = new ArrayList<>();
    /**
     * Read from the "id" extra; 0 means no id was passed, and then loadSiteSetting returns before
     * any request.
     */
    private int siteId;
    /**
     * 是否显示企业图集（1：是，0：否）
     */
    private int comAtlasShow;
    /**
     * 是否显示个人图集（1：是，0：否）
     */
    private int personAtlasShow;
    /**
     * 个人首页图集显示方式
     */
    private int personAtlasSelect;
    /**
     * 是否显示企业项目（1：是，0：否）
     */
    private int comProjectShow;
    /**
     * 是否显示个人项目（1：是，0：否）
     */
    private int personProjectShow;
    /**
     * 个人首页项目显示方式
     */
    private int personProjectSelect;

    /**
     * Holds the last "result" string received in onActivityResult; it is only read there.
     */
    private String resultIds = "";
    /**
     * Reused by updateOrder, which resets its length to 0 before each build.
     */
    private StringBuffer idBuffer = new StringBuffer();
    /**
     * Set by an item click and read later by refreshAfterRemove when the delete request completes,
     * so it must still match the clicked row at that point.
     */
    private int selectedPosition;
    /**
     * 0 when the pending delete came from the atlas list and 1 when it came from the project list;
     * refreshAfterRemove uses it to pick which list to shrink.
     */
    private int selectedType;

    /**
     * The id is stored under "id", the same key onCreate reads with a default of 0.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, HomePageSettingActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_setting);
        ButterKnife.bind(this);

        // Adds the light-status-bar flag to the existing flags, so status bar icons are drawn dark
        // without clearing other visibility flags.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast requires the title bar's parent to be a LinearLayout. The status bar height is
        // then added to the bar's own height, so the bar's content stays visible below the status
        // bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        params.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(params);

        siteId = getIntent().getIntExtra("id", 0);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTitleBarTitle.setText("管理个人主页");
        tvTitleBarRight.setText("预览");
        // Preview does the same as back here: it just leaves the screen.
        tvTitleBarRight.setOnClickListener(this::onPreviewClick);
        tvTitleBarRight.setVisibility(View.VISIBLE);
        // The listener acts only when the new state differs from the field. When
        // refreshCheckedViews sets the switch to match a loaded value, for example comAtlasShow 1
        // and setChecked(true), nothing is sent. Turning the company atlas on clears
        // personAtlasShow; the personal switch itself only updates after updateSiteSetting
        // completes and the setting is reloaded.
        sbHomepageSettingOne.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (comAtlasShow != (isChecked ? 1 : 0)) {
                    comAtlasShow = isChecked ? 1 : 0;
                    if (comAtlasShow == 1) {
                        personAtlasShow = 0;
                    }
                    updateSiteSetting();
                }
            }
        });
        // Mirror of the company atlas switch: turning the personal atlas on clears comAtlasShow
        // before the setting is sent.
        sbHomepageSettingTwo.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (personAtlasShow != (isChecked ? 1 : 0)) {
                    personAtlasShow = isChecked ? 1 : 0;
                    if (personAtlasShow == 1) {
                        comAtlasShow = 0;
                    }
                    updateSiteSetting();
                }
            }
        });
        // Same pattern for projects: turning company projects on clears personProjectShow.
        sbHomepageSettingThree.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (comProjectShow != (isChecked ? 1 : 0)) {
                    comProjectShow = isChecked ? 1 : 0;
                    if (comProjectShow == 1) {
                        personProjectShow = 0;
                    }
                    updateSiteSetting();
                }
            }
        });

        // Turning personal projects on clears comProjectShow before the update.
        sbHomepageSettingFour.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (personProjectShow != (isChecked ? 1 : 0)) {
                    personProjectShow = isChecked ? 1 : 0;
                    if (personProjectShow == 1) {
                        comProjectShow = 0;
                    }
                    updateSiteSetting();
                }
            }
        });

        // The stored value is the checked button's index among the group's children, so child
        // order defines the value. The first button gives 0 and the second gives 1, matching the
        // checks in refreshCheckedViews.
        rgHomepageSettingOne.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup view, int id) {
                L.i("HomePageSettingActivity" , "onCheckedChanged:===" +view.indexOfChild(view.findViewById(id)) );
                if (personAtlasSelect != view.indexOfChild(view.findViewById(id))) {
                    personAtlasSelect = view.indexOfChild(view.findViewById(id));
                    updateSiteSetting();
                }
            }
        });

        rgHomepageSettingTwo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same index-based mapping as the atlas group, kept in personProjectSelect.
                if (personProjectSelect != group.indexOfChild(group.findViewById(checkedId))) {
                    personProjectSelect = group.indexOfChild(group.findViewById(checkedId));
                    updateSiteSetting();
                }
            }
        });
        rvHomepageSettingAtlas.setLayoutManager(new LinearLayoutManager(this));
        // Long-press dragging reorders rows; every accepted move goes through the listener below.
        rvHomepageSettingAtlas.setLongPressDragEnabled(true);
        rvHomepageSettingAtlas.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int srcPosition = srcHolder.getAdapterPosition();
                int targetPosition = targetHolder.getAdapterPosition();
                // the last item is the placeholder and cannot be moved
                if (srcPosition == photoList.size() - 1 || targetPosition == photoList.size() - 1) {
                    return false;
                }
                // Each accepted step swaps two neighbours and immediately sends the full new
                // order. Dragging a row across two others therefore sends two order requests. For
                // example, [A, B, placeholder] becomes [B, A, placeholder], and updateOrder(0)
                // sends B's and A's parent ids in that order.
                Collections.swap(photoList, srcPosition, targetPosition);
                photoAdapter.notifyItemMoved(srcPosition, targetPosition);
                updateOrder(0);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
        photoAdapter = new RecommendContentPhotoAdapter(this, 1);
        photoAdapter.setOnItemClickListener(new RecommendContentPhotoAdapter.OnPhotoItemClickListener() {

            @Override
            public void onItemClick(int position, int id) {
                // Position and type are saved before the request because the completion callback
                // reads them instead of receiving them.
                selectedPosition = position;
                selectedType = 0;
                // Sends parent_id, which onSettingLoaded set to the recommendation record's id
                // rather than the atlas's own id.
                deleteRecommend(photoList.get(selectedPosition).getParent_id());
            }
        });
        rvHomepageSettingAtlas.setAdapter(photoAdapter);

        rvHomepageSettingProject.setLayoutManager(new LinearLayoutManager(this));
        rvHomepageSettingProject.setLongPressDragEnabled(true);
        rvHomepageSettingProject.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int srcPosition = srcHolder.getAdapterPosition();
                int targetPosition = targetHolder.getAdapterPosition();
                // the last item is the placeholder and cannot be moved
                if (srcPosition == projectList.size() - 1 || targetPosition == projectList.size() - 1) {
                    return false;
                }
                // Same swap-and-send as the atlas list, but updateOrder(1) builds the id string
                // from projectList.
                Collections.swap(projectList, srcPosition, targetPosition);
                projectAdapter.notifyItemMoved(srcPosition, targetPosition);
                updateOrder(1);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
        projectAdapter = new RecommendContentProjectAdapter(this, 1);
        projectAdapter.setOnItemClickListener(new RecommendContentProjectAdapter.OnProjectItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                selectedPosition = position;
                selectedType = 1;
                // Like the atlas click, this deletes by the recommendation id stored as parent_id.
                deleteRecommend(projectList.get(selectedPosition).getParent_id());
            }
        });
        rvHomepageSettingProject.setAdapter(projectAdapter);

        // Runs last so both adapters already exist when onSettingLoaded hands them the lists.
        loadSiteSetting();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onPreviewClick(View view) {
        onBackPressed();
    }

    /**
     * An id of 0 sends nothing, so a row whose parent_id is 0 cannot be deleted. The id is sent as
     * a string inside IdsParam. The progress dialog is dismissed on both success and error, and
     * refreshAfterRemove runs only on completion.
     */
    @SuppressLint("CheckResult")
    private void deleteRecommend(int id) {
        if (id == 0) {
            return;
        }
        UIUtils.showProgressDialog(HomePageSettingActivity.this);
        ApiFactory.getInterfaceApi().delRecommend(ServerRequest.create(new IdsParam("" + id)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(HomePageSettingActivity::handleDeleteResult, ApiUtil::doOnError, this::refreshAfterRemove);
    }

    /**
     * The delete emits nothing useful; all follow-up work happens in the completion callback.
     */
    private static void handleDeleteResult(Void o) throws Exception {

    }

    /**
     * Removes the row locally instead of reloading, then posts RefreshInfoEvent so other
     * subscribers can refresh.
     */
    private void refreshAfterRemove() throws Exception {
        if (selectedType == 0) {
            photoList.remove(selectedPosition);
            photoAdapter.setPhotos(photoList);
        } else {
            projectList.remove(selectedPosition);
            projectAdapter.setProjects(projectList);
        }
        EventBus.getDefault().post(new RefreshInfoEvent());
    }

    @SuppressLint("CheckResult")
    private void loadSiteSetting() {
        // With no site id, nothing is requested and the views keep their default state.
        if (siteId == 0) {
            return;
        }
        UIUtils.showProgressDialog(HomePageSettingActivity.this);
        ApiFactory.getInterfaceApi().requestPersonSiteSetting(ServerRequest.create(new IdParam(siteId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onSettingLoaded, ApiUtil::doOnError);
    }

    /**
     * Posts RefreshInfoEvent first, then copies the six setting fields. Each list is rebuilt from
     * the response: every wrapper's id is copied onto its inner bean as parent_id, so deletes and
     * reorders address the recommendation records. A placeholder with id 0 is appended to each
     * list. refreshCheckedViews runs only after the fields are set, so the switch and radio
     * listeners see equal values and do not send another update.
     */
    private void onSettingLoaded(PersonSettingBean personSetting) throws Exception {
        EventBus.getDefault().post(new RefreshInfoEvent());
        comAtlasShow = personSetting.getCom_atlas_show();
        personAtlasShow = personSetting.getPerson_atlas_show();
        comProjectShow = personSetting.getCom_project_show();
        personProjectShow = personSetting.getPerson_project_show();
        personAtlasSelect = personSetting.getPerson_atlas_select();
        personProjectSelect = personSetting.getPerson_project_select();
        if (photoList != null) {
            photoList.clear();
        }
        for (HomePageSettingPhotoBean pBean : personSetting.getRecommend_image_atlas_list()) {
            pBean.getCms_image_atlas().setParent_id(pBean.getId());
            photoList.add(pBean.getCms_image_atlas());
        }
        if (projectList != null) {
            projectList.clear();
        }
        for (HomePageSettingProjectBean pBean : personSetting.getRecommend_project_list()) {
            pBean.getCms_project().setParent_id(pBean.getId());
            projectList.add(pBean.getCms_project());
        }
        // These placeholders sit last in each list; the drag listeners refuse moves involving the
        // last index, and updateOrder skips entries with id 0.
        projectList.add(new CaseProjectBean.RowsBean(0));
        photoList.add(new PhotosListBean(0));
        photoAdapter.setPhotos(photoList);
        projectAdapter.setProjects(projectList);
        refreshCheckedViews();
    }

    /**
     * Sends all six flags plus the site id in one request, even when only one value changed.
     * requestParams is reused, but every key is overwritten on each call. No progress dialog is
     * shown. Completion reloads the setting, so the views pick up values cleared by the listeners,
     * such as the opposite show flag.
     */
    @SuppressLint("CheckResult")
    private void updateSiteSetting() {
        requestParams.put("com_atlas_show", comAtlasShow);
        requestParams.put("person_atlas_show", personAtlasShow);
        requestParams.put("com_project_show", comProjectShow);
        requestParams.put("person_project_show", personProjectShow);
        requestParams.put("person_atlas_select", personAtlasSelect);
        requestParams.put("person_project_select", personProjectSelect);
        requestParams.put("id", siteId);
        ApiFactory.getInterfaceApi().updataPersonSiteSetting(ServerRequest.create(requestParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(HomePageSettingActivity::handleUpdateSettingBean, ApiUtil::doOnError,
                        this::reloadAfterUpdate);
    }

    /**
     * The update's emitted value is ignored; the reload on completion refreshes the screen
     * instead.
     */
    private static void handleUpdateSettingBean(PersonSettingBean personSettingBean) throws Exception {

    }

    private void reloadAfterUpdate() throws Exception {
        loadSiteSetting();
    }

    /**
     * Radio groups are visible only when the matching personal flag is 1. Lists are visible only
     * when that flag is 1 and the select value is 1. Any select value other than 0 checks the
     * second button. For example, personAtlasShow 1 with personAtlasSelect 0 shows the group,
     * checks the first button and hides the atlas list.
     */
    private void refreshCheckedViews() {
        sbHomepageSettingOne.setChecked(comAtlasShow == 1);
        sbHomepageSettingTwo.setChecked(personAtlasShow == 1);
        sbHomepageSettingThree.setChecked(comProjectShow == 1);
        sbHomepageSettingFour.setChecked(personProjectShow == 1);
        rgHomepageSettingOne.setVisibility(personAtlasShow == 1 ? View.VISIBLE : View.GONE);
        if (personAtlasSelect == 0) {
            rbHomepageSettingOne.setChecked(true);
        } else {
            rbHomepageSettingTwo.setChecked(true);
        }
        // The atlas list appears only for the second display option, so dragging and deleting are
        // reachable only in that mode.
        rvHomepageSettingAtlas.setVisibility(personAtlasShow == 1 && personAtlasSelect == 1
                ? View.VISIBLE : View.GONE);
        rgHomepageSettingTwo.setVisibility(personProjectShow == 1 ? View.VISIBLE : View.GONE);
        if (personProjectSelect == 0) {
            rbHomepageSettingThree.setChecked(true);
        } else {
            rbHomepageSettingFour.setChecked(true);
        }
        rvHomepageSettingProject.setVisibility(personProjectShow == 1 && personProjectSelect == 1
                ? View.VISIBLE : View.GONE);
    }

    /**
     * type 0 builds the string from photoList and any other value from projectList, keeping list
     * order.
     */
    @SuppressLint("CheckResult")
    private void updateOrder(int type) {
        String ids;
        idBuffer.setLength(0);
        if (type == 0) {
            for (PhotosListBean bean : photoList) {
                // Entries with id 0, such as the placeholder, are skipped. The appended value is
                // parent_id, the recommendation record's id.
                if (bean.getId() != 0) {
                    idBuffer.append(bean.getParent_id() + ",");
                }
            }
        } else {
            for (CaseProjectBean.RowsBean bean : projectList) {
                if (bean.getId() != 0) {
                    idBuffer.append(bean.getParent_id() + ",");
                }
            }
        }
        // Drops the trailing comma: parent ids 7 and 3 build "7,3," and become "7,3".
        ids = TextUtils.isEmpty(idBuffer.toString()) ? "" :
                idBuffer.toString().substring(0, idBuffer.toString().length() - 1);
        // When no real entries remain, no request is sent.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        // On completion postRefreshEvent notifies subscribers; the local list order is already
        // updated, so nothing is reloaded here.
        ApiFactory.getInterfaceApi().updataPersonSiteSettingOrder(ServerRequest.create(new IdsParam(ids)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(HomePageSettingActivity::handleSettingBean, ApiUtil::doOnError,
                        HomePageSettingActivity::postRefreshEvent);
    }

    /**
     * The returned setting is ignored; only completion matters.
     */
    private static void handleSettingBean(PersonSettingBean personSettingBean) throws Exception {
    }

    private static void postRefreshEvent() throws Exception {
        EventBus.getDefault().post(new RefreshInfoEvent());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an Intent are handled. Request code 0 adds atlases
        // and request code 1 adds projects, both from a "result" string of ids.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                resultIds = data.getStringExtra("result");
                L.i("HomePageSettingActivity", "onActivityResult:" + resultIds);
                // For atlases, an empty or missing result string sends nothing.
                if (TextUtils.isEmpty(resultIds)) {
                    return;
                }
                // A fresh map is used here, so the shared requestParams keeps only its own keys.
                Map<String, Object> params = new HashMap<>();
                params.put("cms_person_site_id", siteId);
                params.put("detail_ids", resultIds);
                // detail_type tells addRecommend which kind of item is being added; this branch
                // sends 1202 and the project branch sends 1800.
                params.put("detail_type", 1202);
                UIUtils.showProgressDialog(HomePageSettingActivity.this);
                // The dialog is dismissed on success or error, and completion reloads the setting
                // so the new rows appear.
                ApiFactory.getInterfaceApi().addRecommend(ServerRequest.create(params))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(HomePageSettingActivity::handleUpdateResult, ApiUtil::doOnError,
                                this::reloadAfterAddPhoto);
            } else if (requestCode == 1) {
                resultIds = data.getStringExtra("result");
                Map<String, Object> params = new HashMap<>();
                params.put("cms_person_site_id", siteId);
                params.put("detail_ids", resultIds);
                // Same request as the atlas branch, with project detail type 1800 and no empty
                // check on resultIds.
                params.put("detail_type", 1800);
                UIUtils.showProgressDialog(HomePageSettingActivity.this);
                ApiFactory.getInterfaceApi().addRecommend(ServerRequest.create(params))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(HomePageSettingActivity::handleAddProjectResult, ApiUtil::doOnError,
                                this::reloadAfterAddProject);
            }
        }
    }

    /**
     * The add request's emitted value is ignored; the follow-up happens on completion.
     */
    private static void handleUpdateResult(Void aVoid) throws Exception {

    }

    /**
     * Reloading rebuilds photoList from the server, placeholder included, rather than inserting
     * the new rows locally.
     */
    private void reloadAfterAddPhoto() throws Exception {
        loadSiteSetting();
    }

    /**
     * Nothing is done with the emitted value of the project add request.
     */
    private static void handleAddProjectResult(Void aVoid) throws Exception {

    }

    /**
     * Reloading rebuilds projectList and re-applies all switches and radio groups.
     */
    private void reloadAfterAddProject() throws Exception {
        loadSiteSetting();
    }
}
