/*
 * Shows the signed-in user's card summary on the "mine" tab and routes taps on its rows and grid
 * cells to other screens. onCreateView inflates the layout and binds the views with ButterKnife.
 * onViewCreated then registers with EventBus, pads the top bar, wires the click listeners and
 * hands the gated grid cells to PermissionUtils. Card data and the unread-message count are
 * fetched through ApiFactory when selectMainTab(3) returns true in onResume and when refresh is
 * called. A NewMessageEvent refetches the count alone. The ButterKnife binding and the EventBus
 * registration made for each view are both released in onDestroyView.
 */
package com.tellenia.fvmm.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.AboutUsActivity;
import com.tellenia.fvmm.activity.EditMineInfoActivity;
import com.tellenia.fvmm.activity.HistoricalNoticeActivity;
import com.tellenia.fvmm.activity.HomepageActivity;
import com.tellenia.fvmm.activity.LoginActivity;
import com.tellenia.fvmm.activity.MainArticleActivity;
import com.tellenia.fvmm.activity.MessageSettingActivity;
import com.tellenia.fvmm.activity.MineMessageActivity;
import com.tellenia.fvmm.activity.ModifyPasswordActivity;
import com.tellenia.fvmm.activity.MyCardActivity;
import com.tellenia.fvmm.activity.MyManagerActivity;
import com.tellenia.fvmm.activity.MyPerformanceActivity;
import com.tellenia.fvmm.activity.ScanActivity;
import com.tellenia.fvmm.activity.SearchActivity;
import com.tellenia.fvmm.activity.WebViewActivity;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.MyCardBean;
import com.tellenia.fvmm.bean.UnReadMassageCountBean;
import com.tellenia.fvmm.bean.UnReadMessageCountParam;
import com.tellenia.fvmm.event.NewMessageEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.CheckUpdate;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.LoadingDialog;
import com.tellenia.fvmm.view.MyImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every field annotated with BindView is filled by the ButterKnife.bind call in onCreateView and
 * is only usable between that call and binding.unbind in onDestroyView.
 */
public class MainMineFragment extends BaseFragment {
    @BindView(R.id.iv_top_scan)
    ImageView ivTopScan;
    @BindView(R.id.et_top_search)
    TextView etTopSearch;
    @BindView(R.id.iv_top_message)
    ImageView ivTopMessage;
    @BindView(R.id.rl_top_search)
    RelativeLayout rlTopSearch;
    @BindView(R.id.iv_mine_my_head)
    MyImageView ivMineMyHead;
    @BindView(R.id.tv_mine_my_name)
    TextView tvMineMyName;
    @BindView(R.id.tv_mine_my_persion)
    TextView tvMineMyPersion;
    @BindView(R.id.iv_card_edit)
    ImageView ivCardEdit;
    @BindView(R.id.tv_mine_my_company)
    TextView tvMineMyCompany;
    @BindView(R.id.iv_mine_my_call)
    ImageView ivMineMyCall;
    @BindView(R.id.tv_mine_my_call)
    TextView tvMineMyCall;
    @BindView(R.id.iv_mine_my_wx)
    ImageView ivMineMyWx;
    @BindView(R.id.tv_mine_notice)
    TextView tvMineNotice;
    @BindView(R.id.rl_mine_cube_top)
    LinearLayout rlMineCubeTop;
    @BindView(R.id.ll_mine_cube_one)
    LinearLayout llMineCubeOne;
    @BindView(R.id.ll_mine_cube_two)
    LinearLayout llMineCubeTwo;
    @BindView(R.id.ll_mine_cube_three)
    FrameLayout llMineCubeThree;
    @BindView(R.id.ll_mine_cube)
    LinearLayout llMineCube;
    @BindView(R.id.tv_mine_one)
    TextView tvMineOne;
    @BindView(R.id.tv_mine_zero)
    TextView tvMineZero;
    @BindView(R.id.tv_mine_three)
    TextView tvMineThree;
    @BindView(R.id.tv_mine_four)
    TextView tvMineFour;
    @BindView(R.id.tv_mine_five)
    TextView tvMineFive;
    @BindView(R.id.tv_mine_six)
    TextView tvMineSix;
    @BindView(R.id.ll_mine_cube_four)
    FrameLayout llMineCubeFour;
    @BindView(R.id.ll_mine_cube_five)
    FrameLayout llMineCubeFive;
    @BindView(R.id.ll_mine_cube_six)
    FrameLayout llMineCubeSix;
    @BindView(R.id.ll_mine_cube_seven)
    FrameLayout llMineCubeSeven;
    @BindView(R.id.iv_message_sign)
    ImageView ivMessageSign;
    @BindView(R.id.ll_mine_cube_one_sign)
    LinearLayout llMineCubeOneSign;

