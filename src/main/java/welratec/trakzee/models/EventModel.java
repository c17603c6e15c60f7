package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class EventModel {
    @SerializedName("event")
    private String event = "";

    @SerializedName("eventDate")
    private String eventDate = "";

    @SerializedName("eventBy")
    private String eventBy = "";

    @SerializedName("description")
    private String description = "";

    public String getEvent() {
        return event;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventBy() {
        return eventBy;
    }

    public String getDescription() {
        return description;
    }
}
