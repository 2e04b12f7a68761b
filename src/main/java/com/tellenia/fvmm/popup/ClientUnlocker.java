/*
 * Walks a customer through a paid unlock. startWithCancelListener builds an instance holding the
 * activity, the listeners and the client record. fetchUnlockInfo then loads a price and always
 * ends by showing a confirmation dialog, using a price of "0" when the request fails or returns no
 * data. Confirming calls requestUnlock: on code 200 it sets the client's user_status to 2, copies
 * the returned phone number, calls the success listener, shows a toast and posts the client on the
 * default EventBus. Cancelling only calls the cancel listener. Both requests share one
 * loading-dialog field.
 */
package com.tellenia.fvmm.popup;

import android.app.Activity;
import android.text.TextUtils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.UnlockDataBean;
import com.tellenia.fvmm.bean.UnlockInfoBean;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ServerException;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerResponse;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.view.LoadingDialog;
import com.tellenia.fvmm.view.UnlockUserDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户解锁
 * 新增用户
 */

public class ClientUnlocker {

    private Activity activity;
    private UnlockSuccessListener unlockListener;

    private CancelUnlockListener cancelListener;
    /**
     * This object is changed in place when the unlock succeeds, so any other holder of the same
     * reference sees the new status and phone number.
     */
    private LaunchClientInfoBean clientInfo;

    /**
     * At most one loading dialog is tracked. showLoading dismisses any current one before creating
     * the next, and dismissLoading clears the field.
     */
    private LoadingDialog loadingDialog;

    public interface UnlockSuccessListener {
        void unlockSuccess(LaunchClientInfoBean clientInfo);
    }

    public interface CancelUnlockListener {
        void cancelUnlock();
    }

