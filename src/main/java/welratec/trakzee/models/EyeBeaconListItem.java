/*
 * Holds one vehicle's beacon readings as label-value pairs, together with the vehicle's name and
 * the time the event was recorded, all read by Gson field by field.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class EyeBeaconListItem {
    @SerializedName("beaconLiveData")
    private ArrayList<BeaconLiveData> beaconLiveData = new ArrayList<>();

    @SerializedName("vehicleName")
    private String vehicleName = "";

    @SerializedName("eventInsertedTime")
    private String eventInsertedTime = "";

    public ArrayList<BeaconLiveData> getBeaconLiveData() {
        return beaconLiveData;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getEventInsertedTime() {
        return eventInsertedTime;
    }

    /**
     * Label and value have no defaults, so either one is null when the JSON omits it.
     */
    public static final class BeaconLiveData {
        @SerializedName("label")
        private String label;

        @SerializedName("value")
        private String value;

        public String getLabel() { return label; }
        public String getValue() { return value; }
    }
}
