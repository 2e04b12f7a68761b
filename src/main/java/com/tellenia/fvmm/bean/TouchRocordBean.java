/*
 * Holds a list of touch records. Each row gives a content id, name and result, a content type code
 * with its display name, and a creation time.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class TouchRocordBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Unlike the other rows in this package, this row type does not extend RowBaseBean.
     */
    public static class RowsBean {

        private int content_id;
        private String content_name;
        private String content_result;
        private int content_type;
        private String content_type_name;
        /**
         * Stored as a long so it can hold values beyond the int range; it is 0 when never
         * assigned.
         */
        private long create_time;

        public int getContent_id() {
            return content_id;
        }

        public String getContent_name() {
            return content_name;
        }

        public String getContent_result() {
            return content_result;
        }

        public int getContent_type() {
            return content_type;
        }

        public String getContent_type_name() {
            return content_type_name;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
