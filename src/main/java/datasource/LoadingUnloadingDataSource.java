/*
 * Fills one report card per loading or unloading event in a filterable list. The constructor gives
 * the base adapter the card's inflate reference and the location label, and bindItem writes the
 * card's single text.
 */
package datasource;

import android.content.Context;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.LoadingUnloadingDetailItem;

/**
 * Cards of one vehicle's loading and unloading events; the search goes by location.
 */
public final class LoadingUnloadingDataSource extends FilterableAdapter<LoadingUnloadingDetailItem, LayReportItemBinding> {

    public LoadingUnloadingDataSource(Context context) {
        super(LayReportItemBinding::inflate);
        setLabelProvider(LoadingUnloadingDetailItem::getLocation);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, LoadingUnloadingDetailItem item, int position) {
        // The event and the location share one text view, joined by a space; for example,
        // "Loading" and "Depot" show as "Loading Depot".
        binding.tvReportName.setText(item.getEvent() + " " + item.getLocation());
    }
}
