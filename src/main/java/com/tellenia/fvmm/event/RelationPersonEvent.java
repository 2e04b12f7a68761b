package com.tellenia.fvmm.event;

/**
 * Event carrying the joined names and node ids of the people picked in the relation tree.
 */
public class RelationPersonEvent {
    String names;
    String nodeIds;

    /**
     * There are no getters, so code outside the package cannot read these fields.
     */
    public RelationPersonEvent(String names, String nodeIds) {
        this.names = names;
        this.nodeIds = nodeIds;
    }
}
