/*
 * Decides whether the current user may use a feature and shows the answer in the UI. Every check
 * ends in the View overload of checkState. That overload asks UserInfoManager for a purchase flag
 * and a usage flag, treats PERMISSION_NOT_CHECK as an automatic pass, and shows or hides an
 * optional cover view. The boolean overload turns the same result into a toast, and the two
 * binding helpers attach click listeners according to it. The nested classes hold the integer
 * codes passed in as buy and limit codes. ATLAS.refreshData swaps three of them for
 * PERMISSION_NOT_CHECK depending on the user's role, which changes what later checks on those
 * codes return.
 */
package com.tellenia.fvmm.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.fvmm.R;

public class PermissionUtils {
    //不受权限影响
    public static final int PERMISSION_NOT_CHECK = -100;
    //未授权或已到期
    public static final int PERMISSION_NOT_ALLOW = 100;
    //未购买
    public static final int PERMISSION_NOT_BUY = 110;
    //已授权
    public static final int PERMISSION_OK = 120;

    /**
     * 校验某个权限，使用默认buy key = 该权限
     *
     * @return {@link PERMISSION_NOT_ALLOW  PERMISSION_NOT_BUY PERMISSION_OK }
     */
    public static int checkState(int permission_code, boolean showToast) {
        // One code serves both lookups, so checkState(ARTICLE.MINE, true) needs both the purchase
        // flag and the usage flag of 101 to get PERMISSION_OK.
        return checkState(permission_code, permission_code, showToast);
    }

    /**
     * 校验权限
     *
     * @param buy_code    购买校验码
     * @param limit_code  使用权限校验码
     * @param showCoverUI 是否 弹出提示
     * @return {@link PERMISSION_NOT_ALLOW PERMISSION_NOT_BUY PERMISSION_OK }
     */
    public static int checkState(int buy_code, int limit_code, boolean showCoverUI) {
        int pState;
        // A bare null cannot convert to boolean, so this resolves to the View overload with no
        // cover view, and only the returned state is used.
        pState = checkState(buy_code,limit_code, null);
        // PERMISSION_OK matches no case and shows nothing. showCoverUI only decides whether a
        // failure is announced and never changes the returned value.
        switch (pState) {
            case PERMISSION_NOT_ALLOW:
                if (showCoverUI) {
                    ToastUtil.showShort(R.string.txt_function_not_permission);
                }
                break;
            case PERMISSION_NOT_BUY:
                if (showCoverUI) {
                    ToastUtil.showShort(R.string.txt_function_not_buy);
                }
                break;
        }
        return pState;
    }

    /**
     * 校验权限 1. 判断是否已购买功能 2. 是否有使用权限
     *
     * @param buy_code          购买校验码
     * @param limit_code        使用权限校验码
     * @param permissionCoverUI 封面 view
     * @return {@link PERMISSION_NOT_ALLOW PERMISSION_NOT_BUY PERMISSION_OK }
     */
    public static int checkState(int buy_code, int limit_code, View permissionCoverUI) {
        boolean isOkBuy = true, isOkLimit = true;
        // Both flags are computed before either is tested, so UserInfoManager is queried for both
        // codes even when the purchase check already fails. A code equal to PERMISSION_NOT_CHECK
        // short-circuits its own lookup.
        isOkBuy = (buy_code == PERMISSION_NOT_CHECK) || UserInfoManager.getUserBuyLimit(buy_code);
        isOkLimit = (limit_code == PERMISSION_NOT_CHECK)|| UserInfoManager.getUserLimit(limit_code);
        // Purchase is tested before usage. If both buy_code and limit_code fail, the result is
        // PERMISSION_NOT_BUY and the cover gets the not-bought text and icon.
        if (!isOkBuy) {
            setCoverViewShow(permissionCoverUI, R.string.txt_function_not_buy, R.mipmap.not_buy);
            return PERMISSION_NOT_BUY;
        }
        if (!isOkLimit) {
            setCoverViewShow(permissionCoverUI, R.string.txt_function_not_permission, R.mipmap.not_permission);
            return PERMISSION_NOT_ALLOW;
        }
        // On success a supplied cover is hidden with GONE, so a cover shown by an earlier failed
        // check disappears when the same view is checked again and passes.
        if (permissionCoverUI != null) {
            permissionCoverUI.setVisibility(View.GONE);
        }
        return PERMISSION_OK;
    }


