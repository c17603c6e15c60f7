/*
 * Shows each geofence visit as a card with its geofence number.
 */
package adapter;

import android.content.Context;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.BrivoNorDetailItem;

/**
 * Cards of one vehicle's visits to a geofence; the search goes by visit.
 */
public final class GeofenceReportDetailAdapter extends FilterableAdapter<BrivoNorDetailItem, LayReportItemBinding> {

    public GeofenceReportDetailAdapter(Context context) {
        super(LayReportItemBinding::inflate);
        // The label provider and the card text both read getGeofenceNo, so the filter matches what
        // the card shows.
        setLabelProvider(BrivoNorDetailItem::getGeofenceNo);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, BrivoNorDetailItem item, int position) {
        binding.tvReportName.setText(item.getGeofenceNo());
    }
}
