/*
 * Holds one red-packet campaign record as a flat set of fields with getters and setters, plus a
 * linked article held in the nested ArticleBean. It implements Parcelable so a record can be
 * passed between Android components. writeToParcel flattens the fields into a Parcel, and the
 * protected constructor, reached through CREATOR, reads them back in the identical order. The
 * nested article is not part of that round trip, and ArticleBean is a plain holder whose list
 * fields have no fixed element type.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor is the protected one that reads from a Parcel, so no no-argument
 * constructor exists.
 */
public class RedPackageItem implements Parcelable {
    private String area;//地区
    private String area_code;//地区编码
    /**
     * This field lives only in memory: writeToParcel skips it, so a record rebuilt from a Parcel
     * has article null even when article_id is set.
     */
    private ArticleBean article;//红包弹窗关联软文
    private int article_id;//红包弹窗关联软文
    /**
     * The flag-like fields (astrict, is_enable, is_send_repeat, is_send_user and type) are ints
     * rather than booleans and pass through writeInt/readInt unchanged, so any integer that is set
     * survives the parcel, not just 0 and 1.
     */
    private int astrict;/*是否限制*/
    private int com_user_id;/*录入人*/
    private String com_user_name;/*录入人名称*/
    private String cover_name;/*红包弹窗图片*/
    private long create_time;/*数据录入时间*/
    private long end_date;/*结束时间*/
    private int form_num;/*提交表单人数*/
    private int id;/*id*/
    private String intro;/*简介*/
    private int is_enable;/*启用*/
    private int is_send_repeat;/*是否重复发送*/
    private int is_send_user;/*是否群发多人*/
    /**
     * This amount and min_price, send_price and total_price are doubles, so a decimal value such
     * as 0.1 is held as the nearest binary fraction; keep that in mind when adding or comparing
     * them.
     */
    private double max_price;/*最大金额*/
    private String memo;/*备注*/
    private double min_price;/*最小金额*/
    private String name;/*名称*/
    private int read_num;/*阅读人数 (记录每次弹窗阅读 微网站阅读不记录)*/
    private int receive_num;/*领取人数*/
    private double send_price;/*已发金额*/
    private int share_num;/*分享人数 (记录分享 和每次弹窗阅读)*/
    private long start_date;/*开始时间*/
    private int state;/*状态: 已发送显示0： 未发送显示1：（未发送可编辑状态 点击变为已发送 算启用）2:点击停用（变为3）3:重新启用（变为2）*/
    private int tenantid;/*租户id*/
    private double total_price;/*红包总金额*/
    private int type;/*是否全员*/
    private long update_time;/*数据更新时间*/

