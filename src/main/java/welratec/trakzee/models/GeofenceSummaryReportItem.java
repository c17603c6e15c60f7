/*
 * Row of a per-vehicle geofence report holding a vehicle id and number, a geofence id and name, a
 * visit total and a type. Through the JsonAdapter annotation, Gson hands conversion of this row to
 * ReportItem.RowValues. The getters return whatever the fields hold after that conversion.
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
public final class GeofenceSummaryReportItem extends ReportItem {
    public static final Companion Companion = new Companion();
    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    @SerializedName("geofenceId")
    private int geofenceId;

    @SerializedName("geofenceName")
    private String geofenceName = "";

    /**
     * The visit total is kept as a String, so counting or numeric sorting needs an explicit parse
     * first.
     */
    @SerializedName("totalVisit")
    private String totalVisit = "";

    @SerializedName("geofenceType")
    private String geofenceType = "";

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public int getGeofenceId() {
        return geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public String getTotalVisit() {
        return totalVisit;
    }

    public String getGeofenceType() {
        return geofenceType;
    }

    /**
     * A stateless holder reached through the static Companion field; the titles come from
     * TitleItem.of over the given Header list.
     */
    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