    /**
     * The Bundle is empty; it is attached so later code can call getArguments without a null
     * result.
     */
    public static MainMineFragment newInstance() {
        Bundle args = new Bundle();
        MainMineFragment fragment = new MainMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay even
     * though newInstance is the normal entry point.
     */
    public MainMineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_mine, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound view fields.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Set in onCreateView and used in onDestroyView; it is null before the first view exists.
     */
    Unbinder binding;
    /**
     * Only the first refresh call shows the progress dialog; later calls load silently. This is
     * per fragment instance.
     */
    private boolean firstLoad = true;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 注册事件
        EventBus.getDefault().register(this);

        // The layout params come from the freshly inflated view, so the status bar height is added
        // once per created view and does not pile up. For example, a 48 px bar with a 24 px status
        // bar becomes 72 px tall.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTopSearch.getLayoutParams();
        params.height += UIUtils.getStatusBarHeight(getActivity());
        rlTopSearch.setLayoutParams(params);

        ivTopScan.setOnClickListener(v -> onScanClicked(v));

        etTopSearch.setOnClickListener(v -> onSearchClicked(v));

        ivTopMessage.setOnClickListener(v -> onMessageClicked(v));

        rlTopSearch.setBackgroundColor(getActivity().getColor(R.color.transparent));

        llMineCubeTwo.setOnClickListener(v -> onHomepageClicked(v));

        tvMineNotice.setOnClickListener(v -> onNoticeClicked(v));

        llMineCubeOne.setOnClickListener(v -> onMyCardClicked(v));

        tvMineOne.setOnClickListener(v -> onNoLimitClicked(v));

        ivCardEdit.setOnClickListener(v -> onEditCardClicked(v));

        tvMineOne.setOnClickListener(v -> onModifyPasswordClicked(v));

        tvMineZero.setOnClickListener(v -> onMessageSettingClicked(v));

        tvMineThree.setOnClickListener(v -> onUpdateClicked(v));

        tvMineFour.setOnClickListener(v -> onAboutUsClicked(v));

        tvMineSix.setOnClickListener(v -> onExplainClicked(v));

        // 初始化 九宫格权限
        initCubePermissions();

        // The logout row is wired after initCubePermissions; nothing in that call touches
        // tvMineFive.
        tvMineFive.setOnClickListener(v -> onLogoutClicked(v));
    }

    // 扫码
    private void onScanClicked(View v) {
        openScan();
    }

    // 搜索
    private void onSearchClicked(View v) {
        SearchActivity.start(getActivity());
    }

    // 消息
    private void onMessageClicked(View v) {
        MineMessageActivity.start(getActivity());
    }

    // 主页
    private void onHomepageClicked(View v) {
        HomepageActivity.start(getActivity());
    }

    // 通知
    private void onNoticeClicked(View v) {
        HistoricalNoticeActivity.start(getActivity());
    }

    // 我的名片
    private void onMyCardClicked(View v) {
        MyCardActivity.start(getActivity());
    }

    // 敬请期待
    private void onNoLimitClicked(View v) {
        UIUtils.showNoLimit(getActivity());
    }

    // 编辑名片
    private void onEditCardClicked(View v) {
        EditMineInfoActivity.start(getActivity());
    }

    // 修改密码
    private void onModifyPasswordClicked(View v) {
        ModifyPasswordActivity.launch(getActivity());
    }

    // 消息设置
    private void onMessageSettingClicked(View v) {
        MessageSettingActivity.launch(getActivity());
    }

    // 检测更新
    private void onUpdateClicked(View v) {
        checkUpdate();
    }

    // 关于我们
    private void onAboutUsClicked(View v) {
        AboutUsActivity.start(getActivity());
    }

    // 使用说明
    private void onExplainClicked(View v) {
        // The page address is the H5 base from SysDoMainManager plus the explain route. The status
        // bar height in pixels is passed as a query value, so a 72 px status bar ends the address
        // with "height=72".
        WebViewActivity.start(getActivity(), "", SysDoMainManager.queryH5Http() + "/#/explain?height=" + UIUtils.getStatusBarHeight(getActivity()));
    }

