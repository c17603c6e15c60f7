/*
 * A utilization summary row that Gson reads through ReportItem.RowValues, binding the vehicle
 * number, coordinates and current location by key. The Companion turns the server's headers into
 * table columns.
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
public class UtilizationSummaryItem extends ReportItem {
    /**
     * Gives Java callers the same Companion.getTitleItems call shape that the Kotlin report items
     * get from their companion objects.
     */
    public static final Companion Companion = new Companion();

    @SerializedName("vehicleNo")
    private String vehicleNo;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("currentLocation")
    private String currentLocation;

    public String getVehicleNo() { return vehicleNo; }
    public double getLat() { return lat; }
    public double getLng() { return lng; }
    public String getCurrentLocation() { return currentLocation; }

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
