/*
 * Holds five int counters, each read and written only through its own getter and setter, with 0 as
 * the value of any counter never set.
 */
package com.tellenia.fvmm.bean;

public class MyTouchNumBean {

    /**
     * No method derives one counter from another, so all_count is not guaranteed to equal or
     * exceed the other counts.
     */
    private int all_count;
    private int change_count;
    private int month_count;
    private int today_count;
    private int week_count;

    public int getAll_count() {
        return all_count;
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public int getChange_count() {
        return change_count;
    }

    public void setChange_count(int change_count) {
        this.change_count = change_count;
    }

    public int getMonth_count() {
        return month_count;
    }

    public void setMonth_count(int month_count) {
        this.month_count = month_count;
    }

    public int getToday_count() {
        return today_count;
    }

    public void setToday_count(int today_count) {
        this.today_count = today_count;
    }

    public int getWeek_count() {
        return week_count;
    }

    public void setWeek_count(int week_count) {
        this.week_count = week_count;
    }
}
