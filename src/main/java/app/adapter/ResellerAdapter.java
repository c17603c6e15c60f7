/*
 * A SpinnerChoiceAdapter whose only addition is passing each choice change, with its checked flag,
 * row position and selected count, on to an optional SelectionListener.
 */
package app.adapter;

import android.content.Context;

/** The reseller tab of the payment filter. */
public final class ResellerAdapter extends SpinnerChoiceAdapter {

    private SelectionListener listener;

    public ResellerAdapter(Context context) {
        super(context);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelectionChanged(boolean checked, int index, int selectedCount) {
        // Ignored while no listener is set.
        if (listener != null) listener.onResellerSelectionChanged(checked, index, selectedCount);
    }

    public interface SelectionListener {
        void onResellerSelectionChanged(boolean checked, int index, int selectedCount);
    }
}
