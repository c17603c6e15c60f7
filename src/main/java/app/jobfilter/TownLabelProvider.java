/*
 * Gives FilterableAdapter the label for each town item, which is simply the item's name.
 */
package app.jobfilter;

import app.ui.FilterableAdapter;

import model.FilterItem;

public final class TownLabelProvider implements FilterableAdapter.LabelProvider<FilterItem> {
    TownLabelProvider() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
