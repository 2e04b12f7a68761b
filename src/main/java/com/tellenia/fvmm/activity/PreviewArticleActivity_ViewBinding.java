/*
 * Connects fifty-two views of the PreviewArticleActivity layout to fields of that activity and
 * releases them again. The constructor resolves each id inside source and assigns the result
 * straight onto the target, so the fields are usable as soon as construction returns. unbind nulls
 * the same fields in the same order. The target reference doubles as the bound flag, so the object
 * supports exactly one unbind after construction.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PreviewArticleActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; non-null from construction until the first unbind.
     */
    private PreviewArticleActivity target;

    /**
     * source must contain every id listed here because each lookup is required. The first missing
     * id stops construction with an exception whose message names the field, and any fields
     * assigned before it stay set on the target.
     */
    public PreviewArticleActivity_ViewBinding(PreviewArticleActivity target, View source) {
        this.target = target;

        // Typed lookups check the class of the view found, so an ImageView or TextView id that
        // points at some other widget fails the bind rather than failing later at use.
        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        // llTitleBar is checked as a RelativeLayout, not a LinearLayout, so its declared field
        // type must accept a RelativeLayout.
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.tvArticlePlugTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_plug_title, "field 'tvArticlePlugTitle'", TextView.class);
        target.tvArticlePlugSet = Utils.findRequiredViewAsType(source, R.id.tv_article_plug_set, "field 'tvArticlePlugSet'", TextView.class);
        target.tvArticlePlugRead = Utils.findRequiredViewAsType(source, R.id.tv_article_plug_read, "field 'tvArticlePlugRead'", TextView.class);
        target.tvArticlePlugIntro = Utils.findRequiredViewAsType(source, R.id.tv_article_plug_intro, "field 'tvArticlePlugIntro'", TextView.class);
        // wvArticlePlugWeb must be a WebView, or a subclass of it, at this id.
        target.wvArticlePlugWeb = Utils.findRequiredViewAsType(source, R.id.wv_article_plug_web, "field 'wvArticlePlugWeb'", WebView.class);
        target.llPlugBottomFive = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_five, "field 'llPlugBottomFive'", LinearLayout.class);
        target.llPlugBottomOne = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_one, "field 'llPlugBottomOne'", LinearLayout.class);
        // The cv fields are checked against the androidx CardView class, so a card view of another
        // class at these ids fails the type check.
        target.cvPlugBottomOne = Utils.findRequiredViewAsType(source, R.id.cv_plug_bottom_one, "field 'cvPlugBottomOne'", CardView.class);
        target.llPlugBottomTwo = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_two, "field 'llPlugBottomTwo'", LinearLayout.class);
        target.cvPlugBottomTwo = Utils.findRequiredViewAsType(source, R.id.cv_plug_bottom_two, "field 'cvPlugBottomTwo'", CardView.class);
        target.llBottomOne = Utils.findRequiredViewAsType(source, R.id.ll_bottom_one, "field 'llBottomOne'", LinearLayout.class);
        target.llPlugBottomOneAll = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_one_all, "field 'llPlugBottomOneAll'", LinearLayout.class);
        target.cvPlugBottomOneAll = Utils.findRequiredViewAsType(source, R.id.cv_plug_bottom_one_all, "field 'cvPlugBottomOneAll'", CardView.class);
        // llBottomPositionOne is checked as a RelativeLayout, whatever its prefix suggests.
        target.llBottomPositionOne = Utils.findRequiredViewAsType(source, R.id.ll_bottom_position_one, "field 'llBottomPositionOne'", RelativeLayout.class);
        target.llPlugBottomThree = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_three, "field 'llPlugBottomThree'", LinearLayout.class);
        target.llPlugBottomFour = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_four, "field 'llPlugBottomFour'", LinearLayout.class);
        // rvLableFlitrate is checked as an androidx RecyclerView.
        target.rvLableFlitrate = Utils.findRequiredViewAsType(source, R.id.rv_lable_flitrate, "field 'rvLableFlitrate'", RecyclerView.class);
        // The three style buttons and their RadioGroup are bound as separate fields; each lookup
        // searches source independently, so the group need not be resolved before its buttons.
        target.rbArticleIntegralStyleOne = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_style_one, "field 'rbArticleIntegralStyleOne'", RadioButton.class);
        target.rbArticleIntegralStyleTwo = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_style_two, "field 'rbArticleIntegralStyleTwo'", RadioButton.class);
        target.rbArticleIntegralStyleThree = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_style_three, "field 'rbArticleIntegralStyleThree'", RadioButton.class);
        target.rgArticleIntegralStyle = Utils.findRequiredViewAsType(source, R.id.rg_article_integral_style, "field 'rgArticleIntegralStyle'", RadioGroup.class);
        // Four number buttons, then their RadioGroup, each checked against its own class.
        target.rbArticleIntegralNumberOne = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_number_one, "field 'rbArticleIntegralNumberOne'", RadioButton.class);
        target.rbArticleIntegralNumberTwo = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_number_two, "field 'rbArticleIntegralNumberTwo'", RadioButton.class);
        target.rbArticleIntegralNumberThree = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_number_three, "field 'rbArticleIntegralNumberThree'", RadioButton.class);
        target.rbArticleIntegralNumberFour = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_number_four, "field 'rbArticleIntegralNumberFour'", RadioButton.class);
        target.rgArticleIntegralNumber = Utils.findRequiredViewAsType(source, R.id.rg_article_integral_number, "field 'rgArticleIntegralNumber'", RadioGroup.class);
        // The template views alternate between ImageView and LinearLayout fields, five images in
        // all, each with its own id and type check.
        target.ivTemplateOne = Utils.findRequiredViewAsType(source, R.id.iv_template_one, "field 'ivTemplateOne'", ImageView.class);
        target.llTemplateColorOne = Utils.findRequiredViewAsType(source, R.id.ll_template_color_one, "field 'llTemplateColorOne'", LinearLayout.class);
        target.ivTemplateTwo = Utils.findRequiredViewAsType(source, R.id.iv_template_two, "field 'ivTemplateTwo'", ImageView.class);
        target.llTemplateColorTwo = Utils.findRequiredViewAsType(source, R.id.ll_template_color_two, "field 'llTemplateColorTwo'", LinearLayout.class);
        target.ivTemplateThree = Utils.findRequiredViewAsType(source, R.id.iv_template_three, "field 'ivTemplateThree'", ImageView.class);
        target.llTemplateThree = Utils.findRequiredViewAsType(source, R.id.ll_template_three, "field 'llTemplateThree'", LinearLayout.class);
        target.ivTemplateFour = Utils.findRequiredViewAsType(source, R.id.iv_template_four, "field 'ivTemplateFour'", ImageView.class);
        target.llTemplateFour = Utils.findRequiredViewAsType(source, R.id.ll_template_four, "field 'llTemplateFour'", LinearLayout.class);
        target.ivTemplateFive = Utils.findRequiredViewAsType(source, R.id.iv_template_five, "field 'ivTemplateFive'", ImageView.class);
        target.llTemplateFive = Utils.findRequiredViewAsType(source, R.id.ll_template_five, "field 'llTemplateFive'", LinearLayout.class);
        // llTemplateColor and llArticleIntegralStyleThree are checked as LinearLayout.
        target.llTemplateColor = Utils.findRequiredViewAsType(source, R.id.ll_template_color, "field 'llTemplateColor'", LinearLayout.class);
        target.llArticleIntegralStyleThree = Utils.findRequiredViewAsType(source, R.id.ll_article_integral_style_three, "field 'llArticleIntegralStyleThree'", LinearLayout.class);
        target.llPreviewFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_preview_filtrate, "field 'llPreviewFiltrate'", LinearLayout.class);
        // dlPreview must be the androidx DrawerLayout class at this id.
        target.dlPreview = Utils.findRequiredViewAsType(source, R.id.dl_preview, "field 'dlPreview'", DrawerLayout.class);
        target.tvFiltrateReset = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_reset, "field 'tvFiltrateReset'", TextView.class);
        target.tvFiltrateSure = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_sure, "field 'tvFiltrateSure'", TextView.class);
        target.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
        // vDivider is taken as a plain View, so any view class at this id is accepted.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        // gvFiltrateLable is checked as a RecyclerView, whatever its prefix suggests.
        target.gvFiltrateLable = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
        // cbFiltrate must be a CheckBox; llCbFiltrate below is checked as a LinearLayout.
        target.cbFiltrate = Utils.findRequiredViewAsType(source, R.id.cb_filtrate, "field 'cbFiltrate'", CheckBox.class);
        target.llCbFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_cb_filtrate, "field 'llCbFiltrate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local before clearing the field keeps the activity reachable for
        // the nulling below, while clearing this.target first makes a second call throw instead of
        // running again.
        PreviewArticleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here, so the activity holds none of the
        // bound views after unbind; a field added to one list but not the other would keep its
        // view.
        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.llTitleBar = null;
        target.tvArticlePlugTitle = null;
        target.tvArticlePlugSet = null;
        target.tvArticlePlugRead = null;
        target.tvArticlePlugIntro = null;
        target.wvArticlePlugWeb = null;
        target.llPlugBottomFive = null;
        target.llPlugBottomOne = null;
        target.cvPlugBottomOne = null;
        target.llPlugBottomTwo = null;
        target.cvPlugBottomTwo = null;
        target.llBottomOne = null;
        target.llPlugBottomOneAll = null;
        target.cvPlugBottomOneAll = null;
        target.llBottomPositionOne = null;
        target.llPlugBottomThree = null;
        target.llPlugBottomFour = null;
        target.rvLableFlitrate = null;
        target.rbArticleIntegralStyleOne = null;
        target.rbArticleIntegralStyleTwo = null;
        target.rbArticleIntegralStyleThree = null;
        target.rgArticleIntegralStyle = null;
        target.rbArticleIntegralNumberOne = null;
        target.rbArticleIntegralNumberTwo = null;
        target.rbArticleIntegralNumberThree = null;
        target.rbArticleIntegralNumberFour = null;
        target.rgArticleIntegralNumber = null;
        target.ivTemplateOne = null;
        target.llTemplateColorOne = null;
        target.ivTemplateTwo = null;
        target.llTemplateColorTwo = null;
        target.ivTemplateThree = null;
        target.llTemplateThree = null;
        target.ivTemplateFour = null;
        target.llTemplateFour = null;
        target.ivTemplateFive = null;
        target.llTemplateFive = null;
        target.llTemplateColor = null;
        target.llArticleIntegralStyleThree = null;
        target.llPreviewFiltrate = null;
        target.dlPreview = null;
        target.tvFiltrateReset = null;
        target.tvFiltrateSure = null;
        target.llFiltrateBottom = null;
        target.vDivider = null;
        target.gvFiltrateLable = null;
        target.cbFiltrate = null;
        target.llCbFiltrate = null;
    }
}
