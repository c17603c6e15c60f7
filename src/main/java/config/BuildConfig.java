package config;

/**
 * The app's build settings. SERVER_URL_ARRAY holds the fallback lookup servers tried in turn when
 * the server lookup at the stored base URL fails; SERVER_CONNECT is set for builds whose users
 * type their server name themselves (the server connect screen), instead of the fixed lookup.
 */
public final class BuildConfig {
    public static String[] SERVER_URL_ARRAY = {
            "http://203.0.113.20/", "http://203.0.113.21/", "http://203.0.113.22/"};
    public static boolean SERVER_CONNECT = false;
    /** The status page of the dashcams' streaming server, polled while a live video plays. */
    public static String STREAM_STATUS_URL = "http://203.0.113.10/stat";

    private BuildConfig() {
    }
}
