/*
 * Gives FilterableAdapter the label for each zone item, which is simply the item's name.
 */
package app.jobfilter;

import app.ui.FilterableAdapter;

import model.FilterItem;

public final class ZoneLabelProvider implements FilterableAdapter.LabelProvider<FilterItem> {
    ZoneLabelProvider() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
