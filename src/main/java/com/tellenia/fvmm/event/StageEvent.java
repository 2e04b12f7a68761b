package com.tellenia.fvmm.event;

/**
 * Event carrying the client stage picked in the stage picker: its type value and its name.
 */
public class StageEvent {
    int stage;
    /**
     * Null until setStageName is called; the constructor sets only stage.
     */
    String stageName;

    public StageEvent(int stage) {
        this.stage = stage;
    }

    public int getStage() {
        return stage;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
