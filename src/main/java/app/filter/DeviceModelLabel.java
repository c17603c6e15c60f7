/*
 * Supplies the text shown for each device type row in a filterable list: the item's device model,
 * which is checked to be non-null.
 */
package app.filter;

import app.ui.FilterableAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.DeviceTypeItem;

final class DeviceModelLabel implements FilterableAdapter.LabelProvider<DeviceTypeItem> {
    @Override
    public String apply(DeviceTypeItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String deviceModel = item.getDeviceModel();
        Intrinsics.checkNotNull(deviceModel);
        return deviceModel;
    }
}
