package app.violation.adapter;

import android.content.Context;

import app.calmebex.CalmeBexDetailDialog;
import app.databinding.LayCalmeBexCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.CalmeBexDetailItem;

/**
 * Cards of a job's check points in the job temperature detail: the check point, its actual
 * arrival, and a button that opens the check point's times in a bottom sheet.
 */
public final class TemperatureDataSource extends FilterableAdapter<CalmeBexDetailItem, LayCalmeBexCardItemBinding> {
    private final Context context;

    public TemperatureDataSource(Context context) {
        super(LayCalmeBexCardItemBinding::inflate);
        this.context = context;
        setLabelProvider(CalmeBexDetailItem::getCheckPoint);
    }

    @Override
    public void bindItem(LayCalmeBexCardItemBinding binding, CalmeBexDetailItem item, int position) {
        binding.tvName.setText(item.getCheckPoint());
        binding.tvValue.setText(item.getActualArrival());
        binding.btnDetails.setOnClickListener(view -> new CalmeBexDetailDialog(context, item));
    }
}
