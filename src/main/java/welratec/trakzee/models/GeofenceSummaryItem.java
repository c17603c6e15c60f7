/*
 * Row of a geofence summary report holding an id, a name, a type id and a type text. The
 * class-level JsonAdapter makes Gson read and write it through ReportItem.RowValues instead of its
 * reflective adapter. The Companion supplies the report's column titles from a list of Header
 * rows.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public final class GeofenceSummaryItem extends ReportItem {
    /**
     * This single shared instance lets callers write
     * GeofenceSummaryItem.Companion.getTitleItems(headers) without creating a Companion.
     */
    public static final Companion Companion = new Companion();
    @SerializedName("geofenceId")
    private int geofenceId;

    @SerializedName("name")
    private String name = "";

    @SerializedName("geofenceTypeId")
    private int geofenceTypeId;

    @SerializedName("geofenceType")
    private String geofenceType = "";

    public int getGeofenceId() {
        return geofenceId;
    }

    public String getName() {
        return name;
    }

    public int getGeofenceTypeId() {
        return geofenceTypeId;
    }

    /**
     * This setter lets code replace the type text after the row has been built.
     */
    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
