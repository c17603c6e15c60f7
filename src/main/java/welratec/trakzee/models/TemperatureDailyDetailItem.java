package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TemperatureDailyDetailItem implements Serializable {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    @SerializedName("location")
    private String location;

    @SerializedName("dateTime")
    private String dateTime;

    public double getLat() { return lat; }
    public double getLon() { return lon; }
    public String getLocation() { return location; }
    public String getDateTime() { return dateTime; }
}