    // 退出登录
    private void onLogoutClicked(View v) {
        // The request runs only if the user confirms the dialog; cancelling does nothing.
        UIUtils.twoDialogTips(getActivity(), "", "确定要退出登录吗？", "取消", "确定", new Runnable() {
            @Override
            @SuppressLint("CheckResult")
            public void run() {
                // Sends the logout request with an empty payload and passes it through the
                // lifecycle and ApiUtil transformers before subscribing.
                ApiFactory.getUserApi().loginOut(ServerRequest.create(""))
                        .compose(MainMineFragment.this.bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .subscribe(o -> {

                        }, e -> {
                            // On an error the user stays on this screen and the stored login is
                            // left untouched.
                            ApiUtil.doOnError(e);
                        }, () -> {
                            // Only on completion does the code open the login screen, finish the
                            // host activity and clear the stored user data, in that order.
                            LoginActivity.start(getActivity());
                            getActivity().finish();

                            // 清除登录信息
                            UserInfoManager.onExit();
                        });
            }
        });
    }

    // 获取名片信息
    @SuppressLint("CheckResult")
    private void loadPersonCard(boolean isSilent) {
        // A silent load skips the dialog, yet doOnTerminate below still calls dismiss, so dismiss
        // must tolerate no dialog being shown.
        if (!isSilent) {
            UIUtils.showProgressDialog(getActivity());
        }

        // The card request takes an empty parameter object; the result goes to onCardLoaded and
        // failures go to ApiUtil.doOnError.
        ApiFactory.getInterfaceApi().requestPersonCard(ServerRequest.create(new EmptyParam()))
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog) // 请求失败，也必须关闭弹窗
                .subscribe(bean -> {
                    onCardLoaded(bean);

                }, throwable -> {
                    ApiUtil.doOnError(throwable);
                });
    }

    private void onCardLoaded(MyCardBean bean) throws Exception {
        // 展示名片信息
        showCardInfo(bean);
    }

    private void showCardInfo(MyCardBean mCardBean) {
        ivMineMyHead.setImageUrl(mCardBean.getAvatar());

        tvMineMyName.setText(mCardBean.getName());

        // TextUtils.isEmpty treats null and "" alike, so the position is shown whenever the title
        // is missing or blank.
        if (!TextUtils.isEmpty(mCardBean.getTitle())) {
            tvMineMyPersion.setText(mCardBean.getTitle());
        } else {
            tvMineMyPersion.setText(mCardBean.getPosition());
        }

        tvMineMyCompany.setText(mCardBean.getCom_name());

        // With a phone number the text is shown and the icon is yellow. Without one, the text is
        // cleared so an earlier number doesn't linger, and the icon turns gray.
        if (!TextUtils.isEmpty(mCardBean.getTel())) {
            tvMineMyCall.setText(mCardBean.getTel());
            ivMineMyCall.setImageResource(R.mipmap.icon_call_yellow);
        } else {
            tvMineMyCall.setText("");
            ivMineMyCall.setImageResource(R.mipmap.icon_call_gray);
        }

        // Only the presence of a QR code value is checked; it decides the icon colour, and the
        // value itself is not shown here.
        if (!TextUtils.isEmpty(mCardBean.getWx_qr_code())) {
            ivMineMyWx.setImageResource(R.mipmap.icon_wx_green);
        } else {
            ivMineMyWx.setImageResource(R.mipmap.icon_wx_gray);
        }
    }

    @SuppressLint("CheckResult")
    private void checkUpdate() {
        // A new CheckUpdate is built on each tap, and both listeners are attached to that instance
        // after checkUpdate has been started.
        CheckUpdate myUpdate = new CheckUpdate(getActivity());
        myUpdate.checkUpdate();

        // 请求完成调用
        myUpdate.mSetOnUpdateFinishListener(new CheckUpdate.mOnUpdateFinishListener() {
            @Override
            public void mOnFinish(int result) {
                // Result 1 or 2 opens the update dialog, 0 shows the "already latest" toast, and
                // any other value does nothing.
                if (result == 1 || result == 2) {
                    myUpdate.creatDialog();
                } else if (result == 0) {
                    ToastUtil.showShort(getActivity(), "当前为最新版本");
                }
            }
        });

        // 提示更新弹窗按键被点击时调用
        myUpdate.mSetOnClickDialogListener(new CheckUpdate.mOnClickDialogListener() {
            @Override
            public void onClick(int result, int bt) {
                // Only when the dialog was opened for result 2 and the button index is non-zero
                // does a non-cancelable "updating" dialog appear. With result 1, or button 0,
                // nothing happens here.
                if (bt != 0 && result == 2) {
                    LoadingDialog.Builder builder = new LoadingDialog.Builder(getActivity())
                            .setMessage("更新中...")
                            .setCancelable(false);
                    builder.create().show();
                }
            }
        });
    }

