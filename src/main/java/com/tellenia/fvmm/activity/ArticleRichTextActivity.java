/*
 * Shows a rich-text editor seeded with HTML from the launching intent and returns the edited HTML
 * to the caller as the activity result. Each of the five toolbar icons opens its own
 * EditTextPopupWindow, created on first tap and then reused. Each popup's click callback dismisses
 * the popup and applies one formatting command to the editor; every popup except the color one
 * also marks the tapped item. The popups live in fields so that a global-layout listener, attached
 * half a second after onCreate, can dismiss any that exist whenever the keyboard is judged hidden.
 * Every touch-down asks for the keyboard on the editor, and confirm hides it before finishing.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.EditTextPopupWindow;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 图文编辑界面
 */
public class ArticleRichTextActivity extends AbsActivity {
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
    @BindView(R.id.ll_article_bottom)
    LinearLayout llArticleBottom;

    /**
     * HTML received under the "text" extra; it is used only to seed the editor and to decide
     * whether the placeholder is shown.
     */
    private String initialHtml;

    /**
     * The caller gets the edited HTML back under the "result" extra in its onActivityResult,
     * matched by requestCode. A null or empty someThingDetail leaves onCreate showing the
     * placeholder.
     */
    public static void start(Activity context, String someThingDetail, int requestCode) {
        Intent intent = new Intent(context, ArticleRichTextActivity.class);
        intent.putExtra("text", someThingDetail);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_rich_text);
        // Binding must follow setContentView, because the lookups search the inflated layout;
        // every @BindView field stays null until this call.
        ButterKnife.bind(this);
        initialHtml = getIntent().getStringExtra("text");
        // Read later by the delayed runnable in registerLayoutListener and by the keyboard check,
        // so it must be assigned before that registration.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        tvTitleBarRight.setOnClickListener(this::onConfirmClick);
        richEditorArticleEdittext.setHtml(initialHtml);
        richEditorArticleEdittext.setEditorHeight(200);
        richEditorArticleEdittext.setEditorFontSize(16);
        richEditorArticleEdittext.setEditorFontColor(getResources().getColor(R.color.txt_main_color));
        richEditorArticleEdittext.setFocusable(true);
        richEditorArticleEdittext.setFocusableInTouchMode(true);
        richEditorArticleEdittext.setPadding(10, 10, 10, 10);
        // TextUtils.isEmpty treats both null and "" as empty, so the placeholder appears only when
        // no initial text was passed.
        if (TextUtils.isEmpty(initialHtml)) {
            richEditorArticleEdittext.setPlaceholder("请输入内容");
        }
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        ivTitleBarRevocation.setOnClickListener(this::onRevocationClick);
        ivEditTextOverstriking.setOnClickListener(this::showOverstrikePopup); // 加粗，倾斜，下划线
        ivEditTextSize.setOnClickListener(this::showSizePopup); // 段落
        ivEditTextAlign.setOnClickListener(this::showAlignPopup); // 居左，居中，居右
        ivEditTextList.setOnClickListener(this::showListPopup); // 有序，无序
        ivEditTextColor.setOnClickListener(this::showColorPopup); // 颜色

