package footer;

import app.databinding.LayEfficiencyCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.RaldeViaWasteSummaryItem;

/**
 * Cards of today's job status: the job and its entity id; the search goes by job name.
 */
public final class TodaysJobFooter extends FilterableAdapter<RaldeViaWasteSummaryItem, LayEfficiencyCardItemBinding> {

    public TodaysJobFooter() {
        super(LayEfficiencyCardItemBinding::inflate);
        setLabelProvider(RaldeViaWasteSummaryItem::getJobName);
    }

    @Override
    public void bindItem(LayEfficiencyCardItemBinding binding, RaldeViaWasteSummaryItem item, int position) {
        binding.tvTitle.setText(item.getJobName());
        binding.tvValue.setText(item.getEntityID());
    }
}
