/*
 * One article row: display strings, counts and status, a long update time, a nested CmsContentBean
 * of a content id and counters, and a list of CmsDetailCombinesBean entries that each carry only a
 * child type. checked is the only field with a setter, so selection state can change in place
 * while the other fields stay as received.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class MyArticleItem {

    private int id;
    private String title;
    private String summary;
    private String cover_url;
    private String headimgurl;
    private String com_user_name;
    private int status;
    /**
     * An int, not a boolean; it starts at 0 and changes only through setChecked.
     */
    private int checked;
    private int down_num;
    private long update_time;
    /**
     * This nested object stays null until it is set, so read its fields only after a null check.
     */
    private CmsContentBean cms_content;
    /**
     * Each element carries a single int child type, and the list stays null until it is set.
     */
    private List<CmsDetailCombinesBean> cms_detail_combines;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public int getStatus() {
        return status;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getDown_num() {
        return down_num;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public CmsContentBean getCms_content() {
        return cms_content;
    }

    public List<CmsDetailCombinesBean> getCms_detail_combines() {
        return cms_detail_combines;
    }

    /**
     * Not the same as MyCardBean.CmsContentBean, which holds only an id; the two nested types
     * share a name but not their fields.
     */
    public static class CmsContentBean {

        private int id;
        private int detail_type;
        private int browse_num;
        private int share_num;
        private int node_level;
        /**
         * All counters here are int, so values above 2147483647 would not fit.
         */
        private int browse_count_time;

        public int getId() {
            return id;
        }

        public int getDetail_type() {
            return detail_type;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public int getNode_level() {
            return node_level;
        }

        public int getBrowse_count_time() {
            return browse_count_time;
        }
    }

    public static class CmsDetailCombinesBean {

        private int detail_child_type;

        public int getDetail_child_type() {
            return detail_child_type;
        }
    }
}
