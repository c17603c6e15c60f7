package app.violation.adapter;

import android.content.Context;

import app.databinding.LayTireEventCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.VelraTroDetailItem;

/**
 * Cards of a tire's events (VelraTroDetail): the event and its date; the search goes by event.
 */
public final class VelraTroAdapter extends FilterableAdapter<VelraTroDetailItem, LayTireEventCardItemBinding> {

    public VelraTroAdapter(Context context) {
        super(LayTireEventCardItemBinding::inflate);
        setLabelProvider(VelraTroDetailItem::getEvent);
    }

    @Override
    public void bindItem(LayTireEventCardItemBinding binding, VelraTroDetailItem item, int position) {
        binding.tvTitle.setText(item.getEvent() + "  " + item.getEventDate());
    }
}
