package com.tellenia.fvmm.event;

/**
 * 新消息事件
 */
public class NewMessageEvent {

}
