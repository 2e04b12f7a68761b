/*
 * Holds one refund or return record for an order line, with amounts, identifiers, a reason and a
 * status code, exposed through getters and setters. It implements Parcelable: writeToParcel writes
 * seventeen number and string fields in a fixed order, and the protected constructor, reached
 * through CREATOR, reads them back in that same order. The product_returns list is kept out of the
 * parcel.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor is the protected one that reads from a Parcel; there is no
 * no-argument constructor.
 */
public class RefundDetailBean implements Parcelable {

    /**
     * amount and order_money are doubles, so decimal amounts are held as the nearest binary
     * values, and two amounts that print alike may still differ slightly.
     */
    private double amount;/*操作金额*/
    private long create_time;/*数据录入时间*/
    private int id;
    private int is_enable;/*启用*/
    private int mall_info_id;/*商品id*/
    private int mall_order_info_id;/*订单id*/
    private int mall_product_specs_id;/*商品规格id*/
    private double order_money;/*订单金额*/
    private String order_num;/*订单编号*/
    /**
     * order_type is a String, so the codes in its comment are compared as text, as "1" rather than
     * the int 1.
     */
    private String order_type;/*1在线支付  2 后台op*/
    private String platform_num;/*订单平台编号*/
    private String return_num;/*产品退货编号*/
    private String return_reason;/*退货原因*/
    /**
     * status is a plain int, and nothing in this class restricts it to the listed codes.
     */
    private int status;/*状态  0提交申请 10 通过 20拒绝 30退款成功*/
    private int tenantid;/*租户id*/
    private long update_time;/*数据更新时间*/
    private int wx_user_id;/*购买人id*/
    /**
     * This field is not written by writeToParcel, so a record rebuilt from a Parcel has
     * product_returns null. Its List<?> type leaves the element type unfixed.
     */
    private List<?> product_returns;/*退货商品*/
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getMall_info_id() {
        return mall_info_id;
    }

    public void setMall_info_id(int mall_info_id) {
        this.mall_info_id = mall_info_id;
    }

    public int getMall_order_info_id() {
        return mall_order_info_id;
    }

    public void setMall_order_info_id(int mall_order_info_id) {
        this.mall_order_info_id = mall_order_info_id;
    }

    public int getMall_product_specs_id() {
        return mall_product_specs_id;
    }

    public void setMall_product_specs_id(int mall_product_specs_id) {
        this.mall_product_specs_id = mall_product_specs_id;
    }

    public double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(double order_money) {
        this.order_money = order_money;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPlatform_num() {
        return platform_num;
    }

    public void setPlatform_num(String platform_num) {
        this.platform_num = platform_num;
    }

    public String getReturn_num() {
        return return_num;
    }

    public void setReturn_num(String return_num) {
        this.return_num = return_num;
    }

    public String getReturn_reason() {
        return return_reason;
    }

    public void setReturn_reason(String return_reason) {
        this.return_reason = return_reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    public List<?> getProduct_returns() {
        return product_returns;
    }

    public void setProduct_returns(List<?> product_returns) {
        this.product_returns = product_returns;
    }

    /**
     * The reads follow the writer's sequence: a double, a long, five ints, a double, five strings,
     * two ints, a long and an int. Any read that differs in type or position from writeToParcel
     * misaligns every later field.
     */
    protected RefundDetailBean(Parcel in) {
        amount = in.readDouble();
        create_time = in.readLong();
        id = in.readInt();
        is_enable = in.readInt();
        mall_info_id = in.readInt();
        mall_order_info_id = in.readInt();
        mall_product_specs_id = in.readInt();
        order_money = in.readDouble();
        // readString yields null where null was written, so each string field may be null after a
        // round trip.
        order_num = in.readString();
        order_type = in.readString();
        platform_num = in.readString();
        return_num = in.readString();
        return_reason = in.readString();
        status = in.readInt();
        tenantid = in.readInt();
        update_time = in.readLong();
        wx_user_id = in.readInt();
    }

    /**
     * Android looks up this field by name when unparcelling, so it must keep this name and stay
     * public static final.
     */
    public static final Creator<RefundDetailBean> CREATOR = new Creator<RefundDetailBean>() {
        @Override
        public RefundDetailBean createFromParcel(Parcel in) {
            return new RefundDetailBean(in);
        }

        @Override
        public RefundDetailBean[] newArray(int size) {
            return new RefundDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 signals that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Any field added to the parcel must be written here and read in the constructor at the
        // same position.
        dest.writeDouble(amount);
        dest.writeLong(create_time);
        dest.writeInt(id);
        dest.writeInt(is_enable);
        dest.writeInt(mall_info_id);
        dest.writeInt(mall_order_info_id);
        dest.writeInt(mall_product_specs_id);
        dest.writeDouble(order_money);
        dest.writeString(order_num);
        dest.writeString(order_type);
        dest.writeString(platform_num);
        dest.writeString(return_num);
        dest.writeString(return_reason);
        dest.writeInt(status);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
        dest.writeInt(wx_user_id);

    }
}
