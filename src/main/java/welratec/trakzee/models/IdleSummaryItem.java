/*
 * Per-vehicle idle summary row with a vehicle id and number, plus an idle count and a total idle
 * duration, both held as strings. Conversion goes through ReportItem.RowValues, and the Companion
 * builds the column titles via TitleItem.of.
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
public final class IdleSummaryItem extends ReportItem {
    public static final Companion Companion = new Companion();

    /**
     * This key is spelled "vehicleID", unlike "vehicleId" in the other rows, and the getter
     * follows the same spelling.
     */
    @SerializedName("vehicleID")
    private int vehicleID;

    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    /**
     * The count is a String, so parse it before doing arithmetic.
     */
    @SerializedName("idleCount")
    private String idleCount = "";

    @SerializedName("idleDuration")
    private String idleDuration = "";

    public int getVehicleID() {
        return vehicleID;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getIdleCount() {
        return idleCount;
    }

    public String getIdleDuration() {
        return idleDuration;
    }

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
