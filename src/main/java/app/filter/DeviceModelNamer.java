package app.filter;

import app.ui.FilterableAdapter;

import uc.l_2;

import welratec.trakzee.models.DeviceTypeItem;

/**
 * Supplies each device type's model name as its label in the device-type list.
 */
public final class DeviceModelNamer implements FilterableAdapter.LabelProvider<DeviceTypeItem> {
    DeviceModelNamer() {
    }

    @Override
    public String apply(DeviceTypeItem item) {
        l_2.g(item, "item");
        String deviceModel = item.getDeviceModel();
        l_2.d(deviceModel);
        return deviceModel;
    }
}
