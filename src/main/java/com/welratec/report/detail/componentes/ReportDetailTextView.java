package com.welratec.report.detail.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A label above a value, as on the report detail and editor forms; the value may open a picker.
 */
public class ReportDetailTextView extends LinearLayout {
    private final TextView labelView;
    private final TextView valueView;
    private boolean readOnly;

    public ReportDetailTextView(Context context) {
        this(context, null);
    }

    public ReportDetailTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        valueView = new TextView(context);
        addView(labelView);
        addView(valueView);
        // The label is the layout's android:hint, the first value its android:text.
        TypedArray label = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        labelView.setText(label.getText(1));
        valueView.setText(label.getText(0));
        label.recycle();
    }

    public void setLabelText(String text) {
        labelView.setText(text);
    }

    public void setValueText(String text) {
        valueView.setText(text);
    }

    public String getValueText() {
        return valueView.getText().toString();
    }

    /** A read-only value ignores taps. */
    public void setReadOnlyMode(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /** A disabled value is shown greyed and ignores taps. */
    public void setDisabled(boolean disabled) {
        setReadOnlyMode(disabled);
        valueView.setEnabled(!disabled);
    }

    /** Both true: the value ignores taps (read-only) and shows greyed (disabled). */
    public void setEnabledState(boolean readOnly, boolean disabled) {
        setReadOnlyMode(readOnly);
        valueView.setEnabled(!disabled);
    }

    public void setOnValueTextViewClick(Function0<Unit> onClick) {
        valueView.setOnClickListener(view -> {
            if (!readOnly) onClick.invoke();
        });
    }

    public TextView getValueTextView() {
        return valueView;
    }

    /** A longer wording of the label, shown on a long press. */
    public void setLabelTooltipText(String text) {
        labelView.setTooltipText(text);
    }

    public void setDisable(boolean disable) {
        setDisabled(disable);
    }

    /** The drop-down arrow after the value, for a value picked from a list. */
    public void setArrowShow(boolean show) {
        valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, show ? android.R.drawable.arrow_down_float : 0, 0);
    }
}
