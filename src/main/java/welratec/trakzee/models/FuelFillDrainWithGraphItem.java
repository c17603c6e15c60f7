/*
 * Bundles a fuel fill and drain response in three forms: a flat list of events, event lists
 * grouped under dates, and per-date fill and drain figures for a chart. The flat list and the
 * grouped lists both hold FuelFillDrainDetailItem rows, so they use that type's one static column
 * list.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class FuelFillDrainWithGraphItem {
    @SerializedName("reportData")
    private ArrayList<FuelFillDrainDetailItem> reportData = new ArrayList<>();

    @SerializedName("dateWiseData")
    private ArrayList<FuelFillDrainDateWiseItem> dateWiseData = new ArrayList<>();

    @SerializedName("graphData")
    private ArrayList<FuelDetailGraphData> graphData = new ArrayList<>();

    public ArrayList<FuelFillDrainDetailItem> getReportData() {
        return reportData;
    }

    public ArrayList<FuelFillDrainDateWiseItem> getDateWiseData() {
        return dateWiseData;
    }

    public ArrayList<FuelDetailGraphData> getGraphData() {
        return graphData;
    }

    /**
     * One date's group of events. The constructor stores the given list itself, so a group can
     * also be built in code from rows already read.
     */
    public static final class FuelFillDrainDateWiseItem {
        @SerializedName("date")
        private String date = "";

        @SerializedName("data")
        private ArrayList<FuelFillDrainDetailItem> data;

        public FuelFillDrainDateWiseItem(String date, ArrayList<FuelFillDrainDetailItem> data) {
            this.date = date;
            this.data = data;
        }

        public String getDate() {
            return date;
        }

        public ArrayList<FuelFillDrainDetailItem> getData() {
            return data;
        }
    }

    public static final class FuelDetailGraphData {
        @SerializedName("rdate")
        private String rdate = "";

        @SerializedName("fill")
        private float fill;

        @SerializedName("drain")
        private float drain;

        public float getFill() {
            return fill;
        }

        public float getDrain() {
            return drain;
        }

        public String getRdate() {
            return rdate;
        }

        /**
         * rdate is the only settable field, so a caller can replace the date text while fill and
         * drain stay as read.
         */
        public void setRdate(String rdate) {
            this.rdate = rdate;
        }
    }
}
