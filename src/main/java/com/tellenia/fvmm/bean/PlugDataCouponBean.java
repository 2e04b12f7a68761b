/*
 * Models a counted list of coupon records: a total plus rows. Each row holds a viewer's nickname,
 * avatar, sex and subscribe codes, province and city, a status code, and create and use times.
 * Each row also carries a list of RelationLinkListBean entries. All fields have only getters, so
 * an unassigned field keeps 0 or null.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class PlugDataCouponBean {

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
        /**
         * status is an int code; its meanings are not defined in this class.
         */
        private int status;
        /**
         * Both times are longs and stay 0 when never assigned.
         */
        private long create_time;
        private long use_time;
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

        public int getStatus() {
            return status;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getUse_time() {
            return use_time;
        }

        public List<RelationLinkListBean> getRelation_link_list() {
            return relation_link_list;
        }
    }
}
