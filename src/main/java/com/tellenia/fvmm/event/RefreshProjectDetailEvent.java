package com.tellenia.fvmm.event;

/**
 * 项目详情刷新
 */
public class RefreshProjectDetailEvent {
}
