/*
 * Declares a type with no fields or methods, so instances hold no data.
 */
package com.tellenia.fvmm.bean;

public class DealRecord {
}
