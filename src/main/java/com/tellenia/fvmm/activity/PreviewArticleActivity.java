/*
 * Shows one article as a preview, along with the plug blocks placed around it. A side drawer lets
 * the user set the score options, the template, the labels, the decoration style and the project
 * stage, and then save or publish the article. onCreate binds the views, sets up the WebView and
 * the two adapters, and calls loadArticleDetail. onArticleLoaded keeps the article and copies its
 * score settings into fields. It then starts the dictionary and label requests and renders the
 * HTML body and the plug blocks. confirmFiltrate reads the drawer's checked items back into those
 * fields and calls saveArticle, which sends them with the article's own data through
 * editPlugArticle. onSaveSuccess then moves on to the audit page or the publish-success page.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.ArticlePreviewLableAdapter;
import com.tellenia.fvmm.adapter.FiltrateRadioListAdapter;
import com.tellenia.fvmm.bean.ArticleDetailBean;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.ArticleParam;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.RefreshMyArticleWithCreateEvent;
import com.tellenia.fvmm.bean.SubCmsLabelBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity for previewing articles
 */
public class PreviewArticleActivity extends BaseActivity {
    /**
     * Intent key for the flag extra. launch writes it, and it is only read again in onSaveSuccess,
     * where it is passed on to the publish-success page. onCreate never reads it.
     */
    private static final String PARAM_FLAG = "flag";

    /**
     * Packs four int extras into the intent. The keys "id", "auditType" and "from_page" must match
     * the ones onCreate reads, or the defaults 0, 0 and -1 are used instead.
     */
    public static void launch(Activity activity, int articleId, int flag, int auditType, int fromPage) {
        Intent intent = new Intent(activity, PreviewArticleActivity.class);
        intent.putExtra("id", articleId);
        intent.putExtra(PARAM_FLAG, flag);
        intent.putExtra("auditType", auditType);
        intent.putExtra("from_page", fromPage);
        activity.startActivity(intent);
    }

    /**
     * Vertical list of the radio groups for dictionary types 5 and 6. It is filled through
     * filtrateAdapter with filtrateList.
     */
    @BindView(R.id.gv_filtrate_lable)
    RecyclerView gvFiltrateLable;
    /**
     * Receives filtrateList in onFiltrateLoaded, refreshFiltrate and resetFiltrate.
     * confirmFiltrate reads the check flags from filtrateList itself, not from the adapter.
     */
    private FiltrateRadioListAdapter filtrateAdapter;

    /**
     * Title bar container. onCreate adds the status bar height to its height so its content sits
     * below the status bar.
     */
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    /**
     * Right-hand title action that triggers the save. showArticle and onSaveSuccess switch its
     * text by article status. onPublishClick disables it, and onSaveSuccess enables it again.
     */
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;

    //WebView
    @BindView(R.id.wv_article_plug_web)
    WebView wvArticlePlugWeb;
    //Template selection
    @BindView(R.id.ll_template_color_one)
    LinearLayout llTemplateColorOne;
    /**
     * Check mark for template "1". updateTemplateViews shows exactly one of the five template
     * marks, chosen by templateType.
     */
    @BindView(R.id.iv_template_one)
    ImageView ivTemplateOne;
    /**
     * Clickable row for template "2"; setupListeners routes it to onTemplateTwoClick.
     */
    @BindView(R.id.ll_template_color_two)
    LinearLayout llTemplateColorTwo;
    @BindView(R.id.iv_template_two)
    ImageView ivTemplateTwo;
    /**
     * Clickable row for template "3"; its mark is ivTemplateThree.
     */
    @BindView(R.id.ll_template_three)
    LinearLayout llTemplateThree;
    @BindView(R.id.iv_template_three)
    ImageView ivTemplateThree;
    /**
     * Clickable row for template "4"; its mark is ivTemplateFour.
     */
    @BindView(R.id.ll_template_four)
    LinearLayout llTemplateFour;
    @BindView(R.id.iv_template_four)
    ImageView ivTemplateFour;
    /**
     * Clickable row for template "5"; its mark is ivTemplateFive.
     */
    @BindView(R.id.ll_template_five)
    LinearLayout llTemplateFive;
    @BindView(R.id.iv_template_five)
    ImageView ivTemplateFive;
    @BindView(R.id.ll_template_color)
    LinearLayout llTemplateColor;

    //Filter drawer
    @BindView(R.id.ll_preview_filtrate)
    LinearLayout llPreviewFiltrate;
    /**
     * Label tree list inside the drawer, driven by labelAdapter with articleLabels.
     */
    @BindView(R.id.rv_lable_flitrate)
    RecyclerView rvLableFlitrate;
    /**
     * Resets every drawer choice to its default through resetFiltrate.
     */
    @BindView(R.id.tv_filtrate_reset)
    TextView tvFiltrateReset;
    /**
     * Confirms the drawer choices and saves at once through confirmFiltrate.
     */
    @BindView(R.id.tv_filtrate_sure)
    TextView tvFiltrateSure;
    /**
     * Drawer that holds llPreviewFiltrate. Its listener, set in onCreate, reloads the fields from
     * the article each time it opens.
     */
    @BindView(R.id.dl_preview)
    DrawerLayout dlPreview;
    /**
     * Shows articleLabels. confirmFiltrate collects the ids of sub labels whose check flag is 1
     * from the same articleLabels list.
     */
    private ArticlePreviewLableAdapter labelAdapter;

    @BindView(R.id.rb_article_integral_style_one)
    RadioButton rbArticleIntegralStyleOne;
    @BindView(R.id.rb_article_integral_style_two)
    RadioButton rbArticleIntegralStyleTwo;
    @BindView(R.id.rb_article_integral_style_three)
    RadioButton rbArticleIntegralStyleThree;
    /**
     * Picks the score style. Its listener maps the three buttons to isTop 1, 2 and 3, and only
     * style three reveals llArticleIntegralStyleThree.
     */
    @BindView(R.id.rg_article_integral_style)
    RadioGroup rgArticleIntegralStyle;
    @BindView(R.id.rb_article_integral_number_one)
    RadioButton rbArticleIntegralNumberOne;
    @BindView(R.id.rb_article_integral_number_two)
    RadioButton rbArticleIntegralNumberTwo;
    @BindView(R.id.rb_article_integral_number_three)
    RadioButton rbArticleIntegralNumberThree;
    @BindView(R.id.rb_article_integral_number_four)
    RadioButton rbArticleIntegralNumberFour;
    /**
     * Picks the point count. Its listener maps the four buttons to topNum 10, 20, 30 and 50, and
     * updateIntegralNumberViews maps those values back to buttons.
     */
    @BindView(R.id.rg_article_integral_number)
    RadioGroup rgArticleIntegralNumber;
    /**
     * Mirrors notInStaff both ways. Its listener writes the field, and updateIntegralStyleViews
     * and the style listener write the field back into the box.
     */
    @BindView(R.id.cb_filtrate)
    CheckBox cbFiltrate;
    /**
     * Panel holding cbFiltrate. It is shown only while isTop is 3 and is GONE for styles 1 and 2.
     */
    @BindView(R.id.ll_article_integral_style_three)
    LinearLayout llArticleIntegralStyleThree;

    /**
     * Article title; showArticle fills it from the loaded article.
     */
    @BindView(R.id.tv_article_plug_title)
    TextView tvArticlePlugTitle;
    /**
     * Filled from UserInfoManager.getUserComIntro(), not from the article.
     */
    @BindView(R.id.tv_article_plug_intro)
    TextView tvArticlePlugIntro;
    /**
     * Shows the article's update_time formatted by DateTimeUtil.
     */
    @BindView(R.id.tv_article_plug_read)
    TextView tvArticlePlugRead;
    /**
     * Opens or closes the filter drawer through onSetClick.
     */
    @BindView(R.id.tv_article_plug_set)
    TextView tvArticlePlugSet;

    /**
     * Plug blocks around the article
     */
    @BindView(R.id.ll_bottom_position_one)
    RelativeLayout llBottomPositionOne;
    /**
     * Card around position 1. renderPlugBlocks makes it INVISIBLE rather than GONE when no combine
     * has position 1, so it keeps its layout space.
     */
    @BindView(R.id.cv_plug_bottom_one)
    CardView cvPlugBottomOne;
    @BindView(R.id.ll_bottom_one)
    LinearLayout llBottomOne;
    /**
     * Card around position 2, shown or made INVISIBLE the same way as position 1.
     */
    @BindView(R.id.cv_plug_bottom_two)
    CardView cvPlugBottomTwo;
    /**
     * Container for the position 2 views; form and coupon combines are appended to it.
     */
    @BindView(R.id.ll_plug_bottom_two)
    LinearLayout llPlugBottomTwo;
    /**
     * Container for position 3, set VISIBLE or GONE by renderPlugBlocks, so it takes no space when
     * empty.
     */
    @BindView(R.id.ll_plug_bottom_three)
    LinearLayout llPlugBottomThree;
    /**
     * Container for position 4, handled like position 3 but with different call icons.
     */
    @BindView(R.id.ll_plug_bottom_four)
    LinearLayout llPlugBottomFour;
    /**
     * Container for position 5. Its bottom margin is also set at the end of renderPlugBlocks,
     * based on which other positions were shown.
     */
    @BindView(R.id.ll_plug_bottom_five)
    LinearLayout llPlugBottomFive;
    @BindView(R.id.v_divider)
    View vDivider;
    /**
     * Card around position 12. Its elevation is set per plug type: 3dp for most types and 0 for
     * measure and computer.
     */
    @BindView(R.id.cv_plug_bottom_one_all)
    CardView cvPlugBottomOneAll;
    /**
     * Container for position 12. Every case clears it before adding, so at most one view is shown.
     */
    @BindView(R.id.ll_plug_bottom_one_all)
    LinearLayout llPlugBottomOneAll;

    //Tag selection
    @BindView(R.id.ll_cb_filtrate)
    LinearLayout llCbFiltrate;

    /**
     * Container for the position 1 views. Views are appended, so several combines at position 1
     * stack up, except that a person card clears what came before it.
     */
    @BindView(R.id.ll_plug_bottom_one)
    LinearLayout llPlugBottomOne;
    /**
     * Bottom area of the drawer, holding the reset and confirm actions.
     */
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;

    /**
     * Article ID
     */
    private int articleId;
    /**
     * Saved parameters
     */
    private Map<String, Object> requestParams;
    /**
     * Integral style chosen in rg_article_integral_style: 1, 2 or 3
     */
    private int isTop = 1;

    private String defaultColor = "#8699FB";