    /**
     * 设置封面view 显示相关信息
     *
     * @param permissionCoverUI 封面根视图
     * @param strResId          信息id
     * @param drawableResId     图标信息
     */
    private static void setCoverViewShow(View permissionCoverUI, int strResId, int drawableResId) {
        if (permissionCoverUI == null) {
            return;
        }

        permissionCoverUI.setVisibility(View.VISIBLE);
        TextView tvTip = permissionCoverUI.findViewById(R.id.permission_cover_info);
        if (tvTip != null) {
            tvTip.setText(strResId);
        }

        ImageView ivIcon = permissionCoverUI.findViewById(R.id.permission_cover_icon);
        if (ivIcon != null) {
            ivIcon.setImageResource(drawableResId);
        }
    }



    /**
     * @param itemView     列表view
     * @param buy_code     购买校验码
     * @param limit_code   使用权限校验码
     * @param itemOnClick  有权限时的点击事件
     */
    public static void doCheckItemPermission(View itemView, int buy_code, int limit_code, View.OnClickListener itemOnClick) {
        // The cover is found by the permission_cover id inside the item. If the layout lacks it,
        // the lookup yields null and the check runs without touching any cover. itemView itself
        // must be non-null.
        View permission_cover = itemView.findViewById(R.id.permission_cover);
        int pCode = checkState(buy_code, limit_code, permission_cover);
        // The listener is attached only for PERMISSION_OK. For either failure this method sets no
        // listener, and the cover alone shows the state.
        switch (pCode) {
            case PERMISSION_OK:
                itemView.setOnClickListener(itemOnClick);
                break;
        }
    }

    /**
     * Binds a button from a permission check made once, at call time. With PERMISSION_OK the given
     * listener is attached; otherwise a listener that only toasts the reason is attached.
     */
    public static void doBtnClickWithCheckToast(View buttonView, int buy_code, int limit_code, final View.OnClickListener buttonOnclick) {

        // The check runs before the null test, so it happens even when buttonView is null. It
        // passes no cover, so no view changes here.
        int pCode = PermissionUtils.checkState(buy_code, limit_code,null);
        if (buttonView == null) {
            return;
        }
        switch (pCode) {
            case PERMISSION_OK:
                buttonView.setOnClickListener(buttonOnclick);
                break;
            default:
                // The lambda captures pCode from binding time. If permissions change later, the
                // button keeps the old behaviour until this method is called again.
                buttonView.setOnClickListener(v -> {
                    // Only PERMISSION_NOT_BUY gets the not-bought message. PERMISSION_NOT_ALLOW,
                    // the only other failing state checkState returns, falls to default.
                    switch (pCode) {
                        case PERMISSION_NOT_BUY:
                            ToastUtil.showShort(R.string.txt_function_not_buy);
                            break;
                        default:
                            ToastUtil.showShort(R.string.txt_function_not_permission);
                            break;
                    }
                });
                break;
        }
    }