    /**
     * Private, so instances come only from the static start methods. The null check is a guard,
     * since startWithCancelListener already returns early on a null activity.
     */
    private ClientUnlocker(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Activity Is Null.");
        }
        this.activity = activity;
    }


    /**
     * 开始解锁
     *
     * @param a        活动对象
     * @param clientInfo  客户信息
     * @param listener 解锁成功监听
     */
    public static void start(Activity a, LaunchClientInfoBean clientInfo, UnlockSuccessListener listener) {
        startWithCancelListener(a, clientInfo, listener, null);
    }

    /**
     * Returns silently, with no dialog and no listener call, when the activity or the client is
     * null. The cancel listener may be null, which is what start passes.
     */
    public static void startWithCancelListener(Activity a, LaunchClientInfoBean clientInfo, UnlockSuccessListener listener, CancelUnlockListener cancelListener) {
        if (a == null || clientInfo == null)
            return;

        ClientUnlocker unlocker = new ClientUnlocker(a);
        unlocker.setUnlockListener(listener);
        unlocker.setCancelListener(cancelListener);
        unlocker.setClientInfo(clientInfo);
        unlocker.fetchUnlockInfo();
    }



    /**
     * 是否需要解锁
     */
    public static boolean isUnlockNeeded(LaunchClientInfoBean client) {
        // Returns false for a null client or one whose CRM user type is null; otherwise it returns
        // true only for status -1 or 88. After a successful unlock the status becomes 2, so
        // checking the same object again returns false.
        if (client != null) {
            if (client.isCrmUserTypeNull()) {
                return false;
            } else {
                return isUnlockStatus(client.getUser_status());
            }
        }
        return false;
    }

    public void setUnlockListener(UnlockSuccessListener listener) {
        this.unlockListener = listener;
    }

    public void setCancelListener(CancelUnlockListener listener) {
        this.cancelListener = listener;
    }

    public void setClientInfo(LaunchClientInfoBean clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Sends the client's wx and CRM ids, and each callback path dismisses the loading dialog
     * first. A non-200 code shows the server message in a dialog, or a generic toast if the
     * message is empty; an unsuccessful HTTP status gives the same toast.
     */
    private void requestUnlock() {
        showLoading("解锁中...");
        Map<String, Object> params = new HashMap<>();
        params.put("wx_user_id", clientInfo.getWxId());
        params.put("crm_user_id", clientInfo.getCrmUserId());
        ApiFactory.getInterfaceApi()
                .unlockNewUser(ServerRequest.create(params))
                .enqueue(new Callback<ServerResponse<UnlockDataBean>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<UnlockDataBean>> call, Response<ServerResponse<UnlockDataBean>> response) {
                        dismissLoading();
                        if (response.isSuccessful()) {
                            ServerResponse<UnlockDataBean> result = response.body();
                            if (result.getCode() == 200) {
                                if (clientInfo != null) {
                                    //标记为解锁客户
                                    clientInfo.setUser_status(2);
                                    if (result.getData() != null) {
                                        clientInfo.setTel(result.getData().getTel());
                                    }
                                }
                                if (unlockListener != null) {
                                    unlockListener.unlockSuccess(clientInfo);
                                }
                                ToastUtil.showShort(R.string.txt_unlock_user_ok);
                                // Posts the updated client object itself as the event, after the
                                // listener has run, so subscribers receive the same instance the
                                // listener got.
                                org.greenrobot.eventbus.EventBus.getDefault().post(clientInfo);
                            } else {
                                String errorMsg = result.getMessage();
                                if (TextUtils.isEmpty(errorMsg)) {
                                    ToastUtil.showShort(R.string.txt_unlock_user_err);
                                } else {
                                    showErrorDialog(errorMsg);
                                }
                            }
                        } else {
                            ToastUtil.showShort(R.string.txt_unlock_user_err);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerResponse<UnlockDataBean>> call, Throwable t) {
                        dismissLoading();
                        // handleRequestError dismisses again, which does nothing because the field
                        // is already null.
                        handleRequestError(t, R.string.txt_unlock_user_err);
                    }
                });
    }

    //显示解锁对话框
    private void showPriceDialog(String price) {
        // The price string is inserted into the txt_unlock_user_price format. OK routes to
        // confirmUnlock and cancel to onCancelUnlock.
        new UnlockUserDialog(activity)
                .setSubContent(String.format(activity.getString(R.string.txt_unlock_user_price), price))
                .setOKBtnClickListener(this::confirmUnlock)
                .setCancelBtnClickListener(this::onCancelUnlock)
                .showDialog();
    }

    private void confirmUnlock() {
        requestUnlock();
    }

    private void onCancelUnlock() {
        if (cancelListener != null) {
            cancelListener.cancelUnlock();
        }
    }

    /**
     * 获取价格
     * 显示 确认解锁的对话框
     */
    private void fetchUnlockInfo() {
        showLoading("加载中...");
        ApiFactory.getInterfaceApi()
                .getUnlockInfo(ServerRequest.create(new EmptyParam()))
                .enqueue(new Callback<ServerResponse<UnlockInfoBean>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<UnlockInfoBean>> call,
                                           Response<ServerResponse<UnlockInfoBean>> response) {
                        dismissLoading();
                        if (response.isSuccessful()) {
                            ServerResponse<UnlockInfoBean> result = response.body();
                            // Every branch below ends in a price dialog, so the flow never stops
                            // after loading. Only a 200 response with data shows the server's
                            // clue_price.
                            if (result.getCode() == 200) {
                                UnlockInfoBean unlockData = result.getData();
                                if (unlockData == null) {
                                    showDefaultPriceDialog();
                                } else {
                                    showPriceDialog(unlockData.getClue_price());
                                }
                            } else {
                                showDefaultPriceDialog();
                            }
                        } else {
                            showDefaultPriceDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerResponse<UnlockInfoBean>> call, Throwable t) {
                        dismissLoading();
                        showPriceDialog("0");
                    }
                });
    }

    private void showDefaultPriceDialog() {
        showPriceDialog("0");
    }

    /**
     * Accepts any object. A ServerException shows its own message in a dialog; anything else shows
     * a toast with the given string resource.
     */
    private void handleRequestError(Object t, int errorMsgRes) {
        dismissLoading();
        if (t instanceof ServerException) {
            showErrorDialog(((ServerException) t).getErrorMessage());
        } else {
            ToastUtil.showShort(errorMsgRes);
        }
    }

    /**
     * Shows a single-message dialog with no OK or cancel handler attached, so closing it calls
     * neither listener.
     */
    private void showErrorDialog(String message) {
        new UnlockUserDialog(activity)
                .setContent(message)
                .setButtonStyle(true)
                .showDialog();
    }

    private void showLoading(String message) {
        dismissLoading();
        // If building or showing the dialog throws, the exception is logged and the flow continues
        // without a loading dialog.
        try {
            loadingDialog = new LoadingDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .create();
            loadingDialog.show();
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            // Exceptions from dismiss are ignored and the reference is cleared regardless, so
            // later calls do nothing.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                // ignore
            }
            loadingDialog = null;
        }
    }

    /**
     * 是否是解锁的身份
     */
    public static boolean isUnlockStatus(int status) {
        return status == -1 || status == 88;
    }

    public static String getUserTypeName(int type) {
        // Maps type codes to display labels. The default branch sits mid-switch but only matches
        // codes with no case and returns an empty string: 88 gives an empty label, while 2 and 89
        // both give the unlocked label.
        switch (type) {
            case -1:
                return "新客户";
            default:
                return "";
            case 1:
                return "员工";
            case 3:
                return "白名单";
            case 4:
                return "普通客户";
            case 2:
            case 89:
                return "解锁客户";
        }
    }
}
