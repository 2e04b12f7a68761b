package com.tellenia.fvmm.event;

/**
 * Event carrying the keyword typed in the global search; the list fragments reload with it.
 */
public class CaseSearchDataEvent {
    /**
     * Package-private field; code outside the package reads it through getData.
     */
    String data;

    public CaseSearchDataEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
