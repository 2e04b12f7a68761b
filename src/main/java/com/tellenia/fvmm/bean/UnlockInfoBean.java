/*
 * Holds an amount and three prices, for clue, measure and arrival, all as strings. Values keep
 * whatever text form they were given. Any arithmetic or comparison needs parsing first, and an
 * unset field is null rather than zero.
 */
package com.tellenia.fvmm.bean;

public class UnlockInfoBean {

    private String amount;
    private String clue_price;
    private String measure_price;
    private String arrival_price;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getClue_price() {
        return clue_price;
    }

    public void setClue_price(String clue_price) {
        this.clue_price = clue_price;
    }

    public String getMeasure_price() {
        return measure_price;
    }

    public void setMeasure_price(String measure_price) {
        this.measure_price = measure_price;
    }

    public String getArrival_price() {
        return arrival_price;
    }

    public void setArrival_price(String arrival_price) {
        this.arrival_price = arrival_price;
    }
}
