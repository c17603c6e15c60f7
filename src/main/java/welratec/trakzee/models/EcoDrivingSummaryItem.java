/*
 * Holds the eco-driving summary rows under "ecoSummary"; each row is one driver's summary with a
 * pId, a filter title and value, a check flag and a list of violations. Summary rows are read by
 * the RowValues adapter named on EcoDrivingSummary and take their columns from the report headers,
 * while each Violations entry has two fixed columns of its own. The filter fields and the flag
 * have setters, so callers can change a row after it is read.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import android.content.Context;

import com.fleet.express.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

public final class EcoDrivingSummaryItem {
    @SerializedName("ecoSummary")
    private ArrayList<EcoDrivingSummary> ecoSummary = new ArrayList<>();

    public ArrayList<EcoDrivingSummary> getEcoSummary() {
        return ecoSummary;
    }

    @JsonAdapter(ReportItem.RowValues.class)
    public static final class EcoDrivingSummary extends ReportItem {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
                return TitleItem.of(headers);
            }
        }

        @SerializedName("driverName")
        private String driverName = "";

        @SerializedName("pId")
        private String pId = "";

        /**
         * filterTitle and filterValue start as the reply's values, and their setters write over
         * them with no checks, accepting null too.
         */
        @SerializedName("filterTitle")
        private String filterTitle = "";

        @SerializedName("filterValue")
        private String filterValue = "";

        @SerializedName("check")
        private boolean check;

        @SerializedName("violations")
        private ArrayList<Violations> violations = new ArrayList<>();

        public String getDriverName() {
            return driverName;
        }

        public String getPId() {
            return pId;
        }

        public String getFilterTitle() {
            return filterTitle;
        }

        public void setFilterTitle(String filterTitle) {
            this.filterTitle = filterTitle;
        }

        public String getFilterValue() {
            return filterValue;
        }

        public boolean isCheck() {
            return check;
        }

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public ArrayList<Violations> getViolations() {
            // Returns the held list, so changes made through it stay in this row.
            return violations;
        }

        /** One kind of violation of the driver in the period, and how often it happened. */
        public static final class Violations extends ReportItem {
            @SerializedName("violation")
            private String violation = "";

            @SerializedName("count")
            private int count;

            /**
             * Builds the two columns from string resources, 160 and 100 wide; the last argument of
             * each is the JSON name of a field here, "violation" and "count".
             */
            public static ArrayList<TitleItem> getTitleItems(Context context) {
                ArrayList<TitleItem> items = new ArrayList<>();
                items.add(new TitleItem(context.getString(R.string.violation), 160, true, 0, "violation"));
                items.add(new TitleItem(context.getString(R.string.count), 100, true, 0, "count"));
                return items;
            }

            public String getViolation() {
                return violation;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
