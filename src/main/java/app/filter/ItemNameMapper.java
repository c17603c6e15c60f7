/*
 * Maps each FilterItem to the label the filterable adapter uses, namely the item's getName()
 * value.
 */
package app.filter;

import androidx.annotation.NonNull;

import model.FilterItem;
import app.ui.FilterableAdapter;

public final class ItemNameMapper implements FilterableAdapter.LabelProvider<FilterItem> {
    ItemNameMapper() {}

    @Override
    public String apply(@NonNull FilterItem item) {
        return item.getName();
    }
}
