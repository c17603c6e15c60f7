/*
 * One driver alert row of a detail report, with the event's start date-time and location as text.
 * Gson reads it through the ReportItem.RowValues adapter from @JsonAdapter, and
 * Companion.getTitleItems returns the columns TitleItem.of builds from the report's headers.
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
public final class DriverAlertDetailModel extends ReportItem {
    public static final Companion Companion = new Companion();

    @SerializedName("eventStartDateTime")
    private String eventStartDateTime = "";

    @SerializedName("location")
    private String location = "";

    public String getEventStartDateTime() {
        return eventStartDateTime;
    }

    public String getLocation() {
        return location;
    }

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
