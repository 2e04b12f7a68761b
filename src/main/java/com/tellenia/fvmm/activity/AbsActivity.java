package com.tellenia.fvmm.activity;

import com.tellenia.fvmm.common.BaseActivity;

/**
 * Base of the editor and browser screens, which set up their own views; it only joins them to
 * the common activity base.
 */
public abstract class AbsActivity extends BaseActivity {
}
