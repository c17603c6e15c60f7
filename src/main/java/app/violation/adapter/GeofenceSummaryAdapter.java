package app.violation.adapter;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.GeofenceSummaryReportItem;

/**
 * Cards of the geofence summary; the search goes by geofence.
 */
public final class GeofenceSummaryAdapter extends FilterableAdapter<GeofenceSummaryReportItem, LayReportItemBinding> {

    public GeofenceSummaryAdapter() {
        super(LayReportItemBinding::inflate);
        setLabelProvider(GeofenceSummaryReportItem::getGeofenceName);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, GeofenceSummaryReportItem item, int position) {
        binding.tvReportName.setText(item.getGeofenceName());
    }
}
