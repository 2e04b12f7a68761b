/*
 * Holds entries in rows next to a total count that is kept apart from the list. Each row extends
 * RowBaseBean and describes one person: ids, browse count, names, avatar, flags, a creation time,
 * attention styles and follow history. The list fields use nested types declared in
 * MyTouchDetailBean and MyClientListBean, so changing those types changes these rows too.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class InShopBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends RowBaseBean {

        /**
         * id and crm_clue_id are separate int fields, and passing one where the other is expected
         * still compiles.
         */
        private int id;
        private int browse_num;
        private String com_user_name;
        /**
         * A long, unlike the int ids, so time values past the int range fit.
         */
        private long create_time;
        /**
         * The element type comes from MyTouchDetailBean, so both classes read the same attention
         * name and count shape.
         */
        private List<MyTouchDetailBean.CrmAttentionStyleListBean> crm_attention_style_list;
        private int crm_clue_id;
        /**
         * The element type is MyClientListBean's CrmFollowHisListBean, which declares no fields,
         * so each element holds no data.
         */
        private List<MyClientListBean.RowsBean.CrmFollowHisListBean> crm_follow_his_list;
        private String crm_name;
        private String headimgurl;
        /**
         * is_com_user and subscribe are int flags rather than booleans; this class does not fix
         * what each value means.
         */
        private int is_com_user;
        private String nickname;
        private int subscribe;

        public int getId() {
            return id;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public String getCom_user_name() {
            return com_user_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public List<MyTouchDetailBean.CrmAttentionStyleListBean> getCrm_attention_style_list() {
            return crm_attention_style_list;
        }

        public int getCrm_clue_id() {
            return crm_clue_id;
        }

        public List<MyClientListBean.RowsBean.CrmFollowHisListBean> getCrm_follow_his_list() {
            return crm_follow_his_list;
        }

        public String getCrm_name() {
            return crm_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getIs_com_user() {
            return is_com_user;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSubscribe() {
            return subscribe;
        }
    }
}
