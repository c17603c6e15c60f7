/*
 * One event row with its name, date, author and description, plus a fixed four-column table layout
 * built from string resources.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

import reportitem.ReportItem;
import title.TitleItem;

public final class EventModel extends ReportItem {
    @SerializedName("event")
    private String event = "";

    @SerializedName("eventDate")
    private String eventDate = "";

    @SerializedName("eventBy")
    private String eventBy = "";

    @SerializedName("description")
    private String description = "";

    public String getEvent() {
        return event;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventBy() {
        return eventBy;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Widths are 120, 150, 120 and 200, and each column's last argument matches a field's JSON
     * name. Arrays.asList gives a fixed-size list, so copying it into an ArrayList lets callers
     * add or remove columns.
     */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return new ArrayList<>(Arrays.asList(
                new TitleItem(context.getString(R.string.event), 120, true, 0, "event"),
                new TitleItem(context.getString(R.string.event_date), 150, true, 0, "eventDate"),
                new TitleItem(context.getString(R.string.event_by), 120, true, 0, "eventBy"),
                new TitleItem(context.getString(R.string.description), 200, true, 0, "description")));
    }
}
