/*
 * Holds one fill or drain event of the fuel detail table: when it started, its event type and the
 * volume. The columns built from server headers are saved in a public static list that every row
 * and any export share.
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
public final class FuelFillDrainDetailItem extends ReportItem {
    /** The columns last built for the detail table, which its exports write. */
    public static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @SerializedName("eventStartDateTime")
    private String eventStartDateTime = "";

    @SerializedName("eventType")
    private String eventType = "";

    @SerializedName("volume")
    private double volume;

    public String getEventStartDateTime() {
        return eventStartDateTime;
    }

    public String getEventType() {
        return eventType;
    }

    public double getVolume() {
        return volume;
    }

    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
        // Reassigns the shared list, so whichever caller builds columns last decides what
        // alTitleItem holds. Before the first call, the list is empty.
        alTitleItem = TitleItem.of(headers);
        return alTitleItem;
    }
}
