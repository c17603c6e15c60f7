/*
 * Gives FilterableAdapter the label for each ward item, which is simply the item's name.
 */
package app.jobfilter;

import app.ui.FilterableAdapter;

import model.FilterItem;

public final class WardLabelProvider implements FilterableAdapter.LabelProvider<FilterItem> {
    WardLabelProvider() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
