/*
 * Empty marker class; an instance carries no data beyond its type.
 */
package com.tellenia.fvmm.bean;

public class RefreshFormEvent {
    //刷新表单和表单详情
}
