/*
 * Carries one business record with prices, rates, states, contact text, flags, ids and timestamps,
 * and makes it Parcelable. writeToParcel emits the 19 fields in declaration order, and the
 * protected Parcel constructor reads them back in that same order. Together the two lists form one
 * wire format that must stay aligned. CREATOR is the entry point used to rebuild instances. After
 * that, the getters and setters read and change fields freely, with no checks.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessInfoBean implements Parcelable {

    /**
     * Unparcelling looks up this public static field by the name CREATOR, so renaming it or making
     * it non-static breaks rebuilding. newArray returns an array of nulls for the caller to fill.
     */
    public static final Creator<BusinessInfoBean> CREATOR = new Creator<BusinessInfoBean>() {
        @Override
        public BusinessInfoBean createFromParcel(Parcel in) {
            return new BusinessInfoBean(in);
        }

        @Override
        public BusinessInfoBean[] newArray(int size) {
            return new BusinessInfoBean[size];
        }
    };

    /**
     * all_price and pack_price are stored as given. Nothing here derives all_price from the other
     * prices or rates.
     */
    private double all_price;
    private String code_content_hour;
    private String code_content_name;
    private String code_content_tel;
    private int com_user_id;
    private long create_time;
    /**
     * The rates are double here, unlike the int rates in ArticlePlugComputerBean, so a value such
     * as 12.5 survives a parcel round trip intact.
     */
    private double design_rate;
    private int design_state;
    private int id;
    private int is_enable;
    private int is_send_code;
    private double manual_rate;

    private double material_rate;
    private int note_notice;
    private double pack_price;
    private double quality_rate;
    private int quality_state;
    private int tenantid;
    private long update_time;

    /**
     * This is the only declared constructor, and it is protected, so code outside this package and
     * its subclasses gets instances through CREATOR. Each read must match the type and position of
     * the write in writeToParcel. For example, reading all_price with readInt instead of
     * readDouble would leave the rest of that double to be consumed by the next read, corrupting
     * code_content_hour and every later field.
     */
    protected BusinessInfoBean(Parcel in) {
        all_price = in.readDouble();
        // readString returns null for a string written as null, so the three code_content fields
        // keep a null value across a round trip.
        code_content_hour = in.readString();
        code_content_name = in.readString();
        code_content_tel = in.readString();
        com_user_id = in.readInt();
        create_time = in.readLong();
        design_rate = in.readDouble();
        design_state = in.readInt();
        id = in.readInt();
        is_enable = in.readInt();
        is_send_code = in.readInt();
        manual_rate = in.readDouble();
        material_rate = in.readDouble();
        note_notice = in.readInt();
        pack_price = in.readDouble();
        quality_rate = in.readDouble();
        quality_state = in.readInt();
        tenantid = in.readInt();
        update_time = in.readLong();
    }

    public double getAll_price() {
        return all_price;
    }

    public void setAll_price(double all_price) {
        this.all_price = all_price;
    }

    public String getCode_content_hour() {
        return code_content_hour;
    }

    public void setCode_content_hour(String code_content_hour) {
        this.code_content_hour = code_content_hour;
    }

    public String getCode_content_name() {
        return code_content_name;
    }

    public void setCode_content_name(String code_content_name) {
        this.code_content_name = code_content_name;
    }

    public String getCode_content_tel() {
        return code_content_tel;
    }

    public void setCode_content_tel(String code_content_tel) {
        this.code_content_tel = code_content_tel;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public double getDesign_rate() {
        return design_rate;
    }

    public void setDesign_rate(double design_rate) {
        this.design_rate = design_rate;
    }

    public int getDesign_state() {
        return design_state;
    }

    public void setDesign_state(int design_state) {
        this.design_state = design_state;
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

    public double getManual_rate() {
        return manual_rate;
    }

    public void setManual_rate(double manual_rate) {
        this.manual_rate = manual_rate;
    }

    public double getMaterial_rate() {
        return material_rate;
    }

    public void setMaterial_rate(double material_rate) {
        this.material_rate = material_rate;
    }

    public int getNote_notice() {
        return note_notice;
    }

    public void setNote_notice(int note_notice) {
        this.note_notice = note_notice;
    }

    public double getPack_price() {
        return pack_price;
    }

    public void setPack_price(double pack_price) {
        this.pack_price = pack_price;
    }

    public double getQuality_rate() {
        return quality_rate;
    }

    public void setQuality_rate(double quality_rate) {
        this.quality_rate = quality_rate;
    }

    public int getQuality_state() {
        return quality_state;
    }

    public void setQuality_state(int quality_state) {
        this.quality_state = quality_state;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(all_price);
        dest.writeString(code_content_hour);
        dest.writeString(code_content_name);
        dest.writeString(code_content_tel);
        dest.writeInt(com_user_id);
        dest.writeLong(create_time);
        dest.writeDouble(design_rate);
        dest.writeInt(design_state);
        dest.writeInt(id);
        dest.writeInt(is_enable);
        dest.writeInt(is_send_code);
        dest.writeDouble(manual_rate);
        dest.writeDouble(material_rate);
        dest.writeInt(note_notice);
        dest.writeDouble(pack_price);
        dest.writeDouble(quality_rate);
        dest.writeInt(quality_state);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
    }
}
