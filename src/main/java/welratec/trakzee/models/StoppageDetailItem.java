/*
 * Maps one stop's row of a stoppage report, read through ReportItem.RowValues: stop number,
 * coordinates, arrival date and time, location and parking text. The static getTitleItems passes
 * headers to TitleItem.of and leaves context unused.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class StoppageDetailItem extends ReportItem {

    /**
     * A plain static method, so Java callers write StoppageDetailItem.getTitleItems(...) with no
     * Companion.
     */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
        return TitleItem.of(headers);
    }

    @SerializedName("stopNo")
    private int stopNo;

    /**
     * lat and lon stay 0.0 if the adapter does not set them.
     */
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
