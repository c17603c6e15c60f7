package app.adapter;

import android.content.Context;

import app.databinding.LayEfficiencyCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.JobDetailSummaryItem;

/** Cards of a waste job's runs, each by its entity id; the search goes by it too. */
public final class JobWasteDataSource extends FilterableAdapter<JobDetailSummaryItem, LayEfficiencyCardItemBinding> {

    public JobWasteDataSource(Context context) {
        super(LayEfficiencyCardItemBinding::inflate);
        setLabelProvider(JobDetailSummaryItem::getEntityId);
    }

    @Override
    public void bindItem(LayEfficiencyCardItemBinding binding, JobDetailSummaryItem item, int position) {
        binding.tvTitle.setText(item.getEntityId());
        binding.tvValue.setText("");
    }
}
