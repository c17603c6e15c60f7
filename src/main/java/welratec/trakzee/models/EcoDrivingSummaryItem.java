package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class EcoDrivingSummaryItem {
    @SerializedName("ecoSummary")
    private ArrayList<EcoDrivingSummary> ecoSummary = new ArrayList<>();

    public ArrayList<EcoDrivingSummary> getEcoSummary() {
        return ecoSummary;
    }

    public static final class EcoDrivingSummary implements Serializable {
        @SerializedName("driverName")
        private String driverName = "";

        @SerializedName("pId")
        private String pId = "";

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

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public ArrayList<Violations> getViolations() {
            return violations;
        }

        public static final class Violations implements Serializable {
        }
    }
}
