/*
 * A full-screen dialog for choosing a points-reward setup: a style (0, 1 or 2), a points amount
 * and one of five template colours. Two radio groups and five tappable colour rows update three
 * fields, and the complete button reports them to the listener without closing the dialog. The
 * points and colour choices are shown, and reported as real values, only for style 2. setCheck
 * preloads an earlier choice by checking the matching radios and template, and their listeners
 * keep the fields in step.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;

/**
 * @Description 词条编辑-选择模板 dialog
 */

public class ArticleIntegralDialog {

    private Dialog dialog;
    private onArticleIntegralDialogClickListener mListener;
    /**
     * Switched by the style radio group and setCheck; only style 2 shows the points and colour
     * section.
     */
    private int integralStyle = 0;//积分样式 0、1、2，为 2 时可选积分数和模板颜色
    /**
     * Defaults to 10 to match the first points radio; the radios set 10, 20, 30 or 50.
     */
    private int integralNumber = 10;
    /**
     * Always one of the five colour strings that selectTemplate assigns, unless changed elsewhere.
     */
    private String templateColor = "#8699FB";//"#8699FB","#86AB8A","#C96767","#D4863E","#5D58BC"
    private Activity mContext;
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
    @BindView(R.id.rb_article_integral_style_one)
    RadioButton rbArticleIntegralStyleOne;
    @BindView(R.id.rb_article_integral_style_two)
    RadioButton rbArticleIntegralStyleTwo;
    @BindView(R.id.rb_article_integral_style_three)
    RadioButton rbArticleIntegralStyleThree;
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
    @BindView(R.id.rg_article_integral_number)
    RadioGroup rgArticleIntegralNumber;
    @BindView(R.id.ll_template_color_one)
    LinearLayout llTemplateColorOne;
    @BindView(R.id.ll_template_color_two)
    LinearLayout llTemplateColorTwo;
    @BindView(R.id.ll_template_three)
    LinearLayout llTemplateThree;
    @BindView(R.id.ll_template_four)
    LinearLayout llTemplateFour;
    @BindView(R.id.ll_template_five)
    LinearLayout llTemplateFive;
    @BindView(R.id.iv_template_one)
    ImageView ivTemplateOne;
    @BindView(R.id.iv_template_two)
    ImageView ivTemplateTwo;
    @BindView(R.id.iv_template_three)
    ImageView ivTemplateThree;
    @BindView(R.id.iv_template_four)
    ImageView ivTemplateFour;
    @BindView(R.id.iv_template_five)
    ImageView ivTemplateFive;
    @BindView(R.id.tv_article_integral_complete_dialog)
    TextView tvArticleIntegralCompleteDialog;
    @BindView(R.id.ll_article_integral_style_three)
    LinearLayout llArticleIntegralStyleThree;
    @BindView(R.id.ll_template_color)
    LinearLayout llTemplateColor;

