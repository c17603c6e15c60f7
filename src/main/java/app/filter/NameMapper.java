/*
 * Supplies each FilterItem's name as its display label to filterable adapters.
 */
package app.filter;

import model.FilterItem;
import app.ui.FilterableAdapter;

public final class NameMapper implements FilterableAdapter.LabelProvider<FilterItem> {
    NameMapper() {
    }


    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
