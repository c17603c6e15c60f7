/*
 * Holds the engine temperature graph points under "reportGraphData", each a time and a temperature
 * as text. Each point is read by the RowValues adapter from @JsonAdapter, and its static
 * getTitleItems builds columns from the headers alone, called on ReportGraphData directly rather
 * than through a Companion.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

public final class EngineTemperatureDetailModel {
    @SerializedName("reportGraphData")
    private ArrayList<ReportGraphData> reportGraphData = new ArrayList<>();

    public ArrayList<ReportGraphData> getReportGraphData() {
        return reportGraphData;
    }

    @JsonAdapter(ReportItem.RowValues.class)
    public static final class ReportGraphData extends ReportItem {
        @SerializedName("time")
        private String time = "";

        @SerializedName("temperature")
        private String temperature = "";

        public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
