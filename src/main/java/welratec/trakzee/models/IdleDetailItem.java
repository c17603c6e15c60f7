package welratec.trakzee.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class IdleDetailItem implements Serializable {
    @SerializedName("idleNo")
    private String idleNo = "";

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    // Map point built from lat and lng
    public LatLng getPosition() {
        return new LatLng(lat, lng);
    }

    public void setIdleNo(String idleNo) {
        this.idleNo = idleNo;
    }
}
