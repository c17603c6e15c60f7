package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class TripWisePlaybackItem {
    public static class Trip {
        public static class Path {
        }

        public static class Idle {
        }

        public static class LoadEvent {
        }

        public static class Alert {

            @SerializedName("type")
            private String type;

            public String getType() { return type; }
        }
    }

    public static class Inactive {
    }

    public static class Stoppage {
    }

    public static class TollInfo {
    }
}
