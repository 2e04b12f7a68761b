/*
 * Empty marker class with no fields; its type alone is the signal.
 */
package com.tellenia.fvmm.bean;

public class RefreshMyArticleWithCreateEvent {
    //刷新我的软文
}
