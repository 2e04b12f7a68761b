/*
 * A right-hand popup filter offering a two-choice state grid and an optional switch-user row; on
 * confirm it hands the choices to a listener as a map and closes. init inflates the layout, binds
 * the views, styles the window and wires all clicks. Grid taps set sortOne, setChangeUser fills
 * ids and userName, reSetData clears them, and sureData reads them into map. The same map instance
 * is reused and cleared on every confirm, so a listener keeping it will see its contents change.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateGridAdapter;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FormFiltratePop extends PopupWindow {

    private Activity mContext;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
    @BindView(R.id.gv_filtrate_one)
    GridViewApplyToScrollView gvFiltrateOne;
    @BindView(R.id.et_filtrate_account)
    TextView etFiltrateAccount;
    @BindView(R.id.ll_filtrate_right)
    RelativeLayout llFiltrateRight;
    private FiltrateGridAdapter oneAdapter;

    //状态数据
    private int sortOne = -1;
    /**
     * Grid labels in display order; position 0 becomes state 1 and position 1 becomes state 2
     * through the pos + 1 in the click handler.
     */
    private String[] oneData = {"已使用", "未使用"};

    /**
     * One shared instance, cleared at the start of each sureData rather than reallocated.
     */
    private Map<String, Object> map = new HashMap<>();
    private onFiltrateClickListener mListener;
    private String userName = "";   //切换的目标用户名
    private String ids = "";  //目标用户ID

    public FormFiltratePop(Activity context) {
        super(context);
        mContext = context;
        this.init();
    }

    private void init() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_form_filtrate, null);
        this.setContentView(view);
        // Binding has to come after the inflate and before any bound field is touched below;
        // otherwise gvFiltrateOne and the others would still be null.
        ButterKnife.bind(this, view);

        this.setAnimationStyle(R.style.AnimationRightFade);// 设置弹出窗口的动画效果
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.popupwindow_bg)));// 设置背景
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        // 初始化各个组件

        oneAdapter = new FiltrateGridAdapter(mContext);
        gvFiltrateOne.setAdapter(oneAdapter);
        oneAdapter.setItems(Arrays.asList(oneData));

        // The account row is shown only when UserInfoManager reports a user switch is available;
        // GONE also removes its space from the layout.
        if (UserInfoManager.haveChangeUser()) {
            etFiltrateAccount.setVisibility(View.VISIBLE);
        } else {
            etFiltrateAccount.setVisibility(View.GONE);
        }

        etFiltrateAccount.setOnClickListener(v -> {
        });

        oneAdapter.setOnItemClickListener(new FiltrateGridAdapter.GridItemClickListener() {
            @Override
            public void onItemClicked(int pos) {
                // Stored one-based: tapping the second cell gives sortOne 2, while -1 means
                // nothing is chosen.
                sortOne = pos + 1;
                oneAdapter.setSelectedPosition(pos);
            }
        });

        tvReset.setOnClickListener(v -> reSetData());
        tvSure.setOnClickListener(v -> sureData());
    }

    /**
     * Public, so callers can clear the filter too; -1 is passed to the adapter as the selected
     * position, and the account label goes back to its default text.
     */
    public void reSetData() {
        sortOne = -1;
        oneAdapter.setSelectedPosition(sortOne);
        ids = "";
        userName = "";
        etFiltrateAccount.setText("切换用户");
    }

    private void sureData() {
        map.clear();
        // "state" is always present, as an empty string when nothing is chosen, while com_user_id
        // is added only when a user was set. Example: second cell tapped and no user gives {state:
        // "2"}.
        if (sortOne < 0) {
            map.put("state", "");
        } else {
            map.put("state", "" + sortOne);
        }

        if (!TextUtils.isEmpty(ids)) {
            map.put("com_user_id", ids);
        }

        // The listener is optional, and the popup dismisses whether or not one is set.
        if (mListener != null) {
            mListener.click(map);
        }

        dismiss();
    }

    //-----筛选点击事件定义-----
    public interface onFiltrateClickListener {
        void click(Map<String, Object> map);
    }

    public void setOnFiltrateClick(onFiltrateClickListener listener) {
        mListener = listener;
    }

    /**
     * ids feeds com_user_id on the next confirm, while userName is only displayed; the constructor
     * has already bound etFiltrateAccount, so this may be called at any time after construction.
     */
    public void setChangeUser(String userName, String ids) {
        this.userName = userName;
        this.ids = ids;
        etFiltrateAccount.setText(userName);
    }
}
