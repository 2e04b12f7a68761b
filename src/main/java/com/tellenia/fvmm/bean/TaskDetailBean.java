/*
 * Holds one task's detail: name, type and status codes, a content id, and start and end times. It
 * also holds two card flags, the linked content as a RelevanceContentItemBean, the assigned people
 * as AssignPerson entries, and six counters. Nothing is computed here; each getter returns its
 * field as assigned, so any value never assigned stays null or 0.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class TaskDetailBean {

    private String name;
    private int type;
    private int status;
    private int cms_content_id;
    private long start_date;
    private long end_date;
    /**
     * The flags are ints, not booleans, so callers compare them with numeric codes.
     */
    private int is_card;
    private int is_replace_card;
    /**
     * A single nested object that is null when no content is attached.
     */
    private RelevanceContentItemBean task_content;
    /**
     * Null until assigned, so code that loops over it has to check for null first.
     */
    private List<AssignPerson> assign_users;
    /**
     * The counters are ints that default to 0 when absent.
     */
    private int browse_num;
    private int share_num;
    private int form_num;
    private int appointment_quantity_num;
    private int coupon_num;
    private int wx_mini_auth_num;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getCms_content_id() {
        return cms_content_id;
    }

    public long getStart_date() {
        return start_date;
    }

    public long getEnd_date() {
        return end_date;
    }

    public int getIs_card() {
        return is_card;
    }

    public int getIs_replace_card() {
        return is_replace_card;
    }

    public RelevanceContentItemBean getTask_content() {
        return task_content;
    }

    public List<AssignPerson> getAssign_users() {
        return assign_users;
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

    public int getCoupon_num() {
        return coupon_num;
    }

    public int getWx_mini_auth_num() {
        return wx_mini_auth_num;
    }
}
