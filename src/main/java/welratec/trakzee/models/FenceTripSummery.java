/*
 * Holds a row of the geofence trip summary: the vehicle and its trip count, with the count kept as
 * text rather than a number. Its columns come from server headers through the shared Companion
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
public final class FenceTripSummery extends ReportItem {
    public static final Companion Companion = new Companion();

    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    @SerializedName("tripCount")
    private String tripCount = "";

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
