package app.filter;

import app.ui.FilterableAdapter;

import model.FilterItem;

import uc.l_2;

/**
 * Labels each count-mode entry with its name in the count-mode list.
 */
public final class FilterItemNamer implements FilterableAdapter.LabelProvider<FilterItem> {
    FilterItemNamer() {
    }

    @Override
    public String apply(FilterItem item) {
        l_2.g(item, "item");
        return item.getName();
    }
}
