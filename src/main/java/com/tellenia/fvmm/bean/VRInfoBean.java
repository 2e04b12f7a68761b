/*
 * Empty bean with no fields or methods, so an instance carries no data.
 */
package com.tellenia.fvmm.bean;

public class VRInfoBean {
}
