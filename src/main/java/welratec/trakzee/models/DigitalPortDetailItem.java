/*
 * Wraps the list of digital port events read under "events"; each event is one report row with a
 * status, start and end time and a duration. Events carries @JsonAdapter, so Gson hands each event
 * to ReportItem.RowValues rather than its own field binding, and the event table's columns come
 * from the report's headers through Events.Companion.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

public final class DigitalPortDetailItem {
    @SerializedName("events")
    private ArrayList<Events> events = new ArrayList<>();

    public ArrayList<Events> getEvents() {
        return events;
    }

    @JsonAdapter(ReportItem.RowValues.class)
    public static final class Events extends ReportItem {
        public static final Companion Companion = new Companion();

        @SerializedName("status")
        private String status = "";

        @SerializedName("startTime")
        private String startTime = "";

        @SerializedName("endTime")
        private String endTime = "";

        @SerializedName("duration")
        private String duration = "";

        public String getStatus() {
            return status;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDuration() {
            return duration;
        }

        public static final class Companion {
            /**
             * Builds the columns straight from the given headers with TitleItem.of; it is reached
             * through the Companion instance field.
             */
            public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
                return TitleItem.of(headers);
            }
        }
    }
}
