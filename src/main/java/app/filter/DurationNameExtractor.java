/*
 * Gives the filter list a DurationItem's name to show and search on.
 */
package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.DurationItem;

public final class DurationNameExtractor implements FilterableAdapter.LabelProvider<DurationItem> {
    DurationNameExtractor() {
    }

    @Override
    public String apply(DurationItem item) {
        return item.getName();
    }
}
