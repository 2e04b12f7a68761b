/*
 * Empty public class; it declares no fields, methods or constructors.
 */
package com.tellenia.fvmm.util;

public class CacheManager {

}
