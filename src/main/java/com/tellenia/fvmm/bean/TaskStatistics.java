/*
 * A mutable record of task statistics: three text fields, a set of int counts, two double rates
 * and an int level. Every method is a plain getter or setter. Nothing is derived or validated
 * here, and unlike the paged list classes this one is not Parcelable.
 */
package com.tellenia.fvmm.bean;

public class TaskStatistics {

    private String com_dept_name;
    /**
     * Held as a String although the other counts are ints, so sorting or summing it needs parsing.
     * A non-numeric value is not rejected here.
     */
    private String com_dept_user_num;
    private String com_user_name;
    /**
     * The rates are stored as given. Nothing here computes finish_rate from finish_task_num and
     * total_task_num, so the two can disagree, and this class does not fix whether a rate runs
     * from 0 to 1 or from 0 to 100.
     */
    private double finish_rate;
    private int finish_task_num;
    private int go_task_num;
    private int implement_num;
    private double implement_rate;
    private int initiate_task_num;
    /**
     * An int with no bounds kept by this class.
     */
    private int max_level;
    private int read_num;
    private int read_people_num;
    private int share_num;
    private int share_people_num;
    private String task_name;
    /**
     * No check ties total_task_num to finish_task_num plus un_finish_task_num; for example, 10, 7
     * and 2 are all accepted together.
     */
    private int total_task_num;
    private int un_finish_task_num;

    public String getCom_dept_name() {
        return com_dept_name;
    }

    public void setCom_dept_name(String com_dept_name) {
        this.com_dept_name = com_dept_name;
    }

    public String getCom_dept_user_num() {
        return com_dept_user_num;
    }

    public void setCom_dept_user_num(String com_dept_user_num) {
        this.com_dept_user_num = com_dept_user_num;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public double getFinish_rate() {
        return finish_rate;
    }

    public void setFinish_rate(double finish_rate) {
        this.finish_rate = finish_rate;
    }

    public int getFinish_task_num() {
        return finish_task_num;
    }

    public void setFinish_task_num(int finish_task_num) {
        this.finish_task_num = finish_task_num;
    }

    public int getGo_task_num() {
        return go_task_num;
    }

    public void setGo_task_num(int go_task_num) {
        this.go_task_num = go_task_num;
    }

    public int getImplement_num() {
        return implement_num;
    }

    public void setImplement_num(int implement_num) {
        this.implement_num = implement_num;
    }

    public double getImplement_rate() {
        return implement_rate;
    }

    public void setImplement_rate(double implement_rate) {
        this.implement_rate = implement_rate;
    }

    public int getInitiate_task_num() {
        return initiate_task_num;
    }

    public void setInitiate_task_num(int initiate_task_num) {
        this.initiate_task_num = initiate_task_num;
    }

    public int getMax_level() {
        return max_level;
    }

    public void setMax_level(int max_level) {
        this.max_level = max_level;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getRead_people_num() {
        return read_people_num;
    }

    public void setRead_people_num(int read_people_num) {
        this.read_people_num = read_people_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getShare_people_num() {
        return share_people_num;
    }

    public void setShare_people_num(int share_people_num) {
        this.share_people_num = share_people_num;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public int getTotal_task_num() {
        return total_task_num;
    }

    public void setTotal_task_num(int total_task_num) {
        this.total_task_num = total_task_num;
    }

    public int getUn_finish_task_num() {
        return un_finish_task_num;
    }

    public void setUn_finish_task_num(int un_finish_task_num) {
        this.un_finish_task_num = un_finish_task_num;
    }
}
