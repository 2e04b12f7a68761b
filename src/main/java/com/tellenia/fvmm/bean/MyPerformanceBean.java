/*
 * Holds one user's performance summary for a date range: int counters plus identifying names and
 * ids, each with a getter/setter pair and no computed values. Counters default to 0 when unset and
 * Strings to null. Nothing checks that the counters are non-negative or compares them with each
 * other.
 */
package com.tellenia.fvmm.bean;

public class MyPerformanceBean {

    private int browse_num;
    private int clue_num;
    private String com_dept_name;
    /**
     * com_user_id is an int here, while NewClueBean.ParamsBean declares com_user_id as a String.
     */
    private int com_user_id;
    private String com_user_name;
    /**
     * end_date and start_date are plain Strings, so any ordering or range check needs the caller
     * to parse them first.
     */
    private String end_date;
    private String name;
    private int project_num;
    private int project_perform_num;
    private int share_num;
    private String start_date;
    private int talk_user_num;
    /**
     * tenantid is an int here, while NewClueBean.ParamsBean carries a field of the same name as a
     * String, so passing it between them needs an explicit conversion.
     */
    private int tenantid;
    private int user_num;

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getClue_num() {
        return clue_num;
    }

    public void setClue_num(int clue_num) {
        this.clue_num = clue_num;
    }

    public String getCom_dept_name() {
        return com_dept_name;
    }

    public void setCom_dept_name(String com_dept_name) {
        this.com_dept_name = com_dept_name;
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

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProject_num() {
        return project_num;
    }

    public void setProject_num(int project_num) {
        this.project_num = project_num;
    }

    public int getProject_perform_num() {
        return project_perform_num;
    }

    public void setProject_perform_num(int project_perform_num) {
        this.project_perform_num = project_perform_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public int getTalk_user_num() {
        return talk_user_num;
    }

    public void setTalk_user_num(int talk_user_num) {
        this.talk_user_num = talk_user_num;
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
}
