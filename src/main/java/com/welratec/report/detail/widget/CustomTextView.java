/*
 * An AppCompatTextView subclass with no behaviour of its own; both constructors pass their
 * arguments unchanged to AppCompatTextView, for code and layout inflation.
 */
package com.welratec.report.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The report screens' AppCompatTextView.
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
