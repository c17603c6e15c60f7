package datasource;

import android.content.Context;

import app.databinding.LayTollDistanceCardItemBinding;
import app.ui.FilterableAdapter;
import reportitem.ReportItem;

/**
 * Cards of the toll distance report, summary and detail: the vehicle or toll, and the distance.
 */
public final class TollDistanceDataSource<T extends ReportItem> extends FilterableAdapter<T, LayTollDistanceCardItemBinding> {

    public TollDistanceDataSource() {
        super(LayTollDistanceCardItemBinding::inflate);
    }

    public TollDistanceDataSource(Context context) {
        this();
    }

    @Override
    public void bindItem(LayTollDistanceCardItemBinding binding, T item, int position) {
        binding.tvName.setText(item.getValue("vehicleNo") + item.getValue("tollName"));
        binding.tvDistance.setText(item.getValue("distance"));
    }
}
