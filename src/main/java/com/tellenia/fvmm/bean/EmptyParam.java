/*
 * Declares no fields or methods, so its instances hold no data.
 */
package com.tellenia.fvmm.bean;

public class EmptyParam {
}
