/*
 * Describes one sent task as a flat record. It holds ids tied to content and to a detail record, a
 * name and title, a type and two status codes, and the strings com_user_name and user_name. It
 * also holds creation, start and end times, two rates and a set of counters. SendTaskParent groups
 * these items under a total. Fields are private and have only getters, with no constructor, so
 * unassigned fields keep 0, 0.0 or null.
 */
package com.tellenia.fvmm.bean;

public class SendTaskItem {

    private int id;
    private int cms_content_id;
    /**
     * detail_id is paired with its own detail_type code.
     */
    private int detail_id;
    private int detail_type;
    private String name;
    private String title;
    private int type;
    private int status;
    /**
     * execute_status is kept apart from status, so each task carries two independent codes.
     */
    private int execute_status;
    private String com_user_name;
    private String headimgurl;
    private String user_name;
    /**
     * The three times are longs, so they can hold values beyond the int range; each defaults to 0.
     */
    private long create_time;
    private long start_date;
    private long end_date;
    /**
     * The rates are doubles so they can hold fractions, while every counter below them is an int.
     */
    private double execute_rate;
    private double finish_rate;
    private int browse_num;
    private int share_num;
    private int form_num;
    private int appointment_quantity_num;
    private int appointment_shop_num;
    private int coupon_num;
    private int wx_mini_auth_num;

    public int getId() {
        return id;
    }

    public int getCms_content_id() {
        return cms_content_id;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public int getDetail_type() {
        return detail_type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getExecute_status() {
        return execute_status;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUser_name() {
        return user_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getStart_date() {
        return start_date;
    }

    public long getEnd_date() {
        return end_date;
    }

    public double getExecute_rate() {
        return execute_rate;
    }

    public double getFinish_rate() {
        return finish_rate;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public int getForm_num() {
        return form_num;
    }

    public int getAppointment_quantity_num() {
        return appointment_quantity_num;
    }

    public int getAppointment_shop_num() {
        return appointment_shop_num;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public int getWx_mini_auth_num() {
        return wx_mini_auth_num;
    }
}
