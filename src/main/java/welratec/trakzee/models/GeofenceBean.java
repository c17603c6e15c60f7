/*
 * Describes a geofence: its company, name and description; its type and category ids; its
 * tolerance and region; its fill and stroke colours as strings; and its outline as a list of
 * points. Each point can be turned into a Google Maps LatLng or an osmdroid GeoPoint, so either
 * map library can take the same outline.
 */
package welratec.trakzee.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public final class GeofenceBean {
    @SerializedName("companyId")
    private String companyId = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("geofenceName")
    private String geofenceName = "";

    @SerializedName("geofenceType")
    private int geofenceType;

    @SerializedName("geofenceCategoryId")
    private int geofenceCategoryId;

    @SerializedName("tolerance")
    private double tolerance;

    /**
     * The points form the outline in list order. The list starts empty when the object is
     * constructed.
     */
    @SerializedName("geofencePoint")
    private ArrayList<GeofencePoint> geofencePoint = new ArrayList<>();

    @SerializedName("region")
    private double region;

    @SerializedName("fillColor")
    private String fillColor = "";

    @SerializedName("strokeColor")
    private String strokeColor = "";

    public String getCompanyId() {
        return companyId;
    }

    public String getDescription() {
        return description;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public int getGeofenceType() {
        return geofenceType;
    }

    public int getGeofenceCategoryId() {
        return geofenceCategoryId;
    }

    public double getTolerance() {
        return tolerance;
    }

    public ArrayList<GeofencePoint> getGeofencePoint() {
        return geofencePoint;
    }

    public double getRegion() {
        return region;
    }

    public String getFillColor() {
        return fillColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public static final class GeofencePoint {
        @SerializedName("lng")
        private double lng;

        @SerializedName("lat")
        private double lat;

        /**
         * The constructor takes longitude first and latitude second, the reverse of the order both
         * getters pass on. Swapping the arguments moves the point without any error.
         */
        public GeofencePoint(double lng, double lat) {
            this.lng = lng;
            this.lat = lat;
        }

        /**
         * Google's LatLng clamps latitude to -90..90 and wraps longitude, so lng 190 comes out as
         * -170 here.
         */
        public LatLng getPoints() {
            return new LatLng(lat, lng);
        }

        public GeoPoint getPointsOsm() {
            return new GeoPoint(lat, lng);
        }
    }
}
