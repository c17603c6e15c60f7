/*
 * Supplies the list label for a device-type entry by returning its device model. Kotlin's
 * checkNotNull makes a null model fail here.
 */
package app.filter;

import app.ui.FilterableAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.DeviceTypeItem;

public final class DeviceModelNamer implements FilterableAdapter.LabelProvider<DeviceTypeItem> {
    DeviceModelNamer() {
    }

    @Override
    public String apply(DeviceTypeItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String deviceModel = item.getDeviceModel();
        Intrinsics.checkNotNull(deviceModel);
        return deviceModel;
    }
}
