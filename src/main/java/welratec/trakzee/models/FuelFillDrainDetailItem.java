package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class FuelFillDrainDetailItem {
    @SerializedName("eventStartDateTime")
    private String eventStartDateTime = "";

    public String getEventStartDateTime() {
        return eventStartDateTime;
    }
}
