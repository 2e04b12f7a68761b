/*
 * Lets the user attach plugins (sign-up forms, coupons, business cards, quote calculators, measure
 * bookings, projects and VR views) to slots under an article preview, then saves that layout to
 * the server. Loading fetches the article detail, renders its sections as HTML in a WebView and
 * rebuilds each slot from the detail's combine list. Tapping an empty slot opens a menu of unused
 * plugin types, and tapping a filled slot reopens the picker for its current type. Each pick
 * passes through a request or picker dialog, sometimes an area choice, and then a fill method that
 * draws the slot, stores the picked id and records the type through setPositionSlot. The slot type
 * and id fields, the per-type selected flags and currentPosition are shared by all these steps,
 * and currentPosition must be set before any fill method runs. Saving turns the filled slots and
 * the kept extra combines into one request and, on completion, opens the preview and marks the
 * screen to reload.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ArticleDetailBean;
import com.tellenia.fvmm.bean.ArticleParam;
import com.tellenia.fvmm.bean.ArticlePlugComputerBean;
import com.tellenia.fvmm.bean.ArticlePlugMeasureBean;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.CmsCouponBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FormItem;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MyCardBean;
import com.tellenia.fvmm.bean.VRBean;
import com.tellenia.fvmm.bean.VRInfoBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshArticleDetailEvent;
import com.tellenia.fvmm.fragment.BottomDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.BottomDialog;
import com.tellenia.fvmm.view.ListDialog;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Slot positions used throughout: 1 to 5 are the single slots, 12 is the combined slot that takes
 * the place of slots one and two, and values above 1000 come only from the server and are passed
 * back untouched. Plugin types use the codes listed above openByType, and a slot type of -1 means
 * the slot is empty.
 */
public class ArticlePlugActivity extends BaseActivity {
    /**
     * Title bar views. onCreate grows the bar by the status bar height, sets its title and turns
     * the right-hand text into the Next action that saves the plugins.
     */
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
    /**
     * Article header and body: title, company intro, update time, and the WebView that shows the
     * section HTML built in renderArticle.
     */
    @BindView(R.id.tv_article_plug_title)
    TextView tvArticlePlugTitle;
    @BindView(R.id.tv_article_plug_intro)
    TextView tvArticlePlugIntro;
    @BindView(R.id.tv_article_plug_read)
    TextView tvArticlePlugRead;
    @BindView(R.id.wv_article_plug_web)
    WebView wvArticlePlugWeb;
    /**
     * Slot one views: the ll container holds the drawn plugin, the tv placeholder is shown only
     * while that container is empty, the del icon clears the slot, and the rl wrapper holds the
     * whole slot. For slots one and two the wrapper is hidden while the combined slot is in use.
     * Slots two to five repeat this pattern with their own views.
     */
    @BindView(R.id.ll_plug_bottom_one)
    LinearLayout llPlugBottomOne;
    @BindView(R.id.tv_plug_position_one)
    TextView tvPlugPositionOne;
    @BindView(R.id.iv_plug_bottom_one_del)
    ImageView ivPlugBottomOneDel;
    @BindView(R.id.rl_plug_bottom_one)
    RelativeLayout rlPlugBottomOne;
    @BindView(R.id.ll_plug_bottom_two)
    LinearLayout llPlugBottomTwo;
    @BindView(R.id.tv_plug_position_two)
    TextView tvPlugPositionTwo;
    @BindView(R.id.iv_plug_bottom_two_del)
    ImageView ivPlugBottomTwoDel;
    @BindView(R.id.rl_plug_bottom_two)
    RelativeLayout rlPlugBottomTwo;
    @BindView(R.id.ll_plug_bottom_three)
    LinearLayout llPlugBottomThree;
    @BindView(R.id.tv_plug_position_three)
    TextView tvPlugPositionThree;
    @BindView(R.id.iv_plug_bottom_three_del)
    ImageView ivPlugBottomThreeDel;
    @BindView(R.id.rl_plug_bottom_three)
    RelativeLayout rlPlugBottomThree;
    @BindView(R.id.ll_plug_bottom_four)
    LinearLayout llPlugBottomFour;
    @BindView(R.id.tv_plug_position_four)
    TextView tvPlugPositionFour;
    @BindView(R.id.iv_plug_bottom_four_del)
    ImageView ivPlugBottomFourDel;
    @BindView(R.id.rl_plug_bottom_four)
    RelativeLayout rlPlugBottomFour;
    @BindView(R.id.ll_plug_bottom_five)
    LinearLayout llPlugBottomFive;
    @BindView(R.id.tv_plug_position_five)
    TextView tvPlugPositionFive;
    @BindView(R.id.iv_plug_bottom_five_del)
    ImageView ivPlugBottomFiveDel;
    @BindView(R.id.rl_plug_bottom_five)
    RelativeLayout rlPlugBottomFive;
    /**
     * Combined slot, position 12. Its wrapper is shown only while it holds a plugin, in place of
     * slots one and two. It has no placeholder text, and refreshPlaceholders does not touch it.
     */
    @BindView(R.id.ll_plug_bottom_one_all)
    LinearLayout llPlugBottomOneAll;
    @BindView(R.id.iv_plug_bottom_one_all_del)
    ImageView ivPlugBottomOneAllDel;
    @BindView(R.id.rl_plug_bottom_one_all)
    RelativeLayout rlPlugBottomOneAll;
    @BindView(R.id.ll_bottom_one)
    LinearLayout llBottomOne;

    /**
     * Last detail returned by the server. saveArticle copies its article fields into the save
     * request, and while it is still null (no load has completed yet) the save sends only the base
     * keys and the slot data.
     */
    private ArticleDetailBean articleDetail;
    /**
     * Combines whose position is above 1000. renderCombines collects them here instead of drawing
     * them, and addExtraCombines appends them to every save request, so they are resent even
     * though this screen never shows or edits them.
     */
    private List<ArticleDetailBean.CmsDetailCombinesBean> extraCombines = new ArrayList<>();
    /**
     * Article id from the launch intent, 0 when absent. It is the key for loading, for the save
     * body and for the preview.
     */
    private int articleId;
    /**
     * Reused HTML buffer. renderArticle empties it before each build so a reload does not append
     * the article a second time.
     */
    private StringBuffer htmlBuilder;
    /**
     * Save body, created once in onCreate with id, tenant and user. saveArticle adds or overwrites
     * the other keys on each save, so an optional key put by an earlier save stays in the map
     * unless a later save overwrites it.
     */
    private Map<String, Object> requestParams;

    /**
     * Picked item id per slot, -1 before any pick. It is read only when the matching type field is
     * above zero, so a slot cleared by its delete icon keeps its old id, but that id is not sent.
     */
    private int positionOneId = -1, positionTwoId = -1, positionThreeId = -1, positionFourId = -1, positionFiveId = -1,
            positionAllId = -1;
    /**
     * Plugin type per slot, using the codes listed above openByType. -1 marks an empty slot; the
     * checks below treat any value above zero as filled and any value below one as empty.
     */
    private int positionOneType = -1, positionTwoType = -1, positionThreeType = -1, positionFourType = -1, positionFiveType = -1,
            positionAllType = -1;
    /**
     * One flag per plugin type, true while that type sits in a slot. showPluginMenu leaves flagged
     * types out of its list, so through the menu each type can be placed in only one slot at a
     * time. resetTypeFlag clears a flag when its slot is deleted, and renderCombines sets flags
     * for the types the server returns.
     */
    private boolean cardSelected = false, measureSelected = false, vrSelected = false, projectSelected = false,
            formSelected = false, couponSelected = false, computerSelected = false;
    /**
     * Labels shown in the plugin menu; showPluginMenu clears and refills it on each call according
     * to the slot and the selected flags.
     */
    private List<String> menuItems;
    /**
     * Plugin menu dialog, created on the first showPluginMenu call and reused, so its
     * label-to-action listener is bound only once.
     */
    private BottomDialog bottomDialog;
    /**
     * Slot being edited. Every fill method switches on it, so a slot click, showPluginMenu or an
     * area dialog must set it before the fill runs. The area dialogs and showFormDialog can move
     * it from 1 to 12 before the fill.
     */
    private int currentPosition = 0;
    /**
     * Combine maps built by saveArticle. The same list object is put into requestParams under
     * cms_detail_combines, so each save clears and refills it rather than making a new list.
     */
    private List<Map<String, Object>> combineParams;

    /**
     * Set true after a successful save so that onResume reloads the article when the user returns
     * from the preview.
     */
    private boolean needsRefresh = false;
    /**
     * Form ids taken from the measure and calculator responses and kept until fillMeasure or
     * fillComputer copies them into a slot id. fromPage comes from the intent and is passed
     * unchanged to the preview.
     */
    private int measureFormId = -1, computerFormId = -1, fromPage;

    /**
     * Area choices offered when slot one is picked while slots one and two are both empty: the
     * first keeps the plugin in slot one, the second places it in the combined slot.
     */
    private List<ListPopup> areaOptions;
    /**
     * Area dialogs, one for each plugin type that may span slots one and two. Each is created on
     * first use and reused afterwards.
     */
    private ListDialog cardAreaDialog, measureAreaDialog, computerAreaDialog, projectAreaDialog, vrAreaDialog,
            couponAreaDialog;
    /**
     * Picker fragments for VR, projects, forms and coupons. Each is created once with its type
     * code and reshown on later taps, so its listener is bound only once.
     */
    private BottomDialogFragment vrFragment, projectFragment, formFragment, couponFragment;

    private VRInfoBean vrInfo = null;
    /**
     * Latest VR and coupon picks. The area dialog listeners read these fields at click time
     * instead of a captured value, so a listener bound for an earlier pick still fills the newest
     * one.
     */
    private VRBean selectedVr = null;
    private CmsCouponBean selectedCoupon = null;

    private int extraCounter = 0;

