/*
 * Holds coupon verification records. total is an int kept apart from rows, so nothing here makes
 * it equal rows.size().
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class CouponVerifyBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Each record repeats a coupon's name, code, status and holder, and adds a use time and a list
     * of relation links.
     */
    public static class RowsBean {

        private String coupon_name;
        private String discounts_code;
        /**
         * Uses RelationLinkListBean, the same element type as relation_links in MyTouchDetailBean.
         */
        private List<RelationLinkListBean> mam_vein_relation_link_vo_list;
        private int status;
        private String tel;
        /**
         * A long, so time values beyond the int range fit.
         */
        private long use_time;
        private String username;

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getDiscounts_code() {
            return discounts_code;
        }

        public List<RelationLinkListBean> getMam_vein_relation_link_vo_list() {
            return mam_vein_relation_link_vo_list;
        }

        public int getStatus() {
            return status;
        }

        public String getTel() {
            return tel;
        }

        public long getUse_time() {
            return use_time;
        }

        public String getUsername() {
            return username;
        }
    }
}
