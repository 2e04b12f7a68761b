/*
 * Wraps the list of MessageItem rows, with no setter and no total.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class MessageListBean {

    private List<MessageItem> rows;

    public List<MessageItem> getRows() {
        return rows;
    }
}
