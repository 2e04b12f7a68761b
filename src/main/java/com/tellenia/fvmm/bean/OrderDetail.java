/*
 * Models one order's full record (times, money, shipping, tracking, invoice and line items), with
 * nested beans for the shipping address, the order items and the invoice. Only the flat number and
 * string fields of OrderDetail cross a Parcel. writeToParcel and the Parcel constructor share one
 * fixed sequence of 26 values, and the four object and list fields stay out of it. The nested
 * static classes carry only getters and setters and do not implement Parcelable, so they are
 * filled and read only through their accessors.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetail implements Parcelable {

    /**
     * order_num : 18121112091813473374
     * mall_product_specs_id_list : []
     * status : 50
     * pay_time : 1544544441000
     * order_type : 0
     * province_code : 44
     * total_price : 0.0
     * postage : 1234.0
     * payment : 12345.0
     * send_time : 1560141574669
     * mall_user_shipping_addr_id : 79
     * create_time : 1543719618347
     * post_type : 88
     * end_time : 0
     * tracking_number
     * tracking_name
     * tracking_code
     * mall_order_items : [{"product_name":"123123","status":4,"mall_product_specs_id":47,"status_str": "待收货","product_num":0,"product_unit_price":0,"main_image":"https://xxx.jpg"}]
     */
    private MallOrderInvoiceBean mall_order_invoice;
    /**
     * invoice_type, deliver_type and type are plain int codes that this class never interprets. In
     * the parcel they sit right after post_type and before postage, not where they are declared.
     */
    private int invoice_type;
    private int deliver_type;
    /**
     * create_time, end_time, pay_time and send_time are longs kept exactly as set. This class does
     * no conversion or comparison on them.
     */
    private long create_time;
    private int return_state;
    private int type;
    private long end_time;
    private String main_image;
    private int mall_user_shipping_addr_id;
    private String name;
    private String order_name;
    private String order_num;
    /**
     * order_type and province_code are Strings even though the sample values above are numbers, so
     * any code is stored and parcelled as text with writeString and readString.
     */
    private String order_type;
    private long pay_time;
    /**
     * payment, postage and total_price are independent doubles. Nothing here derives one from the
     * others, so each must be set on its own.
     */
    private double payment;
    private String phone;
    private String platform_num;
    private int post_type;
    private double postage;
    private String province_code;
    private String receiver_name;
    private long send_time;
    private int status;
    private double total_price;
    private String tracking_number;
    private String tracking_name;
    private String tracking_code;
    /**
     * This object, the two lists below and mall_order_invoice above are not parcelled. An
     * OrderDetail rebuilt through CREATOR holds null in all four.
     */
    private UserShippingAddrBean user_shipping_addr;
    private List<MallOrderItemsBean> mall_order_items;
    /**
     * Its elements have an unknown type. The sample above shows it as an empty list.
     */
    private List<?> mall_product_specs_id_list;

    public MallOrderInvoiceBean getMall_order_invoice() {
        return mall_order_invoice;
    }

    public void setMall_order_invoice(MallOrderInvoiceBean mall_order_invoice) {
        this.mall_order_invoice = mall_order_invoice;
    }

    public int getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(int invoice_type) {
        this.invoice_type = invoice_type;
    }

    public int getDeliver_type() {
        return deliver_type;
    }

    public void setDeliver_type(int deliver_type) {
        this.deliver_type = deliver_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getReturn_state() {
        return return_state;
    }

    public void setReturn_state(int return_state) {
        this.return_state = return_state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public int getMall_user_shipping_addr_id() {
        return mall_user_shipping_addr_id;
    }

    public void setMall_user_shipping_addr_id(int mall_user_shipping_addr_id) {
        this.mall_user_shipping_addr_id = mall_user_shipping_addr_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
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

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlatform_num() {
        return platform_num;
    }

    public void setPlatform_num(String platform_num) {
        this.platform_num = platform_num;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public String getTracking_code() {
        return tracking_code;
    }

    public void setTracking_code(String tracking_code) {
        this.tracking_code = tracking_code;
    }

    public String getTracking_name() {
        return tracking_name;
    }

    public void setTracking_name(String tracking_name) {
        this.tracking_name = tracking_name;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }

    public UserShippingAddrBean getUser_shipping_addr() {
        return user_shipping_addr;
    }

    public void setUser_shipping_addr(UserShippingAddrBean user_shipping_addr) {
        this.user_shipping_addr = user_shipping_addr;
    }

    public List<MallOrderItemsBean> getMall_order_items() {
        return mall_order_items;
    }

    public void setMall_order_items(List<MallOrderItemsBean> mall_order_items) {
        this.mall_order_items = mall_order_items;
    }

    public List<?> getMall_product_specs_id_list() {
        return mall_product_specs_id_list;
    }

    public void setMall_product_specs_id_list(List<?> mall_product_specs_id_list) {
        this.mall_product_specs_id_list = mall_product_specs_id_list;
    }

    /**
     * Shipping address bean. It is not Parcelable, so it does not survive parcelling of the owning
     * OrderDetail. is_default and is_enable are ints rather than booleans.
     */
    public static class UserShippingAddrBean {
        /**
         * wx_user_id : 12
         * id : 1
         * create_time : 1541559101584
         * is_default : 0
         * receiver_zip : 8888
         * is_enable : 0
         * update_time : 1545902699451
         */
        private int wx_user_id;
        private long create_time;
        private int id;
        private int is_default;
        private int is_enable;
        /**
         * province_code and receiver_zip are text, so a value such as a zip with leading zeros
         * keeps its exact characters.
         */
        private String province_code;
        private String receiver_addr;
        private String receiver_city;
        private String receiver_district;
        private String receiver_name;
        private String receiver_phone;
        private String receiver_province;
        private String receiver_zip;

        public int getWx_user_id() {
            return wx_user_id;
        }

        public void setWx_user_id(int wx_user_id) {
            this.wx_user_id = wx_user_id;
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

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public String getReceiver_addr() {
            return receiver_addr;
        }

        public void setReceiver_addr(String receiver_addr) {
            this.receiver_addr = receiver_addr;
        }

        public String getReceiver_city() {
            return receiver_city;
        }

        public void setReceiver_city(String receiver_city) {
            this.receiver_city = receiver_city;
        }

        public String getReceiver_district() {
            return receiver_district;
        }

        public void setReceiver_district(String receiver_district) {
            this.receiver_district = receiver_district;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public String getReceiver_province() {
            return receiver_province;
        }

        public void setReceiver_province(String receiver_province) {
            this.receiver_province = receiver_province;
        }

        public String getReceiver_zip() {
            return receiver_zip;
        }

        public void setReceiver_zip(String receiver_zip) {
            this.receiver_zip = receiver_zip;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        /**
         * Declared after its accessors, which Java allows. This class has no parcel order to keep,
         * so field position here has no effect.
         */
        private long update_time;


    }

    /**
     * One line item of the order; mall_order_items holds a list of these. Like the other nested
     * beans it is not Parcelable.
     */
    public static class MallOrderItemsBean {
        /**
         * product_name : 123123
         * status : 4
         * mall_product_specs_id : 47
         * id : 12
         * status_str: 待收货
         * product_num : 0
         * product_unit_price : 0.0
         * main_image : https://xxx.jpg
         */
        private int id;
        private int return_id;
        private int return_state;
        /**
         * A single String rather than a list. Any structure inside it is left to whoever reads it.
         */
        private String attr_list;
        private String main_image;
        private int mall_product_specs_id;
        private String product_name;
        private int product_num;
        /**
         * The unit price and product_num are kept separately, and no line total is computed in
         * this class.
         */
        private double product_unit_price;
        private int status;
        /**
         * A display text kept next to the numeric status. The setters do not keep the two in step,
         * so a caller changing one must set the other.
         */
        private String status_str;

        public int getReturn_id() {
            return return_id;
        }

        public void setReturn_id(int return_id) {
            this.return_id = return_id;
        }

        public int getReturn_state() {
            return return_state;
        }

        public void setReturn_state(int return_state) {
            this.return_state = return_state;
        }

        public String getAttr_list() {
            return attr_list;
        }

        public void setAttr_list(String attr_list) {
            this.attr_list = attr_list;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public int getMall_product_specs_id() {
            return mall_product_specs_id;
        }

        public void setMall_product_specs_id(int mall_product_specs_id) {
            this.mall_product_specs_id = mall_product_specs_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public int getProduct_num() {
            return product_num;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }

        public double getProduct_unit_price() {
            return product_unit_price;
        }

        public void setProduct_unit_price(double product_unit_price) {
            this.product_unit_price = product_unit_price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

    }

    /**
     * Reads the 26 parcelled values in the exact order writeToParcel writes them. Adding, removing
     * or reordering a value on only one side shifts every later read, for example a readLong
     * landing on bytes written by writeString. The nested objects and lists are left null. This is
     * the only declared constructor of OrderDetail.
     */
    protected OrderDetail(Parcel in) {
        create_time = in.readLong();
        end_time = in.readLong();
        main_image = in.readString();
        mall_user_shipping_addr_id = in.readInt();
        name = in.readString();
        order_name = in.readString();
        order_num = in.readString();
        order_type = in.readString();
        pay_time = in.readLong();
        payment = in.readDouble();
        phone = in.readString();
        platform_num = in.readString();
        post_type = in.readInt();
        // deliver_type, invoice_type and type are read straight after post_type, matching the
        // write side rather than the declaration order.
        deliver_type = in.readInt();
        invoice_type = in.readInt();
        type = in.readInt();
        postage = in.readDouble();
        province_code = in.readString();
        receiver_name = in.readString();
        send_time = in.readLong();
        status = in.readInt();
        // return_state follows status here as on the write side, and both are ints.
        return_state = in.readInt();
        total_price = in.readDouble();
        tracking_code = in.readString();
        tracking_name = in.readString();
        tracking_number = in.readString();
    }

    /**
     * Android uses this to rebuild an OrderDetail from a Parcel. newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel in) {
            return new OrderDetail(in);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the parcel layout. Longs, strings, ints and doubles are interleaved, so each
        // type-specific write must be mirrored by the same read call at the same position in the
        // constructor. The flags argument is not consulted.
        dest.writeLong(create_time);
        dest.writeLong(end_time);
        dest.writeString(main_image);
        dest.writeInt(mall_user_shipping_addr_id);
        dest.writeString(name);
        dest.writeString(order_name);
        dest.writeString(order_num);
        dest.writeString(order_type);
        dest.writeLong(pay_time);
        dest.writeDouble(payment);
        dest.writeString(phone);
        dest.writeString(platform_num);
        dest.writeInt(post_type);
        dest.writeInt(deliver_type);
        dest.writeInt(invoice_type);
        dest.writeInt(type);
        dest.writeDouble(postage);
        dest.writeString(province_code);
        dest.writeString(receiver_name);
        dest.writeLong(send_time);
        dest.writeInt(status);
        dest.writeInt(return_state);
        dest.writeDouble(total_price);
        dest.writeString(tracking_code);
        dest.writeString(tracking_name);
        dest.writeString(tracking_number);
    }

    /**
     * Invoice details nested in an order. It has the same seven field names and types as the first
     * seven fields of OrderInvoiceDetailBean, but it is a separate class and is not Parcelable.
     */
    public static class MallOrderInvoiceBean {
        /**
         * order_num : 18121913160001532
         * type : 0
         * content : 1
         * create_time : 1900000000
         */
        private String order_num;
        private int type;
        private String title;
        /**
         * content is an int code. The textual details are in title and mail_address.
         */
        private int content;
        private String mail_address;
        private String enterprise_number;
        private long create_time;

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getContent() {
            return content;
        }

        public void setContent(int content) {
            this.content = content;
        }

        public String getMail_address() {
            return mail_address;
        }

        public void setMail_address(String mail_address) {
            this.mail_address = mail_address;
        }

        public String getEnterprise_number() {
            return enterprise_number;
        }

        public void setEnterprise_number(String enterprise_number) {
            this.enterprise_number = enterprise_number;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
