package welratec.trakzee.extra;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;

import app.util2.MapProvider;
import model.FilterItem;
import welratec.trakzee.models.SpinnerItem;

/**
 * The app's Application: one instance per process, reachable through getInstance() once created.
 * Its cache holds data kept in memory between screens; login clears it.
 */
public class VTSApplication extends Application {
    private static VTSApplication instance;
    private final HashMap<String, Object> cache = new HashMap<>();
    private final HashMap<Integer, ArrayList<FilterItem>> reportFilters = new HashMap<>();
    private final ArrayList<SpinnerItem> maintenanceTypes = new ArrayList<>();
    private final HashMap<Integer, ArrayList<FilterItem>> filterListData = new HashMap<>();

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

    /** The maintenance types the reminder filters offer. */
    public ArrayList<SpinnerItem> getMaintenanceTypes() {
        return maintenanceTypes;
    }

    /**
     * The map provider the map screens can show: they host osmdroid's map (base.BaseActivity);
     * Google's map needs Play services' renderer, which this build does not have.
     */
    public MapProvider getMapProviderAvailable() {
        return MapProvider.MAP_PROVIDER_OSM;
    }

    /** The filter lists the screens share, by kind (3: the objects, as LoadingDialog last loaded them). */
    public HashMap<Integer, ArrayList<FilterItem>> getFilterListData() {
        return filterListData;
    }

    private final ArrayList<welratec.trakzee.models.TireBrandFilterItem> tireBrandList = new ArrayList<>();

    /** The tire brands the tire filters offer, as the last getTireBrandData answered them. */
    public ArrayList<welratec.trakzee.models.TireBrandFilterItem> getTireBrandList() {
        return tireBrandList;
    }

    private final ArrayList<welratec.trakzee.models.FilterItems> filterItems = new ArrayList<>();

    /** The user's companies (with their vehicles) that the company filters start from. */
    public ArrayList<welratec.trakzee.models.FilterItems> getFilterItems() {
        return filterItems;
    }
}
