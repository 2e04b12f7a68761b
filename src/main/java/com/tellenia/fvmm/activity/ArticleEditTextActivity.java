/*
 * Lets the user edit an HTML article body in a RichEditor and returns the edited HTML to the
 * caller. onCreate reads the starting HTML from the "text" extra, wires the title-bar and toolbar
 * icons, and starts watching the keyboard. Each toolbar icon opens its own EditTextPopupWindow,
 * built on first use and then reused, whose clicks call formatting methods on the same editor. A
 * global-layout listener dismisses every popup built so far whenever the keyboard is judged
 * hidden, and any touch asks for the keyboard again. Tapping the right title-bar text hides the
 * keyboard and returns the editor's HTML under "result" with RESULT_OK.
 */
package com.tellenia.fvmm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.EditTextPopupWindow;

import jp.wasabeef.richeditor.RichEditor;

public class ArticleEditTextActivity extends BaseActivity {


    /**
     * Content frame of the window, captured in onCreate; the keyboard listener is attached to its
     * tree observer, so it must be set before that listener is registered.
     */
    private View rootView;
    /**
     * HTML passed in by the caller under "text"; it may be null or empty, in which case the editor
     * gets a placeholder instead.
     */
    private String initialText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_edittext);
        ButterKnife.bind(this);

        // ORs the light-status-bar flag into the existing flags rather than replacing them, so
        // other system UI flags already set on the decor view are kept.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast requires ll_title_bar's parent to be a RelativeLayout; the top margin equal to
        // the status bar height pushes the title bar below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.setMargins(0, UIUtils.getStatusBarHeight(this), 0, 0);
        llTitleBar.setLayoutParams(layoutParams);

        initialText = getIntent().getStringExtra("text");

        rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        // Init titleBar
        tvTitleBarRight.setOnClickListener(this::finishWithResult);

        richEditorArticleEdittext.setHtml(initialText);
        richEditorArticleEdittext.setEditorHeight(200);
        richEditorArticleEdittext.setEditorFontSize(16);
        richEditorArticleEdittext.setEditorFontColor(getResources().getColor(R.color.txt_main_color));
        // Both focus flags are set so the editor can take focus from a touch, which is the view
        // that the forced showSoftInput in dispatchTouchEvent targets.
        richEditorArticleEdittext.setFocusable(true);
        richEditorArticleEdittext.setFocusableInTouchMode(true);

        richEditorArticleEdittext.setPadding(10, 10, 10, 10);
        // The placeholder is set only when no initial text came in (null or empty), so existing
        // content never gets hint text.
        if (TextUtils.isEmpty(initialText))
            richEditorArticleEdittext.setPlaceholder("请输入内容");
        // The back icon undoes the last edit and the revocation icon redoes it; neither leaves the
        // screen, only the right title text does.
        ivTitleBarBack.setOnClickListener(this::undo);
        ivTitleBarRevocation.setOnClickListener(this::redo);

        ivEditTextOverstriking.setOnClickListener(this::showOverstrikingPopup);
        ivEditTextSize.setOnClickListener(this::showSizePopup);
        ivEditTextAlign.setOnClickListener(this::showAlignPopup);
        ivEditTextList.setOnClickListener(this::showListPopup);
        ivEditTextColor.setOnClickListener(this::showColorPopup);

        // Must run after rootView is assigned, because the delayed runnable reads it.
        registerKeyboardListener();
    }


    /**
     * Fields are package-private so ArticleEditTextActivity_ViewBinding, in the same package, can
     * assign them when ButterKnife.bind runs in onCreate; they stay null until then.
     */
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;

    @BindView(R.id.iv_title_bar_revocation)
    ImageView ivTitleBarRevocation;

    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;

    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;

    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;

    @BindView(R.id.richEditor_article_edittext)
    RichEditor richEditorArticleEdittext;

    @BindView(R.id.tv_show_preview)
    TextView tvShowPreview;

    @BindView(R.id.iv_edit_text_overstriking)
    ImageView ivEditTextOverstriking;

    @BindView(R.id.iv_edit_text_size)
    ImageView ivEditTextSize;

    @BindView(R.id.iv_edit_text_align)
    ImageView ivEditTextAlign;

    @BindView(R.id.iv_edit_text_list)
    ImageView ivEditTextList;

    @BindView(R.id.iv_edit_text_color)
    ImageView ivEditTextColor;


    /**
     * Hides the keyboard before finishing so it doesn't stay over the caller; the result is the
     * editor's whole current HTML, whether or not it differs from initialText.
     */
    private void finishWithResult(View view) {
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra("result", richEditorArticleEdittext.getHtml());
        setResult(RESULT_OK, intent);
        finish();
    }


    private void undo(View view) {
        richEditorArticleEdittext.undo();
    }

    private void redo(View view) {
        richEditorArticleEdittext.redo();
    }


    /**
     * 字体样式
     */
    private final int[] overstrikingIcons =
            new int[]{
                    R.drawable.selector_edit_text_overstriking,
                    R.drawable.selector_edit_text_incline,
                    R.drawable.selector_edit_text_underline
            };
    /**
     * Built lazily on the first tap and kept afterwards, so later taps reuse the same window and
     * whatever selection it shows.
     */
    private EditTextPopupWindow overstrikingPopup = null;

    private void showOverstrikingPopup(View view) {
        if (overstrikingPopup == null) {
            overstrikingPopup = new EditTextPopupWindow(this);
            overstrikingPopup.build(overstrikingIcons, -1);
            overstrikingPopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    // Dismisses first, then applies the style in the order of overstrikingIcons:
                    // position 0 bold, 1 italic, any other position underline.
                    overstrikingPopup.dismiss();
                    if (position == 0) {
                        richEditorArticleEdittext.setBold();

                    } else if (position == 1) {//倾斜
                        richEditorArticleEdittext.setItalic();

                    } else {//下划线
                        richEditorArticleEdittext.setUnderline();
                    }
                    // Uses selectMoreSelect where the size, align and list popups use
                    // selectOnlySelect.
                    overstrikingPopup.selectMoreSelect(position);

                }
            });
        }
        int[] location = new int[2];
        ivEditTextOverstriking.getLocationOnScreen(location);
        int top = location[1];
        // x is a fixed 10 dp from the screen's left edge, not from the icon, while y is 30 dp
        // above the icon's top; if dp2px(30) returns 90 and the icon's top is at 1500 px, y is
        // 1410.
        overstrikingPopup.showAtLocation(ivEditTextOverstriking, Gravity.NO_GRAVITY, UIUtils.dp2px(10), top - UIUtils.dp2px(30));
    }

    /**
     * 设置字体大小
     */
    private final int[] sizeIcons =
            new int[]{
                    R.drawable.selector_edit_text_size_large,
                    R.drawable.selector_edit_text_size_normal,
                    R.drawable.selector_edit_text_size_small
            };

    private EditTextPopupWindow sizePopup = null;

    private void showSizePopup(View view) {
        if (sizePopup == null) {
            sizePopup = new EditTextPopupWindow(this);
            sizePopup.build(sizeIcons, -1);
            sizePopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    sizePopup.dismiss();
                    if (position == 0) {//大字
                        // Positions map to heading levels 0 → 4, 1 → 5, 2 → 6; in HTML a higher
                        // heading number renders smaller, which matches the large, normal, small
                        // icon order.
                        richEditorArticleEdittext.setHeading(4);
                    } else if (position == 1) {//中字
                        richEditorArticleEdittext.setHeading(5);
                    } else {//小字
                        richEditorArticleEdittext.setHeading(6);
                    }
                    sizePopup.selectOnlySelect(position);

                }
            });
        }
        int[] location = new int[2];
        ivEditTextSize.getLocationOnScreen(location);
        int top = location[1];
        // Unlike the style popup, x here is offset 10 dp from the icon's own left edge.
        sizePopup.showAtLocation(ivEditTextSize, Gravity.NO_GRAVITY, location[0] + UIUtils.dp2px(10), top - UIUtils.dp2px(30));
    }

    /**
     * 设置对齐方式
     */
    private final int[] alignIcons =
            new int[]{
                    R.drawable.selector_edit_text_align_left,
                    R.drawable.selector_edit_text_align_center,
                    R.drawable.selector_edit_text_align_right
            };

    private EditTextPopupWindow alignPopup = null;

    private void showAlignPopup(View view) {
        if (alignPopup == null) {
            alignPopup = new EditTextPopupWindow(this);
            alignPopup.build(alignIcons, -1);
            alignPopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    alignPopup.dismiss();
                    if (position == 0) {//左对齐
                        richEditorArticleEdittext.setAlignLeft();
                    } else if (position == 1) {//居中
                        richEditorArticleEdittext.setAlignCenter();
                    } else {//右对齐
                        richEditorArticleEdittext.setAlignRight();
                    }
                    alignPopup.selectOnlySelect(position);

                }
            });
        }
        int[] location = new int[2];
        ivEditTextAlign.getLocationOnScreen(location);
        int top = location[1];
        // The align popup sits flush with the icon's left edge, with no 10 dp offset.
        alignPopup.showAtLocation(ivEditTextAlign, Gravity.NO_GRAVITY, location[0], top - UIUtils.dp2px(30));
    }

    /**
     * 设置编号或符号
     */
    private final int[] listIcons =
            new int[]{
                    R.drawable.selector_edit_text_list_num,
                    R.drawable.selector_edit_text_list_dot
            };

    private EditTextPopupWindow listPopup = null;

    private void showListPopup(View view) {
        if (listPopup == null) {
            listPopup = new EditTextPopupWindow(this);
            listPopup.build(listIcons, -1);
            listPopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    listPopup.dismiss();
                    // Position 0 (numbered) calls setNumbers() and position 1 (bullet) calls setBullets().
                    // Any other position changes nothing but is
                    // still marked as selected.
                    if (position == 0) {//编号
                        richEditorArticleEdittext.setNumbers();

                    } else if (position == 1) {//符号
                        richEditorArticleEdittext.setBullets();

                    }
                    listPopup.selectOnlySelect(position);

                }
            });
        }
        int[] location = new int[2];
        ivEditTextList.getLocationOnScreen(location);
        int top = location[1];
        listPopup.showAtLocation(ivEditTextList, Gravity.NO_GRAVITY, location[0] + UIUtils.dp2px(10), top - UIUtils.dp2px(30));
    }

    /**
     * 文字颜色
     */
    private final int[] colorIcons =
            new int[]{
                    R.mipmap.selector_edit_text_color_eight,
                    R.mipmap.selector_edit_text_color_one,
                    R.mipmap.selector_edit_text_color_two,
                    R.mipmap.selector_edit_text_color_three,
                    R.mipmap.selector_edit_text_color_four,
                    R.mipmap.selector_edit_text_color_five,
                    R.mipmap.selector_edit_text_color_six,
                    R.mipmap.selector_edit_text_color_seven
            };

    private EditTextPopupWindow colorPopup = null;

    private void showColorPopup(View view) {
        if (colorPopup == null) {
            colorPopup = new EditTextPopupWindow(this);
            // buildImage rather than build is used because these colour icons are mipmap
            // resources, not drawables like the other popups' icons.
            colorPopup.buildImage(colorIcons, -1);
            colorPopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    colorPopup.dismiss();
                    // Position i picks the i-th colour: 0 is txt_main_color, the same colour set
                    // as the editor default in onCreate, and 1 to 7 are text_color_edit_one to
                    // seven. Positions outside 0 to 7 fall through with only the dismiss, and no
                    // select call is made, so this popup marks no choice.
                    switch (position) {
                        case 0:
                            richEditorArticleEdittext.setTextColor(getResources().getColor(R.color.txt_main_color));
                            break;
                        case 1:
                            richEditorArticleEdittext.setTextColor(getResources().getColor(R.color.text_color_edit_one));
                            break;
                        case 2:
                            richEditorArticleEdittext.setTextColor(getResources().getColor(R.color.text_color_edit_two));
                            break;
                        case 3:
                            richEditorArticleEdittext.setTextColor(getResources().getColor(R.color.text_color_edit_three));
                            break;
                        case 4:
                            richEditorArticleEdittext.setTextColor(getResources().getColor(R.color.text_color_edit_four));
                            break;
                        case 5:
                            richEditorArticleEdittext.setTextColor(getResources().getColor(R.color.text_color_edit_five));
                            break;
                        case 6:
                            richEditorArticleEdittext.setTextColor(getResources().getColor(R.color.text_color_edit_six));
                            break;
                        case 7:
                            richEditorArticleEdittext.setTextColor(getResources().getColor(R.color.text_color_edit_seven));
                            break;
                    }
                }
            });
        }
        int[] location = new int[2];
        ivEditTextColor.getLocationOnScreen(location);
        int top = location[1];
        colorPopup.showAtLocation(ivEditTextColor, Gravity.NO_GRAVITY, location[0] + UIUtils.dp2px(10), top - UIUtils.dp2px(30));
    }


    /**
     * Runs on every layout pass of rootView once registered; when the keyboard is judged hidden,
     * each popup built so far is dismissed. The null checks are needed because popups are created
     * only on first use.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            boolean isVisible = isKeyboardVisible(rootView);
            if (!isVisible) {
                /**键盘隐藏时关闭所有弹窗*/
                if (overstrikingPopup != null)
                    overstrikingPopup.dismiss();
                if (sizePopup != null)
                    sizePopup.dismiss();
                if (alignPopup != null)
                    alignPopup.dismiss();
                if (listPopup != null)
                    listPopup.dismiss();
                if (colorPopup != null)
                    colorPopup.dismiss();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; nothing in this screen starts an activity for a
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 注册键盘事件监听
     */
    private void registerKeyboardListener() {
        // Handler() binds to the current looper, the main thread here since onCreate calls this;
        // the listener is attached only after 500 ms, so layout passes before then are not seen
        // and dismiss nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            }
        }, 500);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On every ACTION_DOWN anywhere in the window, before normal dispatch, asks the input
        // method to show the keyboard for the editor, so touches outside the editor, toolbar icons
        // included, also request it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            assert imm != null;
            imm.showSoftInput(richEditorArticleEdittext, InputMethodManager.SHOW_FORCED);

        }
        // The event is always passed on unchanged, so the touched views still receive it.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 键盘是否弹出
     */
    private boolean isKeyboardVisible(View rootView) {
        // Compares the decor view's full height with the bottom of the visible display frame,
        // which a keyboard shrinks; e.g. height 2000 and r.bottom 1200 give true, while r.bottom
        // 2000 gives false.
        int height = getWindow().getDecorView().getHeight();
        final Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return height > r.bottom;
    }

    /**
     * 关闭键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;
        // Hides only when the input method is active and some view holds focus with a window
        // token, because hideSoftInputFromWindow needs that token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

}
