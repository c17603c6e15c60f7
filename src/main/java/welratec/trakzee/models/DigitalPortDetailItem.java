package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DigitalPortDetailItem {
    @SerializedName("events")
    private ArrayList<Events> events = new ArrayList<>();

    public ArrayList<Events> getEvents() {
        return events;
    }

    public static final class Events {
    }
}
