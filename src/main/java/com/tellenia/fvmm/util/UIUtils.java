package com.tellenia.fvmm.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.LoginActivity;
import com.tellenia.fvmm.activity.WebViewActivity;
import com.tellenia.fvmm.bean.FormItemsBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MessageItem;
import com.tellenia.fvmm.bean.RowBaseBean;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.view.CreateArticlePopup;
import com.tellenia.fvmm.view.HintDialog;
import com.tellenia.fvmm.view.LoadingDialog;

import java.util.List;

/**
 * Screen metrics, the shared progress and tip dialogs, and small view helpers.
 */
public class UIUtils {
    /**
     * Two independent progress dialogs: the second one lets a screen keep its own spinner while
     * other requests open and close the first.
     */
    private static LoadingDialog progressDialog;
    private static LoadingDialog progressDialog1;
    /**
     * The "log in again" dialog; only one is shown however many requests report the session lost.
     */
    private static HintDialog warnDialog;

    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * The 0.5 rounds to the nearest pixel before the cast cuts off the fraction: 3 dp at density
     * 2.625 gives 7.875, plus 0.5 is 8.375, which becomes 8.
     */
    public static int dp2px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding as dp2px, but uses the display metrics of the given context.
     */
    public static int dip2pix(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The status bar height is looked up by name among the platform's resources; where the
        // platform does not define it, the result is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static boolean isNetworkAvalible(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network.
        return info != null && info.isConnected();
    }

    public static void showProgressDialog(Context context) {
        // The previous dialog is closed first, because once the field is overwritten nothing can
        // close it any more.
        dismissProgressDialog();
        // This may be null when the context cannot hold a dialog; dismiss accepts null.
        progressDialog = showLoading(context);
    }

    public static void dismissProgressDialog() {
        dismiss(progressDialog);
        // Clearing the field makes the next dismiss a no-op and stops the static field from
        // holding the dialog and its activity.
        progressDialog = null;
    }

    public static void showProgressDialog1(Context context) {
        dismissProgressDialog1();
        progressDialog1 = showLoading(context);
    }

    public static void dismissProgressDialog1() {
        dismiss(progressDialog1);
        progressDialog1 = null;
    }

    /**
     * Only an activity that is not finishing can hold a dialog; for other contexts nothing is shown.
     */
    private static LoadingDialog showLoading(Context context) {
        // Showing a dialog on a finishing activity would fail because its window token is gone, so
        // nothing is shown.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        LoadingDialog dialog = new LoadingDialog.Builder(context)
                .setMessage(context.getString(R.string.common_loading))
                .setCancelable(true)
                .create();
        dialog.show();
        return dialog;
    }

