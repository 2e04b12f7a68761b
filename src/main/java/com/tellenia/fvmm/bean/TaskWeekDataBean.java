/*
 * A mutable record of one week's task figures for one user and tenant, with int counts and two
 * double rates. Every method is a plain getter or setter; nothing is computed, checked or kept
 * consistent between the counts and the rates. The class is not Parcelable.
 */
package com.tellenia.fvmm.bean;

public class TaskWeekDataBean {

    private int browse_num;
    private int com_user_id;
    private int execute_num;
    /**
     * The rates are stored as given and not derived here. For example, execute_num 3 with form_num
     * 10 does not set execute_rate to 0.3; whatever the caller sets is what the getter returns.
     */
    private double execute_rate;
    private int finish_num;
    private double finish_rate;
    private int form_num;
    /**
     * No check ties execute_num plus not_execute_num, or finish_num plus not_finish_num, to any
     * total, so inconsistent values are accepted.
     */
    private int not_execute_num;
    private int not_finish_num;
    private int share_num;
    private int tenantid;
    /**
     * An int count with no bounds kept here.
     */
    private int underway_num;

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public int getExecute_num() {
        return execute_num;
    }

    public void setExecute_num(int execute_num) {
        this.execute_num = execute_num;
    }

    public double getExecute_rate() {
        return execute_rate;
    }

    public void setExecute_rate(double execute_rate) {
        this.execute_rate = execute_rate;
    }

    public int getFinish_num() {
        return finish_num;
    }

    public void setFinish_num(int finish_num) {
        this.finish_num = finish_num;
    }

    public double getFinish_rate() {
        return finish_rate;
    }

    public void setFinish_rate(double finish_rate) {
        this.finish_rate = finish_rate;
    }

    public int getForm_num() {
        return form_num;
    }

    public void setForm_num(int form_num) {
        this.form_num = form_num;
    }

    public int getNot_execute_num() {
        return not_execute_num;
    }

    public void setNot_execute_num(int not_execute_num) {
        this.not_execute_num = not_execute_num;
    }

    public int getNot_finish_num() {
        return not_finish_num;
    }

    public void setNot_finish_num(int not_finish_num) {
        this.not_finish_num = not_finish_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public int getUnderway_num() {
        return underway_num;
    }

    public void setUnderway_num(int underway_num) {
        this.underway_num = underway_num;
    }
}
