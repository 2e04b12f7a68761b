/*
 * Presents a full-height filter panel where another account can be chosen, then hands that choice
 * to a listener as a parameter map. The caller supplies the choice through setChangeUser. Reset
 * clears it, and confirm builds the map from it, calls the listener and dismisses the panel.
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
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

public class CardFiltratePop extends PopupWindow {
    private Activity mContext;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
    @BindView(R.id.et_filtrate_account)
    TextView etFiltrateAccount;
    @BindView(R.id.ll_my_article_right)
    RelativeLayout llMyArticleRight;
    private onFiltrateClickListener mListener;
    /**
     * Both stay empty until setChangeUser is called; an empty ids means the listener gets no user
     * filter.
     */
    private String userName = "";
    private String ids = "";
    /**
     * One map is reused on every confirm, and the listener receives this same instance, so a
     * reference it keeps changes on the next confirm.
     */
    private Map<String, Object> map = new HashMap<>();

    public CardFiltratePop(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_card_filtrate, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.popupwindow_bg)));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the panel receives key and touch input while it is shown.
        setFocusable(true);

        // The account row appears only when UserInfoManager.haveChangeUser returns true.
        if (UserInfoManager.haveChangeUser()) {
            etFiltrateAccount.setVisibility(View.VISIBLE);
        } else {
            etFiltrateAccount.setVisibility(View.GONE);
        }
        etFiltrateAccount.setOnClickListener(view1 -> {
        });
        tvReset.setOnClickListener(view1 -> {
            reSetData();
        });
        tvSure.setOnClickListener(view1 -> {
            sureData();
        });
    }

    /**
     * Clears the choice and restores the row's default label; nothing reaches the listener until
     * confirm.
     */
    public void reSetData() {
        ids = "";
        userName = "";
        etFiltrateAccount.setText("切换用户");
    }

    private void sureData() {
        map.clear();
        // com_user_id is added only for a non-empty id, so after a reset the listener gets an
        // empty map.
        if (!TextUtils.isEmpty(ids)) {
            map.put("com_user_id", ids);
        }
        if (mListener != null) {
            mListener.click(map);
        }
        dismiss();
    }

    public void setOnFiltrateClick(onFiltrateClickListener listener) {
        mListener = listener;
    }

    public interface onFiltrateClickListener {
        void click(Map<String, Object> map);
    }

    /**
     * Stores the chosen account: the name is shown on the row, and comId becomes com_user_id on
     * the next confirm.
     */
    public void setChangeUser(String name, String comId) {
        userName = name;
        ids = comId;
        etFiltrateAccount.setText(userName);
    }
}
