/*
 * Holds the eco-driving detail rows under "ecoDrivingDetails"; each row is a report row with a
 * location and coordinates that can be placed on a map. Rows go through the RowValues adapter
 * named on EcoDrivingDetail, and their columns come from the report headers via its Companion.
 */
package welratec.trakzee.models;

import android.content.Context;

import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class EcoDrivingDetailItem extends ReportItem {
    @SerializedName("ecoDrivingDetails")
    private ArrayList<EcoDrivingDetail> ecoDrivingDetails = new ArrayList<>();

    public ArrayList<EcoDrivingDetail> getEcoDrivingDetails() {
        return ecoDrivingDetails;
    }

    @JsonAdapter(ReportItem.RowValues.class)
    public static final class EcoDrivingDetail extends ReportItem {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
                return TitleItem.of(headers);
            }
        }

        @SerializedName("location")
        private String location = "";

        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        // Map point built from lat and lng
        public LatLng getPosition() {
            // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so lng 190
            // gives -170; a row lacking lat and lng lands at 0,0.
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
