/*
 * Shows a personal home page fetched from the server: a profile card, reading and sharing
 * statistics, a horizontal project list and a vertical list of image atlases. onCreate binds the
 * views, registers for bus events, wires the click handlers and adapters, then calls
 * loadPersonSite, which passes the response to onPersonSiteLoaded. That response is kept in
 * homePage and drawn by showBaseData, which also records detailId and contentId. The click
 * handlers read these values, so before the first response they see a null page and ids of 0.
 * Either of two bus events starts the same reload, and onDestroy undoes the registration.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.HomePageProjectAdapter;
import com.tellenia.fvmm.adapter.PhotoAdapter;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.HomePageBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshInfoEvent;
import com.tellenia.fvmm.event.RefreshPhotoListEvent;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.HomepageWxDialog;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的主页
 */
public class HomepageActivity extends BaseActivity {

    @BindView(R.id.tv_my_home_read_item)
    TextView tvMyHomeReadItem;//阅读像数

    @BindView(R.id.tv_my_home_share_item)
    TextView tvMyHomeShareItem;//分享像数

    @BindView(R.id.tv_my_home_praise_item)
    TextView tvMyHomePraiseItem;//点赞像数

    @BindView(R.id.tv_my_home_read_time_item)
    TextView tvMyHomeReadTimeItem;//阅读时长

    @BindView(R.id.tv_my_home_relative)
    TextView tvMyHomeRelative;//相关数据

    @BindView(R.id.tv_my_home_share)
    TextView tvMyHomeShare;//分享

    @BindView(R.id.tv_my_home_edit)
    TextView tvMyHomeEdit;//编辑

    @BindView(R.id.tv_my_home_setting)
    TextView tvMyHomeSetting;//设置

    @BindView(R.id.iv_homepage_head)
    MyImageView ivHomepageHead;

    @BindView(R.id.tv_homepage_one)
    TextView tvHomepageOne;//名称

    @BindView(R.id.tv_homepage_two)
    TextView tvHomepageTwo;
    @BindView(R.id.tv_homepage_three)
    TextView tvHomepageThree;//电话
    @BindView(R.id.tv_homepage_four)
    TextView tvHomepageFour;//微信

    @BindView(R.id.tv_homepage_five)
    TextView tvHomepageFive;//个人信息
    @BindView(R.id.tv_homepage_six)
    TextView tvHomepageSix;//精选作品
    @BindView(R.id.rv_homepage)
    RecyclerView rvHomepage;
    @BindView(R.id.tv_homepage_seven)
    TextView tvHomepageSeven;//精选像册
    @BindView(R.id.rv_homepage_1)
    RecyclerView rvHomepage1;
    @BindView(R.id.sv_home)
    NestedScrollView svHome;
    @BindView(R.id.v_index_top_bg)
    View vIndexTopBg;

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    /**
     * Created on first use and reused for every later QR code display.
     */
    private HomepageWxDialog wxDialog;
    /**
     * Holds the latest server response; it stays null until the first load succeeds.
     */
    private HomePageBean homePage;
    /**
     * Set only when the page has both a person card and content; it is passed to the settings
     * screen.
     */
    private int detailId;
    private HomePageProjectAdapter projectAdapter;
    private PhotoAdapter photoAdapter;
    /**
     * A value of 1 adds an extra tab title when the page is drawn.
     */
    private int userTeamFlag;
    /**
     * Replaced with a new dialog each time the user shares.
     */
    private CaseShareDialogFragment shareDialog;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Stays 0 until content has loaded; the share dialog and the related-data screen both use it.
     */
    private int contentId = 0;

