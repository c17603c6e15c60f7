package welratec.trakzee.extra;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;

import model.FilterItem;

/**
 * The app's Application: one instance per process, reachable through getInstance() once created.
 * Its cache holds data kept in memory between screens; login clears it.
 */
public class VTSApplication extends Application {
    private static VTSApplication instance;
    private final HashMap<String, Object> cache = new HashMap<>();
    private final HashMap<Integer, ArrayList<FilterItem>> reportFilters = new HashMap<>();

    public static VTSApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public HashMap<String, Object> cache() {
        return cache;
    }

    /** The vehicles of each report's filter, by report id, fetched once per run. */
    public HashMap<Integer, ArrayList<FilterItem>> getReportFilters() {
        return reportFilters;
    }

    /** Told when the user picks another map type, so every shown map applies it. */
    public interface MapTypeListener {
        void onMapTypeChanged();
    }

    private MapTypeListener mapTypeListener;

    public MapTypeListener getMapTypeListener() {
        return mapTypeListener;
    }

    public void setMapTypeListener(MapTypeListener listener) {
        mapTypeListener = listener;
    }
}
