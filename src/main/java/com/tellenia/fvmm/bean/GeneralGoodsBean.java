/*
 * Holds one record of fifteen scalar fields plus two List<?> fields, and makes the scalars
 * Parcelable so the record can pass between Android components. The parcel constructor and
 * writeToParcel move those fifteen fields in one fixed order, and that order must stay identical
 * on both sides. The two lists, attr_name_list and mall_product_specs, are not written, so a copy
 * rebuilt through CREATOR has them null.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor is the protected one taking a Parcel, so there is no no-argument
 * constructor.
 */
public class GeneralGoodsBean implements Parcelable {

    private String attached_pic;
    /**
     * Held as a single String; nothing in this class splits or parses it, and the same holds for
     * mall_type_info_ids and type_id_list.
     */
    private String attr_list;
    private String create_user;
    /**
     * Parcelled with writeDouble/readDouble, so the double value round-trips unchanged.
     */
    private double current_price;
    private String description;
    private int id;
    private String label;
    private String main_image;
    private String mall_type_info;
    private String mall_type_info_ids;
    private String name;
    private String page_url;
    /**
     * A long parcelled with writeLong/readLong; no time conversion happens here.
     */
    private long putaway_time;
    private int status;
    private String type_id_list;
    /**
     * Neither list is written to the parcel, so both are null in an instance built by CREATOR.
     */
    private List<?> attr_name_list;
    private List<?> mall_product_specs;

    /**
     * Reads in the same order and types as writeToParcel: three strings, a double, a string, an
     * int, six strings, a long, an int and a string. Inserting a field on one side only would
     * misread every later value; for example, current_price would be read from bytes written for
     * another field.
     */
    protected GeneralGoodsBean(Parcel in) {
        attached_pic = in.readString();
        attr_list = in.readString();
        create_user = in.readString();
        current_price = in.readDouble();
        description = in.readString();
        id = in.readInt();
        label = in.readString();
        main_image = in.readString();
        mall_type_info = in.readString();
        mall_type_info_ids = in.readString();
        name = in.readString();
        page_url = in.readString();
        putaway_time = in.readLong();
        status = in.readInt();
        type_id_list = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel calls the protected
     * constructor, and newArray returns an all-null array of the requested size.
     */
    public static final Creator<GeneralGoodsBean> CREATOR = new Creator<GeneralGoodsBean>() {
        @Override
        public GeneralGoodsBean createFromParcel(Parcel in) {
            return new GeneralGoodsBean(in);
        }

        @Override
        public GeneralGoodsBean[] newArray(int size) {
            return new GeneralGoodsBean[size];
        }
    };

    public String getAttached_pic() {
        return attached_pic;
    }

    public void setAttached_pic(String attached_pic) {
        this.attached_pic = attached_pic;
    }

    public String getAttr_list() {
        return attr_list;
    }

    public void setAttr_list(String attr_list) {
        this.attr_list = attr_list;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public double getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(double current_price) {
        this.current_price = current_price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getMall_type_info() {
        return mall_type_info;
    }

    public void setMall_type_info(String mall_type_info) {
        this.mall_type_info = mall_type_info;
    }

    public String getMall_type_info_ids() {
        return mall_type_info_ids;
    }

    public void setMall_type_info_ids(String mall_type_info_ids) {
        this.mall_type_info_ids = mall_type_info_ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public long getPutaway_time() {
        return putaway_time;
    }

    public void setPutaway_time(long putaway_time) {
        this.putaway_time = putaway_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType_id_list() {
        return type_id_list;
    }

    public void setType_id_list(String type_id_list) {
        this.type_id_list = type_id_list;
    }

    public List<?> getAttr_name_list() {
        return attr_name_list;
    }

    public void setAttr_name_list(List<?> attr_name_list) {
        this.attr_name_list = attr_name_list;
    }

    public List<?> getMall_product_specs() {
        return mall_product_specs;
    }

    public void setMall_product_specs(List<?> mall_product_specs) {
        this.mall_product_specs = mall_product_specs;
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the parcel constructor field for field; flags are ignored and the two list fields
     * are skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attached_pic);
        dest.writeString(attr_list);
        dest.writeString(create_user);
        dest.writeDouble(current_price);
        dest.writeString(description);
        dest.writeInt(id);
        dest.writeString(label);
        dest.writeString(main_image);
        dest.writeString(mall_type_info);
        dest.writeString(mall_type_info_ids);
        dest.writeString(name);
        dest.writeString(page_url);
        dest.writeLong(putaway_time);
        dest.writeInt(status);
        dest.writeString(type_id_list);
    }
}