    /**
     * Opens the screen with no extras; everything it shows is fetched after it is created.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HomepageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks the views up inside it.
        setContentView(R.layout.activity_homepage);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; registration needs the public @Subscribe methods
        // further down.
        EventBus.getDefault().register(this);

        // Makes the title bar taller by the status bar height. For example, a 48 px bar with a 72
        // px status bar becomes 120 px. The cast requires the bar's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);

        svHome.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Background opacity grows in step with scrolling and reaches 1 after 100 dp. If
                // 100 dp is 300 px, a 150 px scroll gives an alpha of 0.5.
                float alpha = (float) scrollY / UIUtils.dp2px(100);
                vIndexTopBg.setAlpha(alpha);
            }
        });

        // Starts fully transparent, because no scroll event has fired yet.
        vIndexTopBg.setAlpha(0);

        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTitleBarTitle.setText("我的主页");
        vDivider.setBackgroundColor(getResources().getColor(R.color.transparent));

        tvMyHomeShare.setOnClickListener(this::onShareClick);
        tvMyHomeEdit.setOnClickListener(this::onEditClick);
        // This handler fires only while the number view is enabled; showBaseData disables it when
        // no phone number is present.
        tvHomepageThree.setOnClickListener(this::onCallClick);
        tvMyHomeRelative.setOnClickListener(this::onRelativeClick);
        tvHomepageFour.setOnClickListener(this::onWxClick);

        // Projects scroll horizontally; the atlas list below keeps the default vertical
        // orientation.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHomepage.setLayoutManager(manager);
        projectAdapter = new HomePageProjectAdapter(this);
        rvHomepage.setAdapter(projectAdapter);

        photoAdapter = new PhotoAdapter(this, 3, true);
        rvHomepage1.setLayoutManager(new LinearLayoutManager(this));
        rvHomepage1.setAdapter(photoAdapter);
        // The listener ignores its own arguments and looks the item up by position in the page's
        // atlas list. That is the same list handed to the adapter in showBaseData, so the
        // positions match, and homePage is set whenever items exist.
        photoAdapter.setItemClickListener(new PhotoAdapter.ItemClickListener() {
            @Override
            public void click(int position, int detailType, int contentId, int rule) {
                PhotosListBean photosListBean = homePage.getCms_image_atlas_list().get(position);
                // Detail type 1202 opens the detail screen with item type 100; every other type
                // uses 123.
                int item_type = 123;
                if (photosListBean.getDetail_type() == 1202) {
                    item_type = 100;
                }
                PhotosDetailActivity.launchDetailFromPage(HomepageActivity.this, photosListBean.getId(), photosListBean.getDetail_type(), "", photosListBean.getDetail_id(), item_type);
            }
        });

        tvMyHomeSetting.setOnClickListener(this::onSettingClick);
        // This is the first load; later loads come only from the bus events.
        loadPersonSite();
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * 分享
     */
    private void onShareClick(View v) {
        // 1500 is the share type passed to the dialog, together with the current contentId.
        showShareDialog(1500);
    }

    /**
     * 编辑
     */
    private void onEditClick(View v) {
        EditMineInfoActivity.start(this);
    }

    /**
     * 拨打电话
     */
    private void onCallClick(View v) {
        // Does nothing until a page with a person card has loaded.
        if (homePage == null || homePage.getCms_person_card() == null) {
            return;
        }
        Tools.callPhone(homePage.getCms_person_card().getTel());
    }

    /**
     * 查看相关数据
     */
    private void onRelativeClick(View v) {
        // contentId is still 0 if the page content has not loaded yet.
        RelativeDataActivity.startWithId(this, contentId, 0);
    }

    /**
     * 微信二维码
     */
    private void onWxClick(View v) {
        if (homePage == null || homePage.getCms_person_card() == null) {
            return;
        }
        // The QR dialog opens only when a code is set; otherwise a toast asks the user to add one.
        if (!TextUtils.isEmpty(homePage.getCms_person_card().getWx_qr_code())) {
            showWxDialog();
        } else {
            ToastUtil.showShort(this, "请添加微信二维码");
        }
    }

    /**
     * 主页设置
     */
    private void onSettingClick(View v) {
        // detailId is still 0 until a page with both a person card and content has loaded.
        HomePageSettingActivity.start(this, detailId);

    }

    /**
     * 显示微信二维码弹框
     */
    private void showWxDialog() {
        // The dialog is built once, but its data is set again on every show, so it follows the
        // latest load.
        if (wxDialog == null) {
            wxDialog = new HomepageWxDialog(this);
        }
        wxDialog.setBaseData(homePage.getCms_person_card().getWx_qr_code());
        wxDialog.myShow();
    }

    @SuppressLint("CheckResult")
    private void loadPersonSite() {
        // doOnTerminate closes the progress dialog, so it is dismissed whether the request
        // succeeds or fails.
        UIUtils.showProgressDialog(this);
        // The request sends an empty parameter object. The parsed page goes to onPersonSiteLoaded,
        // and failures go to ApiUtil.doOnError.
        ApiFactory.getInterfaceApi().requestPersonSite(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPersonSiteLoaded, ApiUtil::doOnError);
    }

    /**
     * The throws clause matches the subscriber callback's signature. The page is stored before it
     * is drawn, because the click handlers read it later.
     */
    private void onPersonSiteLoaded(HomePageBean homePage) throws Exception {
        this.homePage = homePage;
        showBaseData();
    }

