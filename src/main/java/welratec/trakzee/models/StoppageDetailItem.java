package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoppageDetailItem implements Serializable {

    @SerializedName("stopNo")
    private int stopNo;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    @SerializedName("arrivalDate")
    private String arrivalDate;

    @SerializedName("arrivalTime")
    private String arrivalTime;

    @SerializedName("location")
    private String location;

    @SerializedName("parking")
    private String parking;

    public int getStopNo() { return stopNo; }
    public double getLat() { return lat; }
    public double getLon() { return lon; }
    public String getArrivalDate() { return arrivalDate; }
    public String getArrivalTime() { return arrivalTime; }
    public String getLocation() { return location; }
    public String getParking() { return parking; }
}
