/*
 * Turns the spinner choice base's selection callback into a company listener call. The call passes
 * along whether the row was checked, its index and how many companies are now selected.
 */
package app.adapter;

import android.content.Context;

/** The company tab of the payment filter. */
public final class CompanyAdapter extends SpinnerChoiceAdapter {

    private SelectionListener listener;

    public CompanyAdapter(Context context) {
        super(context);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelectionChanged(boolean checked, int index, int selectedCount) {
        // Does nothing until a listener is set.
        if (listener != null) listener.onCompanySelectionChanged(checked, index, selectedCount);
    }

    public interface SelectionListener {
        void onCompanySelectionChanged(boolean checked, int index, int selectedCount);
    }
}