    private static void dismiss(LoadingDialog dialog) {
        // Only a dialog that is still showing is dismissed, so a null or already closed dialog is
        // ignored.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window is already gone with its activity
                L.e(e);
            }
        }
    }

    /**
     * Tells that a paged list has no more rows.
     */
    public static void showLoadAll(Context context) {
        ToastUtil.showShort(context, context.getString(R.string.common_load_all));
    }

    /**
     * Tells that the user may not use the function.
     */
    public static void showNoLimit(Context context) {
        ToastUtil.showShort(context, context.getString(R.string.txt_function_not_permission));
    }

    /**
     * A tip with one button; the action (may be null) runs after the dialog closes.
     */
    public static void oneDialogTips(Context context, String title, String message, String button, Runnable onButton) {
        HintDialog dialog = new HintDialog(context, title, message, button);
        // The dialog closes before the action runs, so the action may open another dialog or
        // finish the activity.
        dialog.hintDialogSetOnClickListener(type -> {
            dialog.hintDismiss();
            if (onButton != null) {
                onButton.run();
            }
        });
        dialog.hintShow();
    }

    /**
     * A tip with one button that only closes it.
     */
    public static void showTipsDialog(Context context, String message, String button) {
        oneDialogTips(context, "", message, button, null);
    }

    /**
     * A question with two buttons; only the right one has an action.
     */
    public static void twoDialogTips(Context context, String title, String message, String left, String right,
                                     Runnable onRight) {
        twoDialogTips(context, title, message, left, right, null, onRight);
    }

    /**
     * A question with two buttons; each action (may be null) runs after the dialog closes.
     */
    public static void twoDialogTips(Context context, String title, String message, String left, String right,
                                     Runnable onLeft, Runnable onRight) {
        twoDialogTips(context, title, message, left, right, onLeft, onRight, true);
    }

    /**
     * Same, with the close icon shown or hidden.
     */
    public static void twoDialogTips(Context context, String title, String message, String left, String right,
                                     Runnable onLeft, Runnable onRight, boolean showClose) {
        HintDialog dialog = new HintDialog(context, title, message, left, right);
        dialog.setShowClose(showClose);
        dialog.hintDialogSetOnClickListener(type -> {
            dialog.hintDismiss();
            // Type 0 is the left button; any other type runs the right action.
            Runnable action = type == 0 ? onLeft : onRight;
            if (action != null) {
                action.run();
            }
        });
        dialog.hintShow();
    }

    /**
     * The session is no longer valid: shows the message over the top activity; its button clears
     * the login and goes to the login screen.
     */
    public static void showWarnDialogTips(String message, String button) {
        Activity top = BaseApplication.getInstance().getTopActivity();
        // With no activity in front nothing is shown. A warning that is already showing blocks any
        // duplicate from other failing requests.
        if (top == null || (warnDialog != null && warnDialog.dialogIsShowing())) {
            return;
        }
        warnDialog = new HintDialog(top, message, button);
        warnDialog.hintDialogSetOnClickListener(type -> {
            // The order matters. Clearing the field lets a later session loss show the warning
            // again. The login is cleared before the activities are finished. The activity
            // captured at show time is then used to start the login screen.
            dismissWarnDialog();
            UserInfoManager.onExit();
            BaseApplication.getInstance().finishAllActivities();
            LoginActivity.start(top);
        });
        warnDialog.hintShow();
    }

    public static void dismissWarnDialog() {
        if (warnDialog != null) {
            warnDialog.hintDismiss();
            warnDialog = null;
        }
    }

    /**
     * Full URL of an image path; a path not starting with "http" is relative to the image host.
     */
    public static String getImageUrl(String url) {
        // Null and empty paths are returned unchanged. The "http" prefix also covers "https".
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        // A slash is inserted only when the path lacks one: "a/b.png" becomes the image host +
        // "/a/b.png".
        return SysDoMainManager.queryBaseImageUrl() + (url.startsWith("/") ? "" : "/") + url;
    }

    public static String getImageUrlWithHttp(String url) {
        return getImageUrl(url);
    }

    /**
     * Whether the page may show phone numbers: pages outside the task scopes always may.
     */
    public static boolean isTelPermissionOK(int fromPage) {
        int code = PageType.sensitivePermission(fromPage);
        // PERMISSION_NOT_CHECK marks a page outside the task scopes.
        return code == PermissionUtils.PERMISSION_NOT_CHECK
                || PermissionUtils.checkState(code, code, false) == PermissionUtils.PERMISSION_OK;
    }

    /**
     * A form answer as a popup row, or null for a phone number the page may not show.
     */
    public static ListPopup checkHideTel(FormItemsBean item, int fromPage) {
        // Only values matching the mobile pattern are hidden; every other value is shown whatever
        // the permission.
        if (Validator.isMobile(item.getValue()) && !isTelPermissionOK(fromPage)) {
            return null;
        }
        return new ListPopup(item.getKey(), item.getValue());
    }

    /**
     * After a client was unlocked, copies its new status and phone into the cached rows of that
     * WeChat user; the caller redraws the list.
     */
    public static void unlockToUpdateListCacheData(List<? extends RowBaseBean> rows, LaunchClientInfoBean info) {
        if (rows == null || info == null) {
            return;
        }
        // Rows are changed in place; rows of other WeChat users and null rows are left as they
        // are.
        for (RowBaseBean row : rows) {
            if (row != null && row.getWx_user_id() == info.getWxId()) {
                row.setUser_status(info.getUser_status());
                row.setTel(info.getTel());
            }
        }
    }

    /**
     * The same for the messages about that WeChat user.
     */
    public static void unlockToUpdateMessageListCacheData(List<MessageItem> messages, LaunchClientInfoBean info) {
        if (messages == null || info == null) {
            return;
        }
        for (MessageItem message : messages) {
            // Null messages and messages without params are skipped.
            MessageItem.ParamsBean params = message == null ? null : message.getParams();
            if (params != null && params.getWx_user_id() == info.getWxId()) {
                params.setUser_status(info.getUser_status());
                params.setTel(info.getTel());
            }
        }
    }

    /**
     * Enables the button again after the action it started has finished.
     */
    public static void enableBtn(View button) {
        if (button != null) {
            button.setEnabled(true);
        }
    }

    /**
     * Picks one picture; the path comes back in onActivityResult under the request code.
     */
    public static void selectPic(Activity activity, int requestCode) {
        // Passes 1 as the count, so only one picture can be picked.
        Tools.selectPic(activity, 1, requestCode);
    }

    /**
     * Dims (alpha below 1) or restores the activity's window behind a popup.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        // The alpha applies to the whole window; the caller must set it back to 1 when the popup
        // closes.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static boolean clipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null text returns false and leaves the clipboard untouched.
        if (manager == null || text == null) {
            return false;
        }
        // "text" is only the label of the clip, not its content.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * The "picture / text" popup above the add button of the article editor.
     */
    public static void showCreateArticlePopup(Activity activity, View anchor, Runnable onPicture, Runnable onText) {
        CreateArticlePopup popup = new CreateArticlePopup(activity);
        popup.setOnItemClickListener(position -> {
            popup.dismiss();
            // Position 0 is the picture item and any other position is text; both actions must be
            // non-null.
            if (position == 0) {
                onPicture.run();
            } else {
                onText.run();
            }
        });
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        View content = popup.getContentView();
        // This uses the measured size of the content, so the popup is centred only if its content
        // was measured beforehand; otherwise both sizes are 0. Example: an anchor at x 500, 100
        // wide, with content 200 wide gives x = 450.
        int x = location[0] + anchor.getWidth() / 2 - content.getMeasuredWidth() / 2;
        // The bottom edge of the popup sits on the top edge of the anchor.
        int y = location[1] - content.getMeasuredHeight();
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * "《用户服务协议》", opening the agreement page when tapped (needs LinkMovementMethod).
     */
    public static CharSequence getAgreementText() {
        return webLink(R.string.common_user_agreement, "/#/agreement");
    }

    /**
     * "《隐私政策》", opening the privacy policy page when tapped.
     */
    public static CharSequence getPolicyText() {
        return webLink(R.string.common_privacy_policy, "/#/policy");
    }

    private static CharSequence webLink(int textRes, String page) {
        String text = getString(textRes);
        SpannableString link = new SpannableString(text);
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The page title is the link text without its 《 》 brackets. The URL is the H5 host
                // followed by the page fragment.
                WebViewActivity.startWithOptions(widget.getContext(), text.replaceAll("[《》]", ""),
                        SysDoMainManager.queryH5Http() + page, true);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return link;
    }
}
