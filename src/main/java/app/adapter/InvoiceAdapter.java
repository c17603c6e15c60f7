/*
 * Turns the spinner choice base's selection callback into a bare invoice type change notice. The
 * checked flag, index and count are dropped, so the listener has to read the selection itself.
 */
package app.adapter;

import android.content.Context;

/** The invoice type tab of the payment filter: admin, reseller or company. */
public final class InvoiceAdapter extends SpinnerChoiceAdapter {

    private SelectionListener listener;

    public InvoiceAdapter(Context context) {
        super(context);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelectionChanged(boolean checked, int index, int selectedCount) {
        if (listener != null) listener.onInvoiceTypeChanged();
    }

    public interface SelectionListener {
        void onInvoiceTypeChanged();
    }
}
