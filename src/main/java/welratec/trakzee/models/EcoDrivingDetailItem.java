package welratec.trakzee.models;

import reportitem.ReportItem;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class EcoDrivingDetailItem extends ReportItem {
    @SerializedName("ecoDrivingDetails")
    private ArrayList<EcoDrivingDetail> ecoDrivingDetails = new ArrayList<>();

    public ArrayList<EcoDrivingDetail> getEcoDrivingDetails() {
        return ecoDrivingDetails;
    }

    public static final class EcoDrivingDetail extends ReportItem {
        @SerializedName("location")
        private String location = "";

        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        // Map point built from lat and lng
        public LatLng getPosition() {
            return new LatLng(lat, lng);
        }

        public String getLocation() {
            return location;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