    /**
     * Lists of {buy_code, limit_code} pairs. Every pair shown repeats the same code in both slots.
     */
    public static final class GROUP {
        /**
         * The ATLAS fields here are not final, so their values at the moment GROUP is first
         * initialised are copied into the array. Later changes to those fields do not reach this
         * array.
         */
        public static final int[][] HOME_ATLAS_CREATE = {{401, 401}, {4020201, 4020201}, {4020301, 4020301},
                {ATLAS.ALL_PROJECT_NEW, ATLAS.ALL_PROJECT_NEW}, {ATLAS.ALL_BUILDING_NEW, ATLAS.ALL_BUILDING_NEW},
                {4030101, 4030101}};
        /**
         * The literals equal VR.MINE_CREATE, DEPT_CREATE and ALL_CREATE.
         */
        public static final int[][] HOME_VR_CREATE = {{30101, 30101}, {30201, 30201}, {30301, 30301}};
        public static final int[][] HOME_REPORT_CREATE = {{50401, 50401}, {50402, 50402}, {50403, 50403}};
        /**
         * The literals equal ARTICLE.MINE, DEPT, ALL, ENTERPRISE and PLAT_RECOMMEND.
         */
        public static final int[][] HOME_ARTICLE = {{101, 101}, {102, 102}, {103, 103}, {104, 104}, {106, 106}};
        /**
         * ENTERPRISE, ALL_PROJECT and ALL_BUILDING are the fields refreshData switches. Whether
         * this array holds their numeric codes or PERMISSION_NOT_CHECK depends on whether
         * refreshData ran before GROUP was first used.
         */
        public static final int[][] HOME_ATLAS = {{401, 401}, {40201, 40201}, {40202, 40202}, {40203, 40203},
                {ATLAS.ALL_STAFF, ATLAS.ALL_STAFF}, {ATLAS.ALL_PROJECT, ATLAS.ALL_PROJECT},
                {ATLAS.ALL_BUILDING, ATLAS.ALL_BUILDING}, {ATLAS.ENTERPRISE, ATLAS.ENTERPRISE}, {404, 404}};
        /**
         * Same values as VR.MINE, DEPT and ALL.
         */
        public static final int[][] HOME_VR = {{301, 301}, {302, 302}, {303, 303}};
        /**
         * Same values as REPORT.MINE, DEPT and ALL.
         */
        public static final int[][] HOME_REPORT = {{201, 201}, {202, 202}, {203, 203}};
        /**
         * Identical to HOME_REPORT_CREATE; both equal PROJECT.MINE, DEPT and ALL.
         */
        public static final int[][] HOME_PROJECT = {{50401, 50401}, {50402, 50402}, {50403, 50403}};
        /**
         * Same values as BUILDING.MINE, DEPT and ALL.
         */
        public static final int[][] HOME_BUILDING = {{50601, 50601}, {50602, 50602}, {50603, 50603}};
    }

    public static final class MARKET {
        //我的
        public static final int MINE = 100301;
    }

    public static final class GLOBAL {
        //小程序管理
        public static final int MINI_APP = 12;
    }

    public static final class FORM {
        //我的表单
        public static final int MINE = 50201;
        //审核表单权限
        public static final int VERIFY = 50204;

    }

    /**
     * Each action code extends its scope code by two digits. MINE 50301 becomes 5030101 through
     * 5030109, and DEPT and ALL follow the same pattern.
     */
    public static final class CLUE {
        //        use 1
        public static final int MINE = 50301;
        public static final int MINE_MODIFY = 5030101;
        public static final int MINE_ASSIGN = 5030102;
        public static final int MINE_TO_PROJECT = 5030103;
        public static final int MINE_CLOSED = 5030104;
        public static final int MINE_ADD_FOLLOW_UP = 5030105;
        public static final int MINE_SENSITIVE = 5030109;

        //        use 2
        public static final int DEPT = 50302;
        public static final int DEPT_MODIFY = 5030201;
        public static final int DEPT_ASSIGN = 5030202;
        public static final int DEPT_TO_PROJECT = 5030203;
        public static final int DEPT_CLOSED = 5030204;
        public static final int DEPT_ADD_FOLLOW_UP = 5030205;
        public static final int DEPT_SENSITIVE = 5030209;

