/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.tellenia.fvmm.bean;

public class PhoneContactsEntity {

}