    private void openScan() {
        // RxPermissions emits a single Boolean for a multi-permission request, true only when all
        // three permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // The emitted value is the Boolean described above, so the cast holds for this
                // request.
                onPermissionResult((Boolean) o);
            }

            public void onPermissionResult(Boolean granted) {
                if (granted) {
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    // The scan screen is started from the host activity with request code 1, so
                    // its result is delivered to the activity's onActivityResult, not to this
                    // fragment.
                    getActivity().startActivityForResult(intent, 1);

                } else {
                    ToastUtil.showLong(getContext(), "未授予权限,功能将受限。");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both loads run only when selectMainTab(3) returns true, and the card load then shows the
        // progress dialog.
        if (selectMainTab(3)) {
            // 获取名片信息
            loadPersonCard(false);

            // 刷新消息数量
            refreshMessageCount();
        }
    }

    // 刷新名片和消息数量
    public void refresh() {
        // The first call shows the progress dialog and later calls load silently; for example,
        // three calls give one visible dialog followed by two quiet reloads.
        if (firstLoad) {
            loadPersonCard(false);
            firstLoad = false;
        } else {
            loadPersonCard(true);
        }

        // 刷新消息数量
        refreshMessageCount();
    }

    @SuppressLint("CheckResult")
    private void refreshMessageCount() {
        // The query carries the stored user id and the constant 1; on success the red dot is
        // updated from the returned count.
        ApiFactory.getInterfaceApi()
                .requestMessageUnReadCount(ServerRequest.create(new UnReadMessageCountParam(UserInfoManager.getSysUserId(), 1)))
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(bean -> {
                    // 显示消息数量
                    showMessageSign(bean);

                }, throwable -> {
                    ApiUtil.doOnError(throwable);
                });
    }

    private void showMessageSign(UnReadMassageCountBean bean) throws Exception {
        // A count of 1 or more shows the dot. Zero or less hides it with INVISIBLE, which keeps
        // its space in the layout.
        if (bean.getCount() > 0) {
            ivMessageSign.setVisibility(View.VISIBLE);
        } else {
            ivMessageSign.setVisibility(View.INVISIBLE);
        }
    }

    // 行业头条
    private void onArticleClicked(View v) {
        MainArticleActivity.start(getActivity(), 0);
    }

    // 初始化 九宫格权限
    private void initCubePermissions() {
        // 行业头条
        PermissionUtils.doCheckItemPermission(llMineCubeThree, 101, 101, v -> onArticleClicked(v));

        PermissionUtils.doCheckItemPermission(llMineCubeFive, 401, 401, v -> onManagerOneClicked(v));

        PermissionUtils.doCheckItemPermission(llMineCubeSix, 50601, 50601, v -> onManagerTwoClicked(v));

        PermissionUtils.doCheckItemPermission(llMineCubeSeven, 50401, 50401, v -> onManagerZeroClicked(v));

        // 我的业绩
        PermissionUtils.doCheckItemPermission(llMineCubeFour, 100301, 100301, v -> onPerformanceClicked(v));
    }

    private void onManagerOneClicked(View v) {
        // The three management cells open the same screen and differ only in the integer passed:
        // 1, 2 and 0.
        MyManagerActivity.start(getActivity(), 1);
    }

    private void onManagerTwoClicked(View v) {
        MyManagerActivity.start(getActivity(), 2);
    }

    private void onManagerZeroClicked(View v) {
        MyManagerActivity.start(getActivity(), 0);
    }

    // 我的业绩
    private void onPerformanceClicked(View v) {
        MyPerformanceActivity.start(getActivity());
    }

    // 刷新 小红点
    // 在主线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDot(NewMessageEvent eventBean) {
        // 刷新小红点
        refreshMessageCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is cleared, so callbacks that arrive later must not
        // touch them.
        binding.unbind();

        // 取消事件注册
        EventBus.getDefault().unregister(this);
    }
}
