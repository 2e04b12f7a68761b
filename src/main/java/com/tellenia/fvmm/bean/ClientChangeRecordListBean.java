/*
 * Holds a list of change records, each giving who made a change, the operation's name and
 * description, and when it happened. rows has no setter or constructor, so it stays null until set
 * by reflection.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class ClientChangeRecordListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String com_user_name;
        private String operation_desc;
        private String operation_name;
        /**
         * Kept as a long, wider than int, so large time counts fit.
         */
        private long update_time;

        public String getCom_user_name() {
            return com_user_name;
        }

        public String getOperation_desc() {
            return operation_desc;
        }

        public String getOperation_name() {
            return operation_name;
        }

        public long getUpdate_time() {
            return update_time;
        }
    }
}
