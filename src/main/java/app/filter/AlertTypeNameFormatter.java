/*
 * Turns an alert type into its label text for a filterable adapter by passing its type name
 * through String.valueOf.
 */
package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.AlertTypeBean;

public final class AlertTypeNameFormatter implements FilterableAdapter.LabelProvider<AlertTypeBean>
{
    AlertTypeNameFormatter() {}

    @Override
    public String apply(final AlertTypeBean item) {
        return String.valueOf(item.getTypeName());
    }
}
