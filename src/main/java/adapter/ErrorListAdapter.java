package adapter;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.Error;

/** The errors of a health issue, each row its title; a tap opens the error. */
public final class ErrorListAdapter extends FilterableAdapter<Error, LayReportItemBinding> {

    public ErrorListAdapter() {
        super(LayReportItemBinding::inflate);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, Error item, int position) {
        binding.tvReportName.setText(item.getTitle());
    }
}
