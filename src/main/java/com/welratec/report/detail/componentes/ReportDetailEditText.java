/*
 * Builds a vertical pair of a label and an editable field in code, taking their starting texts
 * from the layout's hint and text attributes. The setters and getters then reach the two views
 * directly.
 */
package com.welratec.report.detail.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A label above an editable value.
 */
public class ReportDetailEditText extends LinearLayout {
    private final TextView labelView;
    private final EditText valueView;

    public ReportDetailEditText(Context context) {
        this(context, null);
    }

    public ReportDetailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        valueView = new EditText(context);
        addView(labelView);
        addView(valueView);
        // The label is the layout's android:hint.
        TypedArray label = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        // With no hint in the layout, or when built in code with null attrs, the label starts
        // empty.
        labelView.setText(label.getText(0));
        label.recycle();
        // The layout's android:text is the value the field starts with.
        TypedArray value = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // Only a text given in the layout is written into the field; otherwise it stays empty.
        if (value.getText(0) != null) valueView.setText(value.getText(0));
        value.recycle();
    }

    public void setLabelText(String text) {
        labelView.setText(text);
    }

    public void setValueText(String text) {
        valueView.setText(text);
    }

    public void setTextWatcher(TextWatcher watcher) {
        // Each call adds a watcher, and earlier watchers stay attached.
        valueView.addTextChangedListener(watcher);
    }

    public String getValueText() {
        return valueView.getText().toString();
    }

    /**
     * Gives callers direct access to the field, for example to set its input type or focus.
     */
    public EditText getValueEditText() {
        return valueView;
    }
}
