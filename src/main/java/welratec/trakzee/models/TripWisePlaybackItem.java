/*
 * Gson builds this tree from a replay response. The root holds a speed limit, the trips and the
 * stoppages, and each trip holds its distance, path points, alerts and idle spots. Every list
 * field starts as an empty list, so a response that leaves out a list key still gives an empty
 * list. Each getter hands out that same list, so changing it changes the item. Missing numbers
 * stay 0 and missing strings stay null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A vehicle's replay for a period (getReplay): its trips with their path, and its stoppages. */
public class TripWisePlaybackItem {

    /**
     * Held as an int; a response without this key leaves 0.
     */
    @SerializedName("speedLimit")
    private int speedLimit;

    @SerializedName("trips")
    private ArrayList<Trip> trips = new ArrayList<>();

    @SerializedName("stoppages")
    private ArrayList<Stoppage> stoppages = new ArrayList<>();

    public int getSpeedLimit() { return speedLimit; }

    public ArrayList<Trip> getTrips() { return trips; }

    public ArrayList<Stoppage> getStoppages() { return stoppages; }

    public static class Trip {

        @SerializedName("distance")
        private double distance;

        /**
         * Points keep the order in which the response lists them.
         */
        @SerializedName("path")
        private ArrayList<Path> path = new ArrayList<>();

        @SerializedName("alerts")
        private ArrayList<Alert> alerts = new ArrayList<>();

        @SerializedName("idles")
        private ArrayList<Idle> idles = new ArrayList<>();

        public double getDistance() { return distance; }

        public ArrayList<Path> getPath() { return path; }

        public ArrayList<Alert> getAlerts() { return alerts; }

        public ArrayList<Idle> getIdles() { return idles; }

        public static class Path {

            @SerializedName("lat")
            private double lat;

            @SerializedName("lon")
            private double lon;

            @SerializedName("speed")
            private int speed;

            /**
             * Kept as the server's text and not parsed into a time.
             */
            @SerializedName("datetime")
            private String datetime;

            public double getLat() { return lat; }

            public double getLon() { return lon; }

            public int getSpeed() { return speed; }

            public String getDatetime() { return datetime; }
        }

        public static class Idle {

            @SerializedName("lat")
            private double lat;

            @SerializedName("lon")
            private double lon;

            /** Minutes. */
            @SerializedName("duration")
            private int duration;

            public double getLat() { return lat; }

            public double getLon() { return lon; }

            public int getDuration() { return duration; }
        }

        /**
         * Declares no fields, so an instance carries no data.
         */
        public static class LoadEvent {
        }

        public static class Alert {

            @SerializedName("type")
            private String type;

            @SerializedName("lat")
            private double lat;

            @SerializedName("lon")
            private double lon;

            public String getType() { return type; }

            public double getLat() { return lat; }

            public double getLon() { return lon; }
        }
    }

    /**
     * Declares no fields, so an instance carries no data.
     */
    public static class Inactive {
    }

    public static class Stoppage {

        @SerializedName("lat")
        private double lat;

        @SerializedName("lon")
        private double lon;

        /** Minutes. */
        @SerializedName("duration")
        private int duration;

        /**
         * Text of the stop's place, left null when the response has no location key.
         */
        @SerializedName("location")
        private String location;

        public double getLat() { return lat; }

        public double getLon() { return lon; }

        public int getDuration() { return duration; }

        public String getLocation() { return location; }
    }

    /**
     * Declares no fields, so an instance carries no data.
     */
    public static class TollInfo {
    }
}
