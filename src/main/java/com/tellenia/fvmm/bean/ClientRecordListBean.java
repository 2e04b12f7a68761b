/*
 * Holds only a nested row type that carries a long update time.
 */
package com.tellenia.fvmm.bean;

public class ClientRecordListBean {

    public static class RowsBean {

        private long update_time;

        public long getUpdate_time() {
            return update_time;
        }
    }
}
