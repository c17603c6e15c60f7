package app.violation.adapter;

import app.databinding.LayTireEventCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.VelraTroSummaryItem;

/**
 * Cards of the tire event summary, one a tire; the search goes by serial number.
 */
public final class VelraTroFilterHelper extends FilterableAdapter<VelraTroSummaryItem, LayTireEventCardItemBinding> {

    public VelraTroFilterHelper() {
        super(LayTireEventCardItemBinding::inflate);
        setLabelProvider(VelraTroSummaryItem::getTireSerialNo);
    }

    @Override
    public void bindItem(LayTireEventCardItemBinding binding, VelraTroSummaryItem item, int position) {
        binding.tvTitle.setText(item.getTireSerialNo());
    }
}
