/*
 * One widget of a category. It holds its identity (widget and sub-widget ids, key item), what it
 * shows (label, value, unit, description, percentage, axis label), an optional chart series, and
 * whether it reacts to taps. No field has a setter, so everything stays as Gson filled it. Missing
 * strings and the chart list stay null, and missing numbers and the flag stay 0 or false.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Widgets implements Serializable {

    @SerializedName("widgetId")
    private int widgetId;

    @SerializedName("subWidgetId")
    private int subWidgetId;

    @SerializedName("keyItem")
    private String keyItem;

    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    @SerializedName("valueId")
    private int valueId;

    @SerializedName("unit")
    private String unit;

    @SerializedName("description")
    private String description;

    /**
     * An int, so Gson rejects a fractional percentage in the JSON instead of rounding it.
     */
    @SerializedName("percentage")
    private int percentage;

    @SerializedName("yLabel")
    private String yLabel;

    /**
     * Each point pairs a long millis value with running and idle amounts. The list has no starting
     * value, so it is null when the key is missing.
     */
    @SerializedName("chartData")
    private ArrayList<ChartValue> chartData;

    @SerializedName("isClickable")
    private boolean isClickable;

    public int getWidgetId() { return widgetId; }
    public int getSubWidgetId() { return subWidgetId; }
    public String getKeyItem() { return keyItem; }
    public String getLabel() { return label; }
    public String getValue() { return value; }
    public int getValueId() { return valueId; }
    public String getUnit() { return unit; }
    public String getDescription() { return description; }
    public int getPercentage() { return percentage; }
    public String getYLabel() { return yLabel; }
    public ArrayList<ChartValue> getChartData() { return chartData; }
    public boolean isClickable() { return isClickable; }

    public static class ChartValue implements Serializable {

        @SerializedName("millis")
        private long millis;

        @SerializedName("running")
        private double running;

        @SerializedName("idle")
        private double idle;

        public long getMillis() { return millis; }
        public double getRunning() { return running; }
        public double getIdle() { return idle; }
    }
}
