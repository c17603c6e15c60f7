/*
 * Gives each filter entry its list label by returning the entry's name, after rejecting a null
 * entry.
 */
package app.filter;

import app.ui.FilterableAdapter;

import model.FilterItem;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemNamer implements FilterableAdapter.LabelProvider<FilterItem> {
    FilterItemNamer() {
    }

    @Override
    public String apply(FilterItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getName();
    }
}
