/*
 * Holds one trip of the fuel usage detail table: the start and reach times, each as a millisecond
 * value and as a string, together with their locations. Its four columns are fixed in code and
 * take their headings from string resources.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

import reportitem.ReportItem;
import title.TitleItem;

public final class FuelUsageDetailItem extends ReportItem {
    @SerializedName("startMillis")
    private long startMillis;

    @SerializedName("reachMillis")
    private long reachMillis;

    @SerializedName("startTime")
    private String startTime = "";

    @SerializedName("startLocation")
    private String startLocation = "";

    @SerializedName("reachTime")
    private String reachTime = "";

    @SerializedName("reachLocation")
    private String reachLocation = "";

    public long getStartMillis() {
        return startMillis;
    }

    public long getReachMillis() {
        return reachMillis;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getReachTime() {
        return reachTime;
    }

    public String getReachLocation() {
        return reachLocation;
    }

    /** The detail's columns: a trip's start and reach. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        // Only the four string fields are listed as columns; the millisecond values travel with
        // the row but have no column. The second argument is 120 for times and 160 for locations.
        return new ArrayList<>(Arrays.asList(
                new TitleItem(context.getString(R.string.start_time), 120, true, 0, "startTime"),
                new TitleItem(context.getString(R.string.start_location), 160, true, 0, "startLocation"),
                new TitleItem(context.getString(R.string.reach_time), 120, true, 0, "reachTime"),
                new TitleItem(context.getString(R.string.reach_location), 160, true, 0, "reachLocation")));
    }
}
