/*
 * Read-only profile of one contact: id, nickname, avatar, phone, sex and subscribe codes, province
 * and city, a list of attention styles and a list of relation links. No setter exists, so values
 * only arrive by reflection.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class MyTouchDetailBean {

    private int id;
    private String nickname;
    private String headimgurl;
    private String tel;
    /**
     * sex and subscribe are int codes, and this class does not set their meanings.
     */
    private int sex;
    private int subscribe;
    private String province;
    private String city;
    private List<CrmAttentionStyleListBean> crm_attention_style_list;
    private List<RelationLinkListBean> relation_links;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getTel() {
        return tel;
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

    public List<CrmAttentionStyleListBean> getCrm_attention_style_list() {
        return crm_attention_style_list;
    }

    public List<RelationLinkListBean> getRelation_links() {
        return relation_links;
    }

    /**
     * InShopBean and MyClientListBean rows also use this nested type, so changing its fields
     * changes all three.
     */
    public static class CrmAttentionStyleListBean {

        private String attention_style_name;
        /**
         * An int count that belongs to the style name beside it.
         */
        private int attention_num;

        public String getAttention_style_name() {
            return attention_style_name;
        }

        public int getAttention_num() {
            return attention_num;
        }
    }
}
