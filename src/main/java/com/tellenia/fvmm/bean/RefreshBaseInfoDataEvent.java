package com.tellenia.fvmm.bean;

/**
 * Description:完善了基本信息
 */
public class RefreshBaseInfoDataEvent {
}
