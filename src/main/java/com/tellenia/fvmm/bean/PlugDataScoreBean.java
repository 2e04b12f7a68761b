/*
 * Models a counted list of per-viewer score records: a total plus rows. Each row holds nickname,
 * avatar, sex and subscribe codes, province and city, and seven int counters: amount, apply_num,
 * browse_num, click_wx_num, click_wx_tel_num, preview_card_num and transmit_num.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class PlugDataScoreBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Unlike the other PlugData rows, this one has no relation_link_list and no click time, only
     * counters.
     */
    public static class RowsBean extends RowBaseBean {

        private String nickname;
        private String headimgurl;
        private int sex;
        private int subscribe;
        private String province_name;
        private String city_name;
        /**
         * amount is an int like the counters below it; every counter defaults to 0 when absent.
         */
        private int amount;
        private int apply_num;
        private int browse_num;
        private int click_wx_num;
        private int click_wx_tel_num;
        private int preview_card_num;
        private int transmit_num;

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

        public int getAmount() {
            return amount;
        }

        public int getApply_num() {
            return apply_num;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public int getClick_wx_num() {
            return click_wx_num;
        }

        public int getClick_wx_tel_num() {
            return click_wx_tel_num;
        }

        public int getPreview_card_num() {
            return preview_card_num;
        }

        public int getTransmit_num() {
            return transmit_num;
        }
    }
}
