package com.tellenia.fvmm.event;

/**
 * Event carrying the user names and ids picked for the sent-task filter; both strings are passed
 * through as given.
 */
public class ChangeUserSendTaskEvent {
    /**
     * Package-private fields; code outside the package reads them through the getters.
     */
    String name;
    String ids;

    public ChangeUserSendTaskEvent(String name, String ids) {
        this.name = name;
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public String getIds() {
        return ids;
    }
}
