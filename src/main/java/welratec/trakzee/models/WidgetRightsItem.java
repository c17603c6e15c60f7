package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WidgetRightsItem {
    @SerializedName("widgetDateFilter")
    private ArrayList<WidgetDateFilter> widgetDateFilter;

    /** The dashboard widgets of the user's rights, with the user's choice and order. */
    @SerializedName("userRights")
    private ArrayList<WidgetArrangementItem> userRights;

    /** Sent back with an edited widget list. */
    @SerializedName("mode")
    private int mode;

    public ArrayList<WidgetDateFilter> getWidgetDateFilter() {
        return widgetDateFilter;
    }

    public ArrayList<WidgetArrangementItem> getUserRights() {
        return userRights;
    }

    public int getMode() {
        return mode;
    }

    public static class WidgetDateFilter {
    }
}
