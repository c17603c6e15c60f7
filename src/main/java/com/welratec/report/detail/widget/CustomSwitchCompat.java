/*
 * A SwitchCompat subclass with no behaviour of its own; both constructors hand their arguments
 * straight to SwitchCompat, so code and layouts can create it.
 */
package com.welratec.report.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The report screens' SwitchCompat.
 */
public class CustomSwitchCompat extends SwitchCompat {
    public CustomSwitchCompat(Context context) {
        super(context);
    }

    public CustomSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
