/*
 * Reads locations from JSON, each reached through getFeature and getGeometry down to x and y
 * doubles. Any level absent from the JSON is null, so each step needs a check.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchedPlaceCoordinatesBean {

    @SerializedName("locations")
    private ArrayList<Location> locations;

    public ArrayList<Location> getLocations() { return locations; }

    public static class Location {

        @SerializedName("feature")
        private Feature feature;

        public Feature getFeature() { return feature; }
    }

    public static class Feature {

        @SerializedName("geometry")
        private Geometry geometry;

        public Geometry getGeometry() { return geometry; }
    }

    /**
     * An absent x or y reads as 0.0, indistinguishable from a real zero.
     */
    public static class Geometry {

        @SerializedName("x")
        private double x;

        @SerializedName("y")
        private double y;

        public double getX() { return x; }
        public double getY() { return y; }
    }
}
