/*
 * Gives a filterable adapter a vehicle model's name as its label.
 */
package app.ui;

import java.util.Objects;

import app.model.VehicleModel;

public final class VehicleModelNameExtractor implements FilterableAdapter.LabelProvider<VehicleModel> {

    VehicleModelNameExtractor() {

    }

    @Override
    public String apply(VehicleModel item) {
        String name = item.getName();
        // A null name throws NullPointerException here instead of being returned as the label.
        Objects.requireNonNull(name);
        return name;
    }
}
