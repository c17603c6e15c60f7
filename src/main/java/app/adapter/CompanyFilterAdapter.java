/*
 * Adapts filter items to the shared card list for companies. The check state is the item's company
 * flag, and the id is the company id turned into a string, e.g. 12 becomes "12".
 */
package app.adapter;

import android.content.Context;

import app.ui.CardAdapter;
import welratec.trakzee.models.FilterItems;

/** FilterDialog2's companies, checked by their isCompany flag. */
public final class CompanyFilterAdapter extends CardAdapter<FilterItems> {

    public interface CompanyFilterListener {
        /** isLastSelectedCompany: no company is checked any more. */
        void onCompanySelectionChanged(boolean isLastSelectedCompany);
    }

    private CompanyFilterListener listener;

    public CompanyFilterAdapter(Context context) {
        super();
    }

    public void setListener(CompanyFilterListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isChecked(FilterItems item) {
        return item.isCompany();
    }

    @Override
    protected void setChecked(FilterItems item, boolean checked) {
        item.setCompany(checked);
    }

    @Override
    protected String getId(FilterItems item) {
        return String.valueOf(item.getCompanyId());
    }

    @Override
    protected void onSelectionChanged() {
        // The flag is true only when the count after the change is 0. Unchecking the last checked
        // company reports true, while any check still left reports false.
        if (listener != null) listener.onCompanySelectionChanged(getSelectedCount() == 0);
    }
}
