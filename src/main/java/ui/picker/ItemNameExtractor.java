package ui.picker;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.DefaultItem;

// Supplies the text the adapter's filter matches against
public final class ItemNameExtractor implements FilterableAdapter.LabelProvider<DefaultItem> {
    
    /**
     * Package-private, so only ui.picker classes create it.
     */
    ItemNameExtractor() {}
    
    @Override
    public String apply(DefaultItem item) {
        return item.getName();
    }
}
