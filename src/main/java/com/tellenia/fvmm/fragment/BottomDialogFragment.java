/*
 * Shows a bottom sheet that lists one kind of selectable item, loads that list from the server and
 * passes the item the user taps to a listener supplied by the caller. newInstance stores an
 * integer type code in the arguments, and onCreate reads it back. onViewCreated then uses that
 * code to pick the title, the adapter and the request for one of six list kinds. Each adapter's
 * click callback forwards to the matching listener field. Each load handler fills its adapter, and
 * every handler except the article one reports null to the listener when the server returns no
 * items. A listener must be set through its setter before the data arrives to receive either
 * event.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.DialogCardAdapter;
import com.tellenia.fvmm.adapter.DialogCouponAdapter;
import com.tellenia.fvmm.adapter.DialogFormAdapter;
import com.tellenia.fvmm.adapter.DialogProjectAdapter;
import com.tellenia.fvmm.adapter.OrderArticleListAdapter;
import com.tellenia.fvmm.adapter.VRAdapter;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.CmsCouponBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FormItem;
import com.tellenia.fvmm.bean.OrderArticleBean;
import com.tellenia.fvmm.bean.PagerParam;
import com.tellenia.fvmm.bean.PlugCard;
import com.tellenia.fvmm.bean.PlugForm;
import com.tellenia.fvmm.bean.UserCardItem;
import com.tellenia.fvmm.bean.VRBean;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestWithPaging;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Both views are assigned when ButterKnife.bind runs in onCreateView and set back to null in
     * onDestroyView, so they can only be used between those two callbacks.
     */
    @BindView(R.id.rv_bottom_dialog) RecyclerView rvBottomDialog;
    @BindView(R.id.tv_bottom_dialog_title) TextView tvBottomDialogTitle;

    // 请改用newInstance()方法替代
    public BottomDialogFragment() {
    }
    // 用于创建新实例的工厂方法
    public static BottomDialogFragment newInstance(int type){
        // The type code travels in the arguments Bundle, so it is there again when the system
        // recreates the fragment; a code other than the six handled in onViewCreated gives a sheet
        // with no title text and no adapter.
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        BottomDialogFragment fragment = new BottomDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the code before any view exists; getArguments() is null unless the instance came
        // from newInstance or had arguments set some other way, and getInt would then throw a
        // NullPointerException.
        fragmentType = getArguments().getInt("type");
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The listener runs once the dialog window is shown, when the sheet view exists, and
        // forces the sheet fully open instead of stopping at its collapsed peek height.
        dialog.setOnShowListener(dialog1 -> expandBottomSheet(dialog1));
        return dialog;
    }
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        // The cast holds because BottomSheetDialogFragment.onCreateDialog builds a
        // BottomSheetDialog; design_bottom_sheet is the Material container view that carries the
        // BottomSheetBehavior.
        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialogInterface;
        View bottomSheet = sheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view itself; the
        // Unbinder kept here is released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_bottom_dialog, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }


    /**
     * Type code from the arguments, read in onCreate and used only by the switch in onViewCreated.
     */
    private int fragmentType;
    private Unbinder unbinder;
    private DialogCardAdapter cardAdapter;
    private DialogFormAdapter formAdapter;
    private DialogCouponAdapter couponAdapter;
    private VRAdapter vrAdapter;
    private DialogProjectAdapter projectAdapter;
    /**
     * Request body map for the list calls; only the form branch adds an entry, so the card,
     * article and VR requests send it empty.
     */
    private Map<String, Object> params = new HashMap<>();
    private OrderArticleListAdapter articleAdapter;

    /**
     * Each listener stays null until its setter is called; every callback checks for null first,
     * so a listener that was never set simply drops the event.
     */
    private FormSelectListener formListener;
    private CardSelectListener cardListener;
    private ArticleSelectListener articleListener;
    private VrSelectListener vrListener;
    private CouponSelectListener couponListener;
    private ProjectSelectListener projectListener;

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Vertical list with a divider drawable between rows, set up before the adapter so every
        // branch gets the same layout.
        rvBottomDialog.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvBottomDialog.addItemDecoration(divider);

        // One branch runs per instance. Each branch sets the title, installs its adapter, wires
        // the adapter's click to the matching listener, shows the progress dialog and starts the
        // request, and the matching on...Loaded method receives the result.
        switch (fragmentType){
            case 1310://报名表单
                tvBottomDialogTitle.setText("选择报名表单");
                formAdapter = new DialogFormAdapter(getActivity());
                rvBottomDialog.setAdapter(formAdapter);
                formAdapter.setOnItemClickListener(new DialogFormAdapter.OnFormItemClickListener() {
                    @Override
                    public void onFormItemClick(FormItem item) {
                        if (formListener != null) formListener.onFormSelected(item);
                    }
                });

                // Only this branch puts noPage=1 into params, and the map is then wrapped together
                // with a ParamExtra.
                params.put("noPage",1);
                UIUtils.showProgressDialog(getActivity());
                // doOnTerminate hides the progress dialog whether the request succeeds or fails; a
                // failure goes to ApiUtil.doOnError and never reaches onFormsLoaded.
                ApiFactory.getInterfaceApi()
                        .requestFormList(ServerRequest.create(new ParamsWithExtra<>(params,new ParamExtra(1,1000))))
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onFormsLoaded, ApiUtil::doOnError);
                break;
            case 1600://我的名片
                tvBottomDialogTitle.setText("我的名片");
                cardAdapter = new DialogCardAdapter(getActivity());
                rvBottomDialog.setAdapter(cardAdapter);
                cardAdapter.setCardSelectListener(new DialogCardAdapter.CardSelectListener() {
                    @Override
                    public void onCardSelect(UserCardItem item) {
                        if (cardListener != null) cardListener.onCardSelected(item);
                    }
                });
                //请求数据
                UIUtils.showProgressDialog(getActivity());
                // Unlike the form call, the paging object is passed to
                // ServerRequestWithPaging.create next to the still-empty params map.
                ApiFactory.getInterfaceApi()
                        .requestCardList(ServerRequestWithPaging.create(params,new PagerParam(1,1000)))
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onCardsLoaded, ApiUtil::doOnError);
                break;
            case 4://文章列表
                tvBottomDialogTitle.setText("文章");
                articleAdapter = new OrderArticleListAdapter(getActivity());
                articleAdapter.setOnItemClickListener(new OrderArticleListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(OrderArticleBean articleBean) {
                        if (articleListener != null) articleListener.onArticleSelected(articleBean);
                    }
                });
                rvBottomDialog.setAdapter(articleAdapter);
                //请求数据
                UIUtils.showProgressDialog(getActivity());
                // Sends the empty params map; the returned list is changed in onArticlesLoaded
                // before it is shown.
                ApiFactory.getInterfaceApi().requestArticleData(ServerRequest.create(params))
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onArticlesLoaded, ApiUtil::doOnError);
                break;
            case 2000://VR案例
                tvBottomDialogTitle.setText("选择VR案例");
                vrAdapter = new VRAdapter(getActivity());
                vrAdapter.setListener(new VRAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(VRBean vrBean) {
                        if (vrListener != null) vrListener.onVrSelected(vrBean);
                    }
                });
                rvBottomDialog.setAdapter(vrAdapter);
                //请求数据
                UIUtils.showProgressDialog(getActivity());
                ApiFactory.getInterfaceApi().requestVrList(ServerRequest.create(params))
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onVrLoaded, ApiUtil::doOnError);
                break;
            case 1400://优惠券
                tvBottomDialogTitle.setText("选择优惠券");
                couponAdapter = new DialogCouponAdapter(getActivity());
                couponAdapter.setOnCouponClickListener(new DialogCouponAdapter.OnCouponClickListener() {
                    @Override
                    public void onCouponClick(CmsCouponBean couponBean) {
                        if (couponListener != null) couponListener.onCouponSelected(couponBean);
                    }
                });
                rvBottomDialog.setAdapter(couponAdapter);
                //请求数据
                UIUtils.showProgressDialog(getActivity());
                // The coupon and project requests send an EmptyParam body rather than the params
                // map.
                ApiFactory.getInterfaceApi().requestArticleCouponList(ServerRequest.create(new EmptyParam()))
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onCouponsLoaded, ApiUtil::doOnError);
                break;
            case 1800://项目
                tvBottomDialogTitle.setText("选择项目");
                projectAdapter = new DialogProjectAdapter(getActivity());
                projectAdapter.setOnProjectClickListener(new DialogProjectAdapter.OnProjectClickListener() {
                    @Override
                    public void onProjectClick(CaseProjectBean.RowsBean projectBean) {
                        if (projectListener != null) projectListener.onProjectSelected(projectBean);
                    }
                });
                rvBottomDialog.setAdapter(projectAdapter);
                //请求数据
                UIUtils.showProgressDialog(getActivity());
                ApiFactory.getInterfaceApi().articlePlugProjectList(ServerRequest.create(new EmptyParam()))
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onProjectsLoaded, ApiUtil::doOnError);
                break;
        }
    }

    /**
     * 表单加载完毕
     */
    private void onFormsLoaded(PlugForm planList) throws Exception {
        // Rows go to the adapter first, then the empty case is reported. For example, zero rows
        // calls onFormSelected(null) at once, while three rows give no call until a tap, so a
        // listener must accept null.
        formAdapter.setItems(planList.getRows());
        if (planList.getRows().size() == 0 && formListener != null) formListener.onFormSelected(null);
    }

    /**
     * 名片加载完毕
     */
    private void onCardsLoaded(PlugCard card) throws Exception {
        // Same empty rule as forms: a response with no card rows calls onCardSelected(null) right
        // after the adapter is cleared.
        cardAdapter.setCards(card.getRows());
        if (card.getRows().size() == 0 && cardListener != null)  cardListener.onCardSelected(null);
    }

    /**
     * 文章加载完毕
     */
    private void onArticlesLoaded(ArrayList<OrderArticleBean> articles) throws Exception {
        //插入全部数据
        articles.add(0,new OrderArticleBean(0,"全部数据"));
        // The list now starts with an extra entry with id 0 labelled 全部数据, placed ahead of the
        // server's items, so 5 returned articles show as 6 rows; unlike the other handlers, this
        // one never reports null.
        articleAdapter.setArticles(articles);
    }

    /**
     * VR案例加载完成
     */
    private void onVrLoaded(ArrayList<VRBean> vrBeans) throws Exception {
        // An empty VR list reaches the listener as onVrSelected(null) after the adapter is
        // updated.
        vrAdapter.setData(vrBeans);
        if (vrBeans.size() == 0 && vrListener != null) vrListener.onVrSelected(null);
    }

    /**
     * 优惠券加载完成
     */
    private void onCouponsLoaded(ArrayList<CmsCouponBean> coupons) throws Exception {
        // An empty coupon list is reported as onCouponSelected(null).
        couponAdapter.setCoupons(coupons);
        if (coupons.size() == 0 && couponListener != null) couponListener.onCouponSelected(null);
    }

    /**
     * 项目加载完成
     */
    private void onProjectsLoaded(CaseProjectBean projectBean) throws Exception {
        // Uses the rows of the project response; zero rows are reported as
        // onProjectSelected(null).
        projectAdapter.setProjects(projectBean.getRows());
        if (projectBean.getRows().size() == 0 && projectListener != null) projectListener.onProjectSelected(null);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commit a transaction for this fragment before showing; failures are only logged
        try {
            // A transaction that removes this fragment is committed before super.show() adds it
            // again. Any exception from either step is printed and swallowed, so the caller never
            // learns whether the sheet appeared.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind() clears both view fields, and a second unbind on the same binding throws
        // IllegalStateException, so it must pair with the one bind in onCreateView.
        unbinder.unbind();
    }

    /**
     * Receives the tapped form, or null when the form list came back with no rows.
     */
    public interface FormSelectListener {
        void onFormSelected(FormItem form);
    }
    /**
     * May be called at any time, but only a listener that is present when the load finishes
     * receives the null for an empty list.
     */
    public void setFormListener(FormSelectListener formListener) {
        this.formListener = formListener;
    }
    /**
     * Receives the tapped card, or null when the card list came back with no rows.
     */
    public interface CardSelectListener {
        void onCardSelected(UserCardItem card);
    }
    public void setCardListener(CardSelectListener cardListener) {
        this.cardListener = cardListener;
    }
    /**
     * Receives the tapped article, which may be the leading id-0 entry added in onArticlesLoaded.
     */
    public interface ArticleSelectListener {
        void onArticleSelected(OrderArticleBean articleBean);
    }
    public void setArticleListener(ArticleSelectListener articleListener) {
        this.articleListener = articleListener;
    }
    /**
     * Receives the tapped VR case, or null when the VR list was empty.
     */
    public interface VrSelectListener {
        void onVrSelected(VRBean vrBean);
    }

    public void setVrListener(VrSelectListener vrListener) {
        this.vrListener = vrListener;
    }

    /**
     * Receives the tapped coupon, or null when the coupon list was empty.
     */
    public interface CouponSelectListener {
        void onCouponSelected(CmsCouponBean couponBean);
    }

    public void setCouponListener(CouponSelectListener couponListener) {
        this.couponListener = couponListener;
    }

    /**
     * Receives a row from the project response, or null when it had no rows.
     */
    public interface ProjectSelectListener {
        void onProjectSelected(CaseProjectBean.RowsBean projectBean);
    }

    public void setProjectListener(ProjectSelectListener projectListener) {
        this.projectListener = projectListener;
    }
}
