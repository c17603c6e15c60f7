/*
 * Forwards SpinnerChoiceAdapter's selection-change hook to an optional listener, passing the
 * checked flag, index and selected count through unchanged. Changes made while no listener is set
 * are not reported.
 */
package app.adapter;

import android.content.Context;

/** The admin tab of the payment filter. */
public final class AdminAdapter extends SpinnerChoiceAdapter {

    private SelectionListener listener;

    public AdminAdapter(Context context) {
        super(context);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelectionChanged(boolean checked, int index, int selectedCount) {
        // The null check allows the adapter to be used before a listener is attached.
        if (listener != null) listener.onAdminSelectionChanged(checked, index, selectedCount);
    }

    public interface SelectionListener {
        void onAdminSelectionChanged(boolean checked, int index, int selectedCount);
    }
}
