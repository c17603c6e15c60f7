/*
 * Holds a travel and stop summary row read through ReportItem.RowValues, with a vehicle id, type,
 * number and speed unit, all read-only through getters.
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
public class TravelAndStopSummaryItem extends ReportItem {
    /**
     * Lets Java callers write TravelAndStopSummaryItem.Companion.getTitleItems(...), the same call
     * form a Kotlin companion gives; the method returns TitleItem.of(headers) and ignores context.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }

    @SerializedName("vehicleID")
    private int vehicleID;

    @SerializedName("vehicleType")
    private String vehicleType;

    @SerializedName("vehicleNumber")
    private String vehicleNumber;

    @SerializedName("speedUnit")
    private String speedUnit;

    public int getVehicleID() { return vehicleID; }
    public String getVehicleType() { return vehicleType; }
    public String getVehicleNumber() { return vehicleNumber; }
    public String getSpeedUnit() { return speedUnit; }
}
