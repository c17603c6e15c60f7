/*
 * Gives a filterable adapter a filter item's company name to use as its label text.
 */
package app.ui;

import welratec.trakzee.models.FilterItems;

public final class CompanyNameExtractor implements FilterableAdapter.LabelProvider<FilterItems> {

    CompanyNameExtractor() {
    }

    @Override
    public String apply(FilterItems item) {
        return item.getCompanyName();
    }
}
