/*
 * Builds radio options from a list of labels inside a RadioGroup, so at most one is checked.
 * Options are reached by position, and a read-only flag disables them both now and whenever the
 * list is rebuilt.
 */
package com.welratec.report.detail.componentes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.welratec.report.detail.core.ReportRadioButton;

import java.util.List;

/**
 * A group of radio buttons, one per label given; each button's tag is its position.
 */
public class ReportDetailRadioButton extends RadioGroup {
    /**
     * setValueRadioButtons reads this flag as it builds each button.
     */
    private boolean readOnly;

    public ReportDetailRadioButton(Context context) {
        this(context, null);
    }

    public ReportDetailRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValueRadioButtons(List<String> labels) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            ReportRadioButton button = new ReportRadioButton(getContext());
            // RadioGroup tells its checked buttons apart by id, so each new button gets a unique
            // generated one.
            button.setId(generateViewId());
            button.setText(labels.get(i));
            button.setTag(i);
            button.setEnabled(!readOnly);
            addView(button);
        }
    }

    /** A read-only group keeps its choice: its buttons, also those set later, ignore taps. */
    public void setReadOnlyMode(boolean readOnly) {
        this.readOnly = readOnly;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(!readOnly);
        }
    }

    public void setOnValueCheckChangeListener(OnCheckedChangeListener listener) {
        // The listener receives this group and the checked button's generated id, not its
        // position.
        setOnCheckedChangeListener(listener);
    }

    public ReportRadioButton getRadioButton(int position) {
        return (ReportRadioButton) getChildAt(position);
    }

    public void setChecked(int position, boolean checked) {
        // Checking one button unchecks the others in the group; positions count from 0 in label
        // order.
        getRadioButton(position).setChecked(checked);
    }

    public void setRadioItems(List<String> labels) {
        setValueRadioButtons(labels);
    }

    public void setCheckedAt(int position, boolean checked) {
        setChecked(position, checked);
    }
}
