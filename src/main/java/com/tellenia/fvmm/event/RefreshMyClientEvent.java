package com.tellenia.fvmm.event;

/**
 * Event asking the client list to reload its counts and drop the row at the given position.
 */
public class RefreshMyClientEvent {
    /**
     * Reads 0 until setPosition is called.
     */
    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
