/*
 * Declares an empty bean with no fields or methods.
 */
package com.tellenia.fvmm.bean;

public class ArticleShareDataBean {
}