        // At this point every popup field is still null; the listener null-checks each one, so it
        // is harmless before any icon has been tapped.
        registerLayoutListener();
    }

    /**
     * 确认
     */
    private void onConfirmClick(View view) {
        // The keyboard is hidden while this window still has focus. RESULT_OK and the current HTML
        // are set before finish so that the caller receives them.
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra("result",richEditorArticleEdittext.getHtml());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        // Steps the editor content one edit back and leaves the screen open; only the confirm
        // action closes it.
        richEditorArticleEdittext.undo();
    }

    /**
     * 撤销
     */
    private void onRevocationClick(View view) {
        // Reapplies an edit that was undone through the back icon.
        richEditorArticleEdittext.redo();
    }


    /**
     * Index order must match the positions handled in showOverstrikePopup's callback: 0 bold, 1
     * italic, 2 underline. Reordering one requires reordering the other.
     */
    private final int[] overstrikeIcons = {
            R.drawable.selector_edit_text_overstriking,
            R.drawable.selector_edit_text_incline,
            R.drawable.selector_edit_text_underline
    };

    /**
     * 显示加粗
     */
    private void showOverstrikePopup(View v) {
        // The callback reads the field rather than a local. The field is assigned before the popup
        // can be shown, so it is never null when a click arrives.
        if (overstrikePopup == null) {
            overstrikePopup = new EditTextPopupWindow(this);
            overstrikePopup.build(overstrikeIcons, -1);
            overstrikePopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    overstrikePopup.dismiss();
                    if (position == 0) {
                        richEditorArticleEdittext.setBold(); // 加粗
                    } else if (position == 1) {
                        richEditorArticleEdittext.setItalic(); // 斜体
                    } else {
                        richEditorArticleEdittext.setUnderline(); // 下划线
                    }
                    // Unlike the size, align and list popups, this one calls selectMoreSelect with
                    // the tapped position.
                    overstrikePopup.selectMoreSelect(position);
                }
            });
        }
        int[] location = new int[2];
        ivEditTextOverstriking.getLocationOnScreen(location);
        int y = location[1];
        // x is a fixed UIUtils.dp2px(10.0F) from the left, not taken from the icon, and y is the
        // icon's top minus UIUtils.dp2px(30.0F). For example, with the icon top at 1800 and
        // dp2px(30) returning 90, the popup is placed at y 1710.
        overstrikePopup.showAtLocation(ivEditTextOverstriking, Gravity.NO_GRAVITY, UIUtils.dp2px(10.0F), y - UIUtils.dp2px(30.0F));
    }

    private final int[] sizeIcons = new int[]{
            R.drawable.selector_edit_text_size_large,
            R.drawable.selector_edit_text_size_normal,
            R.drawable.selector_edit_text_size_small
    };

    /**
     * 段落
     */
    private void showSizePopup(View v) {
        if (sizePopup == null) {
            sizePopup = new EditTextPopupWindow(this);
            sizePopup.build(sizeIcons, -1);
            sizePopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    sizePopup.dismiss();
                    if (position == 0) {
                        // Positions map to headings: 0 (first icon) to 4, 1 to 5, 2 to 6.
                        richEditorArticleEdittext.setHeading(4); // 大号字体
                    } else if (position == 1) {
                        richEditorArticleEdittext.setHeading(5); // 普通
                    } else {
                        richEditorArticleEdittext.setHeading(6); // 小号字体
                    }
                    sizePopup.selectOnlySelect(position);
                }
            });
        }
        int[] location = new int[2];
        ivEditTextSize.getLocationOnScreen(location);
        int y = location[1];
        // Unlike the bold popup, x follows the icon's left edge plus UIUtils.dp2px(10.0F).
        sizePopup.showAtLocation(ivEditTextSize, Gravity.NO_GRAVITY, location[0] + UIUtils.dp2px(10.0F), y - UIUtils.dp2px(30.0F));
    }

    private final int[] alignIcons = new int[]{
            R.drawable.selector_edit_text_align_left,
            R.drawable.selector_edit_text_align_center,
            R.drawable.selector_edit_text_align_right
    };

    private void showAlignPopup(View v) {
        if (alignPopup == null) {
            alignPopup = new EditTextPopupWindow(this);
            alignPopup.build(alignIcons, -1);
            alignPopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    alignPopup.dismiss();
                    if (position == 0) {
                        richEditorArticleEdittext.setAlignLeft(); // 向左对齐
                    } else if (position == 1) {
                        richEditorArticleEdittext.setAlignCenter(); // 向中对齐
                    } else {
                        richEditorArticleEdittext.setAlignRight(); // 向右对齐
                    }
                    alignPopup.selectOnlySelect(position);
                }
            });
        }

        int[] location = new int[2];
        ivEditTextAlign.getLocationOnScreen(location);
        int y = location[1];
        // The align popup uses the icon's left edge with no horizontal offset.
        alignPopup.showAtLocation(ivEditTextAlign, Gravity.NO_GRAVITY, location[0], y - UIUtils.dp2px(30.0F));

    }

    private final int[] listIcons = new int[]{
            R.drawable.selector_edit_text_list_num,
            R.drawable.selector_edit_text_list_dot
    };

    private void showListPopup(View v) {
        if (listPopup == null) {
            listPopup = new EditTextPopupWindow(this);
            listPopup.build(listIcons, -1);
            listPopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    listPopup.dismiss();
                    // Only positions 0 and 1 apply a list style. Any other position still reaches
                    // selectOnlySelect below.
                    if (position == 0) {
                        richEditorArticleEdittext.setNumbers(); // 有序排列
                    } else if (position == 1) {
                        richEditorArticleEdittext.setBullets(); // 无序排列
                    }
                    listPopup.selectOnlySelect(position);
                }
            });
        }
        int[] location = new int[2];
        ivEditTextList.getLocationOnScreen(location);
        int y = location[1];
        listPopup.showAtLocation(ivEditTextList, Gravity.NO_GRAVITY, location[0] + UIUtils.dp2px(10.0F), y - UIUtils.dp2px(30.0F));
    }

    /**
     * Eight entries whose indices match the switch cases 0–7 in showColorPopup. Position 0
     * restores txt_main_color, the same color onCreate sets as the editor default.
     */
    private final int[] colorIcons = new int[]{
            R.mipmap.selector_edit_text_color_eight,
            R.mipmap.selector_edit_text_color_one,
            R.mipmap.selector_edit_text_color_two,
            R.mipmap.selector_edit_text_color_three,
            R.mipmap.selector_edit_text_color_four,
            R.mipmap.selector_edit_text_color_five,
            R.mipmap.selector_edit_text_color_six,
            R.mipmap.selector_edit_text_color_seven
    };

    private void showColorPopup(View v) {
        if (colorPopup == null) {
            colorPopup = new EditTextPopupWindow(this);
            // Uses buildImage where the other popups use build.
            colorPopup.buildImage(colorIcons, -1);
            colorPopup.mSetOnClickListener(new EditTextPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    colorPopup.dismiss();
                    // There is no default branch, so a position outside 0–7 only dismisses the
                    // popup. This popup never marks a selection.
                    switch (position) {
                        case 0: // 默认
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
        int y = location[1];
        colorPopup.showAtLocation(ivEditTextColor, Gravity.NO_GRAVITY, location[0] + UIUtils.dp2px(10.0F), y - UIUtils.dp2px(30.0F));
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private View contentView;
    /**
     * Each popup stays null until its icon is first tapped; after that, the listener in
     * registerLayoutListener can dismiss it.
     */
    private EditTextPopupWindow overstrikePopup = null;
    private EditTextPopupWindow sizePopup = null;
    private EditTextPopupWindow alignPopup = null;
    private EditTextPopupWindow listPopup = null;
    private EditTextPopupWindow colorPopup = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; this screen starts no activity of its own for a
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void registerLayoutListener() {
        // Dismiss all popups once the soft keyboard is hidden
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs on every layout pass of the content view, not only when the keyboard
                // changes. Any layout while the keyboard is judged hidden therefore closes all
                // open popups.
                boolean keyboardShown = isKeyboardShown(contentView);
                if (!keyboardShown) {
                    if (overstrikePopup != null) {
                        overstrikePopup.dismiss();
                    }
                    if (sizePopup != null) {
                        sizePopup.dismiss();
                    }
                    if (alignPopup != null) {
                        alignPopup.dismiss();
                    }
                    if (listPopup != null) {
                        listPopup.dismiss();
                    }
                    if (colorPopup != null) {
                        colorPopup.dismiss();
                    }
                }
            }
        };
        // The Handler is created on the main thread during onCreate, so the runnable posts there.
        // Layout passes in the first 500 ms are not observed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }, 500);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch-down anywhere in the window, including the toolbar icons, the keyboard is
        // requested for the editor. The event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) ArticleRichTextActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            assert imm != null;
            imm.showSoftInput(richEditorArticleEdittext, InputMethodManager.SHOW_FORCED);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The keyboard counts as shown when the visible frame ends above the decor view's bottom. With
     * a decor height of 2000 and a frame bottom of 1200 it is shown; with a frame bottom of 2000
     * it is hidden.
     */
    private boolean isKeyboardShown(View rootView) {
        int height = ArticleRichTextActivity.this.getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        ArticleRichTextActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return height > r.bottom;
    }

    /**
     * This does nothing unless the input method is active and a focused view with a window token
     * exists; the token is what hideSoftInputFromWindow needs.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) ArticleRichTextActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;
        if (imm.isActive() && ArticleRichTextActivity.this.getCurrentFocus() != null) {
            if (ArticleRichTextActivity.this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(ArticleRichTextActivity.this.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }
}