    private void showBaseData() {
        // A null page leaves every view showing its previous content.
        if (homePage == null) {
            return;
        }

        if (homePage.getCms_person_card() != null) {
            // Reads cms_content inside the person-card branch, but only when the content is
            // present.
            if (homePage.getCms_content() != null) {
                this.detailId = homePage.getCms_content().getDetail_id();
            }
            this.userTeamFlag = homePage.getCms_person_card().getIs_user_team();

            // The titles are rebuilt from scratch on each draw, so repeated reloads add no
            // duplicates. A team flag of 1 gives three titles; any other value gives two.
            if (tabTitles != null) {
                tabTitles.clear();
            }
            if (userTeamFlag == 1) {
                tabTitles.add("经典项目");
            }
            tabTitles.add("案例图集");
            tabTitles.add("精彩文章");
            L.i(HomepageActivity.class.getSimpleName(), "showBaseData:----------------");

            ivHomepageHead.setImageUrl(homePage.getCms_person_card().getAvatar());
            // Names longer than 10 characters are cut to their first 10 plus an ellipsis. When a
            // work year is present, the text is rendered as HTML with the year inside two nested
            // small tags. For example, a 12-character name with year 5 shows 10 characters, then
            // "...", then the smaller year text.
            if (!TextUtils.isEmpty(homePage.getCms_person_card().getWork_year())) {
                if (!TextUtils.isEmpty(homePage.getCms_person_card().getName()) && homePage.getCms_person_card().getName().length() > 10) {
                    tvHomepageOne.setText(Html.fromHtml(homePage.getCms_person_card().getName().substring(0, 10) + "... <small><small>从业：" + homePage.getCms_person_card().getWork_year() + "年</small></small>"));
                } else {
                    tvHomepageOne.setText(Html.fromHtml(homePage.getCms_person_card().getName() + " <small><small>从业：" + homePage.getCms_person_card().getWork_year() + "年</small></small>"));
                }
            } else {
                if (!TextUtils.isEmpty(homePage.getCms_person_card().getName()) && homePage.getCms_person_card().getName().length() > 10) {
                    tvHomepageOne.setText(homePage.getCms_person_card().getName().substring(0, 10) + "...");
                } else {
                    tvHomepageOne.setText(homePage.getCms_person_card().getName());
                }
            }
            tvHomepageTwo.setText(homePage.getCms_person_card().getCom_name() + " " + homePage.getCms_person_card().getTitle());
            // An empty number clears the view and disables it, so its call handler cannot fire.
            if (!TextUtils.isEmpty(homePage.getCms_person_card().getTel())) {
                tvHomepageThree.setEnabled(true);
                tvHomepageThree.setText(homePage.getCms_person_card().getTel());
            } else {
                tvHomepageThree.setText("");
                tvHomepageThree.setEnabled(false);
            }

            // An empty description shows a placeholder; otherwise the description is rendered as
            // HTML.
            if (TextUtils.isEmpty(homePage.getCms_person_card().getDes())) {
                tvHomepageFive.setText("暂无简介");
            } else {
                tvHomepageFive.setText(Html.fromHtml(homePage.getCms_person_card().getDes()));
            }
        }

        // contentId is read from the content even when there is no person card, unlike detailId.
        if (homePage.getCms_content() != null) {
            this.contentId = homePage.getCms_content().getId();
            // Concatenating the count into a string makes setText take text, rather than read a
            // number as a resource id. The praise counter below shows node_level.
            tvMyHomeReadItem.setText(homePage.getCms_content().getBrowse_num() + "");
            tvMyHomeShareItem.setText(homePage.getCms_content().getShare_num() + "");
            tvMyHomePraiseItem.setText(homePage.getCms_content().getNode_level() + "");
            // The stored reading time is multiplied by 1000 before formatting; for example, 90
            // becomes 90000 ms.
            tvMyHomeReadTimeItem.setText(DateTimeUtil.msToHHMMSS(homePage.getCms_content().getBrowse_count_time() * 1000));
        }

        // The header and list are shown only for a non-empty list, and both are hidden for an
        // empty or missing one. The adapter still receives an empty list, so it replaces the old
        // items.
        if (homePage.getCms_project_list() != null) {
            tvHomepageSix.setVisibility(homePage.getCms_project_list().size() > 0 ? View.VISIBLE : View.GONE);
            rvHomepage.setVisibility(homePage.getCms_project_list().size() > 0 ? View.VISIBLE : View.GONE);

            projectAdapter.setItems(homePage.getCms_project_list());
        } else {
            tvHomepageSix.setVisibility(View.GONE);
            rvHomepage.setVisibility(View.GONE);
        }
        // Atlases follow the same rule; the item click listener indexes this same list.
        if (homePage.getCms_image_atlas_list() != null) {
            tvHomepageSeven.setVisibility(homePage.getCms_image_atlas_list().size() > 0 ? View.VISIBLE : View.GONE);
            rvHomepage1.setVisibility(homePage.getCms_image_atlas_list().size() > 0 ? View.VISIBLE : View.GONE);
            photoAdapter.setItems(homePage.getCms_image_atlas_list());
        } else {
            tvHomepageSeven.setVisibility(View.GONE);
            rvHomepage1.setVisibility(View.GONE);
        }
    }

    //type 分享类型
    private void showShareDialog(int type) {
        // Any earlier dialog is dismissed and dropped, so each share opens a fresh one built with
        // the current contentId. After this block, the null check below always passes.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }

        if (shareDialog == null) {
            shareDialog = CaseShareDialogFragment.newInstance(type, contentId);
        }
        // The dialog is shown under the tag "share" in this screen's fragment manager.
        shareDialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * Runs on the main thread, because loadPersonSite starts by showing a progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshPhotoListEvent event) {
        // 刷新列表
        loadPersonSite();
    }

    /**
     * This overload handles the profile info event and reloads in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshInfoEvent event) {
        // 刷新列表
        loadPersonSite();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering events to this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
