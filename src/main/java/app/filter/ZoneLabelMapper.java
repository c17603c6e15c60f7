/*
 * Returns a FilterItem's name as its label when attached to the zone list adapter.
 */
package app.filter;

import model.FilterItem;

import app.ui.FilterableAdapter;

public final class ZoneLabelMapper implements FilterableAdapter.LabelProvider<FilterItem> {

    ZoneLabelMapper() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
