/*
 * Holds one record with area, amounts, dates, counts, flags and names, and implements Parcelable
 * so it can be written into an Android Parcel and rebuilt from one. The Parcel constructor reads
 * every field and writeToParcel writes every field, both in the same alphabetical order. A Parcel
 * stores values by position only, so these two methods must change together whenever a field is
 * added, removed, retyped or reordered. The getters and setters do no checking or conversion, and
 * the only declared constructor takes a Parcel.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 红包
 */
public class RedPackage implements Parcelable {
	private String area;
	private String area_code;
	private int article_id;
	private int astrict;
	/**
	 * The amounts balance_price, send_price and total_price are doubles, while expense_price is an
	 * int. Each is moved with the matching readDouble/writeDouble or readInt/writeInt call, so
	 * retyping one field means changing both parcel methods.
	 */
	private double balance_price;
	private int com_user_id;
	private String com_user_name;
	private String cover_name;
	/**
	 * create_time, end_date, start_date and update_time are longs passed through as given, with no
	 * unit or ordering check between start and end.
	 */
	private long create_time;
	private long end_date;
	private int expense_price;
	private int form_num;
	private int id;
	private String intro;
	private int is_enable;
	/**
	 * is_enable, is_send_repeat, is_send_user, state and type are plain ints; no values are
	 * defined or enforced here.
	 */
	private int is_send_repeat;
	private int is_send_user;
	private String memo;
	private String name;
	private int read_num;
	private int send_num;
	private double send_price;
	private long start_date;
	private int state;
	private int subscribe_num;
	private int tenantid;
	private double total_price;
	private int type;
	private long update_time;

	/**
	 * Protected, so outside this package and subclasses new objects come only through CREATOR. For
	 * example, if a String were written before area in writeToParcel alone, this constructor would
	 * read that string as area, and every later value would land one field off, with numeric reads
	 * pulling from the wrong positions.
	 */
	protected RedPackage(Parcel in) {
		area = in.readString();
		area_code = in.readString();
		article_id = in.readInt();
		astrict = in.readInt();
		// A double takes more bytes in the Parcel than an int, so reading it with readInt would
		// misalign every later field.
		balance_price = in.readDouble();
		com_user_id = in.readInt();
		com_user_name = in.readString();
		cover_name = in.readString();
		create_time = in.readLong();
		end_date = in.readLong();
		expense_price = in.readInt();
		form_num = in.readInt();
		id = in.readInt();
		intro = in.readString();
		is_enable = in.readInt();
		is_send_repeat = in.readInt();
		is_send_user = in.readInt();
		memo = in.readString();
		name = in.readString();
		read_num = in.readInt();
		send_num = in.readInt();
		send_price = in.readDouble();
		start_date = in.readLong();
		state = in.readInt();
		subscribe_num = in.readInt();
		tenantid = in.readInt();
		total_price = in.readDouble();
		type = in.readInt();
		update_time = in.readLong();
	}

	/**
	 * The platform finds this by the exact name CREATOR through reflection, so it must stay
	 * public, static and final. createFromParcel simply delegates to the Parcel constructor.
	 */
	public static final Creator<RedPackage> CREATOR = new Creator<RedPackage>() {
		@Override
		public RedPackage createFromParcel(Parcel in) {
			return new RedPackage(in);
		}

		@Override
		public RedPackage[] newArray(int size) {
			// Returns an array of the requested size filled with nulls, for typed array reads.
			return new RedPackage[size];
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

	public int getExpense_price() {
		return expense_price;
	}

	public void setExpense_price(int expense_price) {
		this.expense_price = expense_price;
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

	public int getRead_num() {
		return read_num;
	}

	public void setRead_num(int read_num) {
		this.read_num = read_num;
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

	public int getSubscribe_num() {
		return subscribe_num;
	}

	public void setSubscribe_num(int subscribe_num) {
		this.subscribe_num = subscribe_num;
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
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(area);
		parcel.writeString(area_code);
		parcel.writeInt(article_id);
		parcel.writeInt(astrict);
		parcel.writeDouble(balance_price);
		parcel.writeInt(com_user_id);
		parcel.writeString(com_user_name);
		parcel.writeString(cover_name);
		parcel.writeLong(create_time);
		parcel.writeLong(end_date);
		parcel.writeInt(expense_price);
		parcel.writeInt(form_num);
		parcel.writeInt(id);
		parcel.writeString(intro);
		parcel.writeInt(is_enable);
		parcel.writeInt(is_send_repeat);
		parcel.writeInt(is_send_user);
		parcel.writeString(memo);
		parcel.writeString(name);
		parcel.writeInt(read_num);
		parcel.writeInt(send_num);
		parcel.writeDouble(send_price);
		parcel.writeLong(start_date);
		parcel.writeInt(state);
		parcel.writeInt(subscribe_num);
		parcel.writeInt(tenantid);
		parcel.writeDouble(total_price);
		parcel.writeInt(type);
		parcel.writeLong(update_time);
	}

	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
