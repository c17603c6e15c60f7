/*
 * Reads four lists of name/value pairs from JSON, under scheduleFor, hours, dayOfWeek and
 * conditionFor. None has a default, so a list whose key is absent stays null and callers must
 * check it before iterating.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScheduleCommandRawData {

    @SerializedName("scheduleFor")
    private ArrayList<NameValue> scheduleFor;

    @SerializedName("hours")
    private ArrayList<NameValue> hours;

    @SerializedName("dayOfWeek")
    private ArrayList<NameValue> dayOfWeek;

    @SerializedName("conditionFor")
    private ArrayList<NameValue> conditionFor;

    public ArrayList<NameValue> getScheduleFor() { return scheduleFor; }
    public ArrayList<NameValue> getHours() { return hours; }
    public ArrayList<NameValue> getDayOfWeek() { return dayOfWeek; }
    public ArrayList<NameValue> getConditionFor() { return conditionFor; }

    /**
     * Static, so Gson can build it without an enclosing ScheduleCommandRawData instance.
     */
    public static class NameValue {

        @SerializedName("value")
        private String value;

        @SerializedName("name")
        private String name;

        public String getValue() { return value; }
        public String getName() { return name; }
    }
}
