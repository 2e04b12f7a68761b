/*
 * A page of verification records: a total count plus the rows, each row holding amount, gift name,
 * status, phone, user name and a long verify time. No setters exist, so getRows returns null
 * unless the list is filled from outside the class.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class VerifyScoreListBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Static nested, so a row can exist without an enclosing list instance.
     */
    public static class RowsBean {

        private int amount;
        private String gift_name;
        private int status;
        private String tel;
        private String username;
        private long verify_time;

        public int getAmount() {
            return amount;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getStatus() {
            return status;
        }

        public String getTel() {
            return tel;
        }

        public String getUsername() {
            return username;
        }

        public long getVerify_time() {
            return verify_time;
        }
    }
}
