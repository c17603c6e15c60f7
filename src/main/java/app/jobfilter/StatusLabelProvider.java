/*
 * Gives FilterableAdapter the label for each status item, which is simply the item's name.
 */
package app.jobfilter;

import app.ui.FilterableAdapter;

import model.FilterItem;

public final class StatusLabelProvider implements FilterableAdapter.LabelProvider<FilterItem> {
    StatusLabelProvider() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
