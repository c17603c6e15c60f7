package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The figures of a dashboard widget (job, overstay, battery, load-in-transit and the like) and its table. */
public class WidgetBean {
    @SerializedName("items")
    private ArrayList<Item> items;

    /** The widget's table, opened when the widget is tapped. */
    @SerializedName("table")
    private Table table;

    public Table getTable() {
        return table;
    }

    public ArrayList<Item> getItems() {
        return items != null ? items : new ArrayList<>();
    }

    public static class Item {
        @SerializedName("label")
        private String label;

        @SerializedName("value")
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
