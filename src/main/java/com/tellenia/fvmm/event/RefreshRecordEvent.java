/*
 * Mutable holder for a position, a record id and record content, filled only through setters since
 * there is no explicit constructor.
 */
package com.tellenia.fvmm.event;

public class RefreshRecordEvent {

    private int position;
    /**
     * If never set, the id reads -1, while position reads 0 and content null.
     */
    private int recordId = -1;
    private String recordContent;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public String getRecordContent() {
        return recordContent;
    }
}