    /**
     * Launches this screen. onCreate reads id and from_page, and onSaveSuccess reads flag and
     * auditType only to pass them on to the preview screen.
     */
    public static void start(Activity activity, int id, int flag, int auditType, int fromPage) {
        Intent intent = new Intent(activity, ArticlePlugActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("flag", flag);
        intent.putExtra("auditType", auditType);
        intent.putExtra("from_page", fromPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_plug);
        ButterKnife.bind(this);
        // An absent id defaults to 0 and an absent from_page to -1; both are used as they are.
        articleId = getIntent().getIntExtra("id", 0);
        fromPage = getIntent().getIntExtra("from_page", -1);
        // ORs the light status bar flag into the current system UI flags, so flags set earlier on
        // the decor view are kept.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View
                .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast needs the title bar to sit in a LinearLayout. The bar grows by the status bar
        // height: for example a 48 px bar on a device whose status bar is 24 px becomes 72 px
        // tall.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height = layoutParams.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);
        // Title "编辑插件" means edit plugins and the right-hand action "下一步" means next step. Tapping
        // it disables itself and starts the save.
        tvTitleBarTitle.setText("编辑插件");
        tvTitleBarRight.setText("下一步");
        tvTitleBarRight.setTextColor(getResources().getColor(R.color.txt_main_color));
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(this::onNextClick);
        // Labels mean apply to area one, and apply to areas one and two. The area dialog listeners
        // test only whether the clicked position is 0; any other position means the combined slot
        // 12.
        areaOptions = new ArrayList<>();
        areaOptions.add(new ListPopup("应用区域一", "0"));
        areaOptions.add(new ListPopup("应用区域一和二", "1"));
        htmlBuilder = new StringBuffer();
        // Base keys of the save body. Tenant and user are read once here, so the values in use
        // when the screen opened are sent on every save.
        requestParams = new HashMap<>();
        requestParams.put("id", articleId);
        requestParams.put("tenantid", UserInfoManager.getTenantId());
        requestParams.put("user_id", UserInfoManager.getUserId());
        // Preview settings: UTF-8 default text encoding, no zoom controls or pinch zoom, overview
        // mode on and wide viewport off.
        wvArticlePlugWeb.getSettings().setDefaultTextEncodingName("utf-8");
        wvArticlePlugWeb.getSettings().setBuiltInZoomControls(false);
        wvArticlePlugWeb.getSettings().setSupportZoom(false);
        wvArticlePlugWeb.getSettings().setLoadWithOverviewMode(true);//充满全屏
        wvArticlePlugWeb.getSettings().setUseWideViewPort(false);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        // setMixedContentMode exists only from Lollipop (API 21), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvArticlePlugWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        menuItems = new ArrayList<>();
        combineParams = new ArrayList<>();

        // Each slot tap either reopens the picker for the slot's current type or, when the slot is
        // empty, shows the plugin menu. Each delete icon empties its own slot.
        llPlugBottomOne.setOnClickListener(this::onPositionOneClick);
        llPlugBottomTwo.setOnClickListener(this::onPositionTwoClick);
        llPlugBottomThree.setOnClickListener(this::onPositionThreeClick);
        llPlugBottomFour.setOnClickListener(this::onPositionFourClick);
        llPlugBottomFive.setOnClickListener(this::onPositionFiveClick);
        llPlugBottomOneAll.setOnClickListener(this::onPositionAllClick);
        ivPlugBottomOneDel.setOnClickListener(this::onDeleteOneClick);
        ivPlugBottomTwoDel.setOnClickListener(this::onDeleteTwoClick);
        ivPlugBottomThreeDel.setOnClickListener(this::onDeleteThreeClick);
        ivPlugBottomFourDel.setOnClickListener(this::onDeleteFourClick);
        ivPlugBottomFiveDel.setOnClickListener(this::onDeleteFiveClick);
        ivPlugBottomOneAllDel.setOnClickListener(this::onDeleteAllClick);
        // First load of the article; after a successful save onResume loads it again.
        loadArticle();
    }

    /**
     * The button is disabled while the save runs, which stops double submits. It is re-enabled
     * when the save succeeds or fails.
     */
    private void onNextClick(View view) {
        tvTitleBarRight.setEnabled(false);
        saveArticle();
    }

    private void onBackClick(View view) {
        // Back arrow does what the system back key does.
        onBackPressed();
    }

    /**
     * A filled slot reopens the picker for its current type so the user can swap the item;
     * currentPosition is set first because the fill method reads it. An empty slot goes to
     * showPluginMenu, which sets currentPosition itself. Example: slot one holding a card (1600)
     * calls requestPersonCard with currentPosition 1.
     */
    private void onPositionOneClick(View view) {
        if (positionOneType > 0) {
            currentPosition = 1;
            openByType(positionOneType);
            return;
        }
        showPluginMenu(1);
    }

    /**
     * Same pattern for slot two, whose menu offers only forms and coupons.
     */
    private void onPositionTwoClick(View view) {
        if (positionTwoType > 0) {
            currentPosition = 2;
            openByType(positionTwoType);
            return;
        }
        showPluginMenu(2);
    }

    /**
     * Same pattern for slot three, whose menu offers every type except projects.
     */
    private void onPositionThreeClick(View view) {
        if (positionThreeType > 0) {
            currentPosition = 3;
            openByType(positionThreeType);
            return;
        }
        showPluginMenu(3);
    }

    /**
     * Same pattern for slot four, with the same menu rules as slot three.
     */
    private void onPositionFourClick(View view) {
        if (positionFourType > 0) {
            currentPosition = 4;
            openByType(positionFourType);
            return;
        }
        showPluginMenu(4);
    }

    /**
     * Same pattern for slot five, whose menu offers all seven types.
     */
    private void onPositionFiveClick(View view) {
        if (positionFiveType > 0) {
            currentPosition = 5;
            openByType(positionFiveType);
            return;
        }
        showPluginMenu(5);
    }

    /**
     * The combined slot uses 12 everywhere: this click, the area dialogs, setPositionSlot,
     * renderCombines and the position sent by saveArticle.
     */
    private void onPositionAllClick(View view) {
        if (positionAllType > 0) {
            currentPosition = 12;
            openByType(positionAllType);
            return;
        }
        showPluginMenu(12);
    }

    /**
     * Empties slot one, then frees its type for the menu. resetTypeFlag must run before the type
     * becomes -1 because it switches on the old value; it also refreshes the placeholders, so the
     * slot hint returns without a separate call. The id field keeps its value but is not sent
     * while the type is -1.
     */
    private void onDeleteOneClick(View view) {
        llPlugBottomOne.removeAllViews();
        resetTypeFlag(positionOneType);
        positionOneType = -1;
    }

    /**
     * Same steps for slot two: remove the view, clear the type's flag while the old type is still
     * known, then mark the slot empty.
     */
    private void onDeleteTwoClick(View view) {
        llPlugBottomTwo.removeAllViews();
        resetTypeFlag(positionTwoType);
        positionTwoType = -1;
    }

    /**
     * Same steps for slot three.
     */
    private void onDeleteThreeClick(View view) {
        llPlugBottomThree.removeAllViews();
        resetTypeFlag(positionThreeType);
        positionThreeType = -1;
    }

    /**
     * Same steps for slot four.
     */
    private void onDeleteFourClick(View view) {
        llPlugBottomFour.removeAllViews();
        resetTypeFlag(positionFourType);
        positionFourType = -1;
    }

    /**
     * Same steps for slot five.
     */
    private void onDeleteFiveClick(View view) {
        llPlugBottomFive.removeAllViews();
        resetTypeFlag(positionFiveType);
        positionFiveType = -1;
    }

    /**
     * Emptying the combined slot also hides its wrapper and shows slots one and two again, undoing
     * what the fill methods and renderCombines do when they fill position 12.
     */
    private void onDeleteAllClick(View view) {
        llPlugBottomOneAll.removeAllViews();
        rlPlugBottomOneAll.setVisibility(View.GONE);
        rlPlugBottomOne.setVisibility(View.VISIBLE);
        rlPlugBottomTwo.setVisibility(View.VISIBLE);
        resetTypeFlag(positionAllType);
        positionAllType = -1;
    }

    /**
     * Reloads only once needsRefresh is set, so on the first resume onCreate's load is not
     * repeated. The flag is not cleared here, so once a save has succeeded every later resume
     * reloads the article.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            loadArticle();
        }
    }

    // Plugin types: 1310 form, 1320 quote calculator, 1330 measure booking, 1400 coupon,
    // 1600 business card, 1800 project, 2000 VR
    private void openByType(int type) {
        // Reopens the flow for a type that is already in a slot. Codes not listed here do nothing,
        // so a type of -1 never reaches a picker.
        switch (type) {
            case 1600:
                requestPersonCard();
                break;
            case 1310:
                showFormDialog();
                break;
            case 1800:
                showProjectDialog();
                break;
            case 1320:
                requestComputer();
                break;
            case 1330:
                requestMeasure();
                break;
            case 2000:
                showVrDialog();
                break;
            case 1400:
                showCouponDialog();
                break;
        }
    }

    /**
     * Clears the selected flag for one type code so showPluginMenu offers that type again. Codes
     * not listed, such as -1, change no flag. It ends by refreshing the placeholders, which is why
     * the delete handlers call it after removing the slot's views.
     */
    private void resetTypeFlag(int type) {
        switch (type) {
            case 1600:
                cardSelected = false;
                break;
            case 1310:
                formSelected = false;
                break;
            case 1800:
                projectSelected = false;
                break;
            case 1320:
                computerSelected = false;
                break;
            case 1330:
                measureSelected = false;
                break;
            case 2000:
                vrSelected = false;
                break;
            case 1400:
                couponSelected = false;
                break;
        }
        refreshPlaceholders();
    }

    @SuppressLint("CheckResult")
    private void saveArticle() {
        // Empties the reused list first; without this, each save would add the slots again on top
        // of the previous save's entries.
        combineParams.clear();

        // Each filled slot becomes one map of type, position and id. Example: slot three holding
        // form 57 gives detail_child_type 1310, position 3, detail_child_id 57. A slot whose type
        // is -1 adds nothing.
        if (positionOneType > 0) {
            Map<String, Object> combine = new HashMap<>();
            combine.put("detail_child_type", positionOneType);
            combine.put("position", 1);
            combine.put("detail_child_id", positionOneId);
            combineParams.add(combine);
        }
        if (positionTwoType > 0) {
            Map<String, Object> combine = new HashMap<>();
            combine.put("detail_child_type", positionTwoType);
            combine.put("position", 2);
            combine.put("detail_child_id", positionTwoId);
            combineParams.add(combine);
        }
        if (positionThreeType > 0) {
            Map<String, Object> combine = new HashMap<>();
            combine.put("detail_child_type", positionThreeType);
            combine.put("position", 3);
            combine.put("detail_child_id", positionThreeId);
            combineParams.add(combine);
        }
        if (positionFourType > 0) {
            Map<String, Object> combine = new HashMap<>();
            combine.put("detail_child_type", positionFourType);
            combine.put("position", 4);
            combine.put("detail_child_id", positionFourId);
            combineParams.add(combine);
        }
        if (positionFiveType > 0) {
            Map<String, Object> combine = new HashMap<>();
            combine.put("detail_child_type", positionFiveType);
            combine.put("position", 5);
            combine.put("detail_child_id", positionFiveId);
            combineParams.add(combine);
        }
        // The combined slot is sent with position 12, the same value renderCombines reads back.
        if (positionAllType > 0) {
            Map<String, Object> combine = new HashMap<>();
            combine.put("detail_child_type", positionAllType);
            combine.put("position", 12);
            combine.put("detail_child_id", positionAllId);
            combineParams.add(combine);
        }
        // Kept extras go after the slot entries, so the list holds the edited slots first and the
        // positions above 1000 last.
        addExtraCombines();
        // Put on every save, though it is always the same list object.
        requestParams.put("cms_detail_combines", combineParams);

        // Article fields are resent from the last loaded detail so the save carries the whole
        // article, not only its plugins. If no detail has loaded yet, these keys are left out.
        if (articleDetail != null) {
            requestParams.put("status", articleDetail.getStatus());
            requestParams.put("title", articleDetail.getTitle());
            requestParams.put("cover_url", articleDetail.getCover_url());
            requestParams.put("summary", articleDetail.getSummary());
            requestParams.put("write_type", articleDetail.getWrite_type());
            // article_type is sent as 1 whatever the loaded detail says.
            requestParams.put("article_type", 1);
            requestParams.put("cms_article_section", articleDetail.getCms_article_sections());
            // Score and label mappers are added only when the detail has them; if a later detail
            // lacks one, the key put by an earlier save stays in requestParams.
            if (articleDetail.getCms_score_mapper() != null) {
                requestParams.put("cms_score_mapper", articleDetail.getCms_score_mapper());
            }
            if (articleDetail.getCms_label_mappers() != null) {
                requestParams.put("cms_label_mappers", articleDetail.getCms_label_mappers());
            }
            // Home style and project stage are sent only when above zero.
            if (articleDetail.getHome_style() > 0) {
                requestParams.put("home_style", articleDetail.getHome_style());
            }
            if (articleDetail.getProject_stage_id() > 0) {
                requestParams.put("project_stage_id", articleDetail.getProject_stage_id());
            }
            // The directory id is sent for any non-zero value, negative ones included, unlike the
            // two checks above, which need a value above zero.
            if (articleDetail.getCms_article_dir_id() != 0) {
                requestParams.put("cms_article_dir_id", articleDetail.getCms_article_dir_id());
            }
        }
        // The progress dialog is closed by doOnTerminate on both completion and error.
        UIUtils.showProgressDialog(this);
        // bindToLifecycle ties the request to the screen's lifecycle. On error, doOnError
        // re-enables Next before ApiUtil's shared handler runs. Success is signalled by
        // completion, which calls onSaveSuccess, while any item emitted goes to consumeVoid and is
        // ignored.
        ApiFactory.getInterfaceApi().editPlugArticle(ServerRequest.create(requestParams))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .doOnError(throwable -> onSaveFailed())
                .subscribe(ArticlePlugActivity::consumeVoid, ApiUtil::doOnError,
                        this::onSaveSuccess);
    }

    /**
     * Re-enables the button after a failed save.
     */
    private void onSaveFailed() {
        UIUtils.enableBtn(tvTitleBarRight);
    }

    /**
     * Runs when the save call completes. needsRefresh makes onResume reload the saved article; the
     * posted event tells other subscribers to refresh their article detail; the preview is opened
     * with the intent's flag and auditType (0 when absent) and fromPage; finally Next is enabled
     * again so the user can save further edits.
     */
    private void onSaveSuccess() throws Exception {
        needsRefresh = true;
        EventBus.getDefault().post(new RefreshArticleDetailEvent());
        PreviewArticleActivity.launch(this, articleId, getIntent().getIntExtra("flag", 0),
                getIntent().getIntExtra("auditType", 0), fromPage);
        UIUtils.enableBtn(tvTitleBarRight);
    }

    /**
     * Appends each kept extra combine, turned into a params map by toParamsMap, to the list that
     * saveArticle has just filled with the slot entries.
     */
    private void addExtraCombines() {
        if (extraCombines != null && combineParams != null) {
            for (ArticleDetailBean.CmsDetailCombinesBean bean : extraCombines) {
                combineParams.add(bean.toParamsMap());
            }
        }
    }

    /**
     * Shows the plugin types allowed in slot pos that are not already in use. Slot two takes only
     * forms and coupons; slot one takes every type but forms when slot two is filled; slots three
     * and four take every type but projects; slot one with slot two empty, slot five and the
     * combined slot take all seven. Example: slot three, with a card and a coupon already placed,
     * offers measure booking, VR, form and quote calculator.
     */
    private void showPluginMenu(int pos) {
        // Set before the menu opens so the chosen picker and its fill method know which slot to
        // fill.
        currentPosition = pos;
        if (menuItems != null) {
            menuItems.clear();
        }
        if (bottomDialog == null) {
            // The listener maps the tapped label back to its opener: sign-up form, my business
            // card, quote calculator, measure booking, VR, coupon, my project. It is bound once;
            // later calls only change which labels are listed.
            bottomDialog = new BottomDialog(this);
            bottomDialog.setBottomDialogOnClickListener((menu, position) -> {
                if ("报名表单".equals(menu)) {
                    showFormDialog();
                } else if ("我的名片".equals(menu)) {
                    requestPersonCard();
                } else if ("报价计算器".equals(menu)) {
                    requestComputer();
                } else if ("预约量房".equals(menu)) {
                    requestMeasure();
                } else if ("VR实景".equals(menu)) {
                    showVrDialog();
                } else if ("优惠券".equals(menu)) {
                    showCouponDialog();
                } else if ("我的项目".equals(menu)) {
                    showProjectDialog();
                }
            });
        }

        // Slot two: if both of its types are in use, a toast says no plugin is available for this
        // area and no menu is shown.
        if (currentPosition == 2) {
            if (formSelected && couponSelected) {
                showToast("此区域无插件可用");
                return;
            }
            if (!formSelected) menuItems.add("报名表单");
            if (!couponSelected) menuItems.add("优惠券");
        } else if (currentPosition == 1 && positionTwoType > 0) {
            if (!cardSelected) menuItems.add("我的名片");
            if (!measureSelected) menuItems.add("预约量房");
            if (!vrSelected) menuItems.add("VR实景");
            if (!projectSelected) menuItems.add("我的项目");
            if (!couponSelected) menuItems.add("优惠券");
            if (!computerSelected) menuItems.add("报价计算器");
        } else if (currentPosition == 3 || currentPosition == 4) {
            if (!cardSelected) menuItems.add("我的名片");
            if (!measureSelected) menuItems.add("预约量房");
            if (!vrSelected) menuItems.add("VR实景");
            if (!formSelected) menuItems.add("报名表单");
            if (!couponSelected) menuItems.add("优惠券");
            if (!computerSelected) menuItems.add("报价计算器");
        } else {
            if (!cardSelected) menuItems.add("我的名片");
            if (!measureSelected) menuItems.add("预约量房");
            if (!vrSelected) menuItems.add("VR实景");
            if (!projectSelected) menuItems.add("我的项目");
            if (!formSelected) menuItems.add("报名表单");
            if (!couponSelected) menuItems.add("优惠券");
            if (!computerSelected) menuItems.add("报价计算器");
        }
        // The list is empty when every allowed type is already in use; a toast then says there is
        // no plugin to choose and the menu stays closed.
        if (menuItems.size() < 1) {
            showToast("无可选插件");
            return;
        }
        // The same dialog is refilled with this call's labels before it is shown.
        bottomDialog.setBottomData(menuItems);
        bottomDialog.myShow();
    }

    /**
     * Records the plugin type for the slot a fill method has just drawn, then updates the
     * placeholders. It runs after the view is added, so the placeholder check sees the new child.
     * Positions other than 1 to 5 and 12 record nothing.
     */
    private void setPositionSlot(int pos, int type) {
        switch (pos) {
            case 1:
                positionOneType = type;
                break;
            case 2:
                positionTwoType = type;
                break;
            case 3:
                positionThreeType = type;
                break;
            case 4:
                positionFourType = type;
                break;
            case 5:
                positionFiveType = type;
                break;
            case 12:
                positionAllType = type;
                break;
        }
        refreshPlaceholders();
    }

    /**
     * Fetches the user's business card; on success chooseCardArea decides where it goes. On error
     * only ApiUtil's shared handler runs and no slot changes.
     */
    @SuppressLint("CheckResult")
    private void requestPersonCard() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestPersonCard(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPersonCardLoaded, ApiUtil::doOnError);
    }

    /**
     * Passes the fetched card on to the area decision.
     */
    private void onPersonCardLoaded(MyCardBean result) throws Exception {
        chooseCardArea(result);
    }

    /**
     * Asks for the area only when slots one and two are both empty and slot one was tapped; the
     * first option keeps position 1 and the other switches to 12 before the card is drawn. In
     * every other case the card is drawn in the current slot at once. Example: both slots empty,
     * the user taps slot one, picks the card and then the second option, so the card fills the
     * combined slot.
     */
    private void chooseCardArea(MyCardBean card) {
        if (positionOneType < 1 && positionTwoType < 1 && currentPosition == 1) {
            if (cardAreaDialog == null) {
                cardAreaDialog = new ListDialog(this, "选择区域", areaOptions);
                cardAreaDialog.setShowImage(false);
                cardAreaDialog.setListDialogOnClickListener(pos -> {
                    if (pos == 0) {
                        currentPosition = 1;
                    } else currentPosition = 12;
                    fillCard(card);
                });
            }
            cardAreaDialog.myShow();
        } else fillCard(card);
    }

