package app.violation.adapter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.ViolationSummaryItem;

/**
 * Supplies the vehicle name of a {@link ViolationSummaryItem} so the
 * search filter works by name.
 */
public final class VehicleNameKeyExtractor
        implements FilterableAdapter.LabelProvider<ViolationSummaryItem> {

    VehicleNameKeyExtractor() {
    }

    /**
     * Only the vehicle name is used as the filter key; no other field of the item is searched.
     */
    @Override
    public String apply(ViolationSummaryItem item) {
        return item.getVehicleName();
    }
}
