/*
 * Returns a FilterItem's name as its label when attached to the town list adapter.
 */
package app.filter;

import model.FilterItem;

import app.ui.FilterableAdapter;

public final class TownLabelMapper implements FilterableAdapter.LabelProvider<FilterItem> {

    TownLabelMapper() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
