/*
 * Holds one product's full detail record and lets Android carry it between components as a
 * Parcelable. The protected constructor and writeToParcel together define one fixed Parcel layout
 * of nineteen scalar and String values. CREATOR rebuilds an instance by handing the Parcel to that
 * constructor. The getters and setters simply read and replace the stored values. The two
 * ArrayList fields take no part in that layout.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GoodsDetail implements Parcelable {

	private String attached_pic;
	private String attr_list;
	private long create_time;
	private String create_user;
	private double current_price;
	private String description;
	private int inventory;
	private String main_image;
	private int mall_info_id;
	private String mall_type_info;
	private String mall_type_info_ids;
	private String name;
	private double original_price;
	private String page_url;
	private int product_type;
	private long putaway_time;
	private int sales_volume;
	private int status;
	/**
	 * Declared after status, but parceled eighth, right after inventory; only the read and write
	 * sequences fix its position, not where the field is declared.
	 */
	private int is_support_take_by_self;
	/**
	 * Neither list is written by writeToParcel nor read by the Parcel constructor, so an instance
	 * rebuilt through CREATOR holds null for both until a setter fills them.
	 */
	private ArrayList<GoodsAttrBean> attr_name_list;
	private ArrayList<GoodsAttrItem> mall_product_specs;

	/**
	 * Reads in exactly the sequence writeToParcel writes; a Parcel carries no field names, so
	 * reading out of order or with a mismatched type (an int where a long was written) misaligns
	 * every value after it.
	 */
	protected GoodsDetail(Parcel in) {
		attached_pic = in.readString();
		attr_list = in.readString();
		create_time = in.readLong();
		create_user = in.readString();
		current_price = in.readDouble();
		description = in.readString();
		inventory = in.readInt();
		is_support_take_by_self = in.readInt();
		main_image = in.readString();
		mall_info_id = in.readInt();
		mall_type_info = in.readString();
		mall_type_info_ids = in.readString();
		name = in.readString();
		original_price = in.readDouble();
		page_url = in.readString();
		product_type = in.readInt();
		putaway_time = in.readLong();
		sales_volume = in.readInt();
		status = in.readInt();
	}

	/**
	 * Android finds this static field by name when it rebuilds a GoodsDetail from a Parcel, for
	 * example one passed in a Bundle; createFromParcel just delegates to the protected
	 * constructor.
	 */
	public static final Creator<GoodsDetail> CREATOR = new Creator<GoodsDetail>() {
		@Override
		public GoodsDetail createFromParcel(Parcel in) {
			return new GoodsDetail(in);
		}

		@Override
		public GoodsDetail[] newArray(int size) {
			// Only allocates the array; every slot starts as null.
			return new GoodsDetail[size];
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

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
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

	public int getInventory() {
		return inventory;
	}

	public void setInventory(int inventory) {
		this.inventory = inventory;
	}

	public int getIs_support_take_by_self() {
		return is_support_take_by_self;
	}

	public void setIs_support_take_by_self(int is_support_take_by_self) {
		this.is_support_take_by_self = is_support_take_by_self;
	}

	public String getMain_image() {
		return main_image;
	}

	public void setMain_image(String main_image) {
		this.main_image = main_image;
	}

	public int getMall_info_id() {
		return mall_info_id;
	}

	public void setMall_info_id(int mall_info_id) {
		this.mall_info_id = mall_info_id;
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

	public double getOriginal_price() {
		return original_price;
	}

	public void setOriginal_price(double original_price) {
		this.original_price = original_price;
	}

	public String getPage_url() {
		return page_url;
	}

	public void setPage_url(String page_url) {
		this.page_url = page_url;
	}

	public int getProduct_type() {
		return product_type;
	}

	public void setProduct_type(int product_type) {
		this.product_type = product_type;
	}

	public long getPutaway_time() {
		return putaway_time;
	}

	public void setPutaway_time(long putaway_time) {
		this.putaway_time = putaway_time;
	}

	public int getSales_volume() {
		return sales_volume;
	}

	public void setSales_volume(int sales_volume) {
		this.sales_volume = sales_volume;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it show up in this object.
	 */
	public ArrayList<GoodsAttrBean> getAttr_name_list() {
		return attr_name_list;
	}

	public void setAttr_name_list(ArrayList<GoodsAttrBean> attr_name_list) {
		this.attr_name_list = attr_name_list;
	}

	public ArrayList<GoodsAttrItem> getMall_product_specs() {
		return mall_product_specs;
	}

	public void setMall_product_specs(ArrayList<GoodsAttrItem> mall_product_specs) {
		this.mall_product_specs = mall_product_specs;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(attached_pic);
		dest.writeString(attr_list);
		dest.writeLong(create_time);
		dest.writeString(create_user);
		dest.writeDouble(current_price);
		dest.writeString(description);
		dest.writeInt(inventory);
		dest.writeInt(is_support_take_by_self);
		dest.writeString(main_image);
		dest.writeInt(mall_info_id);
		dest.writeString(mall_type_info);
		dest.writeString(mall_type_info_ids);
		dest.writeString(name);
		dest.writeDouble(original_price);
		dest.writeString(page_url);
		dest.writeInt(product_type);
		dest.writeLong(putaway_time);
		dest.writeInt(sales_volume);
		dest.writeInt(status);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
