/*
 * Empty marker class; only its type matters, since it holds no fields.
 */
package com.tellenia.fvmm.bean;

public class RefreshGoodsListEvent {
    //刷新商品列表
}
