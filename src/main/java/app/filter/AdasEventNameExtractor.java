/*
 * Gives the filter list the ADAS event name of an AdasEventFilterModel row to show and search on.
 */
package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.AdasEventFilterModel;

public final class AdasEventNameExtractor implements FilterableAdapter.LabelProvider<AdasEventFilterModel> {
    AdasEventNameExtractor() {
    }

    @Override
    public String apply(AdasEventFilterModel item) {
        return item.getAdasEvent();
    }
}
