/*
 * Plain holder of counts, a browse time and a channel label, with getters and setters. It declares
 * no constructor, so the implicit no-argument one leaves the ints at 0 and channel_type null until
 * they are set.
 */
package com.tellenia.fvmm.bean;

public class RelationBean {

    private int browse_num;
    private int browse_time;
    private String channel_type;
    /**
     * The name is spelled peopele_num and getPeopele_num follows that spelling; renaming either
     * one changes the property name seen by callers.
     */
    private int peopele_num;
    private int share_num;

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getPeopele_num() {
        return peopele_num;
    }

    public void setPeopele_num(int peopele_num) {
        this.peopele_num = peopele_num;
    }



    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public int getBrowse_time() {
        return browse_time;
    }

    public void setBrowse_time(int browse_time) {
        this.browse_time = browse_time;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }
}
