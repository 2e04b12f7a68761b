/*
 * Holds a product entry, either fully rebuilt from a Parcel or built from price, id, image and
 * name alone. writeToParcel and the protected constructor share one sixteen-value layout, and
 * CREATOR drives the rebuild. The remaining members read and replace stored values.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsItem implements Parcelable {

	private String attached_pic;
	private String attr_list;
	private String create_user;
	private double current_price;
	private String description;
	private int id;
	private int inventory;
	private String main_image;
	private String mall_type_info;
	private String mall_type_info_ids;
	private String name;
	private double original_price;
	private String page_url;
	private long putaway_time;
	private int sales_volume;
	private int status;

	/**
	 * These wildcard lists are never parceled, so after a round trip through CREATOR both are
	 * null.
	 */
	private List<?> attr_name_list;
	private List<?> mall_product_specs;

	/**
	 * Must mirror writeToParcel value for value; id sits sixth, between description and inventory,
	 * and moving either side alone misreads everything that follows.
	 */
	protected GoodsItem(Parcel in) {
		attached_pic = in.readString();
		attr_list = in.readString();
		create_user = in.readString();
		current_price = in.readDouble();
		description = in.readString();
		id = in.readInt();
		inventory = in.readInt();
		main_image = in.readString();
		mall_type_info = in.readString();
		mall_type_info_ids = in.readString();
		name = in.readString();
		original_price = in.readDouble();
		page_url = in.readString();
		putaway_time = in.readLong();
		sales_volume = in.readInt();
		status = in.readInt();
	}

	/**
	 * Used by Android to restore a GoodsItem from a Parcel; it delegates to the protected
	 * constructor.
	 */
	public static final Creator<GoodsItem> CREATOR = new Creator<GoodsItem>() {
		@Override
		public GoodsItem createFromParcel(Parcel in) {
			return new GoodsItem(in);
		}

		@Override
		public GoodsItem[] newArray(int size) {
			return new GoodsItem[size];
		}
	};

	/**
	 * Sets only four fields; the other Strings stay null and the numbers stay zero, and
	 * writeString accepts null, so such an item still parcels.
	 */
	public GoodsItem(double current_price, int id, String main_image, String name) {
		this.current_price = current_price;
		this.id = id;
		this.main_image = main_image;
		this.name = name;
	}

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

	public int getInventory() {
		return inventory;
	}

	public void setInventory(int inventory) {
		this.inventory = inventory;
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
	 * Hands out the stored list reference rather than a copy.
	 */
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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(attached_pic);
		dest.writeString(attr_list);
		dest.writeString(create_user);
		dest.writeDouble(current_price);
		dest.writeString(description);
		dest.writeInt(id);
		dest.writeInt(inventory);
		dest.writeString(main_image);
		dest.writeString(mall_type_info);
		dest.writeString(mall_type_info_ids);
		dest.writeString(name);
		dest.writeDouble(original_price);
		dest.writeString(page_url);
		dest.writeLong(putaway_time);
		dest.writeInt(sales_volume);
		dest.writeInt(status);
	}
}
