/*
 * Binds trip playback alerts into rows inflated through AlertBindingInflater, showing an icon and
 * a label both taken from the alert's type. The More button in each row reports the alert and its
 * bound position to the listener given at construction.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.databinding.LayPlaybackAlertsBinding;

import app.ui.FilterableAdapter;

import app.util2.IconProvider;

import welratec.trakzee.models.TripWisePlaybackItem;

public final class TripAlertAdapter extends FilterableAdapter<TripWisePlaybackItem.Trip.Alert, LayPlaybackAlertsBinding> {

    private final OnMoreAlertClickListener clickListener;

    public TripAlertAdapter(@NonNull TripAlertAdapter.OnMoreAlertClickListener onMoreAlertRecycleItemClick) {
        super(AlertBindingInflater.inflater);
        this.clickListener = onMoreAlertRecycleItemClick;
    }

    @Override
    public void bindItem(@NonNull LayPlaybackAlertsBinding binding, @NonNull TripWisePlaybackItem.Trip.Alert item, int position) {
        binding.alertIcon.setImageResource(new IconProvider(binding.getRoot().getContext())
                .resourceFor(item.getType()));
        binding.alertText.setText(item.getType());
        // The listener is replaced on every bind, and the captured position is the one passed to
        // this bind, not looked up again when tapped.
        binding.moreButton.setOnClickListener(view -> clickListener.onMoreClick(item, position));
    }

    public interface OnMoreAlertClickListener {
        void onMoreClick(TripWisePlaybackItem.Trip.Alert alert, int position);
    }
}
