/*
 * Gives each temperature-port item its title as the label for a FilterableAdapter, as used by the
 * dialog's port selector.
 */
package app.jobfilter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.CalmeBexSummaryItem;

public final class TemperaturePortLabelProvider
        implements FilterableAdapter.LabelProvider<CalmeBexSummaryItem> {
    TemperaturePortLabelProvider() {}

    @Override
    public String apply(CalmeBexSummaryItem item) {
        return item.getTemperaturePortTitle();
    }
}