    /**
     * Selected template, "1" to "5"
     */
    private String templateType = "1";
    /**
     * Dictionary groups returned by loadFiltrateData. Type 5 and type 6 groups carry items whose
     * check flag marks the chosen value. The whole list is replaced in onFiltrateLoaded.
     */
    private List<FiltrateListBean> filtrateList = new ArrayList<>();
    /**
     * Full label tree from loadLabelList. Each group holds sub labels with a check flag, and the
     * first group also gets an expand flag in refreshFiltrate. The list is replaced wholesale in
     * onLabelsLoaded.
     */
    private List<ArticleLabel> articleLabels = new ArrayList<>();
    /**
     * Points
     * 10 20 30 50
     */
    private int topNum = 10;
    /**
     * State of cb_filtrate, loaded as the inverse of is_in_staff and saved back the same way
     */
    private boolean notInStaff;
    /**
     * Home style
     */
    private int homeStyle;
    /**
     * Project phase
     */
    private int projectStageId;
    /**
     * Label payload sent as cms_label_mappers: single-entry maps such as {"lable_id": 7}. It is
     * seeded in onLabelsLoaded from the article's labels, so a save without the drawer keeps them.
     * confirmFiltrate rebuilds it from the checked sub labels.
     */
    private List<Map<String, Object>> labelMappers = new ArrayList<>();
    /**
     * Labels currently attached to the article, taken from getCms_label_mappers. refreshFiltrate
     * uses their lable_id values to mark matching sub labels as checked.
     */
    private List<SubCmsLabelBean> selectedLabels = new ArrayList<>();

    /**
     * Set once the filter drawer was confirmed
     */
    private boolean submitting = false;

    /**
     * Stays null until onArticleLoaded. saveArticle returns without sending while it is null, and
     * the drawer listener skips reseeding.
     */
    private ArticleDetailBean article = null;

    /**
     * Review type
     */
    private int auditType = 0;
    /**
     * Read from the "from_page" extra, defaulting to -1, and only passed on to the publish-success
     * page.
     */
    private int fromPage;
    /**
     * HTML of the article body
     */
    private StringBuffer htmlBuilder = new StringBuffer();

    /**
     * Order matters. Views must be bound before they are touched, and the base request parameters
     * must exist before any save. Listeners and adapters must be in place before loadArticleDetail
     * starts, because its response handlers push data into the adapters and radio groups.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_article);

        // Fills every @BindView field. Any field access before this line would find null.
        ButterKnife.bind(this);
        // ORs the light-status-bar flag onto the existing flags, so flags that are already set
        // survive.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Casts to LinearLayout.LayoutParams, so the title bar's parent must be a LinearLayout.
        // Example: a 48px bar with a 24px status bar becomes 72px tall.
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        titleLayoutParams.height = titleLayoutParams.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(titleLayoutParams);

        // Missing extras fall back to -1 for from_page and 0 for id and auditType. An id of 0 is
        // still sent to the detail request.
        fromPage = getIntent().getIntExtra("from_page", -1);
        articleId = getIntent().getIntExtra("id", 0);
        auditType = getIntent().getIntExtra("auditType", 0);
        // Built once and shared by every saveArticle call. Later saves overwrite these keys rather
        // than starting from an empty map.
        requestParams = new HashMap<>();
        requestParams.put("tenantid", UserInfoManager.getTenantId());
        requestParams.put("user_id", UserInfoManager.getUserId());
        requestParams.put("id", articleId);

        // Default texts. The right-hand text is replaced in showArticle once the article's status
        // is known.
        tvTitleBarTitle.setText("预览");
        tvTitleBarRight.setText("发布");
        //Drawer width: screen width minus 29dp
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) llPreviewFiltrate.getLayoutParams();
        // Example: on a 1080px-wide screen at density 3, dp2px(29) gives 87px, so the drawer is
        // 993px wide. The top margin keeps it below the status bar.
        params.width = UIUtils.getScreenWidth() - UIUtils.dp2px(29);
        params.topMargin = UIUtils.getStatusBarHeight(this);
        llPreviewFiltrate.setLayoutParams(params);

        // The right-hand text acts as the save button. onPublishClick disables it before calling
        // saveArticle.
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(this::onPublishClick);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvArticlePlugSet.setOnClickListener(this::onSetClick);
        // Only onDrawerOpened does any work; the other three callbacks are empty.
        dlPreview.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View v, float s) {

            }

            @Override
            public void onDrawerOpened(View v) {
                // Once confirmFiltrate has set submitting, it is never cleared in this class. From
                // then on, opening the drawer shows the in-memory choices instead of reloading
                // them from the article.
                if (submitting) {
                    return;
                }
                // Reseeds labels, score settings, home style and project stage from the loaded
                // article. Unconfirmed changes from an earlier open are therefore discarded.
                if (article != null) {
                    if (article.getCms_label_mappers() != null) {
                        selectedLabels = article.getCms_label_mappers();
                    }
                    if (article.getCms_score_mapper() != null) {
                        isTop = article.getCms_score_mapper().getIs_top();
                        topNum = article.getCms_score_mapper().getTop_num();
                        templateType = article.getCms_score_mapper().getTop_color();
                        // is_in_staff is stored inverted. A server value of true leaves the
                        // checkbox unchecked, and saveArticle inverts it back.
                        notInStaff = !article.getCms_score_mapper().isIs_in_staff();
                    }
                    homeStyle = article.getHome_style();
                    projectStageId = article.getProject_stage_id();
                }
                // Pushes the reseeded fields into both adapters and the radio groups.
                refreshFiltrate();
            }

            @Override
            public void onDrawerStateChanged(int s) {
            }

            @Override
            public void onDrawerClosed(View s) {

            }
        });

        // Vertical layout for the style and stage radio lists.
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(this));
        // Created before any request starts, so onFiltrateLoaded always has an adapter to fill.
        filtrateAdapter = new FiltrateRadioListAdapter(this);
        gvFiltrateLable.setAdapter(filtrateAdapter);

        //Set webview
        //Set default zoom control
        wvArticlePlugWeb.getSettings().setBuiltInZoomControls(false);
        //Set support zooming
        wvArticlePlugWeb.getSettings().setSupportZoom(true);
        //Page adaptive to mobile screen
        wvArticlePlugWeb.getSettings().setLoadWithOverviewMode(true);
        // Hides the on-screen zoom buttons, while setSupportZoom above still allows zoom.
        wvArticlePlugWeb.getSettings().setDisplayZoomControls(false);
        // With the wide viewport off, the page lays out at device width, which the body's 100%
        // image widths rely on.
        wvArticlePlugWeb.getSettings().setUseWideViewPort(false);
        //Support JS
        wvArticlePlugWeb.getSettings().setJavaScriptEnabled(true);
        //Set text encoding
        wvArticlePlugWeb.getSettings().setDefaultTextEncodingName("utf-8");
        WebSettings webSettings = wvArticlePlugWeb.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // A value of 0 is fully transparent ARGB, so the view's container shows behind the page.
        wvArticlePlugWeb.setBackgroundColor(0);
        //Allow file access
        webSettings.setAllowFileAccess(true);
        // Lets page scripts open windows; together with setSupportMultipleWindows below,
        // multi-window requests are allowed.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Network images are not blocked and load automatically, which the section images need
        // because they come from remote URLs.
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        // Enables DOM storage for scripts running in the page.
        webSettings.setDomStorageEnabled(true);

        // LOAD_NO_CACHE affects resources fetched from the network, such as the section images.
        // The body itself is passed in as a string.
        wvArticlePlugWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvArticlePlugWeb.getSettings().setAppCacheEnabled(true);
        // Remote debugging of the WebView is turned on only when the app is built with the
        // debuggable flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Scrollbars are hidden on both axes.
        wvArticlePlugWeb.setHorizontalScrollBarEnabled(false);
        wvArticlePlugWeb.setVerticalScrollBarEnabled(false);

        // From Lollipop on, pages loaded here may pull http resources regardless of the page
        // origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvArticlePlugWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //Tag selection
        rvLableFlitrate.setLayoutManager(new LinearLayoutManager(this));
        // Label adapter; it receives articleLabels in refreshFiltrate.
        labelAdapter = new ArticlePreviewLableAdapter(this);
        rvLableFlitrate.setAdapter(labelAdapter);

        // Listeners are set before the first load. When updateIntegralStyleViews later calls
        // check(), the style listener runs and writes the same isTop back.
        setupListeners();
        // Starts the chain: detail first, then dictionaries and labels from onArticleLoaded.
        loadArticleDetail();
    }

    /**
     * Disabling first stops repeated taps from sending several saves. onSaveSuccess enables the
     * button again.
     */
    private void onPublishClick(View v) {
        tvTitleBarRight.setEnabled(false);
        saveArticle();
    }

    /**
     * Delegates to the normal back handling; no draft is saved.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Open label filtering
     */
    private void onSetClick(View v) {
        //Select filtration
        toggleFiltrateDrawer();
    }

