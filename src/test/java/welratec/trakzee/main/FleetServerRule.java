package welratec.trakzee.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;



import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.network.ApiManager;
import app.util2.AppPrefs;
import config.BuildConfig;
import fleetserver.FleetServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The host's part of the start tests: a fleet-server stand-in on a fresh data folder, the app's
 * base-URL setting and its fallback lookup servers pointed at it, Rx work run in place, and the
 * app's static client and preferences emptied between tests.
 */
public final class FleetServerRule extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private final File dataDir;
    private final int port;
    public FleetServer server;

    /** Serves dataDir on port; with dataDir null each test gets an empty folder to fill with answer(). */
    public FleetServerRule(File dataDir, int port) {
        this.dataDir = dataDir;
        this.port = port;
    }

    public FleetServerRule() {
        this(null, 0);
    }

    @Override
    protected void before() throws Throwable {
        folder.create();
        server = new FleetServer(dataDir != null ? dataDir : folder.getRoot(), port);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        ApiManager.factory.reset();
        AppPrefs.setInstance(null);
        BuildConfig.SERVER_URL_ARRAY = new String[]{server.getBaseUrl(), server.getBaseUrl(), server.getBaseUrl()};
        BuildConfig.SERVER_CONNECT = false;
        prefs().setBaseUrl(server.getBaseUrl());
    }

    @Override
    protected void after() {
        server.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        folder.delete();
    }

    public AppPrefs prefs() {
        return AppPrefs.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Puts the stand-in's answer to mobileservice?method=name. */
    public void answer(String name, String json) throws Exception {
        Files.write(new File(folder.getRoot(), name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper (and so the app's coroutines) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the screen that activity starts and opens it as Android would. */
    public static <T extends Activity> T next(Activity activity, Class<T> expected) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
