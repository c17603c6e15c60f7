/*
 * Each card shows the event type followed by the location. The label provider makes the inherited
 * search match the location alone, so typing an event type finds nothing unless the location also
 * contains it.
 */
package adapter;

import android.content.Context;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.ViolationDetailItem;

/**
 * Cards of one vehicle's violations; the search goes by location.
 */
public final class ViolationDetailAdapter extends FilterableAdapter<ViolationDetailItem, LayReportItemBinding> {

    public ViolationDetailAdapter(Context context) {
        super(LayReportItemBinding::inflate);
        setLabelProvider(ViolationDetailItem::getLocation);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, ViolationDetailItem item, int position) {
        binding.tvReportName.setText(item.getEventType() + " " + item.getLocation());
    }
}
