/*
 * Holds a channel type code, an avatar url and a nickname; the PlugData and task-form row beans
 * hold lists of these.
 */
package com.tellenia.fvmm.bean;

public class RelationLinkListBean {

    private int channel_type;
    private String headimgurl;
    private String nickname;

    public int getChannel_type() {
        return channel_type;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
