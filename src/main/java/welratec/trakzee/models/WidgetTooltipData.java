/*
 * A widget category as read from JSON: its id, label, widget type, on/off status, and the Widgets
 * and SubWidget lists under it. This class, SubWidget and Widgets are all Serializable, so a whole
 * category can be passed in an Intent or Bundle. The category id, label, widgets list and status
 * value have setters and can change after parsing. The widget type and sub-widgets can only be
 * read.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WidgetTooltipData implements Serializable {

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("label")
    private String label;

    @SerializedName("widgetTypeId")
    private int widgetTypeId;

    @SerializedName("widgetType")
    private String widgetType;

    /**
     * Has no starting value, so a missing key leaves null, and setWidgets can put another list in
     * its place.
     */
    @SerializedName("widgets")
    private ArrayList<Widgets> widgets;

    @SerializedName("widgetStatusValue")
    private boolean widgetStatusValue;

    @SerializedName("subWidget")
    private ArrayList<SubWidget> subWidget;

    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public int getWidgetTypeId() { return widgetTypeId; }
    public String getWidgetType() { return widgetType; }
    public ArrayList<Widgets> getWidgets() { return widgets; }
    public void setWidgets(ArrayList<Widgets> widgets) { this.widgets = widgets; }
    public boolean getWidgetStatusValue() { return widgetStatusValue; }
    public void setWidgetStatusValue(boolean widgetStatusValue) { this.widgetStatusValue = widgetStatusValue; }
    public ArrayList<SubWidget> getSubWidget() { return subWidget; }

    /**
     * A sub-widget is only an id and a label, and both are read-only after parsing.
     */
    public static class SubWidget implements Serializable {

        @SerializedName("subWidgetId")
        private int subWidgetId;

        @SerializedName("label")
        private String label;

        public int getSubWidgetId() { return subWidgetId; }
        public String getLabel() { return label; }
    }
}
