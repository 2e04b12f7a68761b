/*
 * Holds one page of a paged list response: paging metadata, a ParamsBean of query values and a
 * list of RowsBean entries carrying per-user counters and avatar fields. It implements Parcelable
 * so an instance can be flattened into an Android Parcel and rebuilt through CREATOR.
 * writeToParcel writes eleven scalar fields and the Parcel constructor reads them back in the same
 * order. params, page_search and rows are neither written nor read, so an instance rebuilt from a
 * Parcel has those three set to null. The setters remain the way to fill them on the receiving
 * side.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 积分助手
 */

public class IntegralPlugDataBean implements Parcelable{

    /**
     * channel_id : string
     * has_next : true
     * page_no : 0
     * page_size : 0
     * params : {"article_id":"42632","nickname":"示例用户"}
     * rows : [{"article_read_num":0,"article_share_num":0,"associate_headimgurl":"string","associate_user":"string","browse_card_num":0,"client_level":0,"form_num":0,"headimgurl":"string","mall_num":0,"nickname":"string","phone_button_num":0,"sum_verify":0,"wx_button_num":0,"wx_user_id":0}]
     * sortname : string
     * sortorder : string
     * sys : string
     * timestamp : 0
     * total : 0
     * total_page : 0
     * ver : string
     * page_search : []
     */

    private String channel_id;
    /**
     * Travels through the Parcel as a single byte rather than as a boolean; see writeToParcel and
     * the Parcel constructor.
     */
    private boolean has_next;
    private int page_no;
    private int page_size;
    /**
     * ParamsBean does not implement Parcelable and writeToParcel skips this field, so it stays
     * with this object only and is not carried across a Parcel.
     */
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    private long timestamp;
    private int total;
    private int total_page;
    private String ver;
    /**
     * Declared with a wildcard type, so callers can read elements only as Object; the setter
     * accepts a list of any element type.
     */
    private List<?> page_search;
    /**
     * Each RowsBean is one entry of the current page; like params, this list is not part of the
     * Parcel form.
     */
    private List<RowsBean> rows;

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because a Parcel is read
     * sequentially. Reading page_size before page_no would give each the other's number, and using
     * readInt where writeLong was used would consume only half the long and shift every later
     * read.
     */
    protected IntegralPlugDataBean(Parcel in) {
        channel_id = in.readString();
        // A written byte of 1 becomes true and 0 becomes false; any other nonzero byte would also
        // read as true.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
        // Uses readLong to match writeLong, keeping the full 64-bit value.
        timestamp = in.readLong();
        total = in.readInt();
        total_page = in.readInt();
        ver = in.readString();
    }

    /**
     * Android rebuilds the object from a Parcel through this public static field, which must be
     * named CREATOR; createFromParcel delegates to the protected constructor.
     */
    public static final Creator<IntegralPlugDataBean> CREATOR = new Creator<IntegralPlugDataBean>() {
        @Override
        public IntegralPlugDataBean createFromParcel(Parcel in) {
            return new IntegralPlugDataBean(in);
        }

        @Override
        public IntegralPlugDataBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new IntegralPlugDataBean[size];
        }
    };

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public String getSortorder() {
        return sortorder;
    }

    public void setSortorder(String sortorder) {
        this.sortorder = sortorder;
    }

    public String getSys() {
        return sys;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public List<?> getPage_search() {
        return page_search;
    }

    public void setPage_search(List<?> page_search) {
        this.page_search = page_search;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: channel_id, has_next,
        // page_no, page_size, sortname, sortorder, sys, timestamp, total, total_page, ver. A field
        // added here must be read at the same position there.
        dest.writeString(channel_id);
        // Encodes true as 1 and false as 0.
        dest.writeByte((byte) (has_next ? 1 : 0));
        dest.writeInt(page_no);
        dest.writeInt(page_size);
        dest.writeString(sortname);
        dest.writeString(sortorder);
        dest.writeString(sys);
        dest.writeLong(timestamp);
        dest.writeInt(total);
        dest.writeInt(total_page);
        dest.writeString(ver);
    }

    @Override
    public int describeContents() {
        // 0 reports that the flattened form contains no file descriptors.
        return 0;
    }

    /**
     * Plain holder for the request parameters; it is not Parcelable. article_id is kept as a
     * String even though the sample shows a number, so it needs parsing before numeric use.
     */
    public static class ParamsBean {
        /**
         * article_id : 42632
         * nickname : 示例用户
         */

        private String article_id;
        private String nickname;

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * One row of the page: int counters, two image String fields, nickname, associate_user and two
     * double totals. It is not Parcelable, so rows never travel through the parent's Parcel form.
     */
    public static class RowsBean {
        /**
         * article_read_num : 0
         * article_share_num : 0
         * associate_headimgurl : string
         * associate_user : string
         * browse_card_num : 0
         * client_level : 0
         * form_num : 0
         * headimgurl : string
         * mall_num : 0
         * nickname : string
         * phone_button_num : 0
         * sum_verify : 0
         * wx_button_num : 0
         * wx_user_id : 0
         */

        private int article_read_num;
        private int article_share_num;
        private String associate_headimgurl;
        private String associate_user;
        private int browse_card_num;
        private int client_level;
        private int form_num;
        private String headimgurl;
        /**
         * Unlike the int counters this is a double, so fractional values survive; a whole value
         * such as 3 prints as 3.0 when turned straight into text.
         */
        private double mall_num;
        private String nickname;
        private int phone_button_num;
        /**
         * Also a double, like mall_num, so the same formatting applies.
         */
        private double sum_verify;
        private int wx_button_num;
        private int wx_user_id;

        public int getArticle_read_num() {
            return article_read_num;
        }

        public void setArticle_read_num(int article_read_num) {
            this.article_read_num = article_read_num;
        }

        public int getArticle_share_num() {
            return article_share_num;
        }

        public void setArticle_share_num(int article_share_num) {
            this.article_share_num = article_share_num;
        }

        public String getAssociate_headimgurl() {
            return associate_headimgurl;
        }

        public void setAssociate_headimgurl(String associate_headimgurl) {
            this.associate_headimgurl = associate_headimgurl;
        }

        public String getAssociate_user() {
            return associate_user;
        }

        public void setAssociate_user(String associate_user) {
            this.associate_user = associate_user;
        }

        public int getBrowse_card_num() {
            return browse_card_num;
        }

        public void setBrowse_card_num(int browse_card_num) {
            this.browse_card_num = browse_card_num;
        }

        public int getClient_level() {
            return client_level;
        }

        public void setClient_level(int client_level) {
            this.client_level = client_level;
        }

        public int getForm_num() {
            return form_num;
        }

        public void setForm_num(int form_num) {
            this.form_num = form_num;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public double getMall_num() {
            return mall_num;
        }

        public void setMall_num(double mall_num) {
            this.mall_num = mall_num;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getPhone_button_num() {
            return phone_button_num;
        }

        public void setPhone_button_num(int phone_button_num) {
            this.phone_button_num = phone_button_num;
        }

        public double getSum_verify() {
            return sum_verify;
        }

        public void setSum_verify(double sum_verify) {
            this.sum_verify = sum_verify;
        }

        public int getWx_button_num() {
            return wx_button_num;
        }

        public void setWx_button_num(int wx_button_num) {
            this.wx_button_num = wx_button_num;
        }

        public int getWx_user_id() {
            return wx_user_id;
        }

        public void setWx_user_id(int wx_user_id) {
            this.wx_user_id = wx_user_id;
        }
    }
}
