/*
 * Shows one notice in a centered dialog with its title, publish time, HTML body rendered in a
 * WebView, and an optional button that opens the notice's link in a web activity. The constructor
 * inflates the layout, binds the view fields, sizes the window and wires the buttons. myShow fills
 * the views, shows the dialog and then sends an update request tied to the activity's lifecycle.
 * Every dismissal runs through MyDialog.dismiss, which notifies the registered close listener.
 * After release, dialog is null, so myShow and myDismiss do nothing.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.WebViewActivity;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.HistoricalNoticeItemBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;

public class PubNoticeDialog {
    private MyDialog dialog;
    private Activity mActivity;
    private Unbinder unbinder;
    @BindView(R.id.dialog_pub_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_pub_time)
    TextView dialogTime;
    @BindView(R.id.dialog_pub_webview)
    BridgeWebView webView;
    @BindView(R.id.dialog_pub_view_href)
    TextView dialogViewHref;
    @BindView(R.id.dialog_pub_close)
    ImageView dialogClose;
    private HistoricalNoticeItemBean noticeItemBean;
    /**
     * Read when the dialog is dismissed, not when it is built, so setListener may be called at any
     * time before a close.
     */
    private OnDialogCloseListener mListener;
    public interface OnDialogCloseListener {
        void onClosed();
    }

    public PubNoticeDialog(Activity activity, HistoricalNoticeItemBean itemBean) {
        mActivity = activity;
        noticeItemBean = itemBean;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pub_notice, null);
        unbinder = ButterKnife.bind(this, view);
        // MyDialog is an inner class so that its dismiss can reach mListener.
        dialog = new MyDialog(mActivity, R.style.dialog);
        dialog.setContentView(view);
        // Touching outside does not close the dialog, so it closes through the close button, the
        // link button or the back key.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        // The height is 60% of the screen height, truncated to an int: on a 2000 px screen it is
        // 1200 px.
        layoutParams.height = (int) (UIUtils.getScreenHeight() * 0.6f);
        dialogWindow.setLayout(layoutParams.width, layoutParams.height);
        dialogWindow.setGravity(Gravity.CENTER);
        setListeners();
    }

    private void setListeners() {
        dialogClose.setOnClickListener(v -> myDismiss());
        // TextUtils.isEmpty is true for both null and "", so the link button is shown only when a
        // non-empty link exists.
        dialogViewHref.setVisibility(TextUtils.isEmpty(noticeItemBean.getLink()) ? View.GONE : View.VISIBLE);
        dialogViewHref.setOnClickListener(v -> {
            if (noticeItemBean == null) {
                return;
            }
            // The link opens first, and then the dialog is dismissed, which also fires the close
            // listener.
            WebViewActivity.startWithOptions(mActivity, mActivity.getString(R.string.txt_pub_notice_detail),
                    noticeItemBean.getLink(), true);
            myDismiss();
        });
    }

    public void myDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void myShow() {
        if (dialog != null) {
            initShowData();
            dialog.show();
            // The request is sent only after the dialog is visible, once for each call to myShow.
            requestUpdateNotice();
        }
    }

    private void initShowData() {
        dialogTitle.setText(noticeItemBean.getTitle());
        dialogTime.setText(noticeItemBean.getPublish_time());
        StringBuffer data = new StringBuffer();
        // Wraps the notice body in a page with a white background and 14px paragraphs that break
        // long words, so the text fits the dialog width.
        data.append("<html><head>\n" +
                "<meta name=\"content-type\" content=\"text/html; charset=utf-8\">\n"
                + "<style>\n" + "div {" +
                "background-color: #ffffff" +
                "}" +
                "p{" +
                "word-wrap: break-word !important;" +
                "font-size:14px;" +
                "}" + "</style>\n"
                + "    <meta http-equlv=\"Content-Type\" content=\"text/html;charset=utf-8\">\n"
                + "</ head><body width=\"100%\" height=\"100%\" background-color=\"#ffffff\">");

        data.append(noticeItemBean.getContent());
        // The script runs once when the page is parsed and sets any image wider than the body to
        // 100% width with auto height, keeping its aspect ratio.
        data.append(
                "</body></html><script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
                        "var maxwidth = document.body.clientWidth;" +
                        "for(var i = 0; i<imgs.length; i++){" +
                        "if(imgs[i].width > maxwidth){" +
                        "imgs[i].style.width = '100%';" +
                        "imgs[i].style.height = 'auto';" +
                        "}" +
                        "}" +
                        "</script>"
        );
        webView.setVerticalScrollBarEnabled(true);
        // loadDataWithBaseURL takes the page as plain text, so characters such as '#' stay in the content.
        webView.loadDataWithBaseURL(null, data.toString(), "text/html", "UTF-8", null);
    }

    private void requestUpdateNotice(){
        ApiFactory.getInterfaceApi()
                .updatePubNotice(ServerRequest.create(new EmptyParam()))
                .compose(((BaseActivity) mActivity).bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(bean -> {

                }, ApiUtil::doOnError);
    }

    /**
     * The WebView is destroyed before unbinding, which clears the view fields. Calling release()
     * twice skips the unbind because unbinder is then null.
     */
    public void release() {
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Dropping these references makes later myShow and myDismiss calls no-ops.
        dialog=null;
        unbinder = null;
        mActivity = null;
        webView = null;
        noticeItemBean = null;
    }

    public void setListener(OnDialogCloseListener listener) {
        mListener = listener;
    }

    class MyDialog extends Dialog{

        public MyDialog(Context context,int theme) {
            super(context,theme);
        }

        @Override
        public void dismiss() {
            super.dismiss();
            if (mListener!=null){
                mListener.onClosed();
            }
        }
    }
}
