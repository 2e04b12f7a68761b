package com.tellenia.fvmm.event;

/**
 * 登录事件
 */
public class LoginEvent {
}
