/*
 * Models a counted list of coupon effect rows: a total plus rows. Each row holds a viewer's
 * nickname, avatar, sex and subscribe codes, province and city, a status code, create and use
 * times, and a list of RelationLinkListBean entries.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class TaskEffectCouponBean {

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
        /**
         * These rows use province and city, while PlugDataCouponBean rows use province_name and
         * city_name, so code that handles both has to call different getters.
         */
        private String province;
        private String city;
        private int status;
        private long create_time;
        private long use_time;
        /**
         * Holds the same RelationLinkListBean type that other rows keep under relation_link_list,
         * but under a different name.
         */
        private List<RelationLinkListBean> mam_vein_relation_link_vo_list;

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

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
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

        public List<RelationLinkListBean> getMam_vein_relation_link_vo_list() {
            return mam_vein_relation_link_vo_list;
        }
    }
}