    public ArticleIntegralDialog(Activity context) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_article_integral_dialog, null);
        ButterKnife.bind(this, contentView);
        tvTitleBarTitle.setText("积分奖励");
        ivTitleBarBack.setOnClickListener(v -> myDismiss());
        // This also fires when selectStyle checks a radio in code, so integralStyle and the
        // section's visibility stay in step with the checked button.
        rgArticleIntegralStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_article_integral_style_one) {
                    integralStyle = 0;
                    llArticleIntegralStyleThree.setVisibility(View.GONE);
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_article_integral_style_two) {
                    integralStyle = 1;
                    llArticleIntegralStyleThree.setVisibility(View.GONE);
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_article_integral_style_three) {
                    integralStyle = 2;
                    llArticleIntegralStyleThree.setVisibility(View.VISIBLE);
                }
            }
        });
        // Maps the four points buttons to 10, 20, 30 and 50; it also fires when seletNumber checks
        // a button.
        rgArticleIntegralNumber.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_article_integral_number_one) {
                    integralNumber = 10;
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_article_integral_number_two) {
                    integralNumber = 20;
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_article_integral_number_three) {
                    integralNumber = 30;
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_article_integral_number_four) {
                    integralNumber = 50;
                }
            }
        });
        // Rows one to five pass template indexes 1 to 5, which selectTemplate maps to a colour and
        // a single visible tick.
        llTemplateColorOne.setOnClickListener(v -> selectTemplate(1));
        llTemplateColorTwo.setOnClickListener(v -> selectTemplate(2));
        llTemplateThree.setOnClickListener(v -> selectTemplate(3));
        llTemplateFour.setOnClickListener(v -> selectTemplate(4));
        llTemplateFive.setOnClickListener(v -> selectTemplate(5));
        tvArticleIntegralCompleteDialog.setOnClickListener(v -> {
            if (mListener != null) {
                // For styles 0 and 1, points are sent as -1 and the colour as "". For example,
                // style 2 with 30 points and row three gives onClicked(2, 30, "#C96767"), while
                // style 1 gives onClicked(1, -1, "").
                mListener.onClicked(integralStyle, integralStyle == 2 ? integralNumber : -1, integralStyle == 2 ? templateColor : "");
            }
        });
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        // Fills the whole screen, unlike AddAtlasDialog's width of 7/8 of the screen.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Stores the colour and shows only the matching row's tick icon; an index outside 1 to 5
     * changes nothing.
     */
    private void selectTemplate(int i) {
        switch (i) {
            case 1:
                templateColor = "#8699FB";
                ivTemplateOne.setVisibility(View.VISIBLE);
                ivTemplateTwo.setVisibility(View.GONE);
                ivTemplateThree.setVisibility(View.GONE);
                ivTemplateFour.setVisibility(View.GONE);
                ivTemplateFive.setVisibility(View.GONE);
                break;
            case 2:
                templateColor = "#86AB8A";
                ivTemplateOne.setVisibility(View.GONE);
                ivTemplateTwo.setVisibility(View.VISIBLE);
                ivTemplateThree.setVisibility(View.GONE);
                ivTemplateFour.setVisibility(View.GONE);
                ivTemplateFive.setVisibility(View.GONE);
                break;
            case 3:
                templateColor = "#C96767";
                ivTemplateOne.setVisibility(View.GONE);
                ivTemplateTwo.setVisibility(View.GONE);
                ivTemplateThree.setVisibility(View.VISIBLE);
                ivTemplateFour.setVisibility(View.GONE);
                ivTemplateFive.setVisibility(View.GONE);
                break;
            case 4:
                templateColor = "#D4863E";
                ivTemplateOne.setVisibility(View.GONE);
                ivTemplateTwo.setVisibility(View.GONE);
                ivTemplateThree.setVisibility(View.GONE);
                ivTemplateFour.setVisibility(View.VISIBLE);
                ivTemplateFive.setVisibility(View.GONE);
                break;
            case 5:
                templateColor = "#5D58BC";
                ivTemplateOne.setVisibility(View.GONE);
                ivTemplateTwo.setVisibility(View.GONE);
                ivTemplateThree.setVisibility(View.GONE);
                ivTemplateFour.setVisibility(View.GONE);
                ivTemplateFive.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 展示dialog
     */
    public void myShow() {
        dialog.show();
    }

    /**
     * 消失dialog
     */
    public void myDismiss() {
        dialog.dismiss();
    }

    /**
     * 已选择(默认值)
     */
    public void setCheck(int integralStyle, int integralNumber, String color) {
        // Checking the radio fires the group listener, which writes integralStyle again with the
        // same value.
        this.integralStyle = integralStyle;
        selectStyle();
        // A value of 0 or less, such as the -1 that complete sends for styles 0 and 1, keeps the
        // current points. A positive value not in 10, 20, 30 or 50 checks no radio but is still
        // stored by the assignment that follows.
        if (integralNumber > 0) {
            seletNumber(integralNumber);
            this.integralNumber = integralNumber;
        }
        // A colour string outside the five known values leaves the current colour and ticks as
        // they were.
        selectColor(color);
    }

    private void selectStyle() {
        // A style other than 0, 1 or 2 leaves the radio group and the section unchanged.
        switch (integralStyle) {
            case 0:
                rgArticleIntegralStyle.check(R.id.rb_article_integral_style_one);
                llArticleIntegralStyleThree.setVisibility(View.GONE);
                break;
            case 1:
                rgArticleIntegralStyle.check(R.id.rb_article_integral_style_two);
                llArticleIntegralStyleThree.setVisibility(View.GONE);
                break;
            case 2:
                rgArticleIntegralStyle.check(R.id.rb_article_integral_style_three);
                llArticleIntegralStyleThree.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void seletNumber(int r) {
        switch (r) {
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

    private void selectColor(String color) {
        // Matches the string exactly, so a lowercase hex value is not recognised.
        switch (color) {
            case "#8699FB":
                selectTemplate(1);
                break;
            case "#86AB8A":
                selectTemplate(2);
                break;
            case "#C96767":
                selectTemplate(3);
                break;
            case "#D4863E":
                selectTemplate(4);
                break;
            case "#5D58BC":
                selectTemplate(5);
                break;
        }
    }

    /**
     * 设置dialog的按钮监听
     *
     * @param listener listener
     */
    public void setArticleIntegralDialogOnClickListener(onArticleIntegralDialogClickListener listener) {
        mListener = listener;
    }

    /**
     * integralNumber is -1 and templateColor is "" unless integralStyle is 2.
     */
    public interface onArticleIntegralDialogClickListener {
        /**
         * 处理dialog的点击事件
         */
        void onClicked(int integralStyle, int integralNumber, String templateColor);
    }
}
