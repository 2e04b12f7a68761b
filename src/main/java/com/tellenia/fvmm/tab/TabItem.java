package com.tellenia.fvmm.tab;

/**
 * One tab of a CommonTabLayout.
 */
public interface TabItem {
    String getTabTitle();
}
