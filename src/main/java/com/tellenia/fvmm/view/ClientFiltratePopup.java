/*
 * A right-side filter popup that lets the user tick options in grouped lists and type a search
 * term, then hands the choices to a listener as a Bundle. The constructor inflates the layout,
 * binds the views and wires the reset and confirm buttons. setFiltrateData supplies the groups
 * that FiltrateListAdapter shows. Checked state lives on the FiltrateItemBean objects themselves,
 * so the adapter, reSetData and sureData all read and write the same beans. On confirm, sureData
 * rebuilds eight StringBuffers from the checked items, packs them with the search text into
 * dataBundle, calls the listener and dismisses.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientFiltratePopup extends PopupWindow {
    @BindView(R.id.gv_filtrate_lable)
    RecyclerView gvFiltrateLable;
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
    @BindView(R.id.et_filtrate_search)
    EditText etFiltrateSearch;
    @BindView(R.id.tv_filtrate_time)
    TextView tvFiltrateTime;
    @BindView(R.id.tv_filtrate_time_start)
    TextView tvFiltrateTimeStart;
    @BindView(R.id.tv_filtrate_time_end)
    TextView tvFiltrateTimeEnd;
    @BindView(R.id.ll_filtrate_time)
    LinearLayout llFiltrateTime;
    /**
     * There is one buffer per group type that sureData handles, each holding the comma-terminated
     * values of that group's checked items. All eight are cleared before every rebuild so earlier
     * selections never linger.
     */
    private StringBuffer oneFiltrate = new StringBuffer();
    private StringBuffer twoFiltrate = new StringBuffer();
    private StringBuffer threeFiltrate = new StringBuffer();
    private StringBuffer fourFiltrate = new StringBuffer();
    private StringBuffer fiveFiltrate = new StringBuffer();
    private StringBuffer sixFiltrate = new StringBuffer();
    private StringBuffer sevenFiltrate = new StringBuffer();
    private StringBuffer eightFiltrate = new StringBuffer();

    private FiltrateListAdapter filtrateListAdapter;
    /**
     * After setFiltrateData this is the caller's own list object, so checking or resetting items
     * changes the caller's beans too.
     */
    private List<FiltrateListBean> filtrateData;
    private Activity mContext;

    /**
     * init must run here because every later method uses the bound views and the adapter it
     * creates.
     */
    public ClientFiltratePopup(Activity context) {
        super(context);
        mContext = context;
        filtrateData = new ArrayList<>();
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_client_filtrate, null);
        setContentView(view);
        // Binding has to come before the following lines, since they all use the annotated view
        // fields.
        ButterKnife.bind(this, view);
        // The cast requires the layout to place rlFiltrate inside a LinearLayout, otherwise it
        // throws ClassCastException. The panel is sized to the screen width minus 29dp.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlFiltrate.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth() - UIUtils.dp2px(29.0F);
        rlFiltrate.setLayoutParams(layoutParams);

        setAnimationStyle(R.style.AnimationRightFade);
        //软键盘弹出时自适应
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //背景色
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.popupwindow_bg)));
        // Width follows the content, which is the resized panel, while the height fills the
        // screen.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //获取焦点
        setFocusable(true);
        etFiltrateSearch.setHint("输入姓名/手机/昵称");
        // The time-range section is hidden in this popup, so only the grouped lists and the search
        // text are collected.
        tvFiltrateTime.setVisibility(View.GONE);
        llFiltrateTime.setVisibility(View.GONE);
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(mContext));
        filtrateListAdapter = new FiltrateListAdapter(mContext);
        gvFiltrateLable.setAdapter(filtrateListAdapter);
        // The list starts empty and is shown only once setFiltrateData replaces it.
        filtrateListAdapter.setItems(filtrateData);
        tvReset.setOnClickListener(v -> {
            reSetData();
        });
        tvSure.setOnClickListener(v -> {
            sureData();
        });
    }

    public void setHintTest(String text) {
        etFiltrateSearch.setHint(text);
    }

    /**
     * Unchecks every item in place, then clears the buffers and the search text. It neither
     * notifies the listener nor dismisses, so the listener sees the cleared state only on the next
     * confirm. setItems is called again so the adapter redraws the unchecked boxes.
     */
    public void reSetData() {
        for (FiltrateListBean filData : filtrateData) {
            List<FiltrateItemBean> item = filData.getItem();
            for (FiltrateItemBean itemData : item) {
                itemData.setCheck(0);
            }
        }
        filtrateListAdapter.setItems(filtrateData);
        oneFiltrate.setLength(0);
        twoFiltrate.setLength(0);
        threeFiltrate.setLength(0);
        fourFiltrate.setLength(0);
        fiveFiltrate.setLength(0);
        sixFiltrate.setLength(0);
        sevenFiltrate.setLength(0);
        eightFiltrate.setLength(0);
        etFiltrateSearch.setText("");
    }

    /**
     * Builds the result from the current check flags. Each group whose type matches one of the
     * eight handled values appends its checked item values to that type's buffer, and groups of
     * any other type are ignored. For example, a type-5 group with items "a" and "b" checked
     * yields "a,b," with a trailing comma, and a group with nothing checked yields an empty
     * string.
     */
    private void sureData() {
        oneFiltrate.setLength(0);
        twoFiltrate.setLength(0);
        threeFiltrate.setLength(0);
        fourFiltrate.setLength(0);
        fiveFiltrate.setLength(0);
        sixFiltrate.setLength(0);
        sevenFiltrate.setLength(0);
        eightFiltrate.setLength(0);
        for (FiltrateListBean filData : filtrateData) {
            if (filData.getType() == 19) {
                List<FiltrateItemBean> item = filData.getItem();
                for (FiltrateItemBean itemData : item) {
                    if (itemData.getCheck() == 1) {
                        oneFiltrate.append(itemData.getValue()).append(",");
                    }
                }

            } else if (filData.getType() == 5) {
                List<FiltrateItemBean> item = filData.getItem();
                for (FiltrateItemBean itemData : item) {
                    if (itemData.getCheck() == 1) {
                        twoFiltrate.append(itemData.getValue()).append(",");
                    }
                }

            } else if (filData.getType() == 20) {
                List<FiltrateItemBean> item = filData.getItem();
                for (FiltrateItemBean itemData : item) {
                    if (itemData.getCheck() == 1) {
                        threeFiltrate.append(itemData.getValue()).append(",");
                    }
                }

            } else if (filData.getType() == 53) {
                List<FiltrateItemBean> item = filData.getItem();
                for (FiltrateItemBean itemData : item) {
                    if (itemData.getCheck() == 1) {
                        fourFiltrate.append(itemData.getValue()).append(",");
                    }
                }
            } else if (filData.getType() == 54) {
                List<FiltrateItemBean> item = filData.getItem();
                for (FiltrateItemBean itemData : item) {
                    if (itemData.getCheck() == 1) {
                        fiveFiltrate.append(itemData.getValue()).append(",");
                    }
                }
            } else if (filData.getType() == 55) {
                List<FiltrateItemBean> item = filData.getItem();
                for (FiltrateItemBean itemData : item) {
                    if (itemData.getCheck() == 1) {
                        sixFiltrate.append(itemData.getValue()).append(",");
                    }
                }
            } else if (filData.getType() == -1) {
                List<FiltrateItemBean> item = filData.getItem();
                for (FiltrateItemBean itemData : item) {
                    if (itemData.getCheck() == 1) {
                        sevenFiltrate.append(itemData.getValue()).append(",");
                    }
                }
            } else if (filData.getType() == 0) {
                List<FiltrateItemBean> item = filData.getItem();
                for (FiltrateItemBean itemData : item) {
                    if (itemData.getCheck() == 1) {
                        eightFiltrate.append(itemData.getValue()).append(",");
                    }
                }
            }
        }
        // Without a listener the selection is still computed but discarded, and the popup still
        // dismisses.
        if (null != mListener) {
            // The same Bundle is reused and cleared on each confirm, so a listener that keeps the
            // reference will see it overwritten the next time.
            if (null == dataBundle) {
                dataBundle = new Bundle();
            } else {
                dataBundle.clear();
            }
            // Bundle keys are shifted by one from the buffer names: "one" is the search text,
            // "two" holds the type-19 buffer, and so on up to "nine" for type 0.
            dataBundle.putString("one", etFiltrateSearch.getText().toString());
            dataBundle.putString("two", oneFiltrate.toString());
            dataBundle.putString("three", twoFiltrate.toString());
            dataBundle.putString("four", threeFiltrate.toString());
            dataBundle.putString("five", fourFiltrate.toString());
            dataBundle.putString("six", fiveFiltrate.toString());
            dataBundle.putString("seven", sixFiltrate.toString());
            dataBundle.putString("eight", sevenFiltrate.toString());
            dataBundle.putString("nine", eightFiltrate.toString());
            mListener.click(dataBundle);
        }
        dismiss();
    }

    Bundle dataBundle;

    /**
     * Replaces the list reference instead of copying it, so later reset and confirm calls walk
     * this new list.
     */
    public void setFiltrateData(List<FiltrateListBean> data) {
        this.filtrateData = data;
        filtrateListAdapter.setItems(this.filtrateData);
    }

    private onFiltrateClickListener mListener;

    public void setOnFiltrateClick(onFiltrateClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the Bundle built by sureData.
     */
    public interface onFiltrateClickListener {
        void click(Bundle data);
    }
}
