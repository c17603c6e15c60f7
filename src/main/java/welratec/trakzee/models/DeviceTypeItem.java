/*
 * A device model entry with a numeric id, a name and a checked flag that callers flip through
 * setChecked. It has no no-argument constructor, so Gson builds it without running field
 * initializers: a reply lacking deviceModel leaves it null rather than "", and deviceModelId 0.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceTypeItem {
    @SerializedName("deviceModelId")
    private int deviceModelId;

    @SerializedName("deviceModel")
    private String deviceModel = "";

    @SerializedName("isChecked")
    private boolean isChecked;

    // Kotlin default-argument form as the callers use it; the fourth value is not kept
    public DeviceTypeItem(int deviceModelId, String deviceModel, boolean isChecked, int unused, int mask,
            DefaultConstructorMarker marker) {
        this.deviceModelId = deviceModelId;
        this.deviceModel = deviceModel;
        this.isChecked = isChecked;
    }

    /**
     * component1 to component3 return the three fields in declaration order: id, name, then
     * checked flag.
     */
    public int component1() {
        return deviceModelId;
    }

    public String component2() {
        return deviceModel;
    }

    public boolean component3() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getDeviceModelId() {
        return deviceModelId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }
}
