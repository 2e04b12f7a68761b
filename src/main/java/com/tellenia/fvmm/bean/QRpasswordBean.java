/*
 * Holds one record of department id, post, timestamps, id, memo, tenant id and verify password,
 * and implements Parcelable so it can be flattened into an Android Parcel and rebuilt from one.
 * The Parcel constructor and writeToParcel move the same fields in the same alphabetical order,
 * and that shared order is the only link between the two sides.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QRpasswordBean implements Parcelable {
	private int com_dept_id;
	private String com_post;
	private long create_time;
	private int id;
	private String memo;
	private int tenantid;
	private long update_time;
	private String verify_password;

	/**
	 * Parcel data carries no field names, so each read must match writeToParcel position by
	 * position; adding or reordering a field on one side alone shifts every later value. This is
	 * the only declared constructor, so outside this package and subclasses instances come from
	 * CREATOR.
	 */
	protected QRpasswordBean(Parcel in) {
		com_dept_id = in.readInt();
		com_post = in.readString();
		create_time = in.readLong();
		id = in.readInt();
		memo = in.readString();
		tenantid = in.readInt();
		update_time = in.readLong();
		verify_password = in.readString();
	}

	public static final Creator<QRpasswordBean> CREATOR = new Creator<QRpasswordBean>() {
		@Override
		public QRpasswordBean createFromParcel(Parcel in) {
			return new QRpasswordBean(in);
		}

		@Override
		public QRpasswordBean[] newArray(int size) {
			return new QRpasswordBean[size];
		}
	};

	public int getCom_dept_id() {
		return com_dept_id;
	}

	public void setCom_dept_id(int com_dept_id) {
		this.com_dept_id = com_dept_id;
	}

	public String getCom_post() {
		return com_post;
	}

	public void setCom_post(String com_post) {
		this.com_post = com_post;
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	public String getVerify_password() {
		return verify_password;
	}

	public void setVerify_password(String verify_password) {
		this.verify_password = verify_password;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(com_dept_id);
		parcel.writeString(com_post);
		parcel.writeLong(create_time);
		parcel.writeInt(id);
		parcel.writeString(memo);
		parcel.writeInt(tenantid);
		parcel.writeLong(update_time);
		parcel.writeString(verify_password);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
