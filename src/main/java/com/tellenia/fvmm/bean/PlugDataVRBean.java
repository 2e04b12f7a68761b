/*
 * Models a counted list of VR click records: a total plus rows. Each row holds a viewer's
 * nickname, avatar, sex and subscribe codes, province and city, a click_vr_num counter, a last
 * click time and RelationLinkListBean entries. The row fields match those of PlugDataProjectBean
 * except for the counter.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class PlugDataVRBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends RowBaseBean {

        private String nickname;
        private String headimgurl;
        private int sex;
        private int subscribe;
        private String province_name;
        private String city_name;
        private int click_vr_num;
        /**
         * Stored as a long, so it can hold values beyond the int range; it is 0 when never
         * assigned.
         */
        private long last_click_time;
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

        public int getSubscribe() {
            return subscribe;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getClick_vr_num() {
            return click_vr_num;
        }

        public long getLast_click_time() {
            return last_click_time;
        }

        public List<RelationLinkListBean> getRelation_link_list() {
            return relation_link_list;
        }
    }
}
