package app.violation.adapter;

import android.content.Context;

import app.calmebex.CalmeBexSummaryDialog;
import app.databinding.LayCalmeBexCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.CalmeBexSummaryItem;

/**
 * Cards of the job temperature summary: the job, its object, and a button that opens the job's
 * details in a bottom sheet. The search goes by job name.
 */
public final class CalmeBexSummaryAdapter extends FilterableAdapter<CalmeBexSummaryItem, LayCalmeBexCardItemBinding> {
    private final Context context;

    public CalmeBexSummaryAdapter(Context context) {
        super(LayCalmeBexCardItemBinding::inflate);
        this.context = context;
        setLabelProvider(CalmeBexSummaryItem::getJobName);
    }

    @Override
    public void bindItem(LayCalmeBexCardItemBinding binding, CalmeBexSummaryItem item, int position) {
        binding.tvName.setText(item.getJobName());
        binding.tvValue.setText(item.getVehicle());
        binding.btnDetails.setOnClickListener(view -> new CalmeBexSummaryDialog(context, item));
    }
}
