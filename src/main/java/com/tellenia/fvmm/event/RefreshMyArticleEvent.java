package com.tellenia.fvmm.event;

/**
 * 我的文章
 */
public class RefreshMyArticleEvent {
}
