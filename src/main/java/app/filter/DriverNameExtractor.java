/*
 * Gives the filter list a driver's name to show and search on.
 */
package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.DriverItem;

public final class DriverNameExtractor implements FilterableAdapter.LabelProvider<DriverItem.Driver> {
    DriverNameExtractor() {
    }

    @Override
    public String apply(DriverItem.Driver item) {
        return item.getDriverName();
    }
}
