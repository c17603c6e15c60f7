package welratec.trakzee.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

/** One point of a trip's PATH as the server sends it. */
public final class PlayPathItem {
    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    public LatLng getPosition() {
        return new LatLng(lat, lon);
    }
}
