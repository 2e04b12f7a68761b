/*
 * Holds one page of a paged list response: paging metadata, a ParamsBean of filter values and a
 * list of RowsBean entries. It follows the same Parcel pattern as IntegralPlugDataBean.
 * writeToParcel writes eleven scalar fields and the Parcel constructor reads them back in the same
 * order. params, page_search and rows are left out, so after a round trip through a Parcel they
 * are null and must be set again through the setters.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * KOL详情bean
 */

public class KOLbean implements Parcelable {


    /**
     * channel_id : string
     * has_next : true
     * page_no : 0
     * page_size : 0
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
    private boolean has_next;
    private int page_no;
    private int page_size;
    /**
     * ParamsBean is not Parcelable, and this field is not part of the Parcel form.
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
     * Wildcard list: elements come back only as Object, and the setter takes a list of any element
     * type.
     */
    private List<?> page_search;
    /**
     * Entries are RowsBean, which inherits from RowBaseBean; the list is not written to the
     * Parcel.
     */
    private List<RowsBean> rows;

    /**
     * The read order must mirror writeToParcel exactly. For example, the byte for has_next comes
     * right after channel_id, so a readInt there would swallow it together with part of page_no.
     */
    protected KOLbean(Parcel in) {
        channel_id = in.readString();
        // A nonzero byte is true; writeToParcel only ever writes 1 or 0.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
        timestamp = in.readLong();
        total = in.readInt();
        total_page = in.readInt();
        ver = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to rebuild the object; createFromParcel
     * calls the protected constructor.
     */
    public static final Creator<KOLbean> CREATOR = new Creator<KOLbean>() {
        @Override
        public KOLbean createFromParcel(Parcel in) {
            return new KOLbean(in);
        }

        @Override
        public KOLbean[] newArray(int size) {
            // Returns an array of the requested length filled with null.
            return new KOLbean[size];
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
        // Defines the Parcel layout that the constructor reads back: channel_id, has_next,
        // page_no, page_size, sortname, sortorder, sys, timestamp, total, total_page, ver.
        dest.writeString(channel_id);
        // true is written as 1 and false as 0.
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
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Filter values for the query. Nothing here assigns defaults, so every field stays null until
     * a setter or another filler sets it, which matches the sample where all of them are null.
     */
    public static class ParamsBean {
        /**
         * clientType : null
         * cmsArticleId : null
         * comWxUserId : null
         * comUserId : null
         * end_time : null
         * tenantid : null
         * begin_time : null
         * isEnable : null
         */

        private String clientType;
        /**
         * Typed as Object, unlike its String siblings, so it can hold any value assigned to it;
         * callers must check the runtime type before casting.
         */
        private Object cmsArticleId;
        private String comWxUserId;

        private String comUserId;
        private String end_time;
        private String tenantid;
        /**
         * begin_time and end_time are Strings here, unlike the long time fields in
         * MainAccountInfoBean, so ordering or comparing them needs parsing first.
         */
        private String begin_time;
        /**
         * Kept as a String rather than a boolean or int, so callers compare its text.
         */
        private String isEnable;

        public String getClientType() {
            return clientType;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public Object getCmsArticleId() {
            return cmsArticleId;
        }

        public void setCmsArticleId(Object cmsArticleId) {
            this.cmsArticleId = cmsArticleId;
        }

        public String getComWxUserId() {
            return comWxUserId;
        }

        public void setComWxUserId(String comWxUserId) {
            this.comWxUserId = comWxUserId;
        }

        public String getComUserId() {
            return comUserId;
        }

        public void setComUserId(String comUserId) {
            this.comUserId = comUserId;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }
    }

    /**
     * One row of the page. By extending RowBaseBean it gains whatever that class declares, on top
     * of these eight fields. It is not Parcelable.
     */
    public static class RowsBean extends RowBaseBean {
        /**
         * city_name : 城市名称
         * com_user_id : 0
         * headimgurl : string
         * next_valid_browse_people_num : 0
         * nickname : string
         * province_name : 省份名称
         * sex : 0
         * valid_share_num : 0
         */

        private String city_name;
        /**
         * An int identifier, while ParamsBean keeps comUserId as a String, so matching the two
         * needs a conversion.
         */
        private int com_user_id;
        private String headimgurl;
        private int next_valid_browse_people_num;
        private String nickname;
        private String province_name;
        /**
         * Stored as an int code; no meaning for its values is defined in this class.
         */
        private int sex;
        /**
         * Plain int counter with no bounds check; the setter stores any value given.
         */
        private int valid_share_num;


        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(int com_user_id) {
            this.com_user_id = com_user_id;
        }


        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getNext_valid_browse_people_num() {
            return next_valid_browse_people_num;
        }

        public void setNext_valid_browse_people_num(int next_valid_browse_people_num) {
            this.next_valid_browse_people_num = next_valid_browse_people_num;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }


        public int getValid_share_num() {
            return valid_share_num;
        }

        public void setValid_share_num(int valid_share_num) {
            this.valid_share_num = valid_share_num;
        }
    }
}