    /**
     * Fetches the full label tree with an empty parameter object. bindToLifecycle ties the request
     * to the activity's lifecycle, and the progress dialog is dismissed on both completion and
     * error.
     */
    @SuppressLint("CheckResult")
    private void loadLabelList() {
        UIUtils.showProgressDialog(this);
        EmptyParam param = new EmptyParam();
        ApiFactory.getInterfaceApi().requestLabelList(ServerRequest.create(param))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onLabelsLoaded, ApiUtil::doOnError);
    }

    /**
     * Replaces the label tree and takes the article's current labels. It then appends one
     * {"lable_id": id} map per label to labelMappers, so a save done without opening the drawer
     * keeps them. Example: labels 7 and 9 give [{lable_id:7}, {lable_id:9}]. refreshFiltrate then
     * marks them checked.
     */
    private void onLabelsLoaded(ArrayList<ArticleLabel> response) throws Exception {
        articleLabels = response;
        // The detail request has finished by now, since this request starts from onArticleLoaded;
        // the null checks still guard the call.
        if (article != null && article.getCms_label_mappers() != null) {
            selectedLabels = article.getCms_label_mappers();
        }
        for (int i = 0; i < selectedLabels.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("lable_id", selectedLabels.get(i).getLable_id());
            labelMappers.add(map);
        }
        // Marks the selected labels in the freshly loaded tree and pushes it to labelAdapter.
        refreshFiltrate();
    }

    /**
     * Load article content
     */
    @SuppressLint("CheckResult")
    private void loadArticleDetail() {
        // Shows a progress dialog and requests the detail for articleId. Success goes to
        // onArticleLoaded, and failure goes to ApiUtil.doOnError.
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestArticleDetail(ServerRequest.create(new ArticleParam(articleId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onArticleLoaded, ApiUtil::doOnError);
    }

    /**
     * Show article contents
     */
    private void onArticleLoaded(ArticleDetailBean response) throws Exception {
        // Everything else in the class reads this field. Until it is set, saveArticle does nothing
        // and the drawer listener keeps the defaults.
        article = response;

        //Sync decoration style and project stage
        homeStyle = article.getHome_style();
        projectStageId = article.getProject_stage_id();

        // Without a score mapper, the defaults stay: isTop 1, topNum 10, templateType "1",
        // notInStaff false.
        if (article.getCms_score_mapper() != null) {
            isTop = article.getCms_score_mapper().getIs_top();
            topNum = article.getCms_score_mapper().getTop_num();
            templateType = article.getCms_score_mapper().getTop_color();
            notInStaff = !article.getCms_score_mapper().isIs_in_staff();
        }
        // Runs before the dictionary and label responses arrive, so the radio groups already show
        // the article's score settings.
        updateIntegralStyleViews();
        // The two requests run independently. Each applies homeStyle, projectStageId or
        // selectedLabels when its own response arrives, so their order does not matter.
        loadFiltrateData();
        loadLabelList();
        // Renders the body and the plug blocks from the same response.
        showArticle(response);
    }

    /**
     * Opens or closes the filter drawer
     */
    private void toggleFiltrateDrawer() {
        // Used by both the set button and confirmFiltrate. After a confirm the drawer is open, so
        // this closes it.
        if (dlPreview.isDrawerOpen(llPreviewFiltrate)) {
            dlPreview.closeDrawer(llPreviewFiltrate);
        } else {
            dlPreview.openDrawer(llPreviewFiltrate);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showArticle(ArticleDetailBean article) {
        // A status of 1 switches the right-hand text to the save wording; any other status keeps
        // the publish wording.
        if (article.getStatus() == 1) {//Status 1 shows save, otherwise publish
            tvTitleBarRight.setText("保存");
        } else {
            tvTitleBarRight.setText("发布");
        }
        //Title
        tvArticlePlugTitle.setText(article.getTitle());
        //Company simple description
        tvArticlePlugIntro.setText(UserInfoManager.getUserComIntro());
        //Update time
        tvArticlePlugRead.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(article.getUpdate_time()));

        //Article content
        htmlBuilder.setLength(0);
        // Fixed page head. Its style caps images at 100% width and gives div elements a white
        // background.
        htmlBuilder.append("<html><head>\n" +
                "<meta name=\"content-type\" content=\"text/html; charset=utf-8\">\n" +
                "<style>\n" +
                "div {background-color: #ffffff}img{\n" +
                "   max-width: 100% !important;\n" +
                "}\n" +
                "</style>\n" +
                "    <meta http-equlv=\"Content-Type\" content=\"text/html;charset=utf-8\">\n" +
                "</ head><body width=\"100%\" height=\"100%\" background-color=\"#ffffff\">");
        //Loop through the content to splice strings
        for (int i = 0; i < article.getCms_article_sections().size(); i++) {
            // Section order depends on set_type. At 0 the image comes before the text, and any
            // other value puts the text first. Both orders end with a <br>. Example: {set_type 0,
            // image_url "a.jpg", content "<p>x</p>"} gives the img tag, then "<p>x</p>", then
            // "<br>".
            if (article.getCms_article_sections().get(i).getSet_type() == 0) {
                // TextUtils.isEmpty treats null and "" alike, so a section with neither image nor
                // content adds only the <br>.
                if (!TextUtils.isEmpty(article.getCms_article_sections().get(i).getImage_url())) {
                    htmlBuilder.append("<img height=\"auto\" width=\"100%\"src=\"");
                    // The image URL is passed through UIUtils.getImageUrlWithHttp before it is
                    // written into the src attribute.
                    htmlBuilder.append(UIUtils.getImageUrlWithHttp(article.getCms_article_sections().get(i).getImage_url()));
                    htmlBuilder.append("\"</img>");
                }
                if (!TextUtils.isEmpty(article.getCms_article_sections().get(i).getContent())) {
                    // Section content is written as raw HTML, without escaping, so its markup is
                    // rendered.
                    htmlBuilder.append(article.getCms_article_sections().get(i).getContent());
                }
                htmlBuilder.append("<br>");
            } else {
                // Non-zero set_type: text first, then the image, mirroring the set_type 0 branch.
                if (!TextUtils.isEmpty(article.getCms_article_sections().get(i).getContent())) {
                    htmlBuilder.append(article.getCms_article_sections().get(i).getContent());
                }
                if (!TextUtils.isEmpty(article.getCms_article_sections().get(i).getImage_url())) {
                    htmlBuilder.append("<img height=\"auto\" width=\"100%\"src=\"");
                    htmlBuilder.append(UIUtils.getImageUrlWithHttp(article.getCms_article_sections().get(i).getImage_url()));
                    htmlBuilder.append("\"</img>");
                }
                htmlBuilder.append("<br>");
            }
        }
        // Closes the document. The script below is appended after the closing html tag.
        htmlBuilder.append("</body></html>");
        // At load time, sets any image wider than the body's clientWidth to 100% width and auto
        // height, as a second guard on top of the CSS max-width.
        htmlBuilder.append("<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');var maxwidth = document.body.clientWidth;for(var i = 0; i<imgs.length; i++){if(imgs[i].width > maxwidth){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}}</script>");
        // Logs the whole generated page under tag "tagg" through the project's L helper.
        L.d("tagg", String.valueOf(htmlBuilder));
        // Passes a null base URL and a null history URL, so only the URLs written into the page
        // decide where images load from.
        wvArticlePlugWeb.loadDataWithBaseURL(null, String.valueOf(htmlBuilder), "text/html", "UTF-8", null);
        // Keeps selectedLabels in step with the rendered article, for refreshFiltrate.
        if (article.getCms_label_mappers() != null) {
            selectedLabels = article.getCms_label_mappers();
        }
        //Plug blocks
        renderPlugBlocks(article);
    }

    /**
     * Pushes the current fields into every drawer control. If any labels are selected, matching
     * sub labels get check 1, but unmatched ones are left as they are. With an empty selection,
     * every sub label is unchecked. Example: selection [9] with sub ids 7 and 9 sets 9 to 1 and
     * leaves 7 unchanged. Dictionary items are checked only when their value equals homeStyle or
     * projectStageId.
     */
    private void refreshFiltrate() {
        if (selectedLabels != null) {
            if (selectedLabels.size() > 0) {
                for (SubCmsLabelBean labelMapperBean : selectedLabels) {
                    // The nested loops compare every selected label with every sub label by id,
                    // costing selected × total sub labels comparisons.
                    for (int i = 0; i < articleLabels.size(); i++) {
                        for (int j = 0; j < articleLabels.get(i).getSub_cms_label().size(); j++) {
                            if (labelMapperBean.getLable_id() == articleLabels.get(i).getSub_cms_label().get(j).getId()) {
                                articleLabels.get(i).getSub_cms_label().get(j).setCheck(1);
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < articleLabels.size(); i++) {
                    for (int j = 0; j < articleLabels.get(i).getSub_cms_label().size(); j++) {
                        articleLabels.get(i).getSub_cms_label().get(j).setCheck(0);
                    }
                }
            }
        }
        // The loop runs over every group but acts only on index 0, which gets expand 0.
        for (int i = 0; i < articleLabels.size(); i++) {
            if (i == 0) {
                articleLabels.get(i).setExpand(0);
            }
        }

        //Sync the checked decoration style and project stage
        for (FiltrateListBean bean : filtrateList) {
            // Exactly the item whose value equals homeStyle is checked. Example: homeStyle 3 with
            // item values 1, 2, 3 gives checks 0, 0, 1. With homeStyle 0 and no item of value 0,
            // none is checked.
            if (bean.getType() == 5) {//Decoration style
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getValue() == homeStyle) {
                        itemBean.setCheck(1);
                    } else {
                        itemBean.setCheck(0);
                    }
                }
            } else if (bean.getType() == 6) {//Project stage
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getValue() == projectStageId) {
                        itemBean.setCheck(1);
                    } else {
                        itemBean.setCheck(0);
                    }
                }
            }
        }
        //Update tag list
        filtrateAdapter.setItems(filtrateList);
        labelAdapter.setLabels(articleLabels);
        updateTemplateViews();
        updateIntegralStyleViews();
        // An unmatched topNum, say 40, leaves the number group unchanged, while the field keeps 40
        // and saveArticle sends it.
        updateIntegralNumberViews(topNum);
    }

    /**
     * Wires the drawer controls. Each listener writes straight into a field that saveArticle later
     * reads.
     */
    private void setupListeners() {
        // Html.fromHtml turns the markup into a two-line label, with a smaller grey second line.
        rbArticleIntegralStyleTwo.setText(Html.fromHtml("积分奖励<br> <font color='#999999'><small>勾选后，用户可在该文章获得积分并查看</small></font>"));
        rbArticleIntegralStyleThree.setText(Html.fromHtml("积分加影响力排名<br> <font color='#999999'><small>勾选后，用户可在该文章获得积分并查看</small></font>"));
        // Reads the group's checked id rather than the checkedId argument. An unknown id changes
        // neither isTop nor the panel.
        rgArticleIntegralStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.rb_article_integral_style_one) {
                    isTop = 1;
                    llArticleIntegralStyleThree.setVisibility(View.GONE);
                } else if (group.getCheckedRadioButtonId() == R.id.rb_article_integral_style_two) {
                    isTop = 2;
                    llArticleIntegralStyleThree.setVisibility(View.GONE);
                } else if (group.getCheckedRadioButtonId() == R.id.rb_article_integral_style_three) {
                    isTop = 3;
                    llArticleIntegralStyleThree.setVisibility(View.VISIBLE);
                }
                // Resyncs the checkbox from notInStaff whenever the style changes, so the panel
                // shown for style three reflects the stored value.
                cbFiltrate.setChecked(notInStaff);
            }
        });

        // An id outside the four buttons leaves topNum unchanged.
        rgArticleIntegralNumber.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.rb_article_integral_number_one) {
                    topNum = 10;
                } else if (group.getCheckedRadioButtonId() == R.id.rb_article_integral_number_two) {
                    topNum = 20;
                } else if (group.getCheckedRadioButtonId() == R.id.rb_article_integral_number_three) {
                    topNum = 30;

                } else if (group.getCheckedRadioButtonId() == R.id.rb_article_integral_number_four) {
                    topNum = 50;
                }
            }
        });

        // notInStaff equals the box state. saveArticle sends its inverse, so a checked box means
        // is_in_staff false.
        cbFiltrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                L.i("PreviewArticleActivity", "onCheckedChanged:" + isChecked);
                notInStaff = isChecked;
            }
        });

        // Each template row sets templateType "1" to "5"; saveArticle sends it as top_color.
        llTemplateColorOne.setOnClickListener(this::onTemplateOneClick);
        llTemplateColorTwo.setOnClickListener(this::onTemplateTwoClick);
        llTemplateThree.setOnClickListener(this::onTemplateThreeClick);
        llTemplateFour.setOnClickListener(this::onTemplateFourClick);
        llTemplateFive.setOnClickListener(this::onTemplateFiveClick);

        // Reset only clears choices, while confirm also saves.
        tvFiltrateReset.setOnClickListener(this::onFiltrateResetClick);
        tvFiltrateSure.setOnClickListener(this::onFiltrateSureClick);
    }

    /**
     * Only the check marks change here; nothing is sent until the next save.
     */
    private void onTemplateOneClick(View v) {
        templateType = "1";
        updateTemplateViews();
    }

    private void onTemplateTwoClick(View v) {
        templateType = "2";
        updateTemplateViews();
    }

    private void onTemplateThreeClick(View v) {
        templateType = "3";
        updateTemplateViews();
    }

    private void onTemplateFourClick(View v) {
        templateType = "4";
        updateTemplateViews();
    }

    private void onTemplateFiveClick(View v) {
        templateType = "5";
        updateTemplateViews();
    }

    /**
     * Label filtering and reset
     */
    private void onFiltrateResetClick(View v) {
        // Clears labels, score options, style and stage, then redraws the drawer.
        resetFiltrate();
    }

    /**
     * Label filtering and confirmation
     */
    private void onFiltrateSureClick(View view) {
        // Collects the checked items and saves at once.
        confirmFiltrate();
    }

    /**
     * Asks for dictionary types 5 and 6 in one request; the inline comments elsewhere call them
     * decoration style and project stage. No progress dialog is shown, and errors go to
     * ApiUtil.doOnError.
     */
    @SuppressLint("CheckResult")
    private void loadFiltrateData() {
        List<FiltrateParam> list = new ArrayList<>();
        list.add(new FiltrateParam(5));
        list.add(new FiltrateParam(6));
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(list))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onFiltrateLoaded, ApiUtil::doOnError);
    }

    /**
     * Replaces filtrateList with the response and gives each group its fixed display name. It
     * checks the item matching homeStyle or projectStageId, then hands the list to
     * filtrateAdapter. Groups of any other type keep their server names and flags.
     */
    private void onFiltrateLoaded(ArrayList<FiltrateListBean> response) throws Exception {
        filtrateList = response;
        for (FiltrateListBean bean : filtrateList) {
            if (bean.getType() == 5) {//Decoration style
                // Display name for the type 5 group.
                bean.setName("装修风格");
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getValue() == homeStyle) {
                        itemBean.setCheck(1);
                    } else {
                        itemBean.setCheck(0);
                    }
                }
            } else if (bean.getType() == 6) {//Project stage
                // Display name for the type 6 group.
                bean.setName("工程阶段");
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getValue() == projectStageId) {
                        itemBean.setCheck(1);
                    } else {
                        itemBean.setCheck(0);
                    }
                }
            }
        }
        filtrateAdapter.setItems(filtrateList);
    }

    /**
     * Restores the defaults: no labels, isTop 1, topNum 10, template "1", nothing checked.
     * notInStaff is not touched. With homeStyle and projectStageId at 0, saveArticle leaves
     * home_style and project_stage_id out of the request.
     */
    private void resetFiltrate() {
        selectedLabels.clear();
        isTop = 1;
        topNum = 10;
        templateType = "1";
        // Clearing labelMappers as well means saveArticle leaves cms_label_mappers out of a fresh
        // request map.
        labelMappers.clear();
        for (FiltrateListBean bean : filtrateList) {
            for (FiltrateItemBean itemBean : bean.getItem()) {
                itemBean.setCheck(0);
            }
        }
        homeStyle = 0;
        projectStageId = 0;
        filtrateAdapter.setItems(filtrateList);
        // selectedLabels is now empty, so refreshFiltrate unchecks every sub label and redraws the
        // radio groups.
        refreshFiltrate();
    }

    /**
     * Shows the mark of the chosen template and hides the other four. A value outside "1" to "5"
     * matches no case and leaves all marks as they are.
     */
    private void updateTemplateViews() {
        switch (templateType) {
            case "1":
                ivTemplateOne.setVisibility(View.VISIBLE);
                ivTemplateTwo.setVisibility(View.GONE);
                ivTemplateThree.setVisibility(View.GONE);
                ivTemplateFour.setVisibility(View.GONE);
                ivTemplateFive.setVisibility(View.GONE);
                break;
            case "2":
                ivTemplateOne.setVisibility(View.GONE);
                ivTemplateTwo.setVisibility(View.VISIBLE);
                ivTemplateThree.setVisibility(View.GONE);
                ivTemplateFour.setVisibility(View.GONE);
                ivTemplateFive.setVisibility(View.GONE);
                break;
            case "3":
                ivTemplateOne.setVisibility(View.GONE);
                ivTemplateTwo.setVisibility(View.GONE);
                ivTemplateThree.setVisibility(View.VISIBLE);
                ivTemplateFour.setVisibility(View.GONE);
                ivTemplateFive.setVisibility(View.GONE);
                break;
            case "4":
                ivTemplateOne.setVisibility(View.GONE);
                ivTemplateTwo.setVisibility(View.GONE);
                ivTemplateThree.setVisibility(View.GONE);
                ivTemplateFour.setVisibility(View.VISIBLE);
                ivTemplateFive.setVisibility(View.GONE);
                break;
            case "5":
                ivTemplateOne.setVisibility(View.GONE);
                ivTemplateTwo.setVisibility(View.GONE);
                ivTemplateThree.setVisibility(View.GONE);
                ivTemplateFour.setVisibility(View.GONE);
                ivTemplateFive.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Checks the button for isTop and shows the checkbox panel only for 3. check() runs the group
     * listener, which writes the same isTop back. The checkbox is synced even when isTop matches
     * no case.
     */
    private void updateIntegralStyleViews() {
        switch (isTop) {
            case 1:
                rgArticleIntegralStyle.check(R.id.rb_article_integral_style_one);
                llArticleIntegralStyleThree.setVisibility(View.GONE);
                break;
            case 2:
                rgArticleIntegralStyle.check(R.id.rb_article_integral_style_two);
                llArticleIntegralStyleThree.setVisibility(View.GONE);
                break;
            case 3:
                rgArticleIntegralStyle.check(R.id.rb_article_integral_style_three);
                llArticleIntegralStyleThree.setVisibility(View.VISIBLE);
                break;
        }
        cbFiltrate.setChecked(notInStaff);
    }

    /**
     * Maps 10, 20, 30 and 50 to the four buttons. Any other value leaves the group's current check
     * as it is.
     */
    private void updateIntegralNumberViews(int number) {
        switch (number) {
            case 10:
                rgArticleIntegralNumber.check(R.id.rb_article_integral_number_one);
                break;
            case 20:
                rgArticleIntegralNumber.check(R.id.rb_article_integral_number_two);
                break;
            case 30:
                rgArticleIntegralNumber.check(R.id.rb_article_integral_number_three);
                break;
            case 50:
                rgArticleIntegralNumber.check(R.id.rb_article_integral_number_four);
                break;
        }
    }

    /**
     * Turns the drawer's checked items into the save fields, closes the drawer and saves. Setting
     * submitting first stops later drawer opens from reloading the server values over these
     * choices.
     */
    @SuppressLint("CheckResult")
    private void confirmFiltrate() {
        submitting = true;

        // Rebuilt from scratch, so labels unchecked in the drawer drop out. Example: sub labels 7
        // (check 1) and 9 (check 0) give [{lable_id:7}].
        labelMappers.clear();
        if (articleLabels.size() > 0) {
            for (int i = 0; i < articleLabels.size(); i++) {
                for (int j = 0; j < articleLabels.get(i).getSub_cms_label().size(); j++) {
                    if (articleLabels.get(i).getSub_cms_label().get(j).getCheck() == 1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("lable_id", articleLabels.get(i).getSub_cms_label().get(j).getId());
                        labelMappers.add(map);
                    }
                }
            }
        }
        for (FiltrateListBean bean : filtrateList) {
            // If several items are checked, the last one wins. If none is checked, homeStyle keeps
            // its earlier value.
            if (bean.getType() == 5) {//Decoration style
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getCheck() == 1) {
                        homeStyle = itemBean.getValue();
                    }
                }
            } else if (bean.getType() == 6) {//Project stage
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getCheck() == 1) {
                        projectStageId = itemBean.getValue();
                    }
                }
            }
        }
        // Closes the drawer before the save request starts.
        toggleFiltrateDrawer();
        saveArticle();
    }

    /**
     * Shows the plug blocks of positions 1 to 5 and 12
     */
    private void renderPlugBlocks(ArticleDetailBean article) {
        boolean hasPosOne = false;
        View mView;
        // Only the non-empty case builds views; the else branch hides every container.
        if (article.getCms_detail_combines().size() > 0) {
            for (int i = 0; i < article.getCms_detail_combines().size(); i++) {
                // Positions above 1000 are skipped by isPlugPosition before any position is
                // matched.
                long position = article.getCms_detail_combines().get(i).getPosition();
                if (!isPlugPosition(position)) {
                    continue;
                }
                // Any combine at position 1 makes the card visible, even a form type that adds no
                // view.
                if (position == 1L) {
                    hasPosOne = true;
                    switch (article.getCms_detail_combines().get(i).getDetail_child_type()) {
                        // Measure and computer share one layout and differ only in the logo image.
                        case 1330://Measure
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomOne, false);
                            ImageView iv_plug_cmv_logo_1 = mView.findViewById(R.id.iv_plug_cmv_logo);
                            iv_plug_cmv_logo_1.setImageResource(R.mipmap.icon_plug_measure_1);
                            llPlugBottomOne.addView(mView);
                            break;
                        case 1320://Computer
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomOne, false);
                            ImageView iv_plug_cmv_logo = mView.findViewById(R.id.iv_plug_cmv_logo);
                            iv_plug_cmv_logo.setImageResource(R.mipmap.icon_plug_computer_1);
                            llPlugBottomOne.addView(mView);
                            break;
                        // Needs both the VR info and its combine; otherwise nothing is added. A
                        // mother type of 1800 gets the project layout with room counts. Any other
                        // mother type gets the building layout with building type and decoration
                        // state.
                        case 2000://VR
                            if (article.getCms_vr_info() != null && article.getCms_vr_info().getCms_detail_combine() != null) {
                                if (article.getCms_vr_info().getCms_detail_combine().getDetail_mother_type() == 1800) {
                                    mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project, llPlugBottomOne, false);
                                    TextView tv_plug_project_one_one = mView.findViewById(R.id.tv_plug_project_one_one);
                                    TextView tv_plug_project_one_two = mView.findViewById(R.id.tv_plug_project_one_two);
                                    TextView tv_plug_project_one_three = mView.findViewById(R.id.tv_plug_project_one_three);
                                    ImageView iv_plug_project_one_two = mView.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView iv_plug_project_one_one = mView.findViewById(R.id.iv_plug_project_one_one);
                                    iv_plug_project_one_one.setImageUrl(article.getCms_vr_info().getIcon());
                                    if (article.getCms_vr_info().getCms_project() != null) {
                                        // Joins the bedroom, living room, bathroom and balcony
                                        // counts with unit characters. Example: 3, 2, 1, 1 gives
                                        // "3室2厅1卫1阳台".
                                        tv_plug_project_one_one.setText(article.getCms_vr_info().getCms_project().getBed_room() + "室" + article.getCms_vr_info().getCms_project().getLiving_room() + "厅" + article.getCms_vr_info().getCms_project().getBath_room()
                                                + "卫" + article.getCms_vr_info().getCms_project().getBalcony() + "阳台");
                                        // Room area goes through Tools.rvZeroAndDot as a string,
                                        // and the square-metre sign is appended.
                                        tv_plug_project_one_two.setText(Tools.rvZeroAndDot(article.getCms_vr_info().getCms_project().getRoom_area() + "") + "㎡");
                                    } else {
                                        tv_plug_project_one_one.setText("");
                                        tv_plug_project_one_two.setText("");
                                    }

                                    // The home-style text is shown only when a home style object
                                    // exists.
                                    if (article.getCms_vr_info().getHome_style() != null) {
                                        tv_plug_project_one_three.setVisibility(View.VISIBLE);
                                        tv_plug_project_one_three.setText(article.getCms_vr_info().getHome_style().getValue());
                                    } else {
                                        tv_plug_project_one_three.setVisibility(View.GONE);
                                    }
                                    // The project layout's second image is always hidden in
                                    // position 1.
                                    iv_plug_project_one_two.setVisibility(View.GONE);
                                    llPlugBottomOne.addView(mView);
                                } else {
                                    mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_vr_no_project, llPlugBottomOne, false);
                                    TextView tv_plug_project_one_one = mView.findViewById(R.id.tv_plug_project_one_one);
                                    TextView tv_plug_project_one_two = mView.findViewById(R.id.tv_plug_project_one_two);
                                    TextView tv_plug_project_one_three = mView.findViewById(R.id.tv_plug_project_one_three);
                                    TextView tv_plug_project_one_four = mView.findViewById(R.id.tv_plug_project_one_four);
                                    ImageView iv_plug_project_one_two = mView.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView iv_plug_project_one_one = mView.findViewById(R.id.iv_plug_project_one_one);
                                    iv_plug_project_one_one.setImageUrl(article.getCms_vr_info().getIcon());
                                    tv_plug_project_one_two.setVisibility(View.GONE);
                                    if (article.getCms_vr_info().getCms_building() != null) {
                                        // Architecture types 1 to 4 and decoration states 1 to 3
                                        // each map to a fixed label. Other values leave the text
                                        // views as the layout defines them.
                                        switch (article.getCms_vr_info().getCms_building().getArchitecture_type()) {
                                            case 1:
                                                tv_plug_project_one_three.setText("板楼");
                                                break;
                                            case 2:
                                                tv_plug_project_one_three.setText("塔楼");
                                                break;
                                            case 3:
                                                tv_plug_project_one_three.setText("别墅");
                                                break;
                                            case 4:
                                                tv_plug_project_one_three.setText("混合");
                                                break;
                                        }
                                        switch (article.getCms_vr_info().getCms_building().getDecorate_situation()) {
                                            case 1:
                                                tv_plug_project_one_four.setText("毛坯");
                                                break;
                                            case 2:
                                                tv_plug_project_one_four.setText("简装");
                                                break;
                                            case 3:
                                                tv_plug_project_one_four.setText("精装");
                                                break;
                                        }
                                        tv_plug_project_one_one.setText(article.getCms_vr_info().getCms_building().getName());
                                    } else {
                                        tv_plug_project_one_one.setText("");
                                        tv_plug_project_one_three.setVisibility(View.GONE);
                                        tv_plug_project_one_four.setVisibility(View.GONE);
                                    }
                                    llPlugBottomOne.addView(mView);
                                }
                            }
                            break;
                        // Fills the layout only when cms_project exists, but adds it either way,
                        // so a missing project shows an empty block.
                        case 1800://Project
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project, llPlugBottomOne, false);
                            TextView tv_plug_project_one_one = mView.findViewById(R.id.tv_plug_project_one_one);
                            TextView tv_plug_project_one_two = mView.findViewById(R.id.tv_plug_project_one_two);
                            TextView tv_plug_project_one_three = mView.findViewById(R.id.tv_plug_project_one_three);
                            ImageView iv_plug_project_one_two = mView.findViewById(R.id.iv_plug_project_one_two);
                            MyImageView iv_plug_project_one_one = mView.findViewById(R.id.iv_plug_project_one_one);
                            if (article.getCms_project() != null) {
                                iv_plug_project_one_one.setImageUrl(article.getCms_project().getBg_url());
                                tv_plug_project_one_one.setText(article.getCms_project().getBed_room() + "室" + article.getCms_project().getLiving_room() + "厅" + article.getCms_project().getBath_room() + "卫" + article.getCms_project().getBalcony() + "阳台");
                                tv_plug_project_one_two.setText(Tools.rvZeroAndDot(article.getCms_project().getRoom_area() + "") + "㎡");
                                // Home style is shown only when it exists and its value is
                                // non-empty, which is stricter than the VR branch.
                                if (article.getCms_project().getHome_style() != null && !TextUtils.isEmpty(article.getCms_project().getHome_style().getValue())) {
                                    tv_plug_project_one_three.setVisibility(View.VISIBLE);
                                    tv_plug_project_one_three.setText(article.getCms_project().getHome_style().getValue());
                                } else {
                                    tv_plug_project_one_three.setVisibility(View.GONE);
                                }
                                iv_plug_project_one_two.setVisibility(View.GONE);
                            }
                            llPlugBottomOne.addView(mView);
                            break;
                        // Forms get no view at position 1; positions 2–5 and 12 have their own
                        // form layouts.
                        case 1310://Form
                            break;
                        case 1400://Coupon
                            // Coupon type decides the main line. Type 1 shows a fixed exchange
                            // label with the product name and hides the condition line. Type 2
                            // shows the discount, with an amount or a count condition chosen by
                            // use_type. Type 3 shows the deduction amount with an amount
                            // condition.
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_position_one, llPlugBottomOne, false);
                            TextView tv_plug_coupon_one_one = mView.findViewById(R.id.tv_plug_coupon_one_one);
                            TextView tv_plug_coupon_one_two = mView.findViewById(R.id.tv_plug_coupon_one_two);
                            TextView tv_plug_coupon_one_three = mView.findViewById(R.id.tv_plug_coupon_one_three);
                            TextView tv_plug_coupon_one_four = mView.findViewById(R.id.tv_plug_coupon_one_four);
                            TextView tv_plug_coupon_one_five = mView.findViewById(R.id.tv_plug_coupon_one_five);
                            if (article.getCms_coupon() != null) {
                                switch (article.getCms_coupon().getType()) {
                                    case 1:
                                        tv_plug_coupon_one_one.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>兑换券</b></big></big></font>"));
                                        tv_plug_coupon_one_two.setVisibility(View.GONE);
                                        tv_plug_coupon_one_three.setText(article.getCms_coupon().getProduct_name());
                                        break;
                                    case 2:
                                        // Example for type 2: the discount passes through
                                        // Tools.txfloat and Tools.rvZeroAndDot, then the discount
                                        // unit is appended after the bold span.
                                        tv_plug_coupon_one_one.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getDiscount())) + "</b></big></big></font>折"));
                                        // A use_type of 1 means an amount condition; any other
                                        // value uses fill_number as an item count.
                                        if (article.getCms_coupon().getUse_type() == 1) {
                                            tv_plug_coupon_one_two.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getFill_amount())) + "元使用");
                                        } else {
                                            tv_plug_coupon_one_two.setText("满" + article.getCms_coupon().getFill_number() + "件使用");
                                        }

                                        tv_plug_coupon_one_three.setText(article.getCms_coupon().getCoupon_name());
                                        break;
                                    case 3:
                                        tv_plug_coupon_one_one.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getDeduction_amount())) + "</b></big></big></font>元"));
                                        tv_plug_coupon_one_two.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getFill_amount())) + "元使用");
                                        tv_plug_coupon_one_three.setText(article.getCms_coupon().getCoupon_name());
                                        break;
                                }
                                // Shows the begin and end dates joined with " - ". The fifth text
                                // is hidden at position 1 but shown for the same layout at
                                // position 12.
                                tv_plug_coupon_one_four.setText(DateTimeUtil.formatDate_yyyy_MM_dd(article.getCms_coupon().getBegin_time()) + " - " + DateTimeUtil.formatDate_yyyy_MM_dd(article.getCms_coupon().getEnd_time()));
                                tv_plug_coupon_one_five.setVisibility(View.GONE);
                            }
                            llPlugBottomOne.addView(mView);
                            break;
                        case 1600://Person card
                            // Clears earlier position-1 views first, so a person card replaces
                            // them. Combines after it are still appended.
                            llPlugBottomOne.removeAllViews();
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_card, llPlugBottomOne, false);
                            MyImageView iv_plug_one_card_head = mView.findViewById(R.id.iv_plug_one_card_head);
                            TextView tv_plug_one_card_name = mView.findViewById(R.id.tv_plug_one_card_name);
                            TextView tv_plug_one_card_position = mView.findViewById(R.id.tv_plug_one_card_position);
                            TextView tv_plug_one_card_company = mView.findViewById(R.id.tv_plug_one_card_company);
                            iv_plug_one_card_head.setImageUrl(article.getCms_person_card().getAvatar());
                            tv_plug_one_card_name.setText(article.getCms_person_card().getName());
                            // Caps the name at 60dp so a long name cannot push the other card
                            // texts out.
                            tv_plug_one_card_name.setMaxWidth(UIUtils.dp2px(60));
                            tv_plug_one_card_position.setText(article.getCms_person_card().getTitle());
                            tv_plug_one_card_company.setText(article.getCms_person_card().getCom_name());
                            llPlugBottomOne.addView(mView);
                            break;
                    }
                }
            }
            // INVISIBLE keeps the card's space, unlike the GONE used for positions 3–5.
            cvPlugBottomOne.setVisibility(hasPosOne ? View.VISIBLE : View.INVISIBLE);

            // Position 2 handles only forms and coupons; other types mark the card visible without
            // adding a view.
            boolean hasPosTwo = false;
            for (int i = 0; i < article.getCms_detail_combines().size(); i++) {
                long position = article.getCms_detail_combines().get(i).getPosition();
                if (!isPlugPosition(position)) {
                    continue;
                }
                if (position == 2L) {
                    hasPosTwo = true;
                    switch (article.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310://Form
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_text, llPlugBottomTwo, false);
                            TextView tv_plug_only_text = mView.findViewById(R.id.tv_plug_only_text);
                            // The form's button name is shown at 14sp.
                            tv_plug_only_text.setText(article.getCms_form_apply().getButton_name());
                            tv_plug_only_text.setTextSize(14);
                            llPlugBottomTwo.addView(mView);
                            break;
                        case 1400://Coupon
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomTwo, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_orange_coupon_square);
                            llPlugBottomTwo.addView(mView);
                            break;
                    }

                }
            }
            cvPlugBottomTwo.setVisibility(hasPosTwo ? View.VISIBLE : View.INVISIBLE);

            // Position 3 shows compact entries: icons for most types and the form's button text.
            boolean hasPosThree = false;
            for (int i = 0; i < article.getCms_detail_combines().size(); i++) {
                long position = article.getCms_detail_combines().get(i).getPosition();
                if (!isPlugPosition(position)) {
                    continue;
                }
                if (position == 3L) {
                    hasPosThree = true;
                    switch (article.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310://Form
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_text, llPlugBottomThree, false);
                            TextView tv_plug_only_text = mView.findViewById(R.id.tv_plug_only_text);
                            tv_plug_only_text.setTextSize(13);
                            // A four-character button name is split into two lines of two.
                            // Example: "ABCD" becomes "AB\nCD". Other lengths are shown unchanged.
                            if (article.getCms_form_apply().getButton_name().length() == 4) {
                                tv_plug_only_text.setText(article.getCms_form_apply().getButton_name().substring(0, 2) + "\n" + article.getCms_form_apply().getButton_name().substring(2));
                            } else {
                                tv_plug_only_text.setText(article.getCms_form_apply().getButton_name());
                            }
                            llPlugBottomThree.addView(mView);
                            break;
                        case 1320://Computer
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_computer);
                            llPlugBottomThree.addView(mView);
                            break;
                        case 2000://VR
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_vr);
                            llPlugBottomThree.addView(mView);
                            break;
                        case 1800://Project
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_project);
                            llPlugBottomThree.addView(mView);
                            break;
                        case 1400://Coupon
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_orange_coupon_round);
                            llPlugBottomThree.addView(mView);
                            break;
                        case 1330://Measure
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_measure);
                            llPlugBottomThree.addView(mView);
                            break;
                        case 1600://Call icon
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomThree, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_call_2);
                            llPlugBottomThree.addView(mView);
                            break;
                    }
                }
            }

            // GONE removes the container from layout when position 3 is unused.
            llPlugBottomThree.setVisibility(hasPosThree ? View.VISIBLE : View.GONE);

            // Same mapping as position 3, apart from the call icon.
            boolean hasPosFour = false;
            for (int i = 0; i < article.getCms_detail_combines().size(); i++) {
                long position = article.getCms_detail_combines().get(i).getPosition();
                if (!isPlugPosition(position)) {
                    continue;
                }
                if (position == 4L) {
                    hasPosFour = true;
                    switch (article.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310://Form
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_text, llPlugBottomFour, false);
                            TextView tv_plug_only_text = mView.findViewById(R.id.tv_plug_only_text);
                            tv_plug_only_text.setTextSize(13);
                            if (article.getCms_form_apply().getButton_name().length() == 4) {
                                tv_plug_only_text.setText(article.getCms_form_apply().getButton_name().substring(0, 2) + "\n" + article.getCms_form_apply().getButton_name().substring(2));
                            } else {
                                tv_plug_only_text.setText(article.getCms_form_apply().getButton_name());
                            }
                            llPlugBottomFour.addView(mView);
                            break;
                        case 1320://Computer
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_computer);
                            llPlugBottomFour.addView(mView);
                            break;
                        case 2000://VR
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_vr);
                            llPlugBottomFour.addView(mView);
                            break;
                        case 1800://Project
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_project);
                            llPlugBottomFour.addView(mView);
                            break;
                        case 1400://Coupon
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_orange_coupon_round);
                            llPlugBottomFour.addView(mView);
                            break;
                        case 1330://Measure
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_measure);
                            llPlugBottomFour.addView(mView);
                            break;
                        case 1600://Call icon
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_only_img, llPlugBottomFour, false);
                            ((MyImageView) mView.findViewById(R.id.iv_plug_only_img)).setImageResource(R.mipmap.icon_plug_call_1);
                            llPlugBottomFour.addView(mView);
                            break;
                    }
                }
            }
            llPlugBottomFour.setVisibility(hasPosFour ? View.VISIBLE : View.GONE);

            // Position 5 uses the fuller layouts: form with title and button, project, VR, coupon
            // and person card.
            boolean hasPosFive = false;
            for (int i = 0; i < article.getCms_detail_combines().size(); i++) {
                long position = article.getCms_detail_combines().get(i).getPosition();
                if (!isPlugPosition(position)) {
                    continue;
                }
                if (position == 5L) {
                    hasPosFive = true;
                    switch (article.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310://Form
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_form, llPlugBottomFive, false);
                            TextView tv_plug_form_five_title = mView.findViewById(R.id.tv_plug_form_five_title);
                            TextView tv_plug_form_five_btn = mView.findViewById(R.id.tv_plug_form_five_btn);
                            tv_plug_form_five_title.setText(article.getCms_form_apply().getTitle());
                            tv_plug_form_five_btn.setText(article.getCms_form_apply().getButton_name());
                            llPlugBottomFive.addView(mView);
                            break;
                        case 1330://Measure
                            // Measure and computer reuse the shared layout, with the position-5
                            // variant of each logo.
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomFive, false);
                            ((ImageView) mView.findViewById(R.id.iv_plug_cmv_logo)).setImageResource(R.mipmap.icon_plug_measure_3);
                            llPlugBottomFive.addView(mView);
                            break;
                        case 1320://Computer
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomFive, false);
                            ImageView iv_plug_cmv_logo_1 = mView.findViewById(R.id.iv_plug_cmv_logo);
                            iv_plug_cmv_logo_1.setImageResource(R.mipmap.icon_plug_computer_3);
                            llPlugBottomFive.addView(mView);
                            break;
                        case 2000://VR
                            // Same VR split as position 1. The project-style variant here also
                            // shows building name and location.
                            if (article.getCms_vr_info() != null && article.getCms_vr_info().getCms_detail_combine() != null) {
                                if (article.getCms_vr_info().getCms_detail_combine().getDetail_mother_type() == 1800) {
                                    mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_project, llPlugBottomFive, false);
                                    TextView tv_plug_project_five_one = mView.findViewById(R.id.tv_plug_project_five_one);
                                    TextView tv_plug_project_five_two = mView.findViewById(R.id.tv_plug_project_five_two);
                                    TextView tv_plug_project_five_three = mView.findViewById(R.id.tv_plug_project_five_three);
                                    TextView tv_plug_project_five_four = mView.findViewById(R.id.tv_plug_project_five_four);
                                    TextView tv_plug_project_five_five = mView.findViewById(R.id.tv_plug_project_five_five);
                                    MyImageView iv_plug_project_five_one = mView.findViewById(R.id.iv_plug_project_five_one);
                                    // Forces the VR icon to 53×53dp; the cast assumes a
                                    // LinearLayout parent in layout_plug_five_project.
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_plug_project_five_one.getLayoutParams();
                                    layoutParams.width = UIUtils.dp2px(53);
                                    layoutParams.height = UIUtils.dp2px(53);
                                    iv_plug_project_five_one.setLayoutParams(layoutParams);
                                    iv_plug_project_five_one.setImageUrl(article.getCms_vr_info().getIcon());
                                    if (article.getCms_vr_info().getCms_project() != null) {
                                        tv_plug_project_five_one.setText(article.getCms_vr_info().getCms_project().getBed_room() + "室" + article.getCms_vr_info().getCms_project().getLiving_room() + "厅" + article.getCms_vr_info().getCms_project().getBath_room()
                                                + "卫" + article.getCms_vr_info().getCms_project().getBalcony() + "阳台");
                                        tv_plug_project_five_two.setText(Tools.rvZeroAndDot(article.getCms_vr_info().getCms_project().getRoom_area() + "") + "㎡");
                                    } else {
                                        tv_plug_project_five_one.setText("");
                                        tv_plug_project_five_two.setText("");
                                    }
                                    if (article.getCms_vr_info().getHome_style() != null) {
                                        tv_plug_project_five_three.setVisibility(View.VISIBLE);
                                        tv_plug_project_five_three.setText(article.getCms_vr_info().getHome_style().getValue());
                                    } else {
                                        tv_plug_project_five_three.setVisibility(View.GONE);
                                    }

                                    if (article.getCms_vr_info().getCms_building() != null) {
                                        // Location is blank only when both province and city are
                                        // empty; otherwise the two are joined with a space.
                                        if (TextUtils.isEmpty(article.getCms_vr_info().getCms_building().getProvince_name()) && TextUtils.isEmpty(article.getCms_vr_info().getCms_building().getCity_name())) {
                                            tv_plug_project_five_five.setText("");
                                        } else {
                                            tv_plug_project_five_five.setText(article.getCms_vr_info().getCms_building().getProvince_name() + " " + article.getCms_vr_info().getCms_building().getCity_name());
                                        }
                                        tv_plug_project_five_four.setText(article.getCms_vr_info().getCms_building().getName());
                                    } else {
                                        tv_plug_project_five_four.setText("");
                                        tv_plug_project_five_five.setText("");
                                    }
                                    llPlugBottomFive.addView(mView);
                                } else {
                                    mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_vr_no_project, llPlugBottomFive, false);
                                    TextView tv_plug_project_one_one = mView.findViewById(R.id.tv_plug_project_one_one);
                                    TextView tv_plug_project_one_two = mView.findViewById(R.id.tv_plug_project_one_two);
                                    TextView tv_plug_project_one_three = mView.findViewById(R.id.tv_plug_project_one_three);
                                    TextView tv_plug_project_one_four = mView.findViewById(R.id.tv_plug_project_one_four);
                                    ImageView iv_plug_project_one_two = mView.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView iv_plug_project_one_one = mView.findViewById(R.id.iv_plug_project_one_one);
                                    // Unlike position 1, the second image of the no-project VR
                                    // layout is made visible here.
                                    iv_plug_project_one_two.setVisibility(View.VISIBLE);
                                    iv_plug_project_one_one.setImageUrl(article.getCms_vr_info().getIcon());
                                    tv_plug_project_one_two.setVisibility(View.GONE);
                                    if (article.getCms_vr_info().getCms_building() != null) {
                                        switch (article.getCms_vr_info().getCms_building().getArchitecture_type()) {
                                            case 1:
                                                tv_plug_project_one_three.setText("板楼");
                                                break;
                                            case 2:
                                                tv_plug_project_one_three.setText("塔楼");
                                                break;
                                            case 3:
                                                tv_plug_project_one_three.setText("别墅");
                                                break;
                                            case 4:
                                                tv_plug_project_one_three.setText("混合");
                                                break;
                                        }
                                        switch (article.getCms_vr_info().getCms_building().getDecorate_situation()) {
                                            case 1:
                                                tv_plug_project_one_four.setText("毛坯");
                                                break;
                                            case 2:
                                                tv_plug_project_one_four.setText("简装");
                                                break;
                                            case 3:
                                                tv_plug_project_one_four.setText("精装");
                                                break;
                                        }
                                        tv_plug_project_one_one.setText(article.getCms_vr_info().getCms_building().getName());
                                    } else {
                                        tv_plug_project_one_one.setText("");
                                        tv_plug_project_one_three.setVisibility(View.GONE);
                                        tv_plug_project_one_four.setVisibility(View.GONE);
                                    }
                                    llPlugBottomFive.addView(mView);
                                }
                            }
                            break;
                        case 1800://Project
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_project, llPlugBottomFive, false);
                            TextView tv_plug_project_five_one = mView.findViewById(R.id.tv_plug_project_five_one);
                            TextView tv_plug_project_five_two = mView.findViewById(R.id.tv_plug_project_five_two);
                            TextView tv_plug_project_five_three = mView.findViewById(R.id.tv_plug_project_five_three);
                            TextView tv_plug_project_five_four = mView.findViewById(R.id.tv_plug_project_five_four);
                            TextView tv_plug_project_five_five = mView.findViewById(R.id.tv_plug_project_five_five);
                            MyImageView iv_plug_project_five_one = mView.findViewById(R.id.iv_plug_project_five_one);
                            // As at position 1, the project layout is added even when cms_project
                            // is null, just left unfilled.
                            if (article.getCms_project() != null) {
                                iv_plug_project_five_one.setImageUrl(article.getCms_project().getBg_url());
                                tv_plug_project_five_one.setText(article.getCms_project().getBed_room() + "室" + article.getCms_project().getLiving_room() + "厅" + article.getCms_project().getBath_room() + "卫" + article.getCms_project().getBalcony() + "阳台");
                                tv_plug_project_five_two.setText(Tools.rvZeroAndDot(article.getCms_project().getRoom_area() + "") + "㎡");
                                if (article.getCms_project().getHome_style() != null && !TextUtils.isEmpty(article.getCms_project().getHome_style().getValue())) {
                                    tv_plug_project_five_three.setVisibility(View.VISIBLE);
                                    tv_plug_project_five_three.setText(article.getCms_project().getHome_style().getValue());
                                } else {
                                    tv_plug_project_five_three.setVisibility(View.GONE);
                                }

                                // The location comes from the project's building, and the name
                                // from the project itself.
                                if (article.getCms_project().getCms_building() != null) {
                                    if (TextUtils.isEmpty(article.getCms_project().getCms_building().getProvince_name()) && TextUtils.isEmpty(article.getCms_project().getCms_building().getCity_name())) {
                                        tv_plug_project_five_five.setText("");
                                    } else {
                                        tv_plug_project_five_five.setText(article.getCms_project().getCms_building().getProvince_name() + " " + article.getCms_project().getCms_building().getCity_name());
                                    }
                                } else {
                                    tv_plug_project_five_five.setText("");
                                }
                                tv_plug_project_five_four.setText(article.getCms_project().getName());
                            }
                            llPlugBottomFive.addView(mView);
                            break;
                        case 1400://Coupon
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_position_five, llPlugBottomFive, false);
                            TextView tv_plug_coupon_five_one = mView.findViewById(R.id.tv_plug_coupon_five_one);
                            TextView tv_plug_coupon_five_two = mView.findViewById(R.id.tv_plug_coupon_five_two);
                            TextView tv_plug_coupon_five_three = mView.findViewById(R.id.tv_plug_coupon_five_three);
                            TextView tv_plug_coupon_five_four = mView.findViewById(R.id.tv_plug_coupon_five_four);
                            // Same three coupon types as position 1, using the position-5 coupon
                            // layout, which has no fifth text.
                            if (article.getCms_coupon() != null) {
                                switch (article.getCms_coupon().getType()) {
                                    case 1:
                                        tv_plug_coupon_five_one.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>兑换券</b></big></big></font>"));
                                        tv_plug_coupon_five_two.setVisibility(View.GONE);
                                        tv_plug_coupon_five_three.setText(article.getCms_coupon().getProduct_name());
                                        break;
                                    case 2:
                                        tv_plug_coupon_five_one.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getDiscount())) + "</b></big></big></font>折"));
                                        if (article.getCms_coupon().getUse_type() == 1) {
                                            tv_plug_coupon_five_two.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getFill_amount())) + "元使用");
                                        } else {
                                            tv_plug_coupon_five_two.setText("满" + article.getCms_coupon().getFill_number() + "件使用");
                                        }

                                        tv_plug_coupon_five_three.setText(article.getCms_coupon().getCoupon_name());
                                        break;
                                    case 3:
                                        tv_plug_coupon_five_one.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getDeduction_amount())) + "</b></big></big></font>元"));
                                        tv_plug_coupon_five_two.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getFill_amount())) + "元使用");
                                        tv_plug_coupon_five_three.setText(article.getCms_coupon().getCoupon_name());
                                        break;
                                }
                                tv_plug_coupon_five_four.setText(DateTimeUtil.formatDate_yyyy_MM_dd(article.getCms_coupon().getBegin_time()) + " - " + DateTimeUtil.formatDate_yyyy_MM_dd(article.getCms_coupon().getEnd_time()));
                            }
                            llPlugBottomFive.addView(mView);
                            break;
                        case 1600://Person card
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_five_card, llPlugBottomFive, false);
                            MyImageView iv_plug_five_card_head = mView.findViewById(R.id.iv_plug_five_card_head);
                            TextView tv_plug_five_card_name = mView.findViewById(R.id.tv_plug_five_card_name);
                            TextView tv_plug_five_card_position = mView.findViewById(R.id.tv_plug_five_card_position);
                            // The company text view here uses the id tv_plug_one_company inside
                            // the position-5 card layout.
                            TextView tv_plug_five_card_company = mView.findViewById(R.id.tv_plug_one_company);
                            iv_plug_five_card_head.setImageUrl(article.getCms_person_card().getAvatar());
                            tv_plug_five_card_name.setText(article.getCms_person_card().getName());
                            tv_plug_five_card_position.setText(article.getCms_person_card().getTitle());
                            tv_plug_five_card_company.setText(article.getCms_person_card().getCom_name());
                            llPlugBottomFive.addView(mView);
                            break;
                    }
                }
            }
            llPlugBottomFive.setVisibility(hasPosFive ? View.VISIBLE : View.GONE);

            // Position 12 is the full-width card. Every case clears the container before adding,
            // so when several combines share position 12, the last one wins.
            boolean hasPosTwelve = false;
            for (int i = 0; i < article.getCms_detail_combines().size(); i++) {
                long position = article.getCms_detail_combines().get(i).getPosition();
                if (!isPlugPosition(position)) {
                    continue;
                }
                if (position == 12L) {
                    hasPosTwelve = true;
                    switch (article.getCms_detail_combines().get(i).getDetail_child_type()) {
                        case 1310://Form
                            // Forms get a 3dp shadow, while measure and computer below set
                            // elevation 0.
                            cvPlugBottomOneAll.setCardElevation(UIUtils.dp2px(3));
                            llPlugBottomOneAll.removeAllViews();
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_all_form, llPlugBottomOneAll, false);
                            TextView tv_plug_one_all_title = mView.findViewById(R.id.tv_plug_one_all_title);
                            TextView tv_plug_one_all_btn = mView.findViewById(R.id.tv_plug_one_all_btn);
                            tv_plug_one_all_title.setText(article.getCms_form_apply().getTitle());
                            tv_plug_one_all_btn.setText(article.getCms_form_apply().getButton_name());
                            llPlugBottomOneAll.addView(mView);
                            break;
                        case 1330://Measure
                            cvPlugBottomOneAll.setCardElevation(0);
                            llPlugBottomOneAll.removeAllViews();
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomOneAll, false);
                            ((ImageView) mView.findViewById(R.id.iv_plug_cmv_logo)).setImageResource(R.mipmap.icon_plug_measure_2);
                            llPlugBottomOneAll.addView(mView);
                            break;
                        case 1320://Computer
                            cvPlugBottomOneAll.setCardElevation(0);
                            llPlugBottomOneAll.removeAllViews();
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_computer_measure, llPlugBottomOneAll, false);
                            ((ImageView) mView.findViewById(R.id.iv_plug_cmv_logo)).setImageResource(R.mipmap.icon_plug_computer_2);
                            llPlugBottomOneAll.addView(mView);
                            break;
                        case 2000://VR
                            // The container is cleared before the VR checks, so missing VR info
                            // leaves the card visible but empty.
                            cvPlugBottomOneAll.setCardElevation(UIUtils.dp2px(3));
                            llPlugBottomOneAll.removeAllViews();
                            if (article.getCms_vr_info() != null && article.getCms_vr_info().getCms_detail_combine() != null) {
                                if (article.getCms_vr_info().getCms_detail_combine().getDetail_mother_type() == 1800) {
                                    mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project, llPlugBottomOneAll, false);
                                    TextView tv_plug_project_one_one = mView.findViewById(R.id.tv_plug_project_one_one);
                                    TextView tv_plug_project_one_two = mView.findViewById(R.id.tv_plug_project_one_two);
                                    TextView tv_plug_project_one_three = mView.findViewById(R.id.tv_plug_project_one_three);
                                    ImageView iv_plug_project_one_two = mView.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView iv_plug_project_one_one = mView.findViewById(R.id.iv_plug_project_one_one);
                                    iv_plug_project_one_one.setImageUrl(article.getCms_vr_info().getIcon());
                                    if (article.getCms_vr_info().getCms_project() != null) {
                                        tv_plug_project_one_one.setText(article.getCms_vr_info().getCms_project().getBed_room() + "室" + article.getCms_vr_info().getCms_project().getLiving_room() + "厅" + article.getCms_vr_info().getCms_project().getBath_room()
                                                + "卫" + article.getCms_vr_info().getCms_project().getBalcony() + "阳台");
                                        tv_plug_project_one_two.setText(Tools.rvZeroAndDot(article.getCms_vr_info().getCms_project().getRoom_area() + "") + "㎡");
                                    } else {
                                        tv_plug_project_one_one.setText("");
                                        tv_plug_project_one_two.setText("");
                                    }

                                    if (article.getCms_vr_info().getHome_style() != null) {
                                        tv_plug_project_one_three.setVisibility(View.VISIBLE);
                                        tv_plug_project_one_three.setText(article.getCms_vr_info().getHome_style().getValue());
                                    } else {
                                        tv_plug_project_one_three.setVisibility(View.GONE);
                                    }
                                    iv_plug_project_one_two.setVisibility(View.GONE);
                                    llPlugBottomOneAll.addView(mView);
                                } else {
                                    mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_vr_no_project, llPlugBottomOneAll, false);
                                    TextView tv_plug_project_one_one = mView.findViewById(R.id.tv_plug_project_one_one);
                                    TextView tv_plug_project_one_two = mView.findViewById(R.id.tv_plug_project_one_two);
                                    TextView tv_plug_project_one_three = mView.findViewById(R.id.tv_plug_project_one_three);
                                    TextView tv_plug_project_one_four = mView.findViewById(R.id.tv_plug_project_one_four);
                                    ImageView iv_plug_project_one_two = mView.findViewById(R.id.iv_plug_project_one_two);
                                    MyImageView iv_plug_project_one_one = mView.findViewById(R.id.iv_plug_project_one_one);
                                    iv_plug_project_one_one.setImageUrl(article.getCms_vr_info().getIcon());
                                    tv_plug_project_one_two.setVisibility(View.GONE);
                                    if (article.getCms_vr_info().getCms_building() != null) {
                                        switch (article.getCms_vr_info().getCms_building().getArchitecture_type()) {
                                            case 1:
                                                tv_plug_project_one_three.setText("板楼");
                                                break;
                                            case 2:
                                                tv_plug_project_one_three.setText("塔楼");
                                                break;
                                            case 3:
                                                tv_plug_project_one_three.setText("别墅");
                                                break;
                                            case 4:
                                                tv_plug_project_one_three.setText("混合");
                                                break;
                                        }
                                        switch (article.getCms_vr_info().getCms_building().getDecorate_situation()) {
                                            case 1:
                                                tv_plug_project_one_four.setText("毛坯");
                                                break;
                                            case 2:
                                                tv_plug_project_one_four.setText("简装");
                                                break;
                                            case 3:
                                                tv_plug_project_one_four.setText("精装");
                                                break;
                                        }
                                        tv_plug_project_one_one.setText(article.getCms_vr_info().getCms_building().getName());
                                    } else {
                                        tv_plug_project_one_one.setText("");
                                        tv_plug_project_one_three.setVisibility(View.GONE);
                                        tv_plug_project_one_four.setVisibility(View.GONE);
                                    }
                                    // In the no-project VR layout at position 12, the second image
                                    // is shown.
                                    iv_plug_project_one_two.setVisibility(View.VISIBLE);
                                    llPlugBottomOneAll.addView(mView);
                                }
                            }
                            break;
                        case 1800://Project
                            cvPlugBottomOneAll.setCardElevation(UIUtils.dp2px(3));
                            llPlugBottomOneAll.removeAllViews();
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_project, llPlugBottomOneAll, false);
                            TextView tv_plug_project_one_one = mView.findViewById(R.id.tv_plug_project_one_one);
                            TextView tv_plug_project_one_two = mView.findViewById(R.id.tv_plug_project_one_two);
                            TextView tv_plug_project_one_three = mView.findViewById(R.id.tv_plug_project_one_three);
                            ImageView iv_plug_project_one_two = mView.findViewById(R.id.iv_plug_project_one_two);
                            MyImageView iv_plug_project_one_one = mView.findViewById(R.id.iv_plug_project_one_one);
                            if (article.getCms_project() != null) {
                                iv_plug_project_one_one.setImageUrl(article.getCms_project().getBg_url());
                                tv_plug_project_one_one.setText(article.getCms_project().getBed_room() + "室" + article.getCms_project().getLiving_room() + "厅" + article.getCms_project().getBath_room() + "卫" + article.getCms_project().getBalcony() + "阳台");
                                tv_plug_project_one_two.setText(Tools.rvZeroAndDot(article.getCms_project().getRoom_area() + "") + "㎡");
                                if (article.getCms_project().getHome_style() != null && !TextUtils.isEmpty(article.getCms_project().getHome_style().getValue())) {
                                    tv_plug_project_one_three.setVisibility(View.VISIBLE);
                                    tv_plug_project_one_three.setText(article.getCms_project().getHome_style().getValue());
                                } else {
                                    tv_plug_project_one_three.setVisibility(View.GONE);
                                }
                            }
                            // For a project at position 12, the second image is shown even when
                            // cms_project is null.
                            iv_plug_project_one_two.setVisibility(View.VISIBLE);
                            llPlugBottomOneAll.addView(mView);
                            break;
                        case 1400://Coupon
                            cvPlugBottomOneAll.setCardElevation(UIUtils.dp2px(3));
                            llPlugBottomOneAll.removeAllViews();
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_position_one, llPlugBottomOneAll, false);
                            TextView tv_plug_coupon_one_one = mView.findViewById(R.id.tv_plug_coupon_one_one);
                            TextView tv_plug_coupon_one_two = mView.findViewById(R.id.tv_plug_coupon_one_two);
                            TextView tv_plug_coupon_one_three = mView.findViewById(R.id.tv_plug_coupon_one_three);
                            TextView tv_plug_coupon_one_four = mView.findViewById(R.id.tv_plug_coupon_one_four);
                            TextView tv_plug_coupon_one_five = mView.findViewById(R.id.tv_plug_coupon_one_five);
                            if (article.getCms_coupon() != null) {
                                switch (article.getCms_coupon().getType()) {
                                    case 1:
                                        tv_plug_coupon_one_one.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>兑换券</b></big></big></font>"));
                                        tv_plug_coupon_one_two.setVisibility(View.GONE);
                                        tv_plug_coupon_one_three.setText(article.getCms_coupon().getProduct_name());
                                        break;
                                    case 2:
                                        tv_plug_coupon_one_one.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getDiscount())) + "</b></big></big></font>折"));
                                        if (article.getCms_coupon().getUse_type() == 1) {
                                            tv_plug_coupon_one_two.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getFill_amount())) + "元使用");
                                        } else {
                                            tv_plug_coupon_one_two.setText("满" + article.getCms_coupon().getFill_number() + "件使用");
                                        }

                                        tv_plug_coupon_one_three.setText(article.getCms_coupon().getCoupon_name());
                                        break;
                                    case 3:
                                        tv_plug_coupon_one_one.setText(Html.fromHtml("<font color=\"#F8E71C\"><big><big><b>" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getDeduction_amount())) + "</b></big></big></font>元"));
                                        tv_plug_coupon_one_two.setText("满" + Tools.rvZeroAndDot(Tools.txfloat(article.getCms_coupon().getFill_amount())) + "元使用");
                                        tv_plug_coupon_one_three.setText(article.getCms_coupon().getCoupon_name());
                                        break;
                                }
                                tv_plug_coupon_one_four.setText(DateTimeUtil.formatDate_yyyy_MM_dd(article.getCms_coupon().getBegin_time()) + " - " + DateTimeUtil.formatDate_yyyy_MM_dd(article.getCms_coupon().getEnd_time()));
                                // Position 12 shows the coupon's fifth text, which position 1
                                // hides.
                                tv_plug_coupon_one_five.setVisibility(View.VISIBLE);
                            }
                            llPlugBottomOneAll.addView(mView);
                            break;
                        case 1600://Person card
                            cvPlugBottomOneAll.setCardElevation(UIUtils.dp2px(3));
                            llPlugBottomOneAll.removeAllViews();
                            mView = LayoutInflater.from(this).inflate(R.layout.layout_plug_one_card, llPlugBottomOneAll, false);
                            MyImageView iv_plug_one_card_head = mView.findViewById(R.id.iv_plug_one_card_head);
                            TextView tv_plug_one_card_name = mView.findViewById(R.id.tv_plug_one_card_name);
                            TextView tv_plug_one_card_position = mView.findViewById(R.id.tv_plug_one_card_position);
                            TextView tv_plug_one_card_company = mView.findViewById(R.id.tv_plug_one_card_company);
                            iv_plug_one_card_head.setImageUrl(article.getCms_person_card().getAvatar());
                            tv_plug_one_card_name.setText(article.getCms_person_card().getName());
                            tv_plug_one_card_position.setText(article.getCms_person_card().getTitle());
                            tv_plug_one_card_company.setText(article.getCms_person_card().getCom_name());
                            llPlugBottomOneAll.addView(mView);
                            break;
                    }
                }
            }
            // INVISIBLE keeps the card's space when position 12 is unused.
            cvPlugBottomOneAll.setVisibility(hasPosTwelve ? View.VISIBLE : View.INVISIBLE);

            // The cast assumes llPlugBottomFive sits in a LinearLayout. Example: at density 2 the
            // bottom margin is 20px without cards 1, 2 and 12, and 154px with any of them.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llPlugBottomFive.getLayoutParams();
            if (hasPosOne == false && hasPosTwo == false && hasPosTwelve == false) {
                layoutParams.setMargins(0, 0, 0, UIUtils.dp2px(10));
            } else {
                layoutParams.setMargins(0, 0, 0, UIUtils.dp2px(77));
            }
            llPlugBottomFive.setLayoutParams(layoutParams);
        } else {
            // With no combines, every plug container is removed from layout, including the cards
            // that the other branch only makes invisible.
            cvPlugBottomOne.setVisibility(View.GONE);
            cvPlugBottomTwo.setVisibility(View.GONE);
            llPlugBottomThree.setVisibility(View.GONE);
            llPlugBottomFour.setVisibility(View.GONE);
            llPlugBottomFive.setVisibility(View.GONE);
            cvPlugBottomOneAll.setVisibility(View.GONE);
        }
    }

    /**
     * 有效位置
     */
    private boolean isPlugPosition(long position) {
        // Accepts any position up to 1000, including zero and negatives. Example: 12 passes, while
        // 1001 is skipped by all six passes.
        return position <= 1000L;
    }

    /**
     * 保存文章
     */
    @SuppressLint("CheckResult")
    private void saveArticle() {
        // Without a loaded article there is nothing to send, so the method returns before touching
        // requestParams.
        if (article == null) {
            return;
        }
        // Score settings go in a nested map. is_in_staff is the inverse of notInStaff: with the
        // box checked, false is sent.
        Map<String, Object> scoreRequest = new HashMap<>();
        scoreRequest.put("is_top", isTop);
        scoreRequest.put("top_color", templateType);
        scoreRequest.put("top_num", topNum);
        scoreRequest.put("is_in_staff", !notInStaff);
        requestParams.put("cms_score_mapper", scoreRequest);
        // Labels are sent only when at least one exists. An earlier value put in the shared
        // requestParams stays in the map.
        if (labelMappers.size() > 0) {
            requestParams.put("cms_label_mappers", labelMappers);
        }
        //Set data
        requestParams.put("status", 1);
        // A null title is sent as "", while cover_url and summary pass through as loaded.
        requestParams.put("title", article.getTitle() != null ? article.getTitle() : "");
        requestParams.put("cover_url", article.getCover_url());
        requestParams.put("summary", article.getSummary());
        // Zero or negative values are treated as unset and left out. Example: after a reset,
        // homeStyle 0 sends no home_style key.
        if (homeStyle > 0) {
            requestParams.put("home_style", homeStyle);
        }
        if (projectStageId > 0) {
            requestParams.put("project_stage_id", projectStageId);
        }
        if (article != null) {
            // Takes the write type, sections and plug combines from the loaded article.
            // article_type is fixed at 1.
            requestParams.put("write_type", article.getWrite_type());
            requestParams.put("article_type", 1);

            requestParams.put("cms_article_section", article.getCms_article_sections());

            if (article.getCms_detail_combines() != null) {
                requestParams.put("cms_detail_combines", article.getCms_detail_combines());
            }
            // A directory id of 0 is left out of the request.
            if (article.getCms_article_dir_id() != 0) {
                requestParams.put("cms_article_dir_id", article.getCms_article_dir_id());
            }
        }

        // The next step runs in the completion callback, onSaveSuccess. onEditDone receives any
        // emitted value and ignores it. On error only ApiUtil.doOnError runs, and the progress
        // dialog is dismissed either way.
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().editPlugArticle(ServerRequest.create(requestParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(PreviewArticleActivity::onEditDone, ApiUtil::doOnError, this::onSaveSuccess);
    }

    /**
     * Item callback for the edit response; the response carries nothing that this screen uses.
     */
    private static void onEditDone(Void aVoid) throws Exception {
    }

    /**
     * Runs when the save request completes. It switches the button text to the save wording and
     * stores a positive directory id. It then posts RefreshMyArticleWithCreateEvent so article
     * lists can reload, opens the next page and enables the button again.
     */
    private void onSaveSuccess() throws Exception {
        tvTitleBarRight.setText("保存");
        // Only a positive directory id is stored in UserInfoManager.
        if (article.getCms_article_dir_id() > 0) {
            UserInfoManager.setDirectoryId(article.getCms_article_dir_id());
        }
        //Refresh my article list
        EventBus.getDefault().post(new RefreshMyArticleWithCreateEvent());

        // auditType 1 opens the audit page with the status from the loaded article, not the status
        // 1 that was just sent. Any other value opens the publish-success page with flag (default
        // 0), articleId and fromPage.
        if (auditType == 1) {
            //Audit page
            ArticleAuditActivity.start(this, article.getStatus());
        } else {
            //Publish success page
            ArticlePublishSuccessActivity.start(this, getIntent().getIntExtra(PARAM_FLAG, 0), articleId, fromPage);
        }
        // Enables the button that onPublishClick disabled, so the user can save again.
        UIUtils.enableBtn(tvTitleBarRight);
    }
}
