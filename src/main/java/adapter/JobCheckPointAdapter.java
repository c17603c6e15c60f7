package adapter;

import java.util.List;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.TorleVoData;

/**
 * Rows of a job's check points, numbered in the job's order.
 */
public final class JobCheckPointAdapter extends FilterableAdapter<TorleVoData, LayReportItemBinding> {

    public JobCheckPointAdapter() {
        super(LayReportItemBinding::inflate);
    }

    /** The job's ETA flag comes with the points; a check point here carries no ETA to show. */
    public void setItems(int jobPointEtaRequired, List<TorleVoData> points) {
        setItems(points);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, TorleVoData item, int position) {
        binding.tvReportName.setText(binding.getRoot().getContext().getString(com.fleet.express.R.string.check_point_no, position + 1));
    }
}
