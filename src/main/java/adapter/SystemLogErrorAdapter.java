package adapter;

import app.databinding.LaySystemLogErrorItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.SystemLogReportItem;

/**
 * The error statuses of one system log row, in the row's detail dialog.
 */
public final class SystemLogErrorAdapter extends FilterableAdapter<SystemLogReportItem.ErrorStatus, LaySystemLogErrorItemBinding> {

    public SystemLogErrorAdapter() {
        super(LaySystemLogErrorItemBinding::inflate);
    }

    @Override
    public void bindItem(LaySystemLogErrorItemBinding binding, SystemLogReportItem.ErrorStatus item, int position) {
        binding.tvErrorId.setText(item.getErrorId());
    }
}
