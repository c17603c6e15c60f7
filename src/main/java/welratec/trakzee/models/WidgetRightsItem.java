package welratec.trakzee.models;

public class WidgetRightsItem {
    public static class WidgetDateFilter {
    }
}
