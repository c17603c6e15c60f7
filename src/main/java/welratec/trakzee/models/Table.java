/*
 * Builds a recursive table tree. The table field of each TableData cell can hold another Table, so
 * Gson reads nested tables with the same mapping at every depth. Java serialization of the tree
 * also needs FormData to be Serializable whenever a cell has one.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A table a dashboard widget opens (DashboardTableActivity): its title, column captions and rows
 * of cells. A cell may open a nested table, a server-defined form, the vehicle or its place.
 */
public class Table implements Serializable {
    @SerializedName("mainHeader")
    private String mainHeader;

    @SerializedName("columnHeader")
    private ArrayList<String> columnHeader;

    @SerializedName("tableData")
    private ArrayList<ArrayList<TableData>> tableData;

    public String getMainHeader() {
        return mainHeader;
    }

    /**
     * May return null, because it has no fallback like getTableData's.
     */
    public ArrayList<String> getColumnHeader() {
        return columnHeader;
    }

    public ArrayList<ArrayList<TableData>> getTableData() {
        // A missing list gives a fresh empty list on each call; it is not stored, so items added
        // to it are lost, and a table with no rows loops zero times.
        return tableData != null ? tableData : new ArrayList<>();
    }

    public static class TableData implements Serializable {
        @SerializedName("value")
        private String value;

        @SerializedName("id")
        private int id;

        @SerializedName("lat")
        private double lat;

        /**
         * lat and lng default to 0.0 when the JSON omits them.
         */
        @SerializedName("lng")
        private double lng;

        @SerializedName("isClickable")
        private boolean isClickable;

        @SerializedName("table")
        private Table table;

        @SerializedName("formData")
        private FormData formData;

        public String getValue() {
            return value;
        }

        public int getId() {
            return id;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public boolean isClickable() {
            return isClickable;
        }

        public Table getTable() {
            return table;
        }

        public FormData getFormData() {
            return formData;
        }
    }
}
