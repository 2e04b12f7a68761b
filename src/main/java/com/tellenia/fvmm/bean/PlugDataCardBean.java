/*
 * Models a counted list of card records: a total plus rows. Each row holds a viewer's nickname,
 * avatar, sex and subscribe codes, province and city, the counters browse_num, browse_card_num,
 * click_tel_num and click_wx_num, a last click time, and a list of RelationLinkListBean entries,
 * each with a channel type, avatar and nickname. The total is stored on its own and is not derived
 * from rows.size().
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class PlugDataCardBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Shares the RowBaseBean supertype with the row classes of the other PlugData and task-effect
     * beans.
     */
    public static class RowsBean extends RowBaseBean {

        private String nickname;
        private String headimgurl;
        private int sex;
        private int subscribe;
        private String province_name;
        private String city_name;
        private int browse_num;
        private int browse_card_num;
        private int click_tel_num;
        private int click_wx_num;
        /**
         * The time is a long, unlike the int counters, so it can hold values beyond the int range.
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

        public int getBrowse_num() {
            return browse_num;
        }

        public int getBrowse_card_num() {
            return browse_card_num;
        }

        public int getClick_tel_num() {
            return click_tel_num;
        }

        public int getClick_wx_num() {
            return click_wx_num;
        }

        public long getLast_click_time() {
            return last_click_time;
        }

        public List<RelationLinkListBean> getRelation_link_list() {
            return relation_link_list;
        }
    }
}
