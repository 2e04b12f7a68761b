/*
 * Carries an order's invoice details (title, type codes, mail address, enterprise number and two
 * times) across a Parcel. The Parcel constructor and writeToParcel walk all nine fields in
 * alphabetical name order rather than declaration order, so a new field must go into both at the
 * same position.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInvoiceDetailBean implements Parcelable {

    /**
     * create_time : 1892361988789
     * invoice_type : 1
     * mail_address :
     * order_num : 18121913160001532
     * order_time : 1892361988789
     * type : 1
     * content
     */

    private String order_num;
    private int type;
    private String title;
    /**
     * An int code, while title, mail_address and enterprise_number hold text. The sample above
     * shows mail_address as empty.
     */
    private int content;
    private String mail_address;
    private String enterprise_number;
    private long create_time;
    private int invoice_type;
    private long order_time;

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getEnterprise_number() {
        return enterprise_number;
    }

    public void setEnterprise_number(String enterprise_number) {
        this.enterprise_number = enterprise_number;
    }

    public int getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(int invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getMail_address() {
        return mail_address;
    }

    public void setMail_address(String mail_address) {
        this.mail_address = mail_address;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public long getOrder_time() {
        return order_time;
    }

    public void setOrder_time(long order_time) {
        this.order_time = order_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads content, create_time, enterprise_number, invoice_type, mail_address, order_num,
     * order_time, title and type, in that order. Swapping two reads of different types, say
     * readInt and readLong, would misalign everything after them. This is the only declared
     * constructor.
     */
    protected OrderInvoiceDetailBean(Parcel in) {
        content = in.readInt();
        create_time = in.readLong();
        enterprise_number = in.readString();
        invoice_type = in.readInt();
        mail_address = in.readString();
        order_num = in.readString();
        order_time = in.readLong();
        title = in.readString();
        type = in.readInt();
    }

    /**
     * Android uses this to rebuild instances when unparcelling. newArray returns an array of
     * nulls.
     */
    public static final Creator<OrderInvoiceDetailBean> CREATOR = new Creator<OrderInvoiceDetailBean>() {
        @Override
        public OrderInvoiceDetailBean createFromParcel(Parcel in) {
            return new OrderInvoiceDetailBean(in);
        }

        @Override
        public OrderInvoiceDetailBean[] newArray(int size) {
            return new OrderInvoiceDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every declared field is written, so a round trip through CREATOR restores the whole
        // object. The flags argument is unused.
        dest.writeInt(content);
        dest.writeLong(create_time);
        dest.writeString(enterprise_number);
        dest.writeInt(invoice_type);
        dest.writeString(mail_address);
        dest.writeString(order_num);
        dest.writeLong(order_time);
        dest.writeString(title);
        dest.writeInt(type);
    }
}