        //        use 3
        public static final int ALL = 50303;
        public static final int ALL_MODIFY = 5030301;
        public static final int ALL_ASSIGN = 5030302;
        public static final int ALL_TO_PROJECT = 5030303;
        public static final int ALL_CLOSED = 5030304;
        public static final int ALL_ADD_FOLLOW_UP = 5030305;
        public static final int ALL_SENSITIVE = 5030309;
    }


    public static final class SCORE {
        //审核积分库权限
        public static final int VERIFY = 60301;
    }

    public static final class COUPON {
        //审核代金券权限
        public static final int VERIFY = 60804;
    }

    /**
     * Same layering as CLUE. MINE_SEND 60101 extends to 6010101 through 6010107, and the receive
     * codes extend MINE_RECEIVE 60201, DEPT_RECEIVE and ALL_RECEIVE the same way.
     */
    public static final class TASK {
        public static final int DATA = 6;//任务的service

        //        use 1
        public static final int MINE_SEND = 60101;
        public static final int MINE_SEND_EDIT = 6010101;
        public static final int MINE_SEND_END = 6010102;
        public static final int MINE_SEND_DEL = 6010103;
        public static final int MINE_SEND_TASK_DATA = 6010104;
        public static final int MINE_SEND_VENATION = 6010105;
        public static final int MINE_SEND_FORM = 6010106;
        public static final int MINE_SEND_SENSITIVE = 6010107;

        //        use 2
        public static final int DEPT_SEND = 60102;
        public static final int DEPT_SEND_EDIT = 6010201;
        public static final int DEPT_SEND_END = 6010202;
        public static final int DEPT_SEND_DEL = 6010203;
        public static final int DEPT_SEND_TASK_DATA = 6010204;
        public static final int DEPT_SEND_VENATION = 6010205;
        public static final int DEPT_SEND_FORM = 6010206;
        public static final int DEPT_SEND_SENSITIVE = 6010207;

        //        use 3
        public static final int ALL_SEND = 60103;
        public static final int ALL_SEND_EDIT = 6010301;
        public static final int ALL_SEND_END = 6010302;
        public static final int ALL_SEND_DEL = 6010303;
        public static final int ALL_SEND_TASK_DATA = 6010304;
        public static final int ALL_SEND_VENATION = 6010305;
        public static final int ALL_SEND_FORM = 6010306;
        public static final int ALL_SEND_SENSITIVE = 6010307;

        //        use 4
        public static final int CREATE = 60104;

        //        use 1
        public static final int MINE_RECEIVE = 60201;
        public static final int MINE_RECEIVE_VENATION = 6020102;
        public static final int MINE_RECEIVE_FORM = 6020103;
        public static final int MINE_RECEIVE_SENSITIVE = 6020104;

        //        use 2
        public static final int DEPT_RECEIVE = 60202;
        public static final int DEPT_RECEIVE_VENATION = 6020202;
        public static final int DEPT_RECEIVE_FORM = 6020203;
        public static final int DEPT_RECEIVE_SENSITIVE = 6020204;

        //        use 3
        public static final int ALL_RECEIVE = 60203;
        public static final int ALL_RECEIVE_VENATION = 6020302;
        public static final int ALL_RECEIVE_FORM = 6020303;
        public static final int ALL_RECEIVE_SENSITIVE = 6020304;
    }

    public static final class REACH {
        //        use 1
        public static final int MINE = 50101;
        //        use 2
        public static final int DEPT = 50102;
        //        use 3
        public static final int ALL = 50103;
    }

    public static final class BUILDING {
        //        use 1
        public static final int MINE = 50601;
        //        use 2
        public static final int DEPT = 50602;
        //        use 3
        public static final int ALL = 50603;
    }

