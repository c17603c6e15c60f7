package datasource;

import android.content.Context;

import app.databinding.LayEfficiencyCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.RaldeViaDetailItem;

/**
 * Cards of a waste job's check points: the location and its point type; the search goes by
 * location.
 */
public final class TodaysJobDataSource extends FilterableAdapter<RaldeViaDetailItem, LayEfficiencyCardItemBinding> {

    public TodaysJobDataSource(Context context) {
        super(LayEfficiencyCardItemBinding::inflate);
        setLabelProvider(RaldeViaDetailItem::getLocation);
    }

    @Override
    public void bindItem(LayEfficiencyCardItemBinding binding, RaldeViaDetailItem item, int position) {
        binding.tvTitle.setText(item.getLocation());
        binding.tvValue.setText(item.getPointType());
    }
}
