/*
 * List of client rows. Each row extends RowBaseBean and holds an id, names, an avatar, a browse
 * count, a clue source, attention styles, follow history, a lock flag, the current stage with its
 * name, a subscribe flag and an update time. The lock flag, the stage and its name, and the follow
 * history have setters, so a row can change in place.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class MyClientListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends RowBaseBean {

        private int id;
        private String name;
        private String nickname;
        private String headimgurl;
        private int browse_num;
        private String clue_source_name;
        /**
         * Uses MyTouchDetailBean's nested type; InShopBean rows use the same type.
         */
        private List<MyTouchDetailBean.CrmAttentionStyleListBean> crm_attention_style_list;
        private List<CrmFollowHisListBean> crm_follow_his_list;
        /**
         * An int lock flag with a setter; this class does not fix which values it takes.
         */
        private int is_lock;
        private int now_stage;
        /**
         * now_stage and now_stage_name are set separately, so update both together or the code and
         * its label will disagree.
         */
        private String now_stage_name;
        private int subscribe;
        private long update_time;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public String getClue_source_name() {
            return clue_source_name;
        }

        public List<MyTouchDetailBean.CrmAttentionStyleListBean> getCrm_attention_style_list() {
            return crm_attention_style_list;
        }

        public List<CrmFollowHisListBean> getCrm_follow_his_list() {
            return crm_follow_his_list;
        }

        /**
         * Stores the passed reference rather than a copy, so later changes to that list show up in
         * this row.
         */
        public void setCrm_follow_his_list(List<CrmFollowHisListBean> crm_follow_his_list) {
            this.crm_follow_his_list = crm_follow_his_list;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public int getNow_stage() {
            return now_stage;
        }

        public void setNow_stage(int now_stage) {
            this.now_stage = now_stage;
        }

        public String getNow_stage_name() {
            return now_stage_name;
        }

        public void setNow_stage_name(String now_stage_name) {
            this.now_stage_name = now_stage_name;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public long getUpdate_time() {
            return update_time;
        }

        /**
         * Declares no fields, so its elements hold no data; InShopBean rows also use this type for
         * their follow list.
         */
        public static class CrmFollowHisListBean {
        }
    }
}
