/*
 * One timezone choice for a device, an id and a display name read from JSON; both start as "" so a
 * missing key reads as empty text.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class DeviceTimezoneItem {
    @SerializedName("deviceTimezoneId")
    private String deviceTimezoneId = "";

    @SerializedName("deviceTimezoneName")
    private String deviceTimezoneName = "";

    public String getDeviceTimezoneId() {
        return deviceTimezoneId;
    }

    public String getDeviceTimezoneName() {
        return deviceTimezoneName;
    }
}
