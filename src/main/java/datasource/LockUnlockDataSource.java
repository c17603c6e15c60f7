/*
 * Fills one report card per lock or unlock event in a filterable list. The constructor gives the
 * base adapter the card's inflate reference and the location label, and bindItem writes the card's
 * text.
 */
package datasource;

import android.content.Context;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.LockUnlockDetailItem;

/**
 * Cards of one vehicle's lock and unlock events; the search goes by location.
 */
public final class LockUnlockDataSource extends FilterableAdapter<LockUnlockDetailItem, LayReportItemBinding> {

    public LockUnlockDataSource(Context context) {
        super(LayReportItemBinding::inflate);
        setLabelProvider(LockUnlockDetailItem::getLocation);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, LockUnlockDetailItem item, int position) {
        // Only the location is shown here, although the loading cards on the same layout also
        // prefix the event.
        binding.tvReportName.setText(item.getLocation());
    }
}
