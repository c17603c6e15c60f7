package adapter;

import app.databinding.LayEfficiencyCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.JobSummaryWasteItem;

/**
 * Cards of the waste job summary: the job and its town / zone / ward; the search goes by job name.
 */
public final class JobSummaryExtraAdapter extends FilterableAdapter<JobSummaryWasteItem, LayEfficiencyCardItemBinding> {

    public JobSummaryExtraAdapter() {
        super(LayEfficiencyCardItemBinding::inflate);
        setLabelProvider(JobSummaryWasteItem::getJobName);
    }

    @Override
    public void bindItem(LayEfficiencyCardItemBinding binding, JobSummaryWasteItem item, int position) {
        binding.tvTitle.setText(item.getJobName());
        binding.tvValue.setText(item.getTownName() + " / " + item.getZoneName() + " / " + item.getWardName());
    }
}
