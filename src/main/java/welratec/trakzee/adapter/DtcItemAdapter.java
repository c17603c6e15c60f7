/*
 * Binds each string of a trouble code's list into one row's text view, using the shared filterable
 * adapter to inflate and bind the rows.
 */
package welratec.trakzee.adapter;

import android.content.Context;

import app.databinding.LayDtcErrorItemBinding;
import app.ui.FilterableAdapter;

/** A trouble code's symptoms or causes, one bulleted row each. */
public final class DtcItemAdapter extends FilterableAdapter<String, LayDtcErrorItemBinding> {

    public DtcItemAdapter(Context context) {
        super(LayDtcErrorItemBinding::inflate);
    }

    @Override
    public void bindItem(LayDtcErrorItemBinding binding, String item, int position) {
        binding.tvDtcValue.setText(item);
    }
}
