package welratec.trakzee.extra;

import android.app.Application;

import java.util.HashMap;

/**
 * The app's Application: one instance per process, reachable through getInstance() once created.
 * Its cache holds data kept in memory between screens; login clears it.
 */
public class VTSApplication extends Application {
    private static VTSApplication instance;
    private final HashMap<String, Object> cache = new HashMap<>();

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
}
