/*
 * Holds a list of row records, each with a viewer's id, nickname, avatar url and title, browse_num
 * and browse_time counters, a subscribe code, an update time and a list of style entries. Every
 * field is private and has only a getter, so a value that is never assigned stays at its Java
 * default: null for strings and lists, 0 for numbers.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class MyTouchListBean {

    /**
     * Null until assigned, so code that loops over getRows() has to check for null first.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Shares the RowBaseBean supertype with the row classes of the PlugData and task-effect beans.
     */
    public static class RowsBean extends RowBaseBean {

        private int id;
        private String nickname;
        private String headimgurl;
        private String title;
        private int browse_num;
        private int browse_time;
        private int subscribe;
        private long update_time;
        /**
         * Reuses the nested CrmAttentionStyleListBean type of MyTouchDetailBean rather than
         * declaring its own.
         */
        private List<MyTouchDetailBean.CrmAttentionStyleListBean> crm_attention_style_list;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getTitle() {
            return title;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public int getBrowse_time() {
            return browse_time;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public List<MyTouchDetailBean.CrmAttentionStyleListBean> getCrm_attention_style_list() {
            return crm_attention_style_list;
        }
    }
}
