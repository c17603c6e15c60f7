/*
 * Geofence description read from JSON by Gson, holding a type code, a region value, a list of
 * lat/lon points, two colour strings, an id and a name. Gson's reflective binding fills the
 * private fields through their SerializedName keys, and the getters return them unchanged. The
 * field initializers leave an empty list or empty string when a key is absent, but an explicit
 * JSON null still overwrites them with null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GeofenceDataBean {
    @SerializedName("geotype")
    private int geotype;

    @SerializedName("region")
    private double region;

    @SerializedName("geopoint")
    private ArrayList<Point> geopoint = new ArrayList<>();

    @SerializedName("fillColor")
    private String fillColor = "";

    @SerializedName("strokeColor")
    private String strokeColor = "";

    @SerializedName("geofenceId")
    private int geofenceId;

    @SerializedName("geofenceName")
    private String geofenceName = "";

    public int getGeofenceId() {
        return geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public int getGeotype() {
        return geotype;
    }

    public double getRegion() {
        return region;
    }

    public ArrayList<Point> getGeopoint() {
        return geopoint;
    }

    public String getFillColor() {
        return fillColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    /**
     * Point reads the keys "lat" and "lon"; if either key is missing, that coordinate stays 0.0.
     */
    public static final class Point {
        @SerializedName("lat")
        private double lat;

        @SerializedName("lon")
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
