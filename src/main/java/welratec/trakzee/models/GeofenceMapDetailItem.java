/*
 * Geofence map payload read by Gson, in which the top object holds one GeofenceData under
 * "geofenceData" with a type id, a region, colours and two coordinate lists. GeofencePoint entries
 * use the "latitude" and "longitude" keys. Path entries use "lat" and "lng" and can be turned
 * straight into Maps LatLng values. Lists and strings start empty, so absent keys leave them empty
 * rather than null.
 */
package welratec.trakzee.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GeofenceMapDetailItem {
    @SerializedName("geofenceData")
    private GeofenceData geofenceData;

    public GeofenceData getGeofenceData() {
        return geofenceData;
    }

    public static final class GeofenceData {
        @SerializedName("geofenceTypeId")
        private int geofenceTypeId;

        @SerializedName("region")
        private double region;

        @SerializedName("geofencePoint")
        private ArrayList<GeofencePoint> geofencePoint = new ArrayList<>();

        @SerializedName("path")
        private ArrayList<Path> path = new ArrayList<>();

        @SerializedName("fillColor")
        private String fillColor = "";

        @SerializedName("strokeColor")
        private String strokeColor = "";

        public int getGeofenceTypeId() {
            return geofenceTypeId;
        }

        public double getRegion() {
            return region;
        }

        public ArrayList<GeofencePoint> getGeofencePoint() {
            return geofencePoint;
        }

        public ArrayList<Path> getPath() {
            return path;
        }

        public String getFillColor() {
            return fillColor;
        }

        public String getStrokeColor() {
            return strokeColor;
        }
    }

    public static final class GeofencePoint {
        @SerializedName("latitude")
        private double latitude;

        @SerializedName("longitude")
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    public static final class Path {
        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        // Map point built from lat and lng
        public LatLng getPosition() {
            // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so lat 95 with
            // lng 190 yields (90, -170); a new object is built on every call.
            return new LatLng(lat, lng);
        }
    }
}
