/*
 * Carries one form record, as returned after a form is created, edited or viewed, and lets it
 * travel between Android components through a Parcel. writeToParcel emits 16 values in a fixed
 * order and the protected constructor, invoked by CREATOR, reads them back in the same order.
 * Every field takes part, so a round trip restores the whole object. The accessors store and
 * return fields without validation.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表单库列表item实体类（新增后、编辑后、查看表单详情数据）
 */

public class FormDetail implements Parcelable {
    // 背景图 URL
    private String background_img;
    // 按钮标题，具体内容由表单类型决定
    private String button_name;
    // 创建表单用户
    private int com_user_id;
    // 创建表单用户
    private String com_user_name;
    // 表单内容，描述
    private String content;
    // 创建时间
    private long create_time;
    // 模板ID
    private int id;
    private String intro;
    /**
     * Held as an int, like is_send_code; its setter stores any int with no range check.
     */
    private int is_enable;
    // 是否需要收集用户手机验证码（0：否；1：是）
    private int is_send_code;
    private String name;
    // 排序值
    private int order_by;
    // 所属企业
    private int tenantid;
    // 显示标题，底部显示，具体内容由表单类型决定
    private String title;
    // 更新时间
    private long update_time;
    // 表单提交后返回的地址
    private String url;


    /**
     * The only constructor declared. It consumes 8 strings, 6 ints and 2 longs by position, and
     * its sequence must match writeToParcel field for field. For example, reading intro before id
     * would give intro no usable value and shift every read after it.
     */
    protected FormDetail(Parcel in) {
        background_img = in.readString();
        button_name = in.readString();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        content = in.readString();
        // Read as a long on both sides; a readInt here would leave four bytes unread and misalign
        // id and all later fields.
        create_time = in.readLong();
        id = in.readInt();
        intro = in.readString();
        is_enable = in.readInt();
        is_send_code = in.readInt();
        name = in.readString();
        order_by = in.readInt();
        tenantid = in.readInt();
        title = in.readString();
        update_time = in.readLong();
        url = in.readString();
    }

    /**
     * Parcel readers call createFromParcel to rebuild a FormDetail, and newArray to get an array
     * of the given size with all slots null.
     */
    public static final Creator<FormDetail> CREATOR = new Creator<FormDetail>() {
        @Override
        public FormDetail createFromParcel(Parcel in) {
            return new FormDetail(in);
        }

        @Override
        public FormDetail[] newArray(int size) {
            return new FormDetail[size];
        }
    };

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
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

    public int getIs_send_code() {
        return is_send_code;
    }

    public void setIs_send_code(int is_send_code) {
        this.is_send_code = is_send_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder_by() {
        return order_by;
    }

    public void setOrder_by(int order_by) {
        this.order_by = order_by;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0: the layout holds only strings and numbers, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 16 fields in the constructor's read order and ignores flags. Null strings survive
     * the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(background_img);
        dest.writeString(button_name);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(content);
        dest.writeLong(create_time);
        dest.writeInt(id);
        dest.writeString(intro);
        dest.writeInt(is_enable);
        dest.writeInt(is_send_code);
        dest.writeString(name);
        dest.writeInt(order_by);
        dest.writeInt(tenantid);
        dest.writeString(title);
        dest.writeLong(update_time);
        // url closes the layout; a new field needs its write and its read at the same position in
        // both methods.
        dest.writeString(url);
    }
}
