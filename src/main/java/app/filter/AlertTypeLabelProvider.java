package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.AlertTypeBean;

public final class AlertTypeLabelProvider implements FilterableAdapter.LabelProvider<AlertTypeBean> {

    AlertTypeLabelProvider() {}

    @Override
    public String apply(AlertTypeBean item) {
        // Return the alert type name as the display label.
        return String.valueOf(item.getTypeName());
    }
}
