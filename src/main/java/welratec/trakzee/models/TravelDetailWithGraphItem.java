/*
 * Pairs a graph series with report rows: each GraphData holds an rdate string and a float
 * distance, and reportData holds TravelDetailItem rows that Gson reads through their own
 * @JsonAdapter.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TravelDetailWithGraphItem {

    @SerializedName("graphData")
    private ArrayList<GraphData> graphData;

    @SerializedName("reportData")
    private ArrayList<TravelDetailItem> reportData;

    public ArrayList<GraphData> getGraphData() { return graphData; }
    public ArrayList<TravelDetailItem> getReportData() { return reportData; }

    public static class GraphData {

        @SerializedName("rdate")
        private String rdate;

        @SerializedName("distance")
        private float distance;

        public String getRdate() { return rdate; }
        public float getDistance() { return distance; }
    }
}