    /**
     * A Parcel stores values by position, not by name. Each read here must match writeToParcel in
     * type and order across all 29 values. Inserting or reordering one read on only one side
     * shifts every later value into the wrong field, and no error is raised.
     */
    protected RedPackageItem(Parcel in) {
        // readString returns null where null was written, so any String field may come back null.
        area = in.readString();
        area_code = in.readString();
        article_id = in.readInt();
        astrict = in.readInt();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        cover_name = in.readString();
        create_time = in.readLong();
        end_date = in.readLong();
        form_num = in.readInt();
        id = in.readInt();
        intro = in.readString();
        is_enable = in.readInt();
        is_send_repeat = in.readInt();
        is_send_user = in.readInt();
        max_price = in.readDouble();
        memo = in.readString();
        min_price = in.readDouble();
        name = in.readString();
        read_num = in.readInt();
        receive_num = in.readInt();
        send_price = in.readDouble();
        share_num = in.readInt();
        start_date = in.readLong();
        state = in.readInt();
        tenantid = in.readInt();
        total_price = in.readDouble();
        type = in.readInt();
        update_time = in.readLong();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so its name and
     * its public static final modifiers must stay.
     */
    public static final Creator<RedPackageItem> CREATOR = new Creator<RedPackageItem>() {
        @Override
        public RedPackageItem createFromParcel(Parcel in) {
            // This delegates to the protected constructor, which consumes the parcel's values
            // starting at its current read position.
            return new RedPackageItem(in);
        }

        @Override
        public RedPackageItem[] newArray(int size) {
            // This returns an array of the requested size whose slots are all null; the caller
            // fills them.
            return new RedPackageItem[size];
        }
    };

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getAstrict() {
        return astrict;
    }

    public void setAstrict(int astrict) {
        this.astrict = astrict;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public String getCover_name() {
        return cover_name;
    }

    public void setCover_name(String cover_name) {
        this.cover_name = cover_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(long end_date) {
        this.end_date = end_date;
    }

    public int getForm_num() {
        return form_num;
    }

    public void setForm_num(int form_num) {
        this.form_num = form_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getIs_send_repeat() {
        return is_send_repeat;
    }

    public void setIs_send_repeat(int is_send_repeat) {
        this.is_send_repeat = is_send_repeat;
    }

    public int getIs_send_user() {
        return is_send_user;
    }

    public void setIs_send_user(int is_send_user) {
        this.is_send_user = is_send_user;
    }

    public double getMax_price() {
        return max_price;
    }

    public void setMax_price(double max_price) {
        this.max_price = max_price;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public double getMin_price() {
        return min_price;
    }

    public void setMin_price(double min_price) {
        this.min_price = min_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getReceive_num() {
        return receive_num;
    }

    public void setReceive_num(int receive_num) {
        this.receive_num = receive_num;
    }

    public double getSend_price() {
        return send_price;
    }

    public void setSend_price(double send_price) {
        this.send_price = send_price;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    @Override
    public int describeContents() {
        // Returning 0 signals that the flattened form holds no file descriptors; only strings and
        // numbers are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes 29 values, and article is not among them. A new field travels only if it is
        // written here and read in the Parcel constructor at the same position.
        dest.writeString(area);
        dest.writeString(area_code);
        dest.writeInt(article_id);
        dest.writeInt(astrict);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(cover_name);
        dest.writeLong(create_time);
        dest.writeLong(end_date);
        dest.writeInt(form_num);
        dest.writeInt(id);
        dest.writeString(intro);
        dest.writeInt(is_enable);
        dest.writeInt(is_send_repeat);
        dest.writeInt(is_send_user);
        dest.writeDouble(max_price);
        dest.writeString(memo);
        dest.writeDouble(min_price);
        dest.writeString(name);
        dest.writeInt(read_num);
        dest.writeInt(receive_num);
        dest.writeDouble(send_price);
        dest.writeInt(share_num);
        dest.writeLong(start_date);
        dest.writeInt(state);
        dest.writeInt(tenantid);
        dest.writeDouble(total_price);
        dest.writeInt(type);
        dest.writeLong(update_time);
    }

    /**
     * This is a plain holder for the article linked to the popup. It does not implement
     * Parcelable, and RedPackageItem leaves it out of its parcel.
     */
    public static class ArticleBean {

        private String com_user_name;
        private String cover_url;
        private int id;
        private String poster_url;
        private String quote_url;
        private String str_lable_ids;
        private String summary;
        private String title;
        /**
         * The four list fields are typed List<?>, so their elements can be read only as Object,
         * and nothing but null can be added through that type.
         */
        private List<?> article_plug_ins;
        private List<?> article_sections;
        private List<?> lable_ids;
        private List<?> library_lables;

        public String getCom_user_name() {
            return com_user_name;
        }

        public void setCom_user_name(String com_user_name) {
            this.com_user_name = com_user_name;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPoster_url() {
            return poster_url;
        }

        public void setPoster_url(String poster_url) {
            this.poster_url = poster_url;
        }

        public String getQuote_url() {
            return quote_url;
        }

        public void setQuote_url(String quote_url) {
            this.quote_url = quote_url;
        }

        public String getStr_lable_ids() {
            return str_lable_ids;
        }

        public void setStr_lable_ids(String str_lable_ids) {
            this.str_lable_ids = str_lable_ids;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<?> getArticle_plug_ins() {
            return article_plug_ins;
        }

        public void setArticle_plug_ins(List<?> article_plug_ins) {
            this.article_plug_ins = article_plug_ins;
        }

        public List<?> getArticle_sections() {
            return article_sections;
        }

        public void setArticle_sections(List<?> article_sections) {
            this.article_sections = article_sections;
        }

        public List<?> getLable_ids() {
            return lable_ids;
        }

        public void setLable_ids(List<?> lable_ids) {
            this.lable_ids = lable_ids;
        }

        public List<?> getLibrary_lables() {
            return library_lables;
        }

        public void setLibrary_lables(List<?> library_lables) {
            this.library_lables = library_lables;
        }
    }
}