    /**
     * Action codes extend each scope code: 50401 becomes 5040101, 5040111 and 5040112, and DEPT
     * and ALL match.
     */
    public static final class PROJECT {
        //        use 1
        public static final int MINE = 50401;
        public static final int MINE_MODIFY_STAGE = 5040101;
        public static final int MINE_EDIT = 5040111;
        public static final int MINE_ADD_FOLLOW_UP = 5040112;
        //        use 2
        public static final int DEPT = 50402;
        public static final int DEPT_MODIFY_STAGE = 5040201;
        public static final int DEPT_EDIT = 5040211;
        public static final int DEPT_ADD_FOLLOW_UP = 5040212;
        //        use 3
        public static final int ALL = 50403;
        public static final int ALL_MODIFY_STAGE = 5040301;
        public static final int ALL_EDIT = 5040311;
        public static final int ALL_ADD_FOLLOW_UP = 5040312;
    }

    public static final class REPORT {
        //        use 1
        public static final int MINE = 201;
        //        use 2
        public static final int DEPT = 202;
        public static final int DEPT_EDIT = 20201;
        //        use 3
        public static final int ALL = 203;
        public static final int ALL_EDIT = 20301;
    }

    /**
     * MANAGER equals PERMISSION_NOT_CHECK, so passing it to checkState skips the lookup and always
     * passes.
     */
    public static final class PUBLICITY {
        //以下为一级类代码
        public static final int MANAGER = -100;//总经理
    }
    public static final class STORE {
        //以下为一级类代码
        public static final int MANAGER = 801;//门店管理
        public static final int MINE = 80101;//我的
        public static final int MINE_ASSIGN = 8010101;//指派=导购出单
        public static final int MINE_ADD_FOLLOW_UP = 8010102;//新增跟进
        public static final int MINE_INPUT_RECORD = 8010103;//录入记录=新增业务录入
        public static final int MINE_SENSITIVE = 8010105;

        public static final int DEPT = 80102;//部门
        public static final int DEPT_ASSIGN = 8010201;//指派=导购出单
        public static final int DEPT_ADD_FOLLOW_UP = 8010202;//新增跟进
        public static final int DEPT_SENSITIVE = 8010205;
    }

    public static final class VR {
        //        use 1
        public static final int MINE = 301;
        public static final int MINE_CREATE = 30101;
        public static final int MINE_EDIT = 30102;
        //        use 2
        public static final int DEPT = 302;
        public static final int DEPT_CREATE = 30201;
        public static final int DEPT_EDIT = 30202;
        //        use 3
        public static final int ALL = 303;
        public static final int ALL_CREATE = 30301;
        public static final int ALL_EDIT = 30302;
    }

