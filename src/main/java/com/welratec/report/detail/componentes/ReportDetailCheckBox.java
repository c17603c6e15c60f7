/*
 * Builds a vertical column of check boxes from a list of labels and reports a change on any box
 * through a single listener. Callers read and set boxes by their position in that list.
 */
package com.welratec.report.detail.componentes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A list of check boxes, one per label given.
 */
public class ReportDetailCheckBox extends LinearLayout {
    /**
     * One listener is shared by every box, and each box looks it up when toggled. It may therefore
     * be set before or after the boxes are built.
     */
    private CompoundButton.OnCheckedChangeListener listener;

    public ReportDetailCheckBox(Context context) {
        this(context, null);
    }

    public ReportDetailCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setValueCheckBoxes(List<String> labels) {
        // The old boxes are removed, so positions start again at 0 for each new list.
        removeAllViews();
        for (String label : labels) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(label);
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (listener != null) listener.onCheckedChanged(button, checked);
            });
            // A box's tag is its position among the boxes.
            checkBox.setTag(getChildCount());
            addView(checkBox);
        }
    }

    public void setOnValueCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The position must lie among the current boxes; out of range, getChildAt gives null.
     */
    public boolean isItemChecked(int position) {
        return ((CheckBox) getChildAt(position)).isChecked();
    }

    public void setItemChecked(int position, boolean checked) {
        ((CheckBox) getChildAt(position)).setChecked(checked);
    }
}
