package adapter;

import android.content.Context;

import java.util.List;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;

/** A plain list of texts, one row each (an error's symptoms or possible causes). */
public final class StringListAdapter extends FilterableAdapter<String, LayReportItemBinding> {

    public StringListAdapter(Context context) {
        super(LayReportItemBinding::inflate);
    }

    public void updateItems(List<String> items) {
        setItems(items);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, String item, int position) {
        binding.tvReportName.setText(item);
    }
}
