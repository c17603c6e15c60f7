/*
 * Holds one date's trips for the fuel trip list. Each TripData row carries its number, its date,
 * its start and end times in milliseconds, and a path of coordinates. Rows are read through the
 * RowValues adapter, and each path point becomes a Google Maps LatLng on request.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

public final class FuelTripListItem {
    @SerializedName("date")
    private String date = "";

    @SerializedName("tripData")
    private ArrayList<TripData> tripData = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public ArrayList<TripData> getTripData() {
        return tripData;
    }

    @JsonAdapter(ReportItem.RowValues.class)
    public static final class TripData extends ReportItem {
        @SerializedName("tripNo")
        private int tripNo;

        @SerializedName("tripDate")
        private String tripDate = "";

        @SerializedName("startMillis")
        private long startMillis;

        @SerializedName("endMillis")
        private long endMillis;

        @SerializedName("path")
        private ArrayList<Path> path = new ArrayList<>();

        public int getTripNo() {
            return tripNo;
        }

        /**
         * The trip number and date are settable, so a caller can renumber or relabel rows after
         * reading them.
         */
        public void setTripNo(int tripNo) {
            this.tripNo = tripNo;
        }

        public String getTripDate() {
            return tripDate;
        }

        public void setTripDate(String tripDate) {
            this.tripDate = tripDate;
        }

        public long getStartMillis() {
            return startMillis;
        }

        public long getEndMillis() {
            return endMillis;
        }

        public ArrayList<Path> getPath() {
            return path;
        }

        public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }

        /**
         * Serializable, so a path can go through Java serialization separately from its row.
         */
        public static final class Path implements Serializable {
            @SerializedName("lat")
            private double lat;

            @SerializedName("lng")
            private double lng;

            // Map point built from lat and lng
            public LatLng getPosition() {
                // A new LatLng is made on each call. That class clamps latitude to -90..90 and
                // wraps longitude into -180..180, so lng 190 comes out as -170.
                return new LatLng(lat, lng);
            }
        }
    }
}
