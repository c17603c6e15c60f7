/*
 * Shows driver alert summary cards through the filterable base adapter, inflating each card from
 * its view binding and binding only the driver name.
 */
package app.adapter;

import app.databinding.LayDriverAlertSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.DriverAlertSummaryModel;

/**
 * Cards of the driver alert summary; the search goes by driver.
 */
public final class CardAdapter extends FilterableAdapter<DriverAlertSummaryModel, LayDriverAlertSummaryCardItemBinding> {

    public CardAdapter() {
        super(LayDriverAlertSummaryCardItemBinding::inflate);
        // The search matches the same text the card shows.
        setLabelProvider(DriverAlertSummaryModel::getDriver);
    }

    @Override
    public void bindItem(LayDriverAlertSummaryCardItemBinding binding, DriverAlertSummaryModel item, int position) {
        binding.tvDriver.setText(item.getDriver());
    }
}
