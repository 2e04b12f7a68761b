/*
 * Four read-only int counters: today's totals and today's new counts, for both clues and reaches.
 * No setter exists, so each stays 0 until set by reflection.
 */
package com.tellenia.fvmm.bean;

public class IndexDataStatisticsBean {

    private int today_clue_num;
    private int today_new_clue_num;
    private int today_new_reach_num;
    private int today_reach_num;

    public int getToday_clue_num() {
        return today_clue_num;
    }

    public int getToday_new_clue_num() {
        return today_new_clue_num;
    }

    public int getToday_new_reach_num() {
        return today_new_reach_num;
    }

    public int getToday_reach_num() {
        return today_reach_num;
    }
}
