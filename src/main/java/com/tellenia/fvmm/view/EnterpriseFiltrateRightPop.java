/*
 * Right-side filter panel that gathers an enterprise label, an article source and a sort order,
 * then hands them to an onFiltrateClickListener as one map. Labels come from a three-level picker:
 * init loads level one with parent id 0, and choosing an item in a level requests its children for
 * the next level through requestNextData, clearing deeper picks. The picker's confirm button keeps
 * the deepest picked label as the chosen one. The bottom confirm builds the map in sureData,
 * notifies the listener and dismisses the panel. The sort options come from build.
 */
package com.tellenia.fvmm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateGridAdapter;
import com.tellenia.fvmm.adapter.Level3LinkageEnterpriseAdapter;
import com.tellenia.fvmm.bean.EnterpriseLable;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseFiltrateRightPop extends PopupWindow {
    /**
     * Which picker level a requestNextData response is written to.
     */
    private static final int KEY_DATA_ONE = 1;
    private static final int KEY_DATA_TWO = 2;
    private static final int KEY_DATA_THREE = 3;
    @BindView(R.id.ll_enterprise_article_right)
    RelativeLayout llEnterpriseArticleRight;

    @BindView(R.id.et_filtrate_lable)
    TextView etFiltrateLable;
    @BindView(R.id.ll_enterprise_filtrate_3link)
    LinearLayout llEnterpriseFiltrate3link;

    @BindView(R.id.rv_lable_article_list_one)
    RecyclerView rvLableArticleListOne;

    @BindView(R.id.rv_lable_article_list_two)
    RecyclerView rvLableArticleListTwo;

    @BindView(R.id.rv_lable_article_list_three)
    RecyclerView rvLableArticleListThree;
    @BindView(R.id.tv_lable_picker_cancel)
    TextView tvLablePickerCancel;
    @BindView(R.id.tv_lable_picker_sure)
    TextView tvLablePickerSure;
    @BindView(R.id.ll_enterprise_filtrate_bottom)
    LinearLayout llEnterpriseFiltrateBottom;
    @BindView(R.id.tv_enterprise_filtrate_reset)
    TextView tvEnterpriseFiltrateReset;
    @BindView(R.id.tv_enterprise_filtrate_sure)
    TextView tvEnterpriseFiltrateSure;
    @BindView(R.id.tv_enterprise_filtrate_account_sign)
    TextView tvEnterpriseFiltrateAccountSign;
    @BindView(R.id.et_enterprise_filtrate_account)
    EditText etEnterpriseFiltrateAccount;
    @BindView(R.id.tv_filtrate_enterprise_article)
    TextView tvFiltrateEnterpriseArticle;
    @BindView(R.id.tv_filtrate_original_article)
    TextView tvFiltrateOriginalArticle;
    @BindView(R.id.gv_filtrate_action)
    GridViewApplyToScrollView gvFiltrateAction;
    private Activity mContext;
    private Level3LinkageEnterpriseAdapter oneEnterpriseAdapter;
    private Level3LinkageEnterpriseAdapter twoEnterpriseAdapter;
    private Level3LinkageEnterpriseAdapter threeEnterpriseAdapter;
    private List<EnterpriseLable> enterpriseLableOnes;
    private List<EnterpriseLable> enterpriseLableTwos;
    private List<EnterpriseLable> enterpriseLableThrees;
    private FiltrateGridAdapter actionAdapter;

    private onFiltrateClickListener mListener;

    /**
     * Article source sent as is_download: 0 after tapping the enterprise article tab or after a
     * reset, 1 after tapping the original article tab.
     */
    private int articleFrom = 0;
    /**
     * Sort value sent as order_by; 3 is used when nothing else is chosen, the same value the first
     * grid cell maps to.
     */
    private int orderBy = 3;
    /**
     * Reused for every confirm: sureData clears and refills it, so the listener receives this same
     * instance each time and its contents change on the next confirm.
     */
    private Map<String, Object> map = new HashMap<>();

    public EnterpriseFiltrateRightPop(Activity context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.popup_enterprise_filtrate_right, null);
        setContentView(rootView);

        // Binding comes before anything below, since every @BindView field is null until then.
        ButterKnife.bind(this, rootView);
        //setting view
        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.popupwindow_bg)));

        actionAdapter = new FiltrateGridAdapter(mContext);
        gvFiltrateAction.setAdapter(actionAdapter);


        rvLableArticleListOne.setLayoutManager(new LinearLayoutManager(mContext));
        rvLableArticleListTwo.setLayoutManager(new LinearLayoutManager(mContext));
        rvLableArticleListThree.setLayoutManager(new LinearLayoutManager(mContext));

        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(mContext.getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvLableArticleListOne.addItemDecoration(divider);
        rvLableArticleListTwo.addItemDecoration(divider);
        rvLableArticleListThree.addItemDecoration(divider);


        oneEnterpriseAdapter = new Level3LinkageEnterpriseAdapter(mContext);
        twoEnterpriseAdapter = new Level3LinkageEnterpriseAdapter(mContext);
        threeEnterpriseAdapter = new Level3LinkageEnterpriseAdapter(mContext);

        rvLableArticleListOne.setAdapter(oneEnterpriseAdapter);
        rvLableArticleListTwo.setAdapter(twoEnterpriseAdapter);
        rvLableArticleListThree.setAdapter(threeEnterpriseAdapter);

        // Tapping the label field only opens the three-level picker; the picked label is written
        // back by the picker's confirm button.
        etFiltrateLable.setOnClickListener(v -> {
            llEnterpriseFiltrate3link.setVisibility(View.VISIBLE);
        });

        tvFiltrateEnterpriseArticle.setOnClickListener(v -> {
            tvFiltrateEnterpriseArticle.setSelected(true);
            tvFiltrateOriginalArticle.setSelected(false);
            articleFrom = 0;
        });
        tvFiltrateOriginalArticle.setOnClickListener(v -> {
            tvFiltrateEnterpriseArticle.setSelected(false);
            tvFiltrateOriginalArticle.setSelected(true);
            articleFrom = 1;
        });

        actionAdapter.setOnItemClickListener(new FiltrateGridAdapter.GridItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The first grid cell maps to 3 and each later cell to its position minus one;
                // tapping position 2 sends order_by 1.
                orderBy = position;
                if (position == 0) {
                    orderBy = 3;
                } else {
                    orderBy = position - 1;
                }
                actionAdapter.setSelectedPosition(position);
            }
        });

        oneEnterpriseAdapter.setOnItemClickListener(new Level3LinkageEnterpriseAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position, EnterpriseLable enterpriseLable) {
                // A new level-one pick drops any level-two and level-three picks and loads that
                // label's children into level two.
                oneEnterpriseAdapter.setSelectedPosition(position);
                enterpriseOneLabel = enterpriseLable;
                enterpriseTwoLabel = null;
                enterpriseThreeLabel = null;
                requestNextData(enterpriseLable.getId(), KEY_DATA_TWO);
            }
        });

        twoEnterpriseAdapter.setOnItemClickListener(new Level3LinkageEnterpriseAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position, EnterpriseLable enterpriseLable) {
                // A level-two pick drops the level-three pick and loads that label's children into
                // level three.
                twoEnterpriseAdapter.setSelectedPosition(position);
                enterpriseTwoLabel = enterpriseLable;
                enterpriseThreeLabel = null;
                requestNextData(enterpriseLable.getId(), KEY_DATA_THREE);
            }
        });
        threeEnterpriseAdapter.setOnItemClickListener(new Level3LinkageEnterpriseAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position, EnterpriseLable enterpriseLable) {
                threeEnterpriseAdapter.setSelectedPosition(position);
                // Level three is the last level, so a pick here requests nothing.
                enterpriseThreeLabel = enterpriseLable;
            }
        });
        tvLablePickerCancel.setOnClickListener(v -> resetModel());
        tvLablePickerSure.setOnClickListener(v -> {
            // The deepest picked level wins: with levels one and two picked and three not, the
            // level-two label is kept; with nothing picked, the previously chosen label stays.
            if (enterpriseThreeLabel != null) {
                enterpriseLable = enterpriseThreeLabel;
            } else if (enterpriseTwoLabel != null) {
                enterpriseLable = enterpriseTwoLabel;
            } else if (enterpriseOneLabel != null) {
                enterpriseLable = enterpriseOneLabel;
            }
            if (enterpriseLable != null) {
                etFiltrateLable.setText(enterpriseLable.getName());
            }
            resetModel();
        });
        tvEnterpriseFiltrateReset.setOnClickListener(v -> {
            reSetData();
        });
        tvEnterpriseFiltrateSure.setOnClickListener(v -> sureData());
        // parent_id and tenantid must be in lableParam before the first request. These fields are
        // declared below init, but their initializers run right after the super call, before init.
        lableParam.put("parent_id", 0);
        lableParam.put("tenantid", UserInfoManager.getTenantId());
        requestNextData(0, KEY_DATA_ONE);
    }

    /**
     * 重置三级联动
     */
    private void resetModel() {
        // Closes the picker and forgets its pending picks; level one keeps its items with no row
        // selected, while levels two and three are emptied. The chosen enterpriseLable is left as
        // it is.
        llEnterpriseFiltrate3link.setVisibility(View.GONE);
        enterpriseOneLabel = null;
        enterpriseTwoLabel = null;
        enterpriseThreeLabel = null;
        oneEnterpriseAdapter.setSelectedPosition(-1);
        twoEnterpriseAdapter.clear();
        threeEnterpriseAdapter.clear();
    }

    private EnterpriseLable enterpriseOneLabel = null;
    private EnterpriseLable enterpriseTwoLabel = null;
    private EnterpriseLable enterpriseThreeLabel = null;
    /**
     * Request body shared by every requestNextData call; only parent_id changes between requests,
     * and tenantid stays as set in init.
     */
    private Map<String, Object> lableParam = new HashMap<>();
    private EnterpriseLable enterpriseLable = null;

    @SuppressLint("CheckResult")
    private void requestNextData(int id, int keyData) {
        // keyData names which level, 1, 2 or 3, the children of the parent id are shown in.
        lableParam.put("parent_id", id);
        // parent_id was just overwritten in the shared map, so each request asks for the children
        // of id. The reply replaces the whole item list of the level named by keyData, and any
        // keyData other than 1 or 2 goes to level three. Errors go to ApiUtil.doOnError and leave
        // the lists as they were.
        ApiFactory.getInterfaceApi().requestEnterpriseLabel(ServerRequest.create(lableParam))
                .compose(ApiUtil.genTransformer())
                .subscribe(labels -> {
                    if (keyData == KEY_DATA_ONE) {
                        enterpriseLableOnes = labels;
                        oneEnterpriseAdapter.setItems(enterpriseLableOnes);
                    } else if (keyData == KEY_DATA_TWO) {
                        enterpriseLableTwos = labels;
                        twoEnterpriseAdapter.setItems(enterpriseLableTwos);
                    } else {
                        enterpriseLableThrees = labels;
                        threeEnterpriseAdapter.setItems(enterpriseLableThrees);
                    }
                }, ApiUtil::doOnError);
    }

    /**
     * Puts comLibraryTypeName and rightSel (the chosen label's id and name) only when a label has
     * been chosen, and always puts is_download and order_by. Afterwards the picker is reset and
     * the panel dismissed, but source, sort and chosen label stay for the next opening.
     */
    private void sureData() {
        map.clear();
        if (enterpriseLable != null) {
            map.put("comLibraryTypeName", enterpriseLable.getId());
            map.put("rightSel", enterpriseLable.getName());
        }
        map.put("is_download", articleFrom);
        map.put("order_by", orderBy);
        if (null != mListener) {
            mListener.click(map);
        }
        resetModel();
        dismiss();
    }

    /**
     * 重置界面
     */
    public void reSetData() {
        // Unlike resetModel alone, this also forgets the chosen label and its text and puts
        // articleFrom and orderBy back to 0 and 3.
        articleFrom = 0;
        orderBy = 3;
        tvFiltrateEnterpriseArticle.setSelected(false);
        tvFiltrateOriginalArticle.setSelected(false);
        actionAdapter.setSelectedPosition(-1);
        etFiltrateLable.setText("");
        enterpriseLable = null;
        resetModel();
    }

    /****建造者模式接口实现****/
    public PopupWindow build(List<String> filtrates) {
        // Fills the sort grid with one cell per string; the order of the strings drives the
        // order_by mapping in the grid click handler.
        actionAdapter.setItems(filtrates);
        return this;
    }

    public interface onFiltrateClickListener {
        void click(Map<String, Object> filtrates);
    }

    public void setOnFiltrateClick(onFiltrateClickListener onFiltrateListrenr) {
        this.mListener = onFiltrateListrenr;
    }

}
