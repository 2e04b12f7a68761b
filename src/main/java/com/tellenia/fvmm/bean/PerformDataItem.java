/*
 * Holds one record of performance figures: ids, department and staff names, two rates, a status
 * code and several counters. It is a plain mutable bean with only Java's default constructor, so
 * every numeric field starts at zero and every String at null until a setter runs. Unlike
 * PerformData it does not implement Parcelable, and each getter and setter simply returns or
 * overwrites its field.
 */
package com.tellenia.fvmm.bean;

public class PerformDataItem {
    //部门id
    private int  com_dept_id ;
    //部门名称
    private String  com_dept_name ;
    //员工id
    private String  com_user_ids ;
    //员工名称
    private String  com_user_name ;
    //绩效得分
    private double execute_rate ;
    //绩效状态
    private int   execute_status ;
    //完成率
    private double finish_rate ;
    /**
     * Plain int with default zero until setId is called, so an unset id cannot be told apart from
     * an id of zero.
     */
    private int  id ;
    //租户ID
    private int  tenantid ;
    //员工数量
    private int  user_num ;
    //预约成单量
    private int  bring_appointment_quantity_num ;
    //预约门店数
    private int  bring_appointment_shop_num ;
    //优惠劵核销数
    private int  bring_coupon_num ;
    //员工累计转发次数
    private int bring_share_num;
    //员工累计浏览时间
    private long bring_browse_time;
    //员工累计浏览人数
    private int bring_browse_user;
    //员工累计获客表单数
    private int bring_form_num ;
    //微信授权数量
    private int  wx_mini_auth_num ;

    /**
     * Browse time is a long here but an int in PerformData, so copying it into PerformData needs a
     * cast that corrupts any value above Integer.MAX_VALUE; 3,000,000,000, for example, does not
     * fit.
     */
    public long getBring_browse_time() {
        return bring_browse_time;
    }

    public void setBring_browse_time(long bring_browse_time) {
        this.bring_browse_time = bring_browse_time;
    }

    public int getBring_browse_user() {
        return bring_browse_user;
    }

    public void setBring_browse_user(int bring_browse_user) {
        this.bring_browse_user = bring_browse_user;
    }

    public int getBring_form_num() {
        return bring_form_num;
    }

    public void setBring_form_num(int bring_form_num) {
        this.bring_form_num = bring_form_num;
    }

    public int getBring_share_num() {
        return bring_share_num;
    }

    public void setBring_share_num(int bring_share_num) {
        this.bring_share_num = bring_share_num;
    }

    public int getCom_dept_id() {
        return com_dept_id;
    }

    public void setCom_dept_id(int com_dept_id) {
        this.com_dept_id = com_dept_id;
    }

    public String getCom_dept_name() {
        return com_dept_name;
    }

    public void setCom_dept_name(String com_dept_name) {
        this.com_dept_name = com_dept_name;
    }

    /**
     * Kept as a single String despite the plural name; no splitting or parsing happens in this
     * class, so any separator format is up to the code that sets and reads it.
     */
    public String getCom_user_ids() {
        return com_user_ids;
    }

    public void setCom_user_ids(String com_user_ids) {
        this.com_user_ids = com_user_ids;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public double getExecute_rate() {
        return execute_rate;
    }

    public void setExecute_rate(double execute_rate) {
        this.execute_rate = execute_rate;
    }

    /**
     * Raw int status code with no mapping in this class; what each value means is decided by the
     * code that reads it.
     */
    public int getExecute_status() {
        return execute_status;
    }

    public void setExecute_status(int execute_status) {
        this.execute_status = execute_status;
    }

    public double getFinish_rate() {
        return finish_rate;
    }

    public void setFinish_rate(double finish_rate) {
        this.finish_rate = finish_rate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    /**
     * The remaining accessors copy values straight through, with no range or null checks.
     */
    public int getBring_appointment_quantity_num() {
        return bring_appointment_quantity_num;
    }

    public void setBring_appointment_quantity_num(int bring_appointment_quantity_num) {
        this.bring_appointment_quantity_num = bring_appointment_quantity_num;
    }

    public int getBring_appointment_shop_num() {
        return bring_appointment_shop_num;
    }

    public void setBring_appointment_shop_num(int bring_appointment_shop_num) {
        this.bring_appointment_shop_num = bring_appointment_shop_num;
    }

    public int getBring_coupon_num() {
        return bring_coupon_num;
    }

    public void setBring_coupon_num(int bring_coupon_num) {
        this.bring_coupon_num = bring_coupon_num;
    }

    public void setWx_mini_auth_num(int wx_mini_auth_num) {
        this.wx_mini_auth_num = wx_mini_auth_num;
    }

    public int getWx_mini_auth_num() {
        return wx_mini_auth_num;
    }
}
