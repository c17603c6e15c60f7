/*
 * Shows each DTC description of an error as one text row made of the code, a colon and the
 * description; e.g. code 12 with description X reads "12: X".
 */
package adapter;

import java.util.List;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.Error;

/** An error's DTC descriptions, one row each. */
public final class DtcDescriptionAdapter extends FilterableAdapter<Error.DtcDescription, LayReportItemBinding> {

    public DtcDescriptionAdapter() {
        super(LayReportItemBinding::inflate);
    }

    /**
     * Passes the whole list to the inherited setItems under a name callers use.
     */
    public void updateItems(List<Error.DtcDescription> items) {
        setItems(items);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, Error.DtcDescription item, int position) {
        // String concatenation turns a null code or description into the text "null" rather than
        // failing.
        binding.tvReportName.setText(item.getCode() + ": " + item.getDescription());
    }
}
