/*
 * Ignition detail row holding start and reach millisecond values and the start and end
 * coordinates, converted through ReportItem.RowValues. The coordinates are exposed only as
 * separate doubles with no LatLng helper, so callers build map points themselves. The Companion
 * supplies the column titles.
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
public final class IgnitionDetailItem extends ReportItem {
    public static final Companion Companion = new Companion();

    /**
     * Held as a long because a millisecond count overflows an int after about 24.8 days
     * (2,147,483,647 ms).
     */
    @SerializedName("startMillis")
    private long startMillis;

    @SerializedName("reachMillis")
    private long reachMillis;

    @SerializedName("startLat")
    private double startLat;

    @SerializedName("startLng")
    private double startLng;

    @SerializedName("endLat")
    private double endLat;

    @SerializedName("endLng")
    private double endLng;

    public long getStartMillis() {
        return startMillis;
    }

    public long getReachMillis() {
        return reachMillis;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
