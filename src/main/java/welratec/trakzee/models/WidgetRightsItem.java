package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WidgetRightsItem {
    @SerializedName("widgetDateFilter")
    private ArrayList<WidgetDateFilter> widgetDateFilter;

    public ArrayList<WidgetDateFilter> getWidgetDateFilter() {
        return widgetDateFilter;
    }

    public static class WidgetDateFilter {
    }
}
