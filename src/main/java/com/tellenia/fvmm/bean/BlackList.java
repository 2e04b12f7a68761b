/*
 * Wraps a nested row type whose only state is an int checked flag, which starts at 0.
 */
package com.tellenia.fvmm.bean;

public class BlackList {

    public static class RowsBean {

        private int checked;

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }
    }
}
