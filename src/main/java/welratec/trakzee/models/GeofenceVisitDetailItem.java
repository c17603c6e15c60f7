/*
 * Geofence visit row with a geofence name, in time, out time and duration, all held as strings.
 * The class declares no getters for these fields, and its JSON conversion goes through
 * ReportItem.RowValues.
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
public final class GeofenceVisitDetailItem extends ReportItem {
    @SerializedName("geofenceName")
    private String geofenceName = "";

    @SerializedName("inTime")
    private String inTime = "";

    @SerializedName("outTime")
    private String outTime = "";

    @SerializedName("duration")
    private String duration = "";

    /**
     * A plain static method with no Companion; the titles come from TitleItem.of(headers).
     */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
        return TitleItem.of(headers);
    }
}
