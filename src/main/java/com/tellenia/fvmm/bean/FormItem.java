/*
 * Holds a form as loaded when one is opened: CMS links, usage counters, six show_ display
 * switches, texts, URLs and two timestamps. It can be passed between Android components through a
 * Parcel. writeToParcel writes 26 values in a fixed order and the protected constructor, reached
 * through CREATOR, reads them in that same order. No field is left out, so a round trip restores
 * every field. Its layout differs from FormDetail's, with extra fields and names such as bg_img
 * instead of background_img, so a Parcel written by one cannot be read by the other's CREATOR.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表单库列表item实体类（点击表单获取到表单数据）
 */

public class FormItem implements Parcelable {
    // 背景图 URL
    private String bg_img;
    // button 按钮内容
    private String button_name;
    // CMS文章ID
    private int cms_content_id;
    // CMS推广表单ID
    private int cms_form_id;
    // 创建表单用户
    private int com_user_id;
    // 创建表单用户
    private String com_user_name;
    // 表单内容，描述
    private String content;
    // 创建时间
    private long create_time;
    // 描述
    private String des;
    // 表单填写数量
    private int form_apply_log_num;
    // 模板ID
    private int id;
    /**
     * Stored as a plain int; the setter accepts any value without a range check.
     */
    private int is_enable;
    // 是否需要收集用户手机验证码（0：否；1：是）
    private int is_send_code;
    // 显示：面积
    private int show_area;
    // 显示：预算
    private int show_budget;
    // 显示：楼盘
    private int show_building;
    // 显示：装修风格
    private int show_decoration_type;
    // 显示：房型样式
    private int show_house_style;
    // 显示：户型
    private int show_house_type;
    // 口号
    private String slogan;
    // 所属企业
    private int tenantid;
    // 表单标题
    private String title;
    // 类型
    private int type;
    // 更新时间
    private long update_time;
    // 表单提交后返回的地址
    private String url;
    // 表单使用次数
    private int use_num;


    /**
     * The only constructor declared. It consumes 8 strings, 16 ints and 2 longs by position and
     * must follow writeToParcel exactly. With 16 ints, most mistakes still type-check: for
     * example, reading cms_form_id before cms_content_id would swap the two ids and raise no
     * error.
     */
    protected FormItem(Parcel in) {
        bg_img = in.readString();
        button_name = in.readString();
        cms_content_id = in.readInt();
        cms_form_id = in.readInt();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        content = in.readString();
        create_time = in.readLong();
        des = in.readString();
        form_apply_log_num = in.readInt();
        id = in.readInt();
        is_enable = in.readInt();
        is_send_code = in.readInt();
        // The six show_ switches are read as consecutive ints; reordering them on one side only
        // would swap the switches with no error.
        show_area = in.readInt();
        show_budget = in.readInt();
        show_building = in.readInt();
        show_decoration_type = in.readInt();
        show_house_style = in.readInt();
        show_house_type = in.readInt();
        // slogan is a string between int reads; reading it with readInt would misalign tenantid,
        // title and everything after.
        slogan = in.readString();
        tenantid = in.readInt();
        title = in.readString();
        type = in.readInt();
        // Read as a long to match writeLong; an int read here would shift url and use_num.
        update_time = in.readLong();
        url = in.readString();
        use_num = in.readInt();
    }

    /**
     * Parcel readers call createFromParcel to rebuild a FormItem, and newArray to get an array of
     * the given size with every slot null.
     */
    public static final Creator<FormItem> CREATOR = new Creator<FormItem>() {
        @Override
        public FormItem createFromParcel(Parcel in) {
            return new FormItem(in);
        }

        @Override
        public FormItem[] newArray(int size) {
            return new FormItem[size];
        }
    };

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public int getCms_content_id() {
        return cms_content_id;
    }

    public void setCms_content_id(int cms_content_id) {
        this.cms_content_id = cms_content_id;
    }

    public int getCms_form_id() {
        return cms_form_id;
    }

    public void setCms_form_id(int cms_form_id) {
        this.cms_form_id = cms_form_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getForm_apply_log_num() {
        return form_apply_log_num;
    }

    public void setForm_apply_log_num(int form_apply_log_num) {
        this.form_apply_log_num = form_apply_log_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getIs_send_code() {
        return is_send_code;
    }

    public void setIs_send_code(int is_send_code) {
        this.is_send_code = is_send_code;
    }

    public int getShow_area() {
        return show_area;
    }

    public void setShow_area(int show_area) {
        this.show_area = show_area;
    }

    public int getShow_budget() {
        return show_budget;
    }

    public void setShow_budget(int show_budget) {
        this.show_budget = show_budget;
    }

    public int getShow_building() {
        return show_building;
    }

    public void setShow_building(int show_building) {
        this.show_building = show_building;
    }

    public int getShow_decoration_type() {
        return show_decoration_type;
    }

    public void setShow_decoration_type(int show_decoration_type) {
        this.show_decoration_type = show_decoration_type;
    }

    public int getShow_house_style() {
        return show_house_style;
    }

    public void setShow_house_style(int show_house_style) {
        this.show_house_style = show_house_style;
    }

    public int getShow_house_type() {
        return show_house_type;
    }

    public void setShow_house_type(int show_house_type) {
        this.show_house_type = show_house_type;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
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

    /**
     * Returns the raw int; this class defines no constants or mapping for its values.
     */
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUse_num() {
        return use_num;
    }

    public void setUse_num(int use_num) {
        this.use_num = use_num;
    }

    /**
     * Returns 0 because the layout has only strings and numbers, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 26 fields in the constructor's read order and does not consult flags. Null
     * strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bg_img);
        dest.writeString(button_name);
        dest.writeInt(cms_content_id);
        dest.writeInt(cms_form_id);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(content);
        dest.writeLong(create_time);
        dest.writeString(des);
        dest.writeInt(form_apply_log_num);
        dest.writeInt(id);
        dest.writeInt(is_enable);
        dest.writeInt(is_send_code);
        dest.writeInt(show_area);
        dest.writeInt(show_budget);
        dest.writeInt(show_building);
        dest.writeInt(show_decoration_type);
        dest.writeInt(show_house_style);
        dest.writeInt(show_house_type);
        dest.writeString(slogan);
        dest.writeInt(tenantid);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeLong(update_time);
        dest.writeString(url);
        // use_num ends the layout; a new field needs its write here and its read at the same
        // position in the constructor.
        dest.writeInt(use_num);
    }
}
