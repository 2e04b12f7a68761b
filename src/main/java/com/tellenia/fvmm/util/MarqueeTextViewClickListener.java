/*
 * A plain View.OnClickListener under its own type name, adding no methods.
 */
package com.tellenia.fvmm.util;

import android.view.View;

public interface MarqueeTextViewClickListener extends View.OnClickListener {
    @Override
    void onClick(View v);
}
