/*
 * Holds one red-package record as plain fields with get/set pairs, and lets it move between
 * Android components by flattening it into a Parcel and rebuilding it from one. writeToParcel and
 * the Parcel constructor form a pair. They must visit the same fields with the same value types in
 * the same order, because a Parcel stores values by position and carries no names. The nested
 * ArticleBean is held only by reference: it is not Parcelable and is never written, so it does not
 * survive the round trip. Every other field crosses the parcel, with read_num placed between
 * sent_num and sent_price rather than at its declared position.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor is protected and takes a Parcel, so Java generates no implicit
 * no-argument constructor. Code outside the package and subclasses gets instances through CREATOR
 * and then adjusts them with the setters.
 */
public class NewRedPackageItem implements Parcelable {

    private String area;
    private String area_code;
    /**
     * Kept only in memory: writeToParcel skips it and the Parcel constructor never assigns it, so
     * a copy rebuilt from a Parcel has article null until setArticle is called.
     */
    private ArticleBean article;
    private int article_id;
    private int astrict;
    /**
     * The price fields are doubles sent with writeDouble and readDouble, so each value comes back
     * with exactly the bits it was written with, including any binary rounding it already carried.
     */
    private double balance_price;
    private int com_user_id;
    private String com_user_name;
    private String cover_name;
    /**
     * The four long fields (create_time, end_date, start_date, update_time) must be written with
     * writeLong and read with readLong. Pairing them with an int call on either side would misread
     * every value after it in the stream.
     */
    private long create_time;
    private long end_date;
    private int id;
    private String intro;
    private int is_enable;
    private int is_send_repeat;
    private int is_send_user;
    private String memo;
    private String name;
    private int receive_num;
    private double receive_price;
    private int send_num;
    private double send_price;
    private int sent_num;
    private double sent_price;
    private int share_num;
    private long start_date;
    private int state;
    private int tenantid;
    private double total_price;
    private int type;
    private long update_time;
    /**
     * Declared last, but its place in the parcel stream is right after sent_num. That position is
     * fixed by the two parcel methods, not by this declaration order.
     */
    private int read_num;

    /**
     * Android looks up this public static field by the name CREATOR when unparceling.
     * createFromParcel hands the Parcel to the protected constructor. newArray returns an array of
     * the requested size filled with nulls, for unparceling typed arrays.
     */
    public static final Creator<NewRedPackageItem> CREATOR = new Creator<NewRedPackageItem>() {
        @Override
        public NewRedPackageItem createFromParcel(Parcel in) {
            return new NewRedPackageItem(in);
        }

        @Override
        public NewRedPackageItem[] newArray(int size) {
            return new NewRedPackageItem[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Because a Parcel has no field
     * tags, adding, removing or moving a read without the matching write silently puts values into
     * the wrong fields, and the mistake shows up only as odd data.
     */
    protected NewRedPackageItem(Parcel in) {
        // readString gives back null when null was written, so area and every other String field
        // may be null after unparceling.
        area = in.readString();
        area_code = in.readString();
        article_id = in.readInt();
        astrict = in.readInt();
        balance_price = in.readDouble();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        cover_name = in.readString();
        create_time = in.readLong();
        end_date = in.readLong();
        id = in.readInt();
        intro = in.readString();
        is_enable = in.readInt();
        is_send_repeat = in.readInt();
        is_send_user = in.readInt();
        memo = in.readString();
        name = in.readString();
        receive_num = in.readInt();
        receive_price = in.readDouble();
        send_num = in.readInt();
        send_price = in.readDouble();
        sent_num = in.readInt();
        // Matches the write of read_num directly after sent_num, keeping the int in the slot
        // before the sent_price double.
        read_num = in.readInt();
        sent_price = in.readDouble();
        share_num = in.readInt();
        start_date = in.readLong();
        state = in.readInt();
        tenantid = in.readInt();
        total_price = in.readDouble();
        type = in.readInt();
        update_time = in.readLong();
    }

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

    /**
     * Returns whatever setArticle stored last. On an instance rebuilt from a Parcel this is null,
     * because article is never part of the stream.
     */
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

    public double getBalance_price() {
        return balance_price;
    }

    public void setBalance_price(double balance_price) {
        this.balance_price = balance_price;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReceive_num() {
        return receive_num;
    }

    public void setReceive_num(int receive_num) {
        this.receive_num = receive_num;
    }

    public double getReceive_price() {
        return receive_price;
    }

    public void setReceive_price(double receive_price) {
        this.receive_price = receive_price;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public double getSend_price() {
        return send_price;
    }

    public void setSend_price(double send_price) {
        this.send_price = send_price;
    }

    public int getSent_num() {
        return sent_num;
    }

    public void setSent_num(int sent_num) {
        this.sent_num = sent_num;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public double getSent_price() {
        return sent_price;
    }

    public void setSent_price(double sent_price) {
        this.sent_price = sent_price;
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

    /**
     * Returning 0 declares that the flattened content holds no file descriptors; every field
     * written here is a String or a number.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 31 of the 32 fields, leaving out article, in the fixed order the Parcel constructor
     * reads. flags is not consulted, so the bytes are the same for every flags value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area);
        dest.writeString(area_code);
        dest.writeInt(article_id);
        dest.writeInt(astrict);
        dest.writeDouble(balance_price);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(cover_name);
        dest.writeLong(create_time);
        dest.writeLong(end_date);
        dest.writeInt(id);
        dest.writeString(intro);
        dest.writeInt(is_enable);
        dest.writeInt(is_send_repeat);
        dest.writeInt(is_send_user);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeInt(receive_num);
        dest.writeDouble(receive_price);
        dest.writeInt(send_num);
        dest.writeDouble(send_price);
        dest.writeInt(sent_num);
        // read_num sits between sent_num and sent_price here and at the matching read. Moving it
        // on one side only would shift every later value, from sent_price through update_time.
        dest.writeInt(read_num);
        dest.writeDouble(sent_price);
        dest.writeInt(share_num);
        dest.writeLong(start_date);
        dest.writeInt(state);
        dest.writeInt(tenantid);
        dest.writeDouble(total_price);
        dest.writeInt(type);
        dest.writeLong(update_time);
    }

    /**
     * A plain holder with get/set pairs that does not implement Parcelable. It reaches
     * NewRedPackageItem only through setArticle and never enters the parcel stream.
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
         * These List<?> fields leave the element type open, so callers read elements as Object and
         * must cast them. Like the rest of ArticleBean, they are never parceled.
         */
        private List<?> lable_ids;
        private List<?> library_lables;
        private List<?> article_plug_ins;
        private List<?> article_sections;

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
    }
}
