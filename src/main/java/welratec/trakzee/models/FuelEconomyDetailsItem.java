package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class FuelEconomyDetailsItem {
    @SerializedName("fromMillis")
    private long fromMillis;

    @SerializedName("toMillis")
    private long toMillis;

    public long getFromMillis() {
        return fromMillis;
    }

    public long getToMillis() {
        return toMillis;
    }
}
