/*
 * Models a counted list of form effect rows: a total plus rows. Each row holds the form title, a
 * viewer's nickname, avatar, sex and subscribe codes, province and city, and a creation time. Each
 * row also holds the submitted entries as FormItemsBean items and a list of RelationLinkListBean
 * entries.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class TaskEffectFormBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends RowBaseBean {

        private String form_title;
        private String nickname;
        private String headimgurl;
        private int sex;
        private int subscribe;
        private String province_name;
        private String city_name;
        private long create_time;
        /**
         * Holds the submitted entries of one form; it is null until assigned, so check it before
         * looping.
         */
        private List<FormItemsBean> form_items;
        private List<RelationLinkListBean> relation_link_list;

        public String getForm_title() {
            return form_title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getSex() {
            return sex;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public List<FormItemsBean> getForm_items() {
            return form_items;
        }

        public List<RelationLinkListBean> getRelation_link_list() {
            return relation_link_list;
        }
    }
}
