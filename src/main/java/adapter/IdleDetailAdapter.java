/*
 * Fills the idle card's five fields (number, start, end, duration, location) straight from the
 * item's getters, with no formatting done here.
 */
package adapter;

import android.content.Context;

import app.databinding.LayIdleDetailCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.IdleDetailItem;

/**
 * Cards of one vehicle's idle periods; the search goes by location.
 */
public final class IdleDetailAdapter extends FilterableAdapter<IdleDetailItem, LayIdleDetailCardItemBinding> {

    public IdleDetailAdapter(Context context) {
        super(LayIdleDetailCardItemBinding::inflate);
        // The same location that bindItem shows is used as the label, so filtering matches the
        // card's visible location text.
        setLabelProvider(IdleDetailItem::getLocation);
    }

    @Override
    public void bindItem(LayIdleDetailCardItemBinding binding, IdleDetailItem item, int position) {
        binding.tvIdleNo.setText(item.getIdleNo());
        binding.tvStartTime.setText(item.getStartTime());
        binding.tvEndTime.setText(item.getEndTime());
        binding.tvDuration.setText(item.getDuration());
        binding.tvLocation.setText(item.getLocation());
    }
}
