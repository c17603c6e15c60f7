/*
 * Shows each ignition event as one row holding its start time, formatted with a day-month-year
 * pattern and a 24-hour clock.
 */
package adapter;

import android.content.Context;

import java.util.Date;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import app.util2.DateFormatter;
import welratec.trakzee.models.IgnitionDetailItem;

/**
 * Cards of one vehicle's ignition events, each showing its start time.
 */
public final class IgnitionDetailAdapter extends FilterableAdapter<IgnitionDetailItem, LayReportItemBinding> {

    public IgnitionDetailAdapter(Context context) {
        super(LayReportItemBinding::inflate);
    }

    @Override
    public void bindItem(LayReportItemBinding binding, IgnitionDetailItem item, int position) {
        // HH is the 24-hour field, so afternoon times read 13 to 23 and no AM/PM marker is added;
        // seconds are kept.
        binding.tvReportName.setText(DateFormatter.format("dd-MM-yyyy HH:mm:ss", new Date(item.getStartMillis())));
    }
}
