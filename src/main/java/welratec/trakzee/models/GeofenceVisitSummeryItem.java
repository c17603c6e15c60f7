/*
 * Per-vehicle geofence visit summary row with a vehicle id, type and name, converted through
 * ReportItem.RowValues via the class JsonAdapter. Column titles come from the stateless shared
 * Companion, which builds them with TitleItem.of.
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
public final class GeofenceVisitSummeryItem extends ReportItem {
    public static final Companion Companion = new Companion();

    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleType")
    private String vehicleType = "";

    @SerializedName("vehicleName")
    private String vehicleName = "";

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    /**
     * Reached as GeofenceVisitSummeryItem.Companion, so no Companion instance needs to be created.
     */
    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