    /**
     * Draws the card layout that fits the slot: the full card (avatar, name, title, company) in
     * slots one and five and the combined slot, a call icon in slots three and four. Slot two has
     * no branch here, and the menu does not offer cards for slot two. The card id becomes the slot
     * id, and type 1600 is recorded last.
     */
    private void fillCard(MyCardBean card) {
        cardSelected = true;
        switch (currentPosition) {
            case 1:
                // Old content is removed first so a swapped card replaces the previous view
                // instead of being added after it.
                llPlugBottomOne.removeAllViews();
                View viewOne = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_card, llPlugBottomOne,
                        false);
                MyImageView ivOne = viewOne.findViewById(R.id.iv_plug_one_card_head);
                TextView tvOne = viewOne.findViewById(R.id.tv_plug_one_card_name);
                TextView tvTwo = viewOne.findViewById(R.id.tv_plug_one_card_position);
                TextView tvThree = viewOne.findViewById(R.id.tv_plug_one_card_company);
                ivOne.setImageUrl(card.getAvatar());
                tvOne.setText(card.getName());
                // The name width is capped at 60 dp, converted to pixels, in slot one only.
                tvOne.setMaxWidth(UIUtils.dp2px(60));
                tvThree.setText(card.getCom_name());
                tvTwo.setText(card.getTitle());
                llPlugBottomOne.addView(viewOne);
                positionOneId = card.getId();
                break;
            case 3:
                llPlugBottomThree.removeAllViews();
                View viewThree = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                        false);
                MyImageView ivThree = viewThree.findViewById(R.id.iv_plug_only_img);
                ivThree.setImageResource(R.mipmap.icon_plug_call_2);
                llPlugBottomThree.addView(viewThree);
                // Slots three and four show only an icon, but the card id is still stored so the
                // save sends it.
                positionThreeId = card.getId();
                break;
            case 4:
                llPlugBottomFour.removeAllViews();
                View viewFour = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                        false);
                MyImageView ivFour = viewFour.findViewById(R.id.iv_plug_only_img);
                ivFour.setImageResource(R.mipmap.icon_plug_call_2);
                llPlugBottomFour.addView(viewFour);
                positionFourId = card.getId();
                break;
            case 5:
                llPlugBottomFive.removeAllViews();
                View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_card, llPlugBottomFive,
                        false);
                MyImageView ivFive = viewFive.findViewById(R.id.iv_plug_five_card_head);
                TextView tvFive = viewFive.findViewById(R.id.tv_plug_five_card_name);
                TextView tvSix = viewFive.findViewById(R.id.tv_plug_five_card_position);
                TextView tvSeven = viewFive.findViewById(R.id.tv_plug_one_company);
                ivFive.setImageUrl(card.getAvatar());
                tvFive.setText(card.getName());
                tvSix.setText(card.getTitle());
                tvSeven.setText(card.getCom_name());
                llPlugBottomFive.addView(viewFive);
                positionFiveId = card.getId();
                break;
            case 12:
                // Filling the combined slot shows its wrapper and hides slots one and two;
                // onDeleteAllClick reverses this.
                rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                rlPlugBottomOne.setVisibility(View.GONE);
                rlPlugBottomTwo.setVisibility(View.GONE);
                llPlugBottomOneAll.removeAllViews();
                View viewAll = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_card, llPlugBottomOneAll,
                        false);
                MyImageView ivAll = viewAll.findViewById(R.id.iv_plug_one_card_head);
                TextView tvAll = viewAll.findViewById(R.id.tv_plug_one_card_name);
                TextView tvAllTwo = viewAll.findViewById(R.id.tv_plug_one_card_position);
                TextView tvAllThree = viewAll.findViewById(R.id.tv_plug_one_card_company);
                ivAll.setImageUrl(card.getAvatar());
                tvAll.setText(card.getName());
                tvAllTwo.setText(card.getTitle());
                tvAllThree.setText(card.getCom_name());
                llPlugBottomOneAll.addView(viewAll);
                positionAllId = card.getId();
                break;
        }
        setPositionSlot(currentPosition, 1600);
    }


    /**
     * Opens the form picker. A null pick means the picker has nothing to offer, so it closes with
     * a "no data" toast. Forms never ask for an area: a pick for slot one while slot two is empty
     * goes straight to the combined slot 12.
     */
    private void showFormDialog() {
        if (formFragment == null) {
            formFragment = BottomDialogFragment.newInstance(1310);
            formFragment.setFormListener(form -> {
                if (form == null) {
                    formFragment.dismiss();
                    ToastUtil.showShort(this, "暂无数据");
                    return;
                }
                if (positionTwoType < 1 && currentPosition == 1) {
                    currentPosition = 12;
                }
                fillForm(form);
            });
        }
        // Shown with the tag "Dialog"; the same fragment instance is shown again on later taps.
        formFragment.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Closes the picker and draws the form: its button name alone in slots two to four, title and
     * button name in slot five and the combined slot. The form's cms_form_id becomes the slot id.
     * There is no branch for slot one.
     */
    private void fillForm(FormItem form) {
        formFragment.dismiss();
        formSelected = true;
        switch (currentPosition) {
            case 2:
                llPlugBottomTwo.removeAllViews();
                View viewTwo = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_text, llPlugBottomTwo,
                        false);
                TextView tvTwo = viewTwo.findViewById(R.id.tv_plug_only_text);
                tvTwo.setText(form.getButton_name());
                // Slot two shows the button name at 14 sp; slots three and four use 13 sp.
                tvTwo.setTextSize(14);
                llPlugBottomTwo.addView(viewTwo);
                positionTwoId = form.getCms_form_id();
                break;
            case 3:
                llPlugBottomThree.removeAllViews();
                View viewThree = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_text, llPlugBottomThree,
                        false);
                TextView tvThree = viewThree.findViewById(R.id.tv_plug_only_text);
                // Four-character button names are split over two lines in the narrow slots.
                // Example: a name ABCD is shown as AB, a line break, then CD; a name of any other
                // length is shown as it is. A null button name throws here.
                if (form.getButton_name().length() == 4) {
                    String subString0 = form.getButton_name().substring(0, 2);
                    String subString1 = form.getButton_name().substring(2);
                    String str = subString0 + "\n" + subString1;
                    tvThree.setText(str);
                } else {
                    tvThree.setText(form.getButton_name());
                }
                tvThree.setTextSize(13);
                llPlugBottomThree.addView(viewThree);
                positionThreeId = form.getCms_form_id();
                break;
            case 4:
                llPlugBottomFour.removeAllViews();
                View viewFour = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_text, llPlugBottomFour,
                        false);
                TextView tvFour = viewFour.findViewById(R.id.tv_plug_only_text);
                if (form.getButton_name().length() == 4) {
                    String subString0 = form.getButton_name().substring(0, 2);
                    String subString1 = form.getButton_name().substring(2);
                    String str = subString0 + "\n" + subString1;
                    tvFour.setText(str);
                } else {
                    tvFour.setText(form.getButton_name());
                }
                tvFour.setTextSize(13);
                llPlugBottomFour.addView(viewFour);
                positionFourId = form.getCms_form_id();
                break;
            case 5:
                llPlugBottomFive.removeAllViews();
                View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_form, llPlugBottomFive,
                        false);
                TextView tvFive = viewFive.findViewById(R.id.tv_plug_form_five_title);
                TextView tvSix = viewFive.findViewById(R.id.tv_plug_form_five_btn);
                // The wide slot five layout shows the form title above its button name.
                tvFive.setText(form.getTitle());
                tvSix.setText(form.getButton_name());
                llPlugBottomFive.addView(viewFive);
                positionFiveId = form.getCms_form_id();
                break;
            case 12:
                rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                rlPlugBottomOne.setVisibility(View.GONE);
                rlPlugBottomTwo.setVisibility(View.GONE);
                llPlugBottomOneAll.removeAllViews();
                View viewAll = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_all_form, llPlugBottomOneAll,
                        false);
                TextView tvAllOne = viewAll.findViewById(R.id.tv_plug_one_all_title);
                TextView tvAllTwo = viewAll.findViewById(R.id.tv_plug_one_all_btn);
                tvAllOne.setText(form.getTitle());
                tvAllTwo.setText(form.getButton_name());
                llPlugBottomOneAll.addView(viewAll);
                positionAllId = form.getCms_form_id();
                break;
        }
        setPositionSlot(currentPosition, 1310);
    }

    /**
     * Project picker, with the same null handling as forms. When slot one is tapped and slots one
     * and two are both empty, the area dialog asks where to place the project. Its listener is set
     * again on every pick, so it always fills the project just picked.
     */
    private void showProjectDialog() {
        if (projectFragment == null) {
            projectFragment = BottomDialogFragment.newInstance(1800);
            projectFragment.setProjectListener(project -> {
                if (project == null) {
                    projectFragment.dismiss();
                    ToastUtil.showShort(this, "暂无数据");
                    return;
                }
                if (positionOneType < 1 && positionTwoType < 1 && currentPosition == 1) {
                    if (projectAreaDialog == null) {
                        projectAreaDialog = new ListDialog(this, "选择区域", areaOptions);
                        projectAreaDialog.setShowImage(false);
                    }
                    projectAreaDialog.setListDialogOnClickListener(pos -> {
                        if (pos == 0) {
                            currentPosition = 1;
                        } else currentPosition = 12;
                        fillProject(project);
                    });
                    projectAreaDialog.myShow();
                } else {
                    fillProject(project);
                }
            });
        }
        projectFragment.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Closes the picker and draws the project: the full layout (image, room counts, area, style)
     * in slots one and five and the combined slot, a project icon in slots three and four. The
     * project id becomes the slot id and type 1800 is recorded last.
     */
    private void fillProject(CaseProjectBean.RowsBean project) {
        projectFragment.dismiss();
        projectSelected = true;
        switch (currentPosition) {
            case 1:
                llPlugBottomOne.removeAllViews();
                View viewOne = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project, llPlugBottomOne,
                        false);
                TextView tvOne = viewOne.findViewById(R.id.tv_plug_project_one_one);
                TextView tvTwo = viewOne.findViewById(R.id.tv_plug_project_one_two);
                TextView tvThree = viewOne.findViewById(R.id.tv_plug_project_one_three);
                ImageView ivThree = viewOne.findViewById(R.id.iv_plug_project_one_two);
                MyImageView ivOne = viewOne.findViewById(R.id.iv_plug_project_one_one);
                ivOne.setImageUrl(project.getBg_url());
                // The room summary joins the counts with their unit characters. Example: 3
                // bedrooms, 2 living rooms, 1 bathroom and 1 balcony give 3室2厅1卫1阳台.
                tvOne.setText(project.getBed_room() + "室" + project.getLiving_room() + "厅" + project.getBath_room() +
                        "卫" + project.getBalcony() + "阳台");
                // The area is turned into text, passed through Tools.rvZeroAndDot, and followed by
                // the square metre sign.
                tvTwo.setText(Tools.rvZeroAndDot(project.getRoom_area() + "") + "㎡");
                // The style label is hidden when the project has no home style.
                if (project.getHome_style() != null) {
                    tvThree.setVisibility(View.VISIBLE);
                    tvThree.setText(project.getHome_style().getValue());
                } else tvThree.setVisibility(View.GONE);
                // The extra icon is hidden in slot one, while the combined slot below shows it.
                ivThree.setVisibility(View.GONE);
                llPlugBottomOne.addView(viewOne);
                positionOneId = project.getId();
                break;
            case 2:
                llPlugBottomTwo.removeAllViews();
                break;
            case 3:
                llPlugBottomThree.removeAllViews();
                View viewThree = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                        false);
                ivThree = viewThree.findViewById(R.id.iv_plug_only_img);
                ivThree.setImageResource(R.mipmap.icon_plug_project);
                llPlugBottomThree.addView(viewThree);
                positionThreeId = project.getId();
                break;
            case 4:
                llPlugBottomFour.removeAllViews();
                View viewFour = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                        false);
                MyImageView ivFour = viewFour.findViewById(R.id.iv_plug_only_img);
                ivFour.setImageResource(R.mipmap.icon_plug_project);
                llPlugBottomFour.addView(viewFour);
                positionFourId = project.getId();
                break;
            case 5:
                llPlugBottomFive.removeAllViews();
                View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_project, llPlugBottomFive,
                        false);
                TextView tvFive = viewFive.findViewById(R.id.tv_plug_project_five_one);
                TextView tvSix = viewFive.findViewById(R.id.tv_plug_project_five_two);
                TextView tvSeven = viewFive.findViewById(R.id.tv_plug_project_five_three);
                TextView tvEight = viewFive.findViewById(R.id.tv_plug_project_five_four);
                TextView tvNine = viewFive.findViewById(R.id.tv_plug_project_five_five);
                MyImageView ivFive = viewFive.findViewById(R.id.iv_plug_project_five_one);
                ivFive.setImageUrl(project.getBg_url());
                tvFive.setText(project.getBed_room() + "室" + project.getLiving_room() + "厅" + project.getBath_room() +
                        "卫" + project.getBalcony() + "阳台");
                tvSix.setText(Tools.rvZeroAndDot(project.getRoom_area() + "") + "㎡");
                if (project.getHome_style() != null) {
                    tvSeven.setVisibility(View.VISIBLE);
                    tvSeven.setText(project.getHome_style().getValue());
                } else tvSeven.setVisibility(View.GONE);
                // With a building, the location shows province and city joined by a space when at
                // least one is non-empty, otherwise empty text, and the building name fills the
                // fourth line. Without a building both lines are blanked.
                if (project.getCms_building() != null) {
                    if (!TextUtils.isEmpty(project.getCms_building().getProvince_name()) || !TextUtils.isEmpty(project
                            .getCms_building().getCity_name())) {
                        tvNine.setText(project.getCms_building().getProvince_name() + " " + project.getCms_building()
                                .getCity_name());
                    } else tvNine.setText("");
                    tvEight.setText(project.getCms_building().getName());
                } else {
                    tvEight.setText("");
                    tvNine.setText("");
                }
                llPlugBottomFive.addView(viewFive);
                positionFiveId = project.getId();
                break;
            case 12:
                // Filling the combined slot hides slots one and two and shows its own wrapper
                // first.
                rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                rlPlugBottomOne.setVisibility(View.GONE);
                rlPlugBottomTwo.setVisibility(View.GONE);
                llPlugBottomOneAll.removeAllViews();
                View viewAll = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project, llPlugBottomOne,
                        false);
                TextView tvAllOne = viewAll.findViewById(R.id.tv_plug_project_one_one);
                TextView tvAllTwo = viewAll.findViewById(R.id.tv_plug_project_one_two);
                TextView tvAllThree = viewAll.findViewById(R.id.tv_plug_project_one_three);
                ImageView ivAllThree = viewAll.findViewById(R.id.iv_plug_project_one_two);
                MyImageView ivAll = viewAll.findViewById(R.id.iv_plug_project_one_one);
                ivAll.setImageUrl(project.getBg_url());
                tvAllOne.setText(project.getBed_room() + "室" + project.getLiving_room() + "厅" + project.getBath_room() +
                        "卫" + project.getBalcony() + "阳台");
                tvAllTwo.setText(Tools.rvZeroAndDot(project.getRoom_area() + "") + "㎡");
                if (project.getHome_style() != null) {
                    tvAllThree.setVisibility(View.VISIBLE);
                    tvAllThree.setText(project.getHome_style().getValue());
                } else tvAllThree.setVisibility(View.GONE);
                ivAllThree.setVisibility(View.VISIBLE);
                llPlugBottomOneAll.addView(viewAll);
                positionAllId = project.getId();
                break;
        }
        setPositionSlot(currentPosition, 1800);
    }

    /**
     * Fetches the quote calculator form. Its id is kept in computerFormId until fillComputer
     * copies it into the slot; on error no slot changes.
     */
    @SuppressLint("CheckResult")
    private void requestComputer() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestArticleComputer(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onComputerLoaded, ApiUtil::doOnError);
    }

    /**
     * Stores the form id before the area decision because fillComputer reads the field, not a
     * parameter.
     */
    private void onComputerLoaded(ArticlePlugComputerBean result) throws Exception {
        computerFormId = result.getCms_form_id();
        chooseComputerArea();
    }

    /**
     * Same area rule as cards: only a tap on slot one with slots one and two both empty asks where
     * to place the calculator; otherwise it is drawn in the current slot at once.
     */
    private void chooseComputerArea() {
        if (positionOneType < 1 && positionTwoType < 1 && currentPosition == 1) {
            if (computerAreaDialog == null) {
                computerAreaDialog = new ListDialog(this, "选择区域", areaOptions);
                computerAreaDialog.setShowImage(false);
                computerAreaDialog.setListDialogOnClickListener(pos -> {
                    if (pos == 0) {
                        currentPosition = 1;
                    } else currentPosition = 12;
                    fillComputer();
                });
            }
            computerAreaDialog.myShow();
        } else fillComputer();
    }

    /**
     * Draws the calculator with an icon chosen by slot: the _1 variant in slot one, the plain icon
     * in slots three and four, _3 in slot five and _2 in the combined slot. Every slot stores the
     * same computerFormId as its id, and type 1320 is recorded last.
     */
    private void fillComputer() {
        computerSelected = true;
        switch (currentPosition) {
            case 1:
                llPlugBottomOne.removeAllViews();
                View viewOne = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomOne,
                        false);
                ImageView ivOne = viewOne.findViewById(R.id.iv_plug_cmv_logo);
                ivOne.setImageResource(R.mipmap.icon_plug_computer_1);
                llPlugBottomOne.addView(viewOne);
                positionOneId = computerFormId;
                break;
            case 2:
                llPlugBottomTwo.removeAllViews();
                break;
            case 3:
                llPlugBottomThree.removeAllViews();
                View viewThree = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                        false);
                MyImageView ivThree = viewThree.findViewById(R.id.iv_plug_only_img);
                ivThree.setImageResource(R.mipmap.icon_plug_computer);
                llPlugBottomThree.addView(viewThree);
                positionThreeId = computerFormId;
                break;
            case 4:
                llPlugBottomFour.removeAllViews();
                View viewFour = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                        false);
                MyImageView ivFour = viewFour.findViewById(R.id.iv_plug_only_img);
                ivFour.setImageResource(R.mipmap.icon_plug_computer);
                llPlugBottomFour.addView(viewFour);
                positionFourId = computerFormId;
                break;
            case 5:
                llPlugBottomFive.removeAllViews();
                View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomFive,
                        false);
                ImageView ivFive = viewFive.findViewById(R.id.iv_plug_cmv_logo);
                ivFive.setImageResource(R.mipmap.icon_plug_computer_3);
                llPlugBottomFive.addView(viewFive);
                positionFiveId = computerFormId;
                break;
            case 12:
                rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                rlPlugBottomOne.setVisibility(View.GONE);
                rlPlugBottomTwo.setVisibility(View.GONE);
                llPlugBottomOneAll.removeAllViews();
                View viewAll = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure,
                        llPlugBottomOneAll, false);
                ImageView ivAll = viewAll.findViewById(R.id.iv_plug_cmv_logo);
                ivAll.setImageResource(R.mipmap.icon_plug_computer_2);
                llPlugBottomOneAll.addView(viewAll);
                positionAllId = computerFormId;
                break;
        }
        setPositionSlot(currentPosition, 1320);
    }

    /**
     * Fetches the measure booking form; its id is kept in measureFormId for fillMeasure, and an
     * error changes no slot.
     */
    @SuppressLint("CheckResult")
    private void requestMeasure() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestArticleMeasure(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onMeasureLoaded, ApiUtil::doOnError);
    }

    /**
     * Stores the form id before the area decision because fillMeasure reads the field.
     */
    private void onMeasureLoaded(ArticlePlugMeasureBean measure) throws Exception {
        measureFormId = measure.getCms_form_id();
        chooseMeasureArea();
    }

    /**
     * Same area rule as cards and calculators: the area dialog appears only for slot one while
     * slots one and two are both empty.
     */
    private void chooseMeasureArea() {
        if (positionOneType < 1 && positionTwoType < 1 && currentPosition == 1) {
            if (measureAreaDialog == null) {
                measureAreaDialog = new ListDialog(this, "选择区域", areaOptions);
                measureAreaDialog.setShowImage(false);
                measureAreaDialog.setListDialogOnClickListener(pos -> {
                    if (pos == 0) {
                        currentPosition = 1;
                    } else currentPosition = 12;
                    fillMeasure();
                });
            }
            measureAreaDialog.myShow();
        } else fillMeasure();
    }

    /**
     * Mirrors fillComputer with the measure icons and measureFormId: _1 in slot one, plain in
     * three and four, _3 in slot five, _2 in the combined slot. Type 1330 is recorded last.
     */
    private void fillMeasure() {
        measureSelected = true;
        switch (currentPosition) {
            case 1:
                llPlugBottomOne.removeAllViews();
                View viewOne = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomOne,
                        false);
                ImageView ivOne = viewOne.findViewById(R.id.iv_plug_cmv_logo);
                ivOne.setImageResource(R.mipmap.icon_plug_measure_1);
                llPlugBottomOne.addView(viewOne);
                positionOneId = measureFormId;
                break;
            case 2:
                llPlugBottomTwo.removeAllViews();
                break;
            case 3:
                llPlugBottomThree.removeAllViews();
                View viewThree = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                        false);
                MyImageView ivThree = viewThree.findViewById(R.id.iv_plug_only_img);
                ivThree.setImageResource(R.mipmap.icon_plug_measure);
                llPlugBottomThree.addView(viewThree);
                positionThreeId = measureFormId;
                break;
            case 4:
                llPlugBottomFour.removeAllViews();
                View viewFour = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                        false);
                MyImageView ivFour = viewFour.findViewById(R.id.iv_plug_only_img);
                ivFour.setImageResource(R.mipmap.icon_plug_measure);
                llPlugBottomFour.addView(viewFour);
                positionFourId = measureFormId;
                break;
            case 5:
                llPlugBottomFive.removeAllViews();
                View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomFive,
                        false);
                ImageView ivFive = viewFive.findViewById(R.id.iv_plug_cmv_logo);
                ivFive.setImageResource(R.mipmap.icon_plug_measure_3);
                llPlugBottomFive.addView(viewFive);
                positionFiveId = measureFormId;
                break;
            case 12:
                rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                rlPlugBottomOne.setVisibility(View.GONE);
                rlPlugBottomTwo.setVisibility(View.GONE);
                llPlugBottomOneAll.removeAllViews();
                View viewAll = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomOneAll,
                        false);
                ImageView ivAll = viewAll.findViewById(R.id.iv_plug_cmv_logo);
                ivAll.setImageResource(R.mipmap.icon_plug_measure_2);
                llPlugBottomOneAll.addView(viewAll);
                positionAllId = measureFormId;
                break;
        }
        setPositionSlot(currentPosition, 1330);
    }

    /**
     * VR picker. The pick is kept in selectedVr; null means the picker has nothing to offer and it
     * closes with a "no data" toast. A tap on slot one with slots one and two both empty asks for
     * the area before drawing.
     */
    private void showVrDialog() {
        if (vrFragment == null) {
            vrFragment = BottomDialogFragment.newInstance(2000);
            vrFragment.setVrListener(vr -> {
                selectedVr = vr;
                if (selectedVr == null) {
                    vrFragment.dismiss();
                    ToastUtil.showShort(this, "暂无数据");
                    return;
                }
                if (positionOneType < 1 && positionTwoType < 1 && currentPosition == 1) {
                    if (vrAreaDialog == null) {
                        vrAreaDialog = new ListDialog(this, "选择区域", areaOptions);
                        vrAreaDialog.setShowImage(false);
                        // The listener is bound once, when the dialog is created, but it reads
                        // selectedVr at click time, so it always fills the latest pick.
                        vrAreaDialog.setListDialogOnClickListener(pos -> {
                            if (pos == 0) {
                                currentPosition = 1;
                            } else currentPosition = 12;
                            fillVr(selectedVr);
                        });
                    }
                    vrAreaDialog.myShow();
                } else fillVr(selectedVr);
            });
        }
        vrFragment.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Coupon picker, built like the VR picker: the pick goes to selectedCoupon, null closes the
     * picker with a "no data" toast, and slot one with both slots empty asks for the area first.
     */
    private void showCouponDialog() {
        if (couponFragment == null) {
            couponFragment = BottomDialogFragment.newInstance(1400);
            couponFragment.setCouponListener(coupon -> {
                selectedCoupon = coupon;
                if (selectedCoupon == null) {
                    couponFragment.dismiss();
                    ToastUtil.showShort(this, "暂无数据");
                    return;
                }
                if (positionOneType < 1 && positionTwoType < 1 && currentPosition == 1) {
                    if (couponAreaDialog == null) {
                        couponAreaDialog = new ListDialog(this, "选择区域", areaOptions);
                        couponAreaDialog.setShowImage(false);
                        // Like the VR listener, this one is bound once and reads selectedCoupon at
                        // click time.
                        couponAreaDialog.setListDialogOnClickListener(pos -> {
                            if (pos == 0) {
                                currentPosition = 1;
                            } else currentPosition = 12;
                            fillCoupon(selectedCoupon);
                        });
                    }
                    couponAreaDialog.myShow();
                } else fillCoupon(selectedCoupon);
            });
        }
        couponFragment.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Closes the picker if it exists, then draws the coupon: a full coupon card in slots one and
     * five and the combined slot, an icon in slots two to four (square in slot two, round in three
     * and four). The coupon id becomes the slot id and type 1400 is recorded last.
     */
    private void fillCoupon(CmsCouponBean coupon) {
        if (couponFragment != null) {
            couponFragment.dismiss();
        }
        couponSelected = true;
        switch (currentPosition) {
            case 1:
                llPlugBottomOne.removeAllViews();
                View viewOne = LayoutInflater.from(this).inflate(R.layout.layout_coupon_position_one,
                        llPlugBottomOne, false);
                TextView oneTextOne = viewOne.findViewById(R.id.tv_plug_coupon_one_one);
                TextView oneTextTwo = viewOne.findViewById(R.id.tv_plug_coupon_one_two);
                TextView oneTextThree = viewOne.findViewById(R.id.tv_plug_coupon_one_three);
                TextView oneTextFour = viewOne.findViewById(R.id.tv_plug_coupon_one_four);
                TextView oneTextFive = viewOne.findViewById(R.id.tv_plug_coupon_one_five);

                // The coupon type chooses the headline. Type 1 is an exchange voucher that shows
                // the product name and hides the condition line. Type 2 is a discount, shown as
                // the value followed by 折, with a spend condition when use_type is 1 and an
                // item-count condition otherwise. Type 3 is a fixed deduction in 元 with a spend
                // condition. Other types leave these lines as the layout defines them.
                switch (coupon.getType()) {
                    case 1:
                        // Html.fromHtml draws the headline bold, enlarged twice and in colour
                        // #F8E71C.
                        oneTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>兑换券</b></big></big></font>"));
                        oneTextTwo.setVisibility(View.GONE);
                        oneTextThree.setText(coupon.getProduct_name());
                        break;
                    case 2:
                        oneTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                (Tools.txfloat(coupon.getDiscount())) + "</b></big></big></font>折"));
                        if (coupon.getUse_type() == 1) {
                            oneTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(coupon.getFill_amount())) + "元使用");
                        } else {
                            // Item-count condition: for example a fill number of 3 reads 满3件使用.
                            oneTextTwo.setText("满" + coupon.getFill_number() + "件使用");
                        }
                        oneTextThree.setText(coupon.getCoupon_name());
                        break;
                    case 3:
                        oneTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                (Tools.txfloat(coupon.getDeduction_amount())) + "</b></big></big></font>元"));
                        oneTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(coupon.getFill_amount())) + "元使用");
                        oneTextThree.setText(coupon.getCoupon_name());
                        break;
                }
                // Validity line: begin and end dates joined by " - ", each formatted by
                // DateTimeUtil as year, month and day.
                oneTextFour.setText(DateTimeUtil.formatDate_yyyy_MM_dd(coupon.getBegin_time()) +
                        " - " + DateTimeUtil.formatDate_yyyy_MM_dd(coupon.getEnd_time()));
                // The fifth line is hidden in slot one, while the combined slot shows it.
                oneTextFive.setVisibility(View.GONE);
                llPlugBottomOne.addView(viewOne);
                positionOneId = coupon.getId();
                break;
            case 2:
                llPlugBottomTwo.removeAllViews();
                View viewTwo = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomTwo,
                        false);
                MyImageView ivTwo = viewTwo.findViewById(R.id.iv_plug_only_img);
                // Slot two uses the square coupon icon; slots three and four use the round one.
                ivTwo.setImageResource(R.mipmap.icon_orange_coupon_square);
                llPlugBottomTwo.addView(viewTwo);
                positionTwoId = coupon.getId();
                break;
            case 3:
                llPlugBottomThree.removeAllViews();
                View viewThree = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                        false);
                MyImageView ivThree = viewThree.findViewById(R.id.iv_plug_only_img);
                ivThree.setImageResource(R.mipmap.icon_orange_coupon_round);
                llPlugBottomThree.addView(viewThree);
                positionThreeId = coupon.getId();
                break;
            case 4:
                llPlugBottomFour.removeAllViews();
                View viewFour = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                        false);
                MyImageView ivFour = viewFour.findViewById(R.id.iv_plug_only_img);
                ivFour.setImageResource(R.mipmap.icon_orange_coupon_round);
                llPlugBottomFour.addView(viewFour);
                positionFourId = coupon.getId();
                break;
            case 5:
                llPlugBottomFive.removeAllViews();
                View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_coupon_position_five,
                        llPlugBottomFive, false);
                TextView fiveTextOne = viewFive.findViewById(R.id.tv_plug_coupon_five_one);
                TextView fiveTextTwo = viewFive.findViewById(R.id.tv_plug_coupon_five_two);
                TextView fiveTextThree = viewFive.findViewById(R.id.tv_plug_coupon_five_three);
                TextView fiveTextFour = viewFive.findViewById(R.id.tv_plug_coupon_five_four);

                switch (coupon.getType()) {
                    case 1:
                        fiveTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>兑换券</b></big></big></font>"));
                        fiveTextTwo.setVisibility(View.GONE);
                        fiveTextThree.setText(coupon.getProduct_name());
                        break;
                    case 2:
                        fiveTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                (Tools.txfloat(coupon.getDiscount())) + "</b></big></big></font>折"));
                        if (coupon.getUse_type() == 1) {
                            fiveTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(coupon.getFill_amount())) + "元使用");
                        } else {
                            fiveTextTwo.setText("满" + coupon.getFill_number() + "件使用");
                        }
                        fiveTextThree.setText(coupon.getCoupon_name());
                        break;
                    case 3:
                        fiveTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                (Tools.txfloat(coupon.getDeduction_amount())) + "</b></big></big></font>元"));
                        fiveTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(coupon.getFill_amount())) + "元使用");
                        fiveTextThree.setText(coupon.getCoupon_name());
                        break;
                }
                fiveTextFour.setText(DateTimeUtil.formatDate_yyyy_MM_dd(coupon.getBegin_time()) +
                        " - " + DateTimeUtil.formatDate_yyyy_MM_dd(coupon.getEnd_time()));
                llPlugBottomFive.addView(viewFive);
                positionFiveId = coupon.getId();
                break;
            case 12:
                rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                rlPlugBottomOne.setVisibility(View.GONE);
                rlPlugBottomTwo.setVisibility(View.GONE);
                llPlugBottomOneAll.removeAllViews();
                View viewAll = LayoutInflater.from(this).inflate(R.layout.layout_coupon_position_one,
                        llPlugBottomOneAll, false);
                TextView allTextOne = viewAll.findViewById(R.id.tv_plug_coupon_one_one);
                TextView allTextTwo = viewAll.findViewById(R.id.tv_plug_coupon_one_two);
                TextView allTextThree = viewAll.findViewById(R.id.tv_plug_coupon_one_three);
                TextView allTextFour = viewAll.findViewById(R.id.tv_plug_coupon_one_four);
                TextView allTextFive = viewAll.findViewById(R.id.tv_plug_coupon_one_five);

                switch (coupon.getType()) {
                    case 1:
                        allTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>兑换券</b></big></big></font>"));
                        allTextTwo.setVisibility(View.GONE);
                        allTextThree.setText(coupon.getProduct_name());
                        break;
                    case 2:
                        allTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                (Tools.txfloat(coupon.getDiscount())) + "</b></big></big></font>折"));
                        if (coupon.getUse_type() == 1) {
                            allTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(coupon.getFill_amount())) + "元使用");
                        } else {
                            allTextTwo.setText("满" + coupon.getFill_number() + "件使用");
                        }
                        allTextThree.setText(coupon.getCoupon_name());
                        break;
                    case 3:
                        allTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                (Tools.txfloat(coupon.getDeduction_amount())) + "</b></big></big></font>元"));
                        allTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(coupon.getFill_amount())) + "元使用");
                        allTextThree.setText(coupon.getCoupon_name());
                        break;
                }
                allTextFour.setText(DateTimeUtil.formatDate_yyyy_MM_dd(coupon.getBegin_time()) +
                        " - " + DateTimeUtil.formatDate_yyyy_MM_dd(coupon.getEnd_time()));
                allTextFive.setVisibility(View.VISIBLE);
                llPlugBottomOneAll.addView(viewAll);
                positionAllId = coupon.getId();
                break;
        }
        setPositionSlot(currentPosition, 1400);
    }

    /**
     * Closes the picker and draws the VR pick. When its combine's mother type is 1800 (the project
     * code) the VR belongs to a project and the project layout is used with the VR's project data;
     * otherwise the building layout shows the building name with architecture and decoration
     * labels. If the VR has no combine, slots one and five and the combined slot stay empty, but
     * the id and type are still recorded.
     */
    private void fillVr(VRBean vr) {
        if (vrFragment != null) {
            vrFragment.dismiss();
        }
        vrSelected = true;
        switch (currentPosition) {
            case 1:
                llPlugBottomOne.removeAllViews();
                if (vr.getCms_detail_combine() != null) {
                    if (vr.getCms_detail_combine().getDetail_mother_type() == 1800) {
                        View viewOne = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project,
                                llPlugBottomOne, false);
                        TextView tvOne = viewOne.findViewById(R.id.tv_plug_project_one_one);
                        TextView tvTwo = viewOne.findViewById(R.id.tv_plug_project_one_two);
                        TextView tvThree = viewOne.findViewById(R.id.tv_plug_project_one_three);
                        ImageView ivThree = viewOne.findViewById(R.id.iv_plug_project_one_two);
                        MyImageView ivOne = viewOne.findViewById(R.id.iv_plug_project_one_one);
                        // The project branch shows img_orgin_path as its image, whereas the
                        // building branch shows the VR icon.
                        ivOne.setImageUrl(vr.getImg_orgin_path());

                        // Without a project, the room summary and area lines are blanked.
                        if (vr.getCms_project() != null) {
                            tvOne.setText(vr.getCms_project().getBed_room() + "室" + vr.getCms_project()
                                    .getLiving_room() + "厅" + vr.getCms_project().getBath_room() +
                                    "卫" + vr.getCms_project().getBalcony() + "阳台");
                            tvTwo.setText(Tools.rvZeroAndDot(vr.getCms_project().getRoom_area() + "") +
                                    "㎡");
                        } else {
                            tvOne.setText("");
                            tvTwo.setText("");
                        }

                        if (vr.getHome_style() != null) {
                            tvThree.setVisibility(View.VISIBLE);
                            tvThree.setText(vr.getHome_style().getValue());
                        } else tvThree.setVisibility(View.GONE);
                        ivThree.setVisibility(View.GONE);
                        llPlugBottomOne.addView(viewOne);
                    } else {
                        View viewOne = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_vr_no_project,
                                llPlugBottomOne, false);
                        TextView vrOne = viewOne.findViewById(R.id.tv_plug_project_one_one);
                        TextView vrTwo = viewOne.findViewById(R.id.tv_plug_project_one_two);
                        TextView vrThree = viewOne.findViewById(R.id.tv_plug_project_one_three);
                        TextView vrFour = viewOne.findViewById(R.id.tv_plug_project_one_four);
                        ImageView ivBrowser = viewOne.findViewById(R.id.iv_plug_project_one_two);
                        MyImageView ivHead = viewOne.findViewById(R.id.iv_plug_project_one_one);
                        ivHead.setImageUrl(vr.getIcon());
                        // The second line is not used in the building layout, so it is hidden.
                        vrTwo.setVisibility(View.GONE);
                        if (vr.getCms_building() != null) {
                            // Architecture codes 1 to 4 map to slab block, tower, villa and mixed;
                            // decoration codes 1 to 3 map to unfinished, basic finish and full
                            // finish. Any other code leaves the text as inflated.
                            switch (vr.getCms_building().getArchitecture_type()) {
                                case 1:
                                    vrThree.setText("板楼");
                                    break;
                                case 2:
                                    vrThree.setText("塔楼");
                                    break;
                                case 3:
                                    vrThree.setText("别墅");
                                    break;
                                case 4:
                                    vrThree.setText("混合");
                                    break;
                            }
                            switch (vr.getCms_building().getDecorate_situation()) {
                                case 1:
                                    vrFour.setText("毛坯");
                                    break;
                                case 2:
                                    vrFour.setText("简装");
                                    break;
                                case 3:
                                    vrFour.setText("精装");
                                    break;
                            }
                            vrOne.setText(vr.getCms_building().getName());
                        } else {
                            vrOne.setText("");
                            vrThree.setVisibility(View.GONE);
                            vrFour.setVisibility(View.GONE);
                        }
                        llPlugBottomOne.addView(viewOne);
                    }
                }
                // The VR id is stored even when nothing was drawn because the VR has no combine.
                positionOneId = vr.getId();
                break;
            case 2:
                llPlugBottomTwo.removeAllViews();
                break;
            case 3:
                llPlugBottomThree.removeAllViews();
                View viewThree = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                        false);
                MyImageView ivThree = viewThree.findViewById(R.id.iv_plug_only_img);
                // Slots three and four show only the VR icon.
                ivThree.setImageResource(R.mipmap.icon_plug_vr);
                llPlugBottomThree.addView(viewThree);
                positionThreeId = vr.getId();
                break;
            case 4:
                llPlugBottomFour.removeAllViews();
                View viewFour = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                        false);
                MyImageView ivFour = viewFour.findViewById(R.id.iv_plug_only_img);
                ivFour.setImageResource(R.mipmap.icon_plug_vr);
                llPlugBottomFour.addView(viewFour);
                positionFourId = vr.getId();
                break;
            case 5:
                llPlugBottomFive.removeAllViews();
                if (vr.getCms_detail_combine() != null) {
                    if (vr.getCms_detail_combine().getDetail_mother_type() == 1800) {
                        View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_project,
                                llPlugBottomFive, false);
                        TextView vrOne = viewFive.findViewById(R.id.tv_plug_project_five_one);
                        TextView vrTwo = viewFive.findViewById(R.id.tv_plug_project_five_two);
                        TextView vrThree = viewFive.findViewById(R.id.tv_plug_project_five_three);
                        TextView vrFour = viewFive.findViewById(R.id.tv_plug_project_five_four);
                        TextView vrFive = viewFive.findViewById(R.id.tv_plug_project_five_five);
                        MyImageView ivHead = viewFive.findViewById(R.id.iv_plug_project_five_one);
                        // Slot five shrinks the VR image to a 53 dp square; the cast needs the
                        // image's parent in that layout to be a LinearLayout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
                        params.width = UIUtils.dp2px(53);
                        params.height = UIUtils.dp2px(53);
                        ivHead.setLayoutParams(params);
                        ivHead.setImageUrl(vr.getIcon());

                        if (vr.getCms_project() != null) {
                            vrOne.setText(vr.getCms_project().getBed_room() + "室" + vr.getCms_project()
                                    .getLiving_room() + "厅" + vr.getCms_project().getBath_room() +
                                    "卫" + vr.getCms_project().getBalcony() + "阳台");
                            vrTwo.setText(Tools.rvZeroAndDot(vr.getCms_project().getRoom_area() + "") +
                                    "㎡");
                        } else {
                            vrOne.setText("");
                            vrTwo.setText("");
                        }
                        if (vr.getHome_style() != null) {
                            vrThree.setVisibility(View.VISIBLE);
                            vrThree.setText(vr.getHome_style().getValue());
                        } else vrThree.setVisibility(View.GONE);

                        if (vr.getCms_building() != null) {
                            if (TextUtils.isEmpty(vr.getCms_building().getProvince_name()) &&
                                    TextUtils.isEmpty(vr.getCms_building().getCity_name())) {
                                vrFive.setText("");
                            } else {
                                vrFive.setText(vr.getCms_building().getProvince_name() + " " + vr.getCms_building()
                                        .getCity_name());
                            }
                            vrFour.setText(vr.getCms_building().getName());
                        } else {
                            vrFour.setText("");
                            vrFive.setText("");
                        }
                        llPlugBottomFive.addView(viewFive);
                    } else {
                        View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_vr_no_project,
                                llPlugBottomFive, false);
                        TextView vrOne = viewFive.findViewById(R.id.tv_plug_project_one_one);
                        TextView vrTwo = viewFive.findViewById(R.id.tv_plug_project_one_two);
                        TextView vrThree = viewFive.findViewById(R.id.tv_plug_project_one_three);
                        TextView vrFour = viewFive.findViewById(R.id.tv_plug_project_one_four);
                        ImageView ivBrowser = viewFive.findViewById(R.id.iv_plug_project_one_two);
                        MyImageView ivHead = viewFive.findViewById(R.id.iv_plug_project_one_one);
                        // The browse icon is shown for a VR without a project in slot five and the
                        // combined slot.
                        ivBrowser.setVisibility(View.VISIBLE);
                        ivHead.setImageUrl(vr.getIcon());
                        vrTwo.setVisibility(View.GONE);
                        if (vr.getCms_building() != null) {
                            switch (vr.getCms_building().getArchitecture_type()) {
                                case 1:
                                    vrThree.setText("板楼");
                                    break;
                                case 2:
                                    vrThree.setText("塔楼");
                                    break;
                                case 3:
                                    vrThree.setText("别墅");
                                    break;
                                case 4:
                                    vrThree.setText("混合");
                                    break;
                            }
                            switch (vr.getCms_building().getDecorate_situation()) {
                                case 1:
                                    vrFour.setText("毛坯");
                                    break;
                                case 2:
                                    vrFour.setText("简装");
                                    break;
                                case 3:
                                    vrFour.setText("精装");
                                    break;
                            }
                            vrOne.setText(vr.getCms_building().getName());
                        } else {
                            vrOne.setText("");
                            vrThree.setVisibility(View.GONE);
                            vrFour.setVisibility(View.GONE);
                        }
                        llPlugBottomFive.addView(viewFive);
                    }
                }
                positionFiveId = vr.getId();
                break;
            case 12:
                rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                rlPlugBottomOne.setVisibility(View.GONE);
                rlPlugBottomTwo.setVisibility(View.GONE);
                llPlugBottomOneAll.removeAllViews();
                if (vr.getCms_detail_combine() != null) {
                    if (vr.getCms_detail_combine().getDetail_mother_type() == 1800) {
                        View viewAll = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project,
                                llPlugBottomOneAll, false);
                        TextView tvAllOne = viewAll.findViewById(R.id.tv_plug_project_one_one);
                        TextView tvAllTwo = viewAll.findViewById(R.id.tv_plug_project_one_two);
                        TextView tvAllThree = viewAll.findViewById(R.id.tv_plug_project_one_three);
                        ImageView ivAllThree = viewAll.findViewById(R.id.iv_plug_project_one_two);
                        MyImageView ivAll = viewAll.findViewById(R.id.iv_plug_project_one_one);
                        ivAll.setImageUrl(vr.getImg_orgin_path());

                        if (vr.getCms_project() != null) {
                            tvAllOne.setText(vr.getCms_project().getBed_room() + "室" + vr.getCms_project()
                                    .getLiving_room() + "厅" + vr.getCms_project().getBath_room() +
                                    "卫" + vr.getCms_project().getBalcony() + "阳台");
                            tvAllTwo.setText(Tools.rvZeroAndDot(vr.getCms_project().getRoom_area() + "") +
                                    "㎡");
                        } else {
                            tvAllOne.setText("");
                            tvAllTwo.setText("");
                        }

                        if (vr.getHome_style() != null) {
                            tvAllThree.setVisibility(View.VISIBLE);
                            tvAllThree.setText(vr.getHome_style().getValue());
                        } else tvAllThree.setVisibility(View.GONE);
                        // In the combined slot the project-style VR view also shows the extra
                        // icon.
                        ivAllThree.setVisibility(View.VISIBLE);
                        llPlugBottomOneAll.addView(viewAll);
                    } else {
                        View viewAll = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_vr_no_project,
                                llPlugBottomOneAll, false);
                        TextView vrOne = viewAll.findViewById(R.id.tv_plug_project_one_one);
                        TextView vrTwo = viewAll.findViewById(R.id.tv_plug_project_one_two);
                        TextView vrThree = viewAll.findViewById(R.id.tv_plug_project_one_three);
                        TextView vrFour = viewAll.findViewById(R.id.tv_plug_project_one_four);
                        ImageView ivBrowser = viewAll.findViewById(R.id.iv_plug_project_one_two);
                        MyImageView ivHead = viewAll.findViewById(R.id.iv_plug_project_one_one);
                        ivHead.setImageUrl(vr.getIcon());
                        vrTwo.setVisibility(View.GONE);
                        if (vr.getCms_building() != null) {
                            switch (vr.getCms_building().getArchitecture_type()) {
                                case 1:
                                    vrThree.setText("板楼");
                                    break;
                                case 2:
                                    vrThree.setText("塔楼");
                                    break;
                                case 3:
                                    vrThree.setText("别墅");
                                    break;
                                case 4:
                                    vrThree.setText("混合");
                                    break;
                            }
                            switch (vr.getCms_building().getDecorate_situation()) {
                                case 1:
                                    vrFour.setText("毛坯");
                                    break;
                                case 2:
                                    vrFour.setText("简装");
                                    break;
                                case 3:
                                    vrFour.setText("精装");
                                    break;
                            }
                            vrOne.setText(vr.getCms_building().getName());
                        } else {
                            vrOne.setText("");
                            vrThree.setVisibility(View.GONE);
                            vrFour.setVisibility(View.GONE);
                        }
                        ivBrowser.setVisibility(View.VISIBLE);
                        llPlugBottomOneAll.addView(viewAll);
                    }
                }
                positionAllId = vr.getId();
                break;
        }

        setPositionSlot(currentPosition, 2000);
    }

    /**
     * Shows each single slot's placeholder only while its container has no child. Example: after a
     * delete removes the only child, the count is 0 and the hint is visible again.
     */
    private void refreshPlaceholders() {
        tvPlugPositionOne.setVisibility(llPlugBottomOne.getChildCount() > 0 ? View.GONE : View.VISIBLE);
        tvPlugPositionTwo.setVisibility(llPlugBottomTwo.getChildCount() > 0 ? View.GONE : View.VISIBLE);
        tvPlugPositionThree.setVisibility(llPlugBottomThree.getChildCount() > 0 ? View.GONE : View.VISIBLE);
        tvPlugPositionFour.setVisibility(llPlugBottomFour.getChildCount() > 0 ? View.GONE : View.VISIBLE);
        tvPlugPositionFive.setVisibility(llPlugBottomFive.getChildCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the article detail; onArticleLoaded stores and renders it. The progress dialog
     * closes on success or error, and on error the screen keeps whatever it already shows.
     */
    @SuppressLint("CheckResult")
    private void loadArticle() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestArticleDetail(ServerRequest.create(new ArticleParam(articleId)))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onArticleLoaded, ApiUtil::doOnError);
    }

    /**
     * The detail is stored before rendering so that a later save resends its fields.
     */
    private void onArticleLoaded(ArticleDetailBean detail) throws Exception {
        articleDetail = detail;
        L.i("ArticlePlugActivity", "requestArticleDetail:================");
        renderArticle(detail);
    }

    /**
     * Fills the header (title, company intro from UserInfoManager, update time), builds the
     * article HTML section by section, loads it into the WebView and then rebuilds the plugin
     * slots.
     */
    private void renderArticle(ArticleDetailBean articleDetailBean) {
        // Empties the buffer so a reload starts from a fresh page.
        htmlBuilder.setLength(0);
        tvArticlePlugTitle.setText(articleDetailBean.getTitle());

        tvArticlePlugIntro.setText(UserInfoManager.getUserComIntro());
        tvArticlePlugRead.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(articleDetailBean.getUpdate_time()));
        // The page head declares UTF-8 and uses CSS to keep images within 100% of the page width.
        htmlBuilder.append("<html><head>\n<meta name=\"content-type\" content=\"text/html; charset=utf-8\">\n<style" +
                ">\n" + "div {background-color: #ffffff}img{\n" + "    max-width: 100% !important;\n" + "}\n")
                .append("</style>\n" + "    <meta http-equlv=\"Content-Type\" content=\"text/html;charset=utf-8\">\n")
                .append("</ " + "head><body width=\"100%\" height=\"100%\" background-color=\"#ffffff\">");
        // The sections list must not be null here; a null list throws before any slot is drawn.
        for (int i = 0; i < articleDetailBean.getCms_article_sections().size(); i++) {
            // 0:前图后文，1：前文后图
            if (articleDetailBean.getCms_article_sections().get(i).getSet_type() == 0) {
                if (!TextUtils.isEmpty(articleDetailBean.getCms_article_sections().get(i).getImage_url())) {
                    // Image URLs pass through getImageUrlWithHttp before they are written into the
                    // src attribute.
                    htmlBuilder.append("<img height=\"auto\" width=\"100%\"src=\"");
                    htmlBuilder.append(UIUtils.getImageUrlWithHttp(articleDetailBean.getCms_article_sections().get(i)
                            .getImage_url()));
                    htmlBuilder.append("\"</img>");
                }
                if (!TextUtils.isEmpty(articleDetailBean.getCms_article_sections().get(i).getContent())) {
                    htmlBuilder.append(articleDetailBean.getCms_article_sections().get(i).getContent());
                }
                // Each section ends with a line break, whichever order its image and text take.
                htmlBuilder.append("<br>");
            } else {
                if (!TextUtils.isEmpty(articleDetailBean.getCms_article_sections().get(i).getContent())) {
                    htmlBuilder.append(articleDetailBean.getCms_article_sections().get(i).getContent());
                }
                // For sections that put text first, the image follows the content.
                if (!TextUtils.isEmpty(articleDetailBean.getCms_article_sections().get(i).getImage_url())) {
                    htmlBuilder.append("<img height=\"auto\" width=\"100%\"src=\"");
                    htmlBuilder.append(UIUtils.getImageUrlWithHttp(articleDetailBean.getCms_article_sections().get(i)
                            .getImage_url()));
                    htmlBuilder.append("\"</img>");
                }
                htmlBuilder.append("<br>");
            }
            htmlBuilder.append("</body></html>");
            // The script shrinks any image wider than the body's client width to 100% width with
            // automatic height; narrower images keep their size.
            htmlBuilder.append("<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');var " +
                    "maxwidth = document.body.clientWidth;" + "for(var i = 0; i<imgs.length; i++){" + "if(imgs[i]" +
                    ".width > maxwidth)" + "{" + "imgs[i].style.width = '100%';" + "imgs[i].style.height = 'auto';" + "}}</script>");
        }
        // The content is given the UTF-8 encoding so the Chinese content decodes correctly.
        wvArticlePlugWeb.loadDataWithBaseURL(null, String.valueOf(htmlBuilder), "text/html", "UTF-8", null);
        // Slots are drawn from the same detail once the page has been handed to the WebView.
        renderCombines(articleDetailBean);
    }

    /**
     * Rebuilds every slot from the server's combine list. An empty or null list only refreshes the
     * placeholders and keeps the current views, ids, flags and extras. Otherwise all six
     * containers and the extras are cleared, and each combine sets its slot's type and id and
     * draws the view for its type, using the one coupon, project, card, form or VR object that the
     * detail carries.
     */
    private void renderCombines(ArticleDetailBean articleDetailBean) {
        List<ArticleDetailBean.CmsDetailCombinesBean> combines = articleDetailBean.getCms_detail_combines();
        if (combines == null || combines.size() <= 0) {
            refreshPlaceholders();
            return;
        }
        llPlugBottomOne.removeAllViews();
        llPlugBottomTwo.removeAllViews();
        llPlugBottomThree.removeAllViews();
        llPlugBottomFour.removeAllViews();
        llPlugBottomFive.removeAllViews();
        llPlugBottomOneAll.removeAllViews();
        // Extras are rebuilt on each load so that a second load does not add them twice.
        extraCombines.clear();
        for (int i = 0; i < combines.size(); i++) {
            ArticleDetailBean.CmsDetailCombinesBean detailCombinesBean = articleDetailBean.getCms_detail_combines().get(i);
            long posId = detailCombinesBean.getPosition();
            // Positions above 1000 are not drawn; they are kept only so that saves resend them.
            // Example: a combine at position 1001 is added to extraCombines and the loop moves to
            // the next one.
            if (posId > 1000) {
                extraCombines.add(detailCombinesBean);
                continue;
            }
            switch ((int) posId) {
                case 1:
                    // Slot one takes its type and id as stored. The inner switch draws a
                    // calculator, measure booking, coupon, project, card or VR; a form or any
                    // other code draws nothing, but the type and id are still set.
                    positionOneType = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type();
                    positionOneId = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_id();
                    switch (articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1320:
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure,
                                    llPlugBottomOne, false);
                            ImageView ivOne = view.findViewById(R.id.iv_plug_cmv_logo);
                            // Slot one uses the _1 calculator icon, as fillComputer does for this
                            // slot.
                            ivOne.setImageResource(R.mipmap.icon_plug_computer_1);
                            llPlugBottomOne.addView(view);
                            computerSelected = true;
                            break;
                        case 1330:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure,
                                    llPlugBottomOne, false);
                            ImageView imageView = view.findViewById(R.id.iv_plug_cmv_logo);
                            imageView.setImageResource(R.mipmap.icon_plug_measure_1);
                            llPlugBottomOne.addView(view);
                            measureSelected = true;
                            break;
                        case 1400:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_coupon_position_one,
                                    llPlugBottomOne, false);
                            TextView oneTextOne = view.findViewById(R.id.tv_plug_coupon_one_one);
                            TextView oneTextTwo = view.findViewById(R.id.tv_plug_coupon_one_two);
                            TextView oneTextThree = view.findViewById(R.id.tv_plug_coupon_one_three);
                            TextView oneTextFour = view.findViewById(R.id.tv_plug_coupon_one_four);
                            TextView oneTextFive = view.findViewById(R.id.tv_plug_coupon_one_five);

                            // Coupon text is filled only when the detail carries a coupon; without
                            // one, the layout is still added as inflated and the flag is still
                            // set.
                            if (articleDetailBean.getCms_coupon() != null) {
                                switch (articleDetailBean.getCms_coupon().getType()) {
                                    case 1:
                                        oneTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>兑换券</b></big></big></font>"));
                                        oneTextTwo.setVisibility(View.GONE);
                                        oneTextThree.setText(articleDetailBean.getCms_coupon().getProduct_name());
                                        break;
                                    case 2:
                                        oneTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                                (Tools.txfloat(articleDetailBean.getCms_coupon().getDiscount())) +
                                                "</b></big></big></font>折"));
                                        if (articleDetailBean.getCms_coupon().getUse_type() == 1) {
                                            oneTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(articleDetailBean
                                                    .getCms_coupon().getFill_amount())) + "元使用");
                                        } else {
                                            oneTextTwo.setText("满" + articleDetailBean.getCms_coupon().getFill_number() + "件使用");
                                        }
                                        oneTextThree.setText(articleDetailBean.getCms_coupon().getCoupon_name());
                                        break;
                                    case 3:
                                        oneTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                                (Tools.txfloat(articleDetailBean.getCms_coupon().getDeduction_amount()
                                                )) + "</b></big></big></font>元"));
                                        oneTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(articleDetailBean
                                                .getCms_coupon().getFill_amount())) + "元使用");
                                        oneTextThree.setText(articleDetailBean.getCms_coupon().getCoupon_name());
                                        break;
                                }
                                oneTextFour.setText(DateTimeUtil.formatDate_yyyy_MM_dd(articleDetailBean.getCms_coupon()
                                        .getBegin_time()) + " - " + DateTimeUtil.formatDate_yyyy_MM_dd(articleDetailBean
                                        .getCms_coupon().getEnd_time()));
                                oneTextFive.setVisibility(View.GONE);
                            }
                            llPlugBottomOne.addView(view);
                            couponSelected = true;
                            break;
                        case 1800:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project,
                                    llPlugBottomOne, false);
                            TextView oneThree = view.findViewById(R.id.tv_plug_project_one_one);
                            TextView oneFour = view.findViewById(R.id.tv_plug_project_one_two);
                            TextView oneFive = view.findViewById(R.id.tv_plug_project_one_three);
                            ImageView ivOneEight = view.findViewById(R.id.iv_plug_project_one_two);
                            MyImageView imageTenOne = view.findViewById(R.id.iv_plug_project_one_one);
                            // Project fields are filled only when the detail carries a project;
                            // the extra icon is hidden only in that case.
                            if (articleDetailBean.getCms_project() != null) {
                                imageTenOne.setImageUrl(articleDetailBean.getCms_project().getBg_url());
                                oneThree.setText(articleDetailBean.getCms_project().getBed_room() + "室" + articleDetailBean
                                        .getCms_project().getLiving_room() + "厅" + articleDetailBean.getCms_project()
                                        .getBath_room() + "卫" + articleDetailBean.getCms_project().getBalcony() + "阳台");
                                oneFour.setText(Tools.rvZeroAndDot(articleDetailBean.getCms_project().getRoom_area
                                        () + "") + "㎡");
                                if (articleDetailBean.getCms_project().getHome_style() != null) {
                                    // The style line shows only when the project has a style and
                                    // its value is non-empty.
                                    if (!TextUtils.isEmpty(articleDetailBean.getCms_project().getHome_style()
                                            .getValue())) {
                                        oneFive.setVisibility(View.VISIBLE);
                                        oneFive.setText(articleDetailBean.getCms_project().getHome_style()
                                                .getValue());
                                    } else oneFive.setVisibility(View.GONE);
                                } else oneFive.setVisibility(View.GONE);
                                ivOneEight.setVisibility(View.GONE);
                            }
                            llPlugBottomOne.addView(view);
                            projectSelected = true;
                            break;
                        case 1600:
                            // The container is emptied again before the card is drawn.
                            llPlugBottomOne.removeAllViews();
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_card, llPlugBottomOne,
                                    false);
                            MyImageView ivCardHead = view.findViewById(R.id.iv_plug_one_card_head);
                            TextView oneOne = view.findViewById(R.id.tv_plug_one_card_name);
                            TextView oneTwo = view.findViewById(R.id.tv_plug_one_card_position);
                            TextView oneThre = view.findViewById(R.id.tv_plug_one_card_company);
                            // The card branches read the detail's person card without a null
                            // check, so a card combine requires the detail to carry one.
                            ivCardHead.setImageUrl(articleDetailBean.getCms_person_card().getAvatar());
                            oneOne.setText(articleDetailBean.getCms_person_card().getName());
                            oneOne.setMaxWidth(UIUtils.dp2px(60));
                            oneTwo.setText(articleDetailBean.getCms_person_card().getTitle());
                            oneThre.setText(articleDetailBean.getCms_person_card().getCom_name());
                            llPlugBottomOne.addView(view);
                            cardSelected = true;
                            break;
                        case 2000:
                            // VR is drawn only when the detail has VR info with a combine; the
                            // selected flag is set in either case.
                            if (articleDetailBean.getCms_vr_info() != null && articleDetailBean.getCms_vr_info()
                                    .getCms_detail_combine() != null) {
                                // As in fillVr, mother type 1800 selects the project layout; any
                                // other value selects the building layout.
                                if (articleDetailBean.getCms_vr_info().getCms_detail_combine().getDetail_mother_type()
                                        == 1800) {
                                    View viewOne = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project,
                                            llPlugBottomOne, false);
                                    TextView tvOne = viewOne.findViewById(R.id.tv_plug_project_one_one);
                                    TextView tvTwo = viewOne.findViewById(R.id.tv_plug_project_one_two);
                                    TextView tvThree = viewOne.findViewById(R.id.tv_plug_project_one_three);
                                    ImageView ivThree = viewOne.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView ivProjectHead = viewOne.findViewById(R.id.iv_plug_project_one_one);
                                    // Here the project-style VR view shows the VR icon, where
                                    // fillVr shows img_orgin_path.
                                    ivProjectHead.setImageUrl(articleDetailBean.getCms_vr_info().getIcon());

                                    ArticleDetailBean.CmsVrInfoBean.CmsProjectBeanX cmsProjectBeanX = articleDetailBean.getCms_vr_info()
                                            .getCms_project();
                                    if (cmsProjectBeanX != null) {
                                        tvOne.setText(cmsProjectBeanX.getBed_room() + "室" + cmsProjectBeanX
                                                .getLiving_room() + "厅" + cmsProjectBeanX.getBath_room() +
                                                "卫" + cmsProjectBeanX.getBalcony() + "阳台");
                                        tvTwo.setText(Tools.rvZeroAndDot(articleDetailBean.getCms_vr_info()
                                                .getCms_project().getRoom_area() + "") + "㎡");
                                    } else {
                                        tvOne.setText("");
                                        tvTwo.setText("");
                                    }
                                    if (articleDetailBean.getCms_vr_info().getHome_style() != null) {
                                        tvThree.setVisibility(View.VISIBLE);
                                        tvThree.setText(articleDetailBean.getCms_vr_info().getHome_style().getValue());
                                    } else tvThree.setVisibility(View.GONE);
                                    ivThree.setVisibility(View.GONE);
                                    llPlugBottomOne.addView(viewOne);
                                } else {
                                    View viewOne = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_vr_no_project,
                                            llPlugBottomOne, false);
                                    TextView vrOne = viewOne.findViewById(R.id.tv_plug_project_one_one);
                                    TextView vrTwo = viewOne.findViewById(R.id.tv_plug_project_one_two);
                                    TextView vrThree = viewOne.findViewById(R.id.tv_plug_project_one_three);
                                    TextView vrFour = viewOne.findViewById(R.id.tv_plug_project_one_four);
                                    ImageView ivBrowser = viewOne.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView ivHead = viewOne.findViewById(R.id.iv_plug_project_one_one);
                                    ivHead.setImageUrl(articleDetailBean.getCms_vr_info().getIcon());
                                    vrTwo.setVisibility(View.GONE);
                                    if (articleDetailBean.getCms_vr_info().getCms_building() != null) {
                                        switch (articleDetailBean.getCms_vr_info().getCms_building().getArchitecture_type()) {
                                            case 1:
                                                vrThree.setText("板楼");
                                                break;
                                            case 2:
                                                vrThree.setText("塔楼");
                                                break;
                                            case 3:
                                                vrThree.setText("别墅");
                                                break;
                                            case 4:
                                                vrThree.setText("混合");
                                                break;
                                        }
                                        switch (articleDetailBean.getCms_vr_info().getCms_building()
                                                .getDecorate_situation()) {
                                            case 1:
                                                vrFour.setText("毛坯");
                                                break;
                                            case 2:
                                                vrFour.setText("简装");
                                                break;
                                            case 3:
                                                vrFour.setText("精装");
                                                break;
                                        }
                                        vrOne.setText(articleDetailBean.getCms_vr_info().getCms_building().getName());
                                    } else {
                                        vrOne.setText("");
                                        vrThree.setVisibility(View.GONE);
                                        vrFour.setVisibility(View.GONE);
                                    }
                                    llPlugBottomOne.addView(viewOne);
                                }
                            }
                            vrSelected = true;
                            break;
                    }
                    break;
                case 2:
                    // Slot two draws only forms and coupons; other codes still set the type and id
                    // but add no view.
                    positionTwoType = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type();
                    positionTwoId = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_id();
                    switch (articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310:
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_text,
                                    llPlugBottomTwo, false);
                            TextView tvTwo = view.findViewById(R.id.tv_plug_only_text);
                            // Form branches read cms_form_apply without a null check, so any form
                            // combine requires the detail to carry it.
                            tvTwo.setText(articleDetailBean.getCms_form_apply().getButton_name());
                            tvTwo.setTextSize(14);
                            llPlugBottomTwo.addView(view);
                            formSelected = true;
                            break;
                        case 1400:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomTwo,
                                    false);
                            MyImageView ivTwo = view.findViewById(R.id.iv_plug_only_img);
                            ivTwo.setImageResource(R.mipmap.icon_orange_coupon_square);
                            llPlugBottomTwo.addView(view);
                            couponSelected = true;
                            break;
                    }
                    break;
                case 3:
                    // Slot three draws every type as a single icon or a short text, as the fill
                    // methods do for this slot.
                    positionThreeType = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type();
                    positionThreeId = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_id();
                    switch (articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310:
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_text,
                                    llPlugBottomThree, false);
                            TextView tvThree = view.findViewById(R.id.tv_plug_only_text);
                            tvThree.setTextSize(13);
                            // Same four-character split as in fillForm: a name like ABCD is shown
                            // as AB over CD.
                            if (articleDetailBean.getCms_form_apply().getButton_name().length() == 4) {
                                String subString0 = articleDetailBean.getCms_form_apply().getButton_name()
                                        .substring(0, 2);
                                String subString1 = articleDetailBean.getCms_form_apply().getButton_name()
                                        .substring(2);
                                String str = subString0 + "\n" + subString1;
                                tvThree.setText(str);
                            } else {
                                tvThree.setText(articleDetailBean.getCms_form_apply().getButton_name());
                            }
                            llPlugBottomThree.addView(view);
                            formSelected = true;
                            break;
                        case 1320:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                                    false);
                            MyImageView ivThree = view.findViewById(R.id.iv_plug_only_img);
                            ivThree.setImageResource(R.mipmap.icon_plug_computer);
                            llPlugBottomThree.addView(view);
                            computerSelected = true;
                            break;
                        case 1330:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                                    false);
                            MyImageView imageView = view.findViewById(R.id.iv_plug_only_img);
                            imageView.setImageResource(R.mipmap.icon_plug_measure);
                            llPlugBottomThree.addView(view);
                            measureSelected = true;
                            break;
                        case 1400:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                                    false);
                            MyImageView ivFour = view.findViewById(R.id.iv_plug_only_img);
                            ivFour.setImageResource(R.mipmap.icon_orange_coupon_round);
                            llPlugBottomThree.addView(view);
                            couponSelected = true;
                            break;
                        case 1600:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                                    false);
                            MyImageView imageFiv = view.findViewById(R.id.iv_plug_only_img);
                            imageFiv.setImageResource(R.mipmap.icon_plug_call_2);
                            llPlugBottomThree.addView(view);
                            cardSelected = true;
                            break;
                        case 1800:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                                    false);
                            MyImageView imageSix = view.findViewById(R.id.iv_plug_only_img);
                            imageSix.setImageResource(R.mipmap.icon_plug_project);
                            llPlugBottomThree.addView(view);
                            projectSelected = true;
                            break;
                        case 2000:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree,
                                    false);
                            MyImageView imageSev = view.findViewById(R.id.iv_plug_only_img);
                            imageSev.setImageResource(R.mipmap.icon_plug_vr);
                            llPlugBottomThree.addView(view);
                            vrSelected = true;
                            break;
                    }
                    break;
                case 4:
                    // Slot four follows slot three: each type becomes one icon or short text.
                    positionFourType = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type();
                    positionFourId = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_id();
                    switch (articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310:
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_text,
                                    llPlugBottomFour, false);
                            TextView tvFour = view.findViewById(R.id.tv_plug_only_text);
                            tvFour.setTextSize(13);
                            if (articleDetailBean.getCms_form_apply().getButton_name().length() == 4) {
                                String subString0 = articleDetailBean.getCms_form_apply().getButton_name()
                                        .substring(0, 2);
                                String subString1 = articleDetailBean.getCms_form_apply().getButton_name()
                                        .substring(2);
                                String str = subString0 + "\n" + subString1;
                                tvFour.setText(str);
                            } else {
                                tvFour.setText(articleDetailBean.getCms_form_apply().getButton_name());
                            }
                            llPlugBottomFour.addView(view);
                            formSelected = true;
                            break;
                        case 1400:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                                    false);
                            MyImageView ivFour = view.findViewById(R.id.iv_plug_only_img);
                            ivFour.setImageResource(R.mipmap.icon_orange_coupon_round);
                            llPlugBottomFour.addView(view);
                            couponSelected = true;
                            break;
                        case 1330:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                                    false);
                            MyImageView ivFive = view.findViewById(R.id.iv_plug_only_img);
                            ivFive.setImageResource(R.mipmap.icon_plug_measure);
                            llPlugBottomFour.addView(view);
                            measureSelected = true;
                            break;
                        case 1320:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                                    false);
                            MyImageView imageView = view.findViewById(R.id.iv_plug_only_img);
                            imageView.setImageResource(R.mipmap.icon_plug_computer);
                            llPlugBottomFour.addView(view);
                            computerSelected = true;
                            break;
                        case 1600:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                                    false);
                            MyImageView imageView2 = view.findViewById(R.id.iv_plug_only_img);
                            imageView2.setImageResource(R.mipmap.icon_plug_call_1);
                            llPlugBottomFour.addView(view);
                            cardSelected = true;
                            break;
                        case 1800:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                                    false);
                            MyImageView imageView3 = view.findViewById(R.id.iv_plug_only_img);
                            imageView3.setImageResource(R.mipmap.icon_plug_project);
                            llPlugBottomFour.addView(view);
                            projectSelected = true;
                            break;
                        case 2000:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour,
                                    false);
                            MyImageView image = view.findViewById(R.id.iv_plug_only_img);
                            image.setImageResource(R.mipmap.icon_plug_vr);
                            llPlugBottomFour.addView(view);
                            vrSelected = true;
                            break;
                    }
                    break;
                case 5:
                    // Slot five uses the wide layouts, the same ones the fill methods use for slot
                    // five.
                    positionFiveType = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type();
                    positionFiveId = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_id();
                    switch (articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310:
                            View viewTwelve = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_form,
                                    llPlugBottomFive, false);
                            TextView tvNine = viewTwelve.findViewById(R.id.tv_plug_form_five_title);
                            TextView tvTen = viewTwelve.findViewById(R.id.tv_plug_form_five_btn);
                            // The wide form layout shows the form title above its button name.
                            tvNine.setText(articleDetailBean.getCms_form_apply().getTitle());
                            tvTen.setText(articleDetailBean.getCms_form_apply().getButton_name());
                            llPlugBottomFive.addView(viewTwelve);
                            formSelected = true;
                            break;
                        case 1400:
                            View viewThirteen = LayoutInflater.from(this).inflate(R.layout.layout_coupon_position_five,
                                    llPlugBottomFive, false);
                            TextView fiveTextOne = viewThirteen.findViewById(R.id.tv_plug_coupon_five_one);
                            TextView fiveTextTwo = viewThirteen.findViewById(R.id.tv_plug_coupon_five_two);
                            TextView fiveTextThree = viewThirteen.findViewById(R.id.tv_plug_coupon_five_three);
                            TextView fiveTextFour = viewThirteen.findViewById(R.id.tv_plug_coupon_five_four);

                            if (articleDetailBean.getCms_coupon() != null) {
                                switch (articleDetailBean.getCms_coupon().getType()) {
                                    case 1:
                                        fiveTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>兑换券</b></big></big></font>"));
                                        fiveTextTwo.setVisibility(View.GONE);
                                        fiveTextThree.setText(articleDetailBean.getCms_coupon().getProduct_name());
                                        break;
                                    case 2:
                                        fiveTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                                (Tools.txfloat(articleDetailBean.getCms_coupon().getDiscount())) +
                                                "</b></big></big></font>折"));
                                        if (articleDetailBean.getCms_coupon().getUse_type() == 1) {
                                            fiveTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(articleDetailBean
                                                    .getCms_coupon().getFill_amount())) + "元使用");
                                        } else {
                                            fiveTextTwo.setText("满" + articleDetailBean.getCms_coupon().getFill_number() + "件使用");
                                        }
                                        fiveTextThree.setText(articleDetailBean.getCms_coupon().getCoupon_name());
                                        break;
                                    case 3:
                                        fiveTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                                (Tools.txfloat(articleDetailBean.getCms_coupon().getDeduction_amount()
                                                )) + "</b></big></big></font>元"));
                                        fiveTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(articleDetailBean
                                                .getCms_coupon().getFill_amount())) + "元使用");
                                        fiveTextThree.setText(articleDetailBean.getCms_coupon().getCoupon_name());
                                        break;
                                }
                                fiveTextFour.setText(DateTimeUtil.formatDate_yyyy_MM_dd(articleDetailBean.getCms_coupon()
                                        .getBegin_time()) + " - " + DateTimeUtil.formatDate_yyyy_MM_dd(articleDetailBean
                                        .getCms_coupon().getEnd_time()));
                            }
                            llPlugBottomFive.addView(viewThirteen);
                            couponSelected = true;
                            break;
                        case 1320:
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure,
                                    llPlugBottomFive, false);
                            ImageView ivOne = view.findViewById(R.id.iv_plug_cmv_logo);
                            // Slot five uses the _3 calculator and measure icons, as fillComputer
                            // and fillMeasure do.
                            ivOne.setImageResource(R.mipmap.icon_plug_computer_3);
                            llPlugBottomFive.addView(view);
                            computerSelected = true;
                            break;
                        case 1330:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure,
                                    llPlugBottomFive, false);
                            ImageView ivMeasure = view.findViewById(R.id.iv_plug_cmv_logo);
                            ivMeasure.setImageResource(R.mipmap.icon_plug_measure_3);
                            llPlugBottomFive.addView(view);
                            measureSelected = true;
                            break;
                        case 1600:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_card, llPlugBottomFive,
                                    false);
                            MyImageView ivFive = view.findViewById(R.id.iv_plug_five_card_head);
                            TextView tvFive = view.findViewById(R.id.tv_plug_five_card_name);
                            TextView tvSix = view.findViewById(R.id.tv_plug_five_card_position);
                            TextView tvSeven = view.findViewById(R.id.tv_plug_one_company);
                            ivFive.setImageUrl(articleDetailBean.getCms_person_card().getAvatar());
                            tvFive.setText(articleDetailBean.getCms_person_card().getName());
                            tvSix.setText(articleDetailBean.getCms_person_card().getTitle());
                            tvSeven.setText(articleDetailBean.getCms_person_card().getCom_name());
                            llPlugBottomFive.addView(view);
                            cardSelected = true;
                            break;
                        case 1800:
                            view = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_project, llPlugBottomFive,
                                    false);
                            TextView tvOne = view.findViewById(R.id.tv_plug_project_five_one);
                            TextView tvTwo = view.findViewById(R.id.tv_plug_project_five_two);
                            TextView tvThree = view.findViewById(R.id.tv_plug_project_five_three);
                            TextView tvFour = view.findViewById(R.id.tv_plug_project_five_four);
                            TextView tvFifteen = view.findViewById(R.id.tv_plug_project_five_five);
                            MyImageView fiveFour = view.findViewById(R.id.iv_plug_project_five_one);
                            // Project fields, style line and location are filled only when the
                            // detail carries a project.
                            if (articleDetailBean.getCms_project() != null) {
                                fiveFour.setImageUrl(articleDetailBean.getCms_project().getBg_url());
                                tvOne.setText(articleDetailBean.getCms_project().getBed_room() + "室" + articleDetailBean
                                        .getCms_project().getLiving_room() + "厅" + articleDetailBean.getCms_project()
                                        .getBath_room() + "卫" + articleDetailBean.getCms_project().getBalcony() + "阳台");
                                tvTwo.setText(Tools.rvZeroAndDot(articleDetailBean.getCms_project().getRoom_area()
                                        + "") + "㎡");

                                if (articleDetailBean.getCms_project().getHome_style() != null) {
                                    if (!TextUtils.isEmpty(articleDetailBean.getCms_project().getHome_style()
                                            .getValue())) {
                                        tvThree.setVisibility(View.VISIBLE);
                                        tvThree.setText(articleDetailBean.getCms_project().getHome_style()
                                                .getValue());
                                    } else tvThree.setVisibility(View.GONE);
                                } else tvThree.setVisibility(View.GONE);

                                // The location line is blank when the building is absent or when
                                // province and city are both empty; otherwise it shows them joined
                                // by a space.
                                if (articleDetailBean.getCms_project().getCms_building() != null) {
                                    if (TextUtils.isEmpty(articleDetailBean.getCms_project().getCms_building()
                                            .getProvince_name()) &&
                                            TextUtils.isEmpty(articleDetailBean.getCms_project().getCms_building()
                                                    .getCity_name())) {
                                        tvFifteen.setText("");
                                    } else {
                                        tvFifteen.setText(articleDetailBean.getCms_project().getCms_building()
                                                .getProvince_name() + " " + articleDetailBean.getCms_project()
                                                .getCms_building().getCity_name());
                                    }
                                } else {
                                    tvFifteen.setText("");
                                }

                                tvFour.setText(articleDetailBean.getCms_project().getName());
                            }
                            llPlugBottomFive.addView(view);
                            projectSelected = true;
                            break;
                        case 2000:
                            if (articleDetailBean.getCms_vr_info() != null && articleDetailBean.getCms_vr_info()
                                    .getCms_detail_combine() != null) {
                                if (articleDetailBean.getCms_vr_info().getCms_detail_combine().getDetail_mother_type()
                                        == 1800) {
                                    View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_project,
                                            llPlugBottomFive, false);
                                    TextView tvVrOne = viewFive.findViewById(R.id.tv_plug_project_five_one);
                                    TextView tvVrTwo = viewFive.findViewById(R.id.tv_plug_project_five_two);
                                    TextView tvVrThree = viewFive.findViewById(R.id.tv_plug_project_five_three);
                                    TextView tvVrFour = viewFive.findViewById(R.id.tv_plug_project_five_four);
                                    TextView tvVrFive = viewFive.findViewById(R.id.tv_plug_project_five_five);
                                    MyImageView ivVrHead = viewFive.findViewById(R.id.iv_plug_project_five_one);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivVrHead
                                            .getLayoutParams();
                                    // The VR image is resized to a 53 dp square, as fillVr does
                                    // for slot five.
                                    params.width = UIUtils.dp2px(53);
                                    params.height = UIUtils.dp2px(53);
                                    ivVrHead.setLayoutParams(params);
                                    ivVrHead.setImageUrl(articleDetailBean.getCms_vr_info().getIcon());

                                    if (articleDetailBean.getCms_vr_info().getCms_project() != null) {
                                        tvVrOne.setText(articleDetailBean.getCms_vr_info().getCms_project().getBed_room() + "室" + articleDetailBean
                                                .getCms_vr_info().getCms_project().getLiving_room() + "厅" +
                                                articleDetailBean.getCms_vr_info().getCms_project().getBath_room() +
                                                "卫" + articleDetailBean.getCms_vr_info().getCms_project()
                                                .getBalcony() + "阳台");
                                        tvVrTwo.setText(Tools.rvZeroAndDot(articleDetailBean.getCms_vr_info()
                                                .getCms_project().getRoom_area() + "") + "㎡");
                                    } else {
                                        tvVrOne.setText("");
                                        tvVrTwo.setText("");
                                    }
                                    if (articleDetailBean.getCms_vr_info().getHome_style() != null) {
                                        tvVrThree.setVisibility(View.VISIBLE);
                                        tvVrThree.setText(articleDetailBean.getCms_vr_info().getHome_style().getValue());
                                    } else tvVrThree.setVisibility(View.GONE);

                                    if (articleDetailBean.getCms_vr_info().getCms_building() != null) {
                                        if (TextUtils.isEmpty(articleDetailBean.getCms_vr_info().getCms_building()
                                                .getProvince_name()) && TextUtils.isEmpty(articleDetailBean.getCms_vr_info()
                                                .getCms_building()
                                                .getCity_name())) {
                                            tvVrFive.setText("");
                                        } else {
                                            tvVrFive.setText(articleDetailBean.getCms_vr_info().getCms_building()
                                                    .getProvince_name() + " " + articleDetailBean.getCms_vr_info()
                                                    .getCms_building().getCity_name());
                                        }
                                        tvVrFour.setText(articleDetailBean.getCms_vr_info().getCms_building().getName());
                                    } else {
                                        tvVrFour.setText("");
                                        tvVrFive.setText("");
                                    }
                                    llPlugBottomFive.addView(viewFive);
                                } else {
                                    View viewFive = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_vr_no_project,
                                            llPlugBottomFive, false);
                                    TextView vrOne = viewFive.findViewById(R.id.tv_plug_project_one_one);
                                    TextView vrTwo = viewFive.findViewById(R.id.tv_plug_project_one_two);
                                    TextView vrThree = viewFive.findViewById(R.id.tv_plug_project_one_three);
                                    TextView vrFour = viewFive.findViewById(R.id.tv_plug_project_one_four);
                                    ImageView ivBrowser = viewFive.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView ivHead = viewFive.findViewById(R.id.iv_plug_project_one_one);
                                    // The browse icon is shown for a VR without a project in this
                                    // slot.
                                    ivBrowser.setVisibility(View.VISIBLE);
                                    ivHead.setImageUrl(articleDetailBean.getCms_vr_info().getIcon());
                                    vrTwo.setVisibility(View.GONE);
                                    if (articleDetailBean.getCms_vr_info().getCms_building() != null) {
                                        switch (articleDetailBean.getCms_vr_info().getCms_building().getArchitecture_type()) {
                                            case 1:
                                                vrThree.setText("板楼");
                                                break;
                                            case 2:
                                                vrThree.setText("塔楼");
                                                break;
                                            case 3:
                                                vrThree.setText("别墅");
                                                break;
                                            case 4:
                                                vrThree.setText("混合");
                                                break;
                                        }
                                        switch (articleDetailBean.getCms_vr_info().getCms_building().getDecorate_situation()) {
                                            case 1:
                                                vrFour.setText("毛坯");
                                                break;
                                            case 2:
                                                vrFour.setText("简装");
                                                break;
                                            case 3:
                                                vrFour.setText("精装");
                                                break;
                                        }
                                        vrOne.setText(articleDetailBean.getCms_vr_info().getCms_building().getName());
                                    } else {
                                        vrOne.setText("");
                                        vrThree.setVisibility(View.GONE);
                                        vrFour.setVisibility(View.GONE);
                                    }
                                    llPlugBottomFive.addView(viewFive);
                                }
                            }
                            vrSelected = true;
                            break;
                    }
                    break;
                case 12:
                    // Combined slot: each branch shows the combined wrapper and hides slots one
                    // and two before drawing, as the fill methods do for position 12.
                    positionAllType = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type();
                    positionAllId = articleDetailBean.getCms_detail_combines().get(i).getDetail_child_id();
                    switch (articleDetailBean.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310:
                            rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                            rlPlugBottomOne.setVisibility(View.GONE);
                            rlPlugBottomTwo.setVisibility(View.GONE);
                            llPlugBottomOneAll.removeAllViews();
                            View viewAll = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_all_form,
                                    llPlugBottomOneAll, false);
                            TextView tvAllOne = viewAll.findViewById(R.id.tv_plug_one_all_title);
                            TextView tvAllTwo = viewAll.findViewById(R.id.tv_plug_one_all_btn);
                            // The combined form layout shows title and button name, like slot
                            // five.
                            tvAllOne.setText(articleDetailBean.getCms_form_apply().getTitle());
                            tvAllTwo.setText(articleDetailBean.getCms_form_apply().getButton_name());
                            llPlugBottomOneAll.addView(viewAll);
                            formSelected = true;
                            break;
                        case 1320:
                            rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                            rlPlugBottomOne.setVisibility(View.GONE);
                            rlPlugBottomTwo.setVisibility(View.GONE);
                            llPlugBottomOneAll.removeAllViews();
                            View viewAllTwo = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure,
                                    llPlugBottomOneAll, false);
                            ImageView ivAll = viewAllTwo.findViewById(R.id.iv_plug_cmv_logo);
                            ivAll.setImageResource(R.mipmap.icon_plug_computer_2);
                            llPlugBottomOneAll.addView(viewAllTwo);
                            computerSelected = true;
                            break;
                        case 1330:
                            rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                            rlPlugBottomOne.setVisibility(View.GONE);
                            rlPlugBottomTwo.setVisibility(View.GONE);
                            llPlugBottomOneAll.removeAllViews();
                            View viewAllThree = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure,
                                    llPlugBottomOneAll, false);
                            ImageView ivAllThree = viewAllThree.findViewById(R.id.iv_plug_cmv_logo);
                            ivAllThree.setImageResource(R.mipmap.icon_plug_measure_2);
                            llPlugBottomOneAll.addView(viewAllThree);
                            measureSelected = true;
                            break;
                        case 1400:
                            rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                            rlPlugBottomOne.setVisibility(View.GONE);
                            rlPlugBottomTwo.setVisibility(View.GONE);
                            llPlugBottomOneAll.removeAllViews();
                            View viewAllFive = LayoutInflater.from(this).inflate(R.layout.layout_coupon_position_one,
                                    llPlugBottomOneAll, false);
                            TextView allTextOne = viewAllFive.findViewById(R.id.tv_plug_coupon_one_one);
                            TextView allTextTwo = viewAllFive.findViewById(R.id.tv_plug_coupon_one_two);
                            TextView allTextThree = viewAllFive.findViewById(R.id.tv_plug_coupon_one_three);
                            TextView allTextFour = viewAllFive.findViewById(R.id.tv_plug_coupon_one_four);
                            TextView allTextFive = viewAllFive.findViewById(R.id.tv_plug_coupon_one_five);

                            if (articleDetailBean.getCms_coupon() != null) {
                                switch (articleDetailBean.getCms_coupon().getType()) {
                                    case 1:
                                        allTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>兑换券</b></big></big></font>"));
                                        allTextTwo.setVisibility(View.GONE);
                                        allTextThree.setText(articleDetailBean.getCms_coupon().getProduct_name());
                                        break;
                                    case 2:
                                        allTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                                (Tools.txfloat(articleDetailBean.getCms_coupon().getDiscount())) +
                                                "</b></big></big></font>折"));
                                        if (articleDetailBean.getCms_coupon().getUse_type() == 1) {
                                            allTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(articleDetailBean
                                                    .getCms_coupon().getFill_amount())) + "元使用");
                                        } else {
                                            allTextTwo.setText("满" + articleDetailBean.getCms_coupon().getFill_number() + "件使用");
                                        }
                                        allTextThree.setText(articleDetailBean.getCms_coupon().getCoupon_name());
                                        break;
                                    case 3:
                                        allTextOne.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot
                                                (Tools.txfloat(articleDetailBean.getCms_coupon().getDeduction_amount()
                                                )) + "</b></big></big></font>元"));
                                        allTextTwo.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(articleDetailBean
                                                .getCms_coupon().getFill_amount())) + "元使用");
                                        allTextThree.setText(articleDetailBean.getCms_coupon().getCoupon_name());
                                        break;
                                }
                                allTextFour.setText(DateTimeUtil.formatDate_yyyy_MM_dd(articleDetailBean.getCms_coupon()
                                        .getBegin_time()) + " - " + DateTimeUtil.formatDate_yyyy_MM_dd(articleDetailBean
                                        .getCms_coupon().getEnd_time()));
                                // The fifth coupon line is shown in the combined slot, as
                                // fillCoupon does for position 12.
                                allTextFive.setVisibility(View.VISIBLE);
                            }
                            llPlugBottomOneAll.addView(viewAllFive);
                            couponSelected = true;
                            break;
                        case 1600:
                            rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                            rlPlugBottomOne.setVisibility(View.GONE);
                            rlPlugBottomTwo.setVisibility(View.GONE);
                            llPlugBottomOneAll.removeAllViews();
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_card,
                                    llPlugBottomOneAll, false);
                            MyImageView ivOne = view.findViewById(R.id.iv_plug_one_card_head);
                            TextView oneOne = view.findViewById(R.id.tv_plug_one_card_name);
                            TextView oneTwo = view.findViewById(R.id.tv_plug_one_card_position);
                            TextView oneThre = view.findViewById(R.id.tv_plug_one_card_company);
                            ivOne.setImageUrl(articleDetailBean.getCms_person_card().getAvatar());
                            oneOne.setText(articleDetailBean.getCms_person_card().getName());
                            oneTwo.setText(articleDetailBean.getCms_person_card().getTitle());
                            oneThre.setText(articleDetailBean.getCms_person_card().getCom_name());
                            llPlugBottomOneAll.addView(view);
                            cardSelected = true;
                            break;
                        case 1800:
                            rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                            rlPlugBottomOne.setVisibility(View.GONE);
                            rlPlugBottomTwo.setVisibility(View.GONE);
                            // This branch does not empty the combined container itself; the
                            // container was already cleared at the top of this method.
                            View viewTen = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project,
                                    llPlugBottomOneAll, false);
                            TextView oneThree = viewTen.findViewById(R.id.tv_plug_project_one_one);
                            TextView oneFour = viewTen.findViewById(R.id.tv_plug_project_one_two);
                            TextView oneFive = viewTen.findViewById(R.id.tv_plug_project_one_three);
                            ImageView ivOneEight = viewTen.findViewById(R.id.iv_plug_project_one_two);
                            MyImageView imageTenOne = viewTen.findViewById(R.id.iv_plug_project_one_one);
                            if (articleDetailBean.getCms_project() != null) {
                                imageTenOne.setImageUrl(articleDetailBean.getCms_project().getBg_url());
                                oneThree.setText(articleDetailBean.getCms_project().getBed_room() + "室" + articleDetailBean
                                        .getCms_project().getLiving_room() + "厅" + articleDetailBean.getCms_project()
                                        .getBath_room() + "卫" + articleDetailBean.getCms_project().getBalcony() + "阳台");
                                oneFour.setText(Tools.rvZeroAndDot(articleDetailBean.getCms_project().getRoom_area
                                        () + "") + "㎡");
                                if (articleDetailBean.getCms_project().getHome_style() != null) {
                                    if (!TextUtils.isEmpty(articleDetailBean.getCms_project().getHome_style()
                                            .getValue())) {
                                        oneFive.setVisibility(View.VISIBLE);
                                        oneFive.setText(articleDetailBean.getCms_project().getHome_style()
                                                .getValue());
                                    } else oneFive.setVisibility(View.GONE);
                                } else oneFive.setVisibility(View.GONE);
                            }
                            // The extra icon is shown in the combined slot whether or not project
                            // data was present.
                            ivOneEight.setVisibility(View.VISIBLE);
                            llPlugBottomOneAll.addView(viewTen);
                            projectSelected = true;
                            break;
                        case 2000:
                            rlPlugBottomOneAll.setVisibility(View.VISIBLE);
                            rlPlugBottomOne.setVisibility(View.GONE);
                            rlPlugBottomTwo.setVisibility(View.GONE);
                            llPlugBottomOneAll.removeAllViews();
                            // As in slots one and five, VR is drawn only when the VR info and its
                            // combine exist, and the flag is set either way.
                            if (articleDetailBean.getCms_vr_info() != null && articleDetailBean.getCms_vr_info()
                                    .getCms_detail_combine() != null) {
                                if (articleDetailBean.getCms_vr_info().getCms_detail_combine().getDetail_mother_type()
                                        == 1800) {
                                    View viewVr = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project,
                                            llPlugBottomOneAll, false);
                                    TextView tvVrOne = viewVr.findViewById(R.id.tv_plug_project_one_one);
                                    TextView tvVrTwo = viewVr.findViewById(R.id.tv_plug_project_one_two);
                                    TextView tvVrThree = viewVr.findViewById(R.id.tv_plug_project_one_three);
                                    ImageView ivVrBrowser = viewVr.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView ivVrHead = viewVr.findViewById(R.id.iv_plug_project_one_one);
                                    ivVrHead.setImageUrl(articleDetailBean.getCms_vr_info().getIcon());

                                    if (articleDetailBean.getCms_vr_info().getCms_project() != null) {
                                        tvVrOne.setText(articleDetailBean.getCms_vr_info().getCms_project().getBed_room() + "室" + articleDetailBean
                                                .getCms_vr_info().getCms_project().getLiving_room() + "厅" + articleDetailBean
                                                .getCms_vr_info().getCms_project().getBath_room() + "卫" + articleDetailBean
                                                .getCms_vr_info().getCms_project().getBalcony() + "阳台");
                                        tvVrTwo.setText(Tools.rvZeroAndDot(articleDetailBean.getCms_vr_info()
                                                .getCms_project().getRoom_area() + "") + "㎡");
                                    } else {
                                        tvVrOne.setText("");
                                        tvVrTwo.setText("");
                                    }

                                    if (articleDetailBean.getCms_vr_info().getHome_style() != null) {
                                        tvVrThree.setVisibility(View.VISIBLE);
                                        tvVrThree.setText(articleDetailBean.getCms_vr_info().getHome_style().getValue());
                                    } else tvVrThree.setVisibility(View.GONE);
                                    ivVrBrowser.setVisibility(View.GONE);
                                    llPlugBottomOneAll.addView(viewVr);
                                } else {
                                    View viewVr = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_vr_no_project,
                                            llPlugBottomOneAll, false);
                                    TextView vrOne = viewVr.findViewById(R.id.tv_plug_project_one_one);
                                    TextView vrTwo = viewVr.findViewById(R.id.tv_plug_project_one_two);
                                    TextView vrThree = viewVr.findViewById(R.id.tv_plug_project_one_three);
                                    TextView vrFour = viewVr.findViewById(R.id.tv_plug_project_one_four);
                                    ImageView ivBrowser = viewVr.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView ivHead = viewVr.findViewById(R.id.iv_plug_project_one_one);
                                    ivHead.setImageUrl(articleDetailBean.getCms_vr_info().getIcon());
                                    vrTwo.setVisibility(View.GONE);
                                    if (articleDetailBean.getCms_vr_info().getCms_building() != null) {
                                        switch (articleDetailBean.getCms_vr_info().getCms_building().getArchitecture_type()) {
                                            case 1:
                                                vrThree.setText("板楼");
                                                break;
                                            case 2:
                                                vrThree.setText("塔楼");
                                                break;
                                            case 3:
                                                vrThree.setText("别墅");
                                                break;
                                            case 4:
                                                vrThree.setText("混合");
                                                break;
                                        }
                                        switch (articleDetailBean.getCms_vr_info().getCms_building().getDecorate_situation()) {
                                            case 1:
                                                vrFour.setText("毛坯");
                                                break;
                                            case 2:
                                                vrFour.setText("简装");
                                                break;
                                            case 3:
                                                vrFour.setText("精装");
                                                break;
                                        }
                                        vrOne.setText(articleDetailBean.getCms_vr_info().getCms_building().getName());
                                    } else {
                                        vrOne.setText("");
                                        vrThree.setVisibility(View.GONE);
                                        vrFour.setVisibility(View.GONE);
                                    }
                                    ivBrowser.setVisibility(View.VISIBLE);
                                    llPlugBottomOneAll.addView(viewVr);
                                }
                            }
                            vrSelected = true;
                            break;
                    }
                    break;
            }
        }
        // Placeholders are updated once, after every combine has been drawn.
        refreshPlaceholders();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 0 && data == null && resultCode == RESULT_OK && requestCode == 1
                && data != null) {
            data.getIntExtra("type", 0);
        }
    }

    /**
     * Receives any item the save call emits and does nothing with it; the screen reacts only to
     * completion, through onSaveSuccess, and to errors.
     */
    private static void consumeVoid(Void v) throws Exception {
    }
}