    /**
     * The fields from ENTERPRISE onward are not final. refreshData reassigns ENTERPRISE,
     * ALL_PROJECT and ALL_BUILDING, so code reading them gets whatever the last refresh left.
     */
    public static final class ATLAS {
        //        use 1
        public static final int MINE = 401;
        /**
         * The ENTERPRISE_* action codes extend ENTERPRISE 40301, not MINE 401.
         */
        public static final int ENTERPRISE_CREATE = 4030101;
        public static final int ENTERPRISE_EDIT = 4030102;
        public static final int ENTERPRISE_DOWNLOAD = 4030103;
        public static final int ENTERPRISE_DEL = 4030104;
        public static final int ENTERPRISE_DEL_PHOTO = 4030105;
        //        use 2
        public static final int DEPT = 402;
        public static final int DEPT_STAFF = 40201;
        public static final int DEPT_STAFF_EDIT = 4020101;
        public static final int DEPT_STAFF_DOWNLOAD = 4020102;
        public static final int DEPT_STAFF_DEL_ATLAS = 4020103;
        public static final int DEPT_STAFF_DEL_PHOTO = 4020104;
        public static final int DEPT_PROJECT = 40202;
        public static final int DEPT_PROJECT_NEW_ATLAS = 4020201;
        public static final int DEPT_PROJECT_EDIT_ATLAS = 4020202;
        public static final int DEPT_PROJECT_DOWNLOAD_PHOTO = 4020203;
        public static final int DEPT_PROJECT_DEL_ATLAS = 4020204;
        public static final int DEPT_PROJECT_DEL_PHOTO = 4020205;
        public static final int DEPT_BUILDING = 40203;
        public static final int DEPT_BUILDING_NEW_ATLAS = 4020301;
        public static final int DEPT_BUILDING_EDIT_ATLAS = 4020302;
        public static final int DEPT_BUILDING_DOWNLOAD_PHOTO = 4020303;
        public static final int DEPT_BUILDING_DEL_ATLAS = 4020304;
        public static final int DEPT_BUILDING_DEL_PHOTO = 4020305;
        //        use 3
        public static final int ALL = 403;
        /**
         * Holds 40301 until refreshData runs. After that it is either this code or
         * PERMISSION_NOT_CHECK.
         */
        public static int ENTERPRISE = 40301;
        public static int ALL_STAFF = 40302;
        public static int ALL_STAFF_EDIT = 4030201;
        public static int ALL_STAFF_DOWNLOAD = 4030202;
        public static int ALL_STAFF_DEL_ATLAS = 4030203;
        public static int ALL_STAFF_DEL_PHOTO = 4030204;
        public static int ALL_PROJECT = 40303;
        public static int ALL_PROJECT_NEW = 4030301;
        public static int ALL_PROJECT_EDIT = 4030302;
        public static int ALL_PROJECT_DOWNLOAD = 4030303;
        public static int ALL_PROJECT_DEL_ATLAS = 4030304;
        public static int ALL_PROJECT_DEL_PHOTO = 4030305;
        public static int ALL_BUILDING = 40304;
        public static int ALL_BUILDING_NEW = 4030401;
        public static int ALL_BUILDING_EDIT = 4030402;
        public static int ALL_BUILDING_DOWNLOAD = 4030403;
        public static int ALL_BUILDING_DEL_ATLAS = 4030404;
        public static int ALL_BUILDING_DEL_PHOTO = 4030405;

        //        use 4
        public static final int PLAT_RECOMMEND = 404;



        /**
         * Reads the role flag from UserInfoManager. When it is set, the three switchable codes
         * become PERMISSION_NOT_CHECK, so checks on them pass without a lookup; otherwise their
         * numeric codes are restored. The fields do not follow the role on their own, so this must
         * run again whenever the role may have changed.
         */
        public static void refreshData() {
            ENTERPRISE = UserInfoManager.isRoleAuthAtlas() ? PERMISSION_NOT_CHECK : 40301;
            ALL_PROJECT = UserInfoManager.isRoleAuthAtlas() ? PERMISSION_NOT_CHECK : 40303;
            ALL_BUILDING = UserInfoManager.isRoleAuthAtlas() ? PERMISSION_NOT_CHECK : 40304;
        }
    }

    /**
     * Action codes extend their scope code by two digits, for example DEPT 102 becomes 10201
     * through 10203.
     */
    public static final class ARTICLE {
        //        use 1
        public static final int MINE = 101;
        public static final int MINE_UPLOAD_ENTERPRISE = 10101;
        //        use 2
        public static final int DEPT = 102;
        public static final int DEPT_UPLOAD_ENTERPRISE = 10201;
        public static final int DEPT_EDIT = 10202;
        public static final int DEPT_RECALL = 10203;
        //        use 3
        public static final int ALL = 103;
        public static final int ALL_UPLOAD_ENTERPRISE = 10301;
        public static final int ALL_EDIT = 10302;
        public static final int ALL_RECALL = 10303;
        //        use 4
        public static final int ENTERPRISE = 104;
        public static final int ENTERPRISE_CREATE = 10401;
        public static final int ENTERPRISE_DEL = 10403;
        //        use 6
        public static final int PLAT_RECOMMEND = 106;
    }
}
