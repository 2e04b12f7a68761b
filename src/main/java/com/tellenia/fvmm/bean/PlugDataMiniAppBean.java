/*
 * Models a counted list of mini-app records: a total plus rows of nickname, avatar, sex, wx_addr,
 * creation time and RelationLinkListBean entries.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class PlugDataMiniAppBean {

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
         * Unlike its PlugData siblings, this row type has no subscribe, province or city fields.
         */
        private String nickname;
        private String headimgurl;
        private int sex;
        private String wx_addr;
        private long create_time;
        private List<RelationLinkListBean> relation_link_list;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getSex() {
            return sex;
        }

        public String getWx_addr() {
            return wx_addr;
        }

        public long getCreate_time() {
            return create_time;
        }

        public List<RelationLinkListBean> getRelation_link_list() {
            return relation_link_list;
        }
    }
}
