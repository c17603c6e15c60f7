/*
 * Returns a FilterItem's name as its label when attached to the ward list adapter.
 */
package app.filter;

import model.FilterItem;

import app.ui.FilterableAdapter;

public final class WardLabelMapper implements FilterableAdapter.LabelProvider<FilterItem> {

    WardLabelMapper() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
