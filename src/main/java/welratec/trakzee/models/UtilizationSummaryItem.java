package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UtilizationSummaryItem implements Serializable {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("currentLocation")
    private String currentLocation;

    public double getLat() { return lat; }
    public double getLng() { return lng; }
    public String getCurrentLocation() { return currentLocation; }
}
