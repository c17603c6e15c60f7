/*
 * Holds one vehicle's fill and drain totals for the fuel summary, with its id and number, read
 * through the RowValues adapter. Its columns come from server headers through the shared Companion
 * instance.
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
public final class FuelFillDrainSummaryItem extends ReportItem {
    public static final Companion Companion = new Companion();

    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleNumber")
    private String vehicleNumber = "";

    /**
     * Fill and drain are kept as separate totals; nothing here nets one against the other.
     */
    @SerializedName("fill")
    private double fill;

    @SerializedName("drain")
    private double drain;

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public double getFill() {
        return fill;
    }

    public double getDrain() {
        return drain;
    }

    /**
     * A single shared instance reached as FuelFillDrainSummaryItem.Companion. Its builder stores
     * nothing between calls.
     */
    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
