package com.tellenia.fvmm.bean;

/**
 * Has no fields or methods of its own and holds no state.
 */
public class WithDrawBean {
}
