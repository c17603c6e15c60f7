/*
 * Shows each inactive period as a row holding its location. The same value is set as its label, so
 * the visible text and the filter key match.
 */
package adapter;

import android.content.Context;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.InactiveDetailItem;

/**
 * Cards of one vehicle's inactive periods; the search goes by location.
 */
public final class InactiveDetailAdapter extends FilterableAdapter<InactiveDetailItem, LayReportItemBinding> {

    public InactiveDetailAdapter(Context context) {
        super(LayReportItemBinding::inflate);
        setLabelProvider(InactiveDetailItem::getLocation);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, InactiveDetailItem item, int position) {
        // Nothing else of the item is shown, so two periods at the same location look alike in the
        // list.
        binding.tvReportName.setText(item.getLocation());
    }
}
