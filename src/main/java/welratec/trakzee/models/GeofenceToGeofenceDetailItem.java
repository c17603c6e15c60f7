package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class GeofenceToGeofenceDetailItem {
    @SerializedName("tripNo")
    private int tripNo;

    @SerializedName("fromMillis")
    private long fromMillis;

    @SerializedName("toMillis")
    private long toMillis;

    public int getTripNo() {
        return tripNo;
    }

    public void setTripNo(int tripNo) {
        this.tripNo = tripNo;
    }

    public long getFromMillis() {
        return fromMillis;
    }

    public long getToMillis() {
        return toMillis;
    }
}
