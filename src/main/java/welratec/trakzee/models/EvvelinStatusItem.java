/*
 * A status row for one unit: coordinates, a location, battery status, date and time as text, and a
 * numeric lock status. Gson reads it through the RowValues adapter named in @JsonAdapter, and
 * Companion.getTitleItems turns the report headers into its columns.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public final class EvvelinStatusItem extends ReportItem {
    public static final Companion Companion = new Companion();

    /**
     * The coordinates are doubles that stay 0.0 when never set, so a row without them points at
     * 0,0.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    @SerializedName("location")
    private String location = "";

    @SerializedName("batteryStatus")
    private String batteryStatus = "";

    @SerializedName("date")
    private String date = "";

    @SerializedName("time")
    private String time = "";

    /**
     * A plain int that stays 0 until set.
     */
    @SerializedName("lockStatus")
    private int lockStatus;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getLocation() {
        return location;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
