/*
 * Holds a fixed title, which CommonTabLayout reads through getTabTitle when setTabData builds each
 * tab.
 */
package com.tellenia.fvmm.view;

import com.tellenia.fvmm.tab.TabItem;

/**
 * A tab showing only its title.
 */
public class OnlyTextTabEntity implements TabItem {
    private final String title;

    public OnlyTextTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
