/*
 * Carries one article's metadata and counters and can pass between Android components as a
 * Parcelable. writeToParcel writes eighteen int, long and string fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The order and
 * the matching read and write calls must line up pair by pair, or every later field is misread.
 * The three list fields never enter the parcel, so an object rebuilt from a parcel has them null
 * until their setters are called.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor is protected, so there is no no-argument constructor, and code
 * outside the package or a subclass gets instances only through CREATOR.
 */
public class WxArticleItem implements Parcelable {

    private int com_user_id;
    private String com_user_name;
    private String cover_url;
    /**
     * create_time and update_time are longs paired with writeLong and readLong, so changing either
     * type means changing both parcel methods together.
     */
    private long create_time;
    private String headimgurl;
    private int id;
    private int is_authorize;
    private int is_self;
    private int level;
    private String quote_url;
    private int read_num;
    /**
     * read_time is an int and str_read_time is a separate string; neither is derived from the
     * other, and each is parceled on its own.
     */
    private int read_time;
    private int share_num;
    private String str_read_time;
    private String summary;
    private int tenantid;
    private String title;
    private long update_time;
    // Not included in the parcel
    private List<?> article_plug_ins;
    private List<?> article_sections;
    private List<?> library_lables;

    /**
     * Reads in the exact order writeToParcel writes: com_user_id as an int, then com_user_name and
     * cover_url as strings, then create_time as a long, and so on. A new parceled field must be
     * inserted at the same position in both methods.
     */
    protected WxArticleItem(Parcel in) {
        com_user_id = in.readInt();
        com_user_name = in.readString();
        cover_url = in.readString();
        create_time = in.readLong();
        headimgurl = in.readString();
        id = in.readInt();
        is_authorize = in.readInt();
        is_self = in.readInt();
        level = in.readInt();
        quote_url = in.readString();
        read_num = in.readInt();
        read_time = in.readInt();
        share_num = in.readInt();
        str_read_time = in.readString();
        summary = in.readString();
        tenantid = in.readInt();
        title = in.readString();
        update_time = in.readLong();
    }

    /**
     * Android's Parcelable mechanism finds this public static field by the name CREATOR to rebuild
     * instances, and createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<WxArticleItem> CREATOR = new Creator<WxArticleItem>() {
        @Override
        public WxArticleItem createFromParcel(Parcel in) {
            return new WxArticleItem(in);
        }

        @Override
        public WxArticleItem[] newArray(int size) {
            return new WxArticleItem[size];
        }
    };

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

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_authorize() {
        return is_authorize;
    }

    public void setIs_authorize(int is_authorize) {
        this.is_authorize = is_authorize;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getQuote_url() {
        return quote_url;
    }

    public void setQuote_url(String quote_url) {
        this.quote_url = quote_url;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getRead_time() {
        return read_time;
    }

    public void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public String getStr_read_time() {
        return str_read_time;
    }

    public void setStr_read_time(String str_read_time) {
        this.str_read_time = str_read_time;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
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

    public List<?> getLibrary_lables() {
        return library_lables;
    }

    public void setLibrary_lables(List<?> library_lables) {
        this.library_lables = library_lables;
    }

    /**
     * Returns 0, declaring that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and every call writes the same eighteen values.
     * Parcel.writeString accepts null and readString returns it as null, so null names and URLs
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(cover_url);
        dest.writeLong(create_time);
        dest.writeString(headimgurl);
        dest.writeInt(id);
        dest.writeInt(is_authorize);
        dest.writeInt(is_self);
        dest.writeInt(level);
        dest.writeString(quote_url);
        dest.writeInt(read_num);
        dest.writeInt(read_time);
        dest.writeInt(share_num);
        dest.writeString(str_read_time);
        dest.writeString(summary);
        dest.writeInt(tenantid);
        dest.writeString(title);
        dest.writeLong(update_time);
    }
}
