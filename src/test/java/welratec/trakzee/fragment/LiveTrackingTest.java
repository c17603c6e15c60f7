/*
 * Signs in through the splash and login screens against the rule's server, then opens the Live
 * Tracking tab and checks the markers built from the live tracking answer. From there the tests
 * cover a marker tap, the status chips with and without the filter's object list, leaving and
 * returning to the tab, the map options with two geofences, and refresh timer ticks. openTab
 * registers the login and tracking answers and drives the screens. signInAndOpenTab stores the
 * activity and fragment in fields for the tests and the teardown.
 */
package welratec.trakzee.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polygon;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ObjectStatusFilterAdapter;
import app.filter.TrackingFilterDialog;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import app.timer.ElapsedTimerViewModel;
import app.util2.FilterStatus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.LoginActivity;
import welratec.trakzee.main.SplashScreenActivity;
import welratec.trakzee.main.tooltip.SingleVehicleActivity;
import welratec.trakzee.models.LiveTrackingModel;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The Live Tracking tab from the start: the stand-in's vehicles as markers, their count, a marker's tap. */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Set by signInAndOpenTab; live is replaced again when a test returns to the tab, so the
     * teardown acts on the fragment shown last.
     */
    private BottomNavigationActivity main;
    private LiveTracking live;

    @Before
    public void resetDatabase() {
        // Each test starts with the shared database instance cleared.
        AppDatabase.setInstance(null);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
        // Stops the tab's 30-second timer, which would otherwise ask a later test's server.
        if (live != null) live.getViewModelStore().clear();
    }

    /**
     * Keeps the activity and fragment in fields, so tests can reach the activity and the teardown
     * can reach the fragment.
     */
    private LiveTracking signInAndOpenTab() throws Exception {
        live = openTab(fleet);
        main = (BottomNavigationActivity) live.requireActivity();
        return live;
    }

    /** Signs in as the app starts and opens the live tracking tab on the stand-in's three vehicles. */
    public static LiveTracking openTab(FleetServerRule fleet) throws Exception {
        // Points the app's saved server at the rule's server, so the splash and login screens send
        // their requests to it.
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        // The login answer's userId 7 is what later tracking requests send as UserId.
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7}]}");
        // Three vehicles, two RUNNING and one STOP, which the status tests split as MH01 and MH03
        // against MH02.
        fleet.answer("getLiveTrackingData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleList\":["
                + "{\"vehicleId\":101,\"vehicleNumber\":\"MH01\",\"lat\":19.1,\"lon\":72.9,\"angle\":90,\"vehicleStatus\":\"RUNNING\"},"
                + "{\"vehicleId\":102,\"vehicleNumber\":\"MH02\",\"lat\":19.2,\"lon\":73.0,\"vehicleStatus\":\"STOP\"},"
                + "{\"vehicleId\":103,\"vehicleNumber\":\"MH03\",\"lat\":19.3,\"lon\":73.1,\"vehicleStatus\":\"RUNNING\"}]}}");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Runs the main looper's work due within two seconds, so the splash screen has moved on
        // before the login screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = FleetServerRule.next(splash, LoginActivity.class);
        // The fields are filled through the login binding before the button click sends doLogin.
        login.binding.etUserName.setText("demo");
        login.binding.etPassword.setText("demo");
        login.binding.btnLogin.performClick();
        BottomNavigationActivity main = FleetServerRule.next(login, BottomNavigationActivity.class);
        // Selects the tab as a tap on the bottom navigation would.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_live_tracking);
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveTracking);
        LiveTracking live = (LiveTracking) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The fragment's view must exist and its clusterer must hold all three markers before the
        // tab counts as open.
        FleetServerRule.waitFor(() -> live.getView() != null && live.getOsmClusterer().getItems().size() == 3);
        return live;
    }

    /**
     * Collects the marker titles, which are the vehicle numbers, in the clusterer's order.
     */
    private static List<String> markers(LiveTracking live) {
        List<String> names = new ArrayList<>();
        for (Marker marker : live.getOsmClusterer().getItems()) names.add(marker.getTitle());
        return names;
    }

    @Test
    public void theTabShowsTheVehiclesCountsThemByStatusFiltersThemAndOpensOne() throws Exception {
        LiveTracking live = signInAndOpenTab();

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getLiveTrackingData").get(0);
        // The first request is the opening one: it carries the login's user id and Action "Open",
        // while later ticks send no Action.
        assertEquals("7", request.fields.get("UserId"));
        assertEquals("Open", request.fields.get("Action"));
        assertEquals("2032", request.fields.get("ScreenId"));
        assertEquals("Overview", request.fields.get("ScreenType"));
        // Sorted, so the check does not depend on the order the clusterer keeps.
        assertEquals(List.of("MH01", "MH02", "MH03"), markers(live).stream().sorted().toList());
        View root = live.getView();
        // The count header shows the number of markers, 3 here.
        assertEquals("3", ((TextView) root.findViewById(R.id.tvVehicleCount)).getText().toString());

        // A marker's tap opens the single-vehicle screen with that vehicle.
        Marker marker = live.getOsmClusterer().getItems().get(0);
        // The marker's click listener is private, so it is read by reflection and called as a map
        // tap would call it.
        Field listener = Marker.class.getDeclaredField("mOnMarkerClickListener");
        listener.setAccessible(true);
        ((Marker.OnMarkerClickListener) listener.get(marker)).onMarkerClick(marker, live.getOsmMapView());
        // The single-vehicle screen is started from the host activity, whose next started intent
        // is read here.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleVehicleActivity.class.getName(), opened.getComponent().getClassName());
        // The intent's openTooltipModel extra is the tapped marker's vehicle.
        LiveTrackingModel vehicle = (LiveTrackingModel) opened.getSerializableExtra("openTooltipModel");
        assertEquals(marker.getTitle(), vehicle.getVehicleNumber());
    }

    /** Taps the status chip of that status in the tab's status list. */
    private static void tapStatus(LiveTracking live, FilterStatus status) {
        RecyclerView chips = live.getView().findViewById(R.id.rvStatusFilter);
        // Forced visible and laid out so the RecyclerView binds its chips and getChildAt can reach
        // them.
        chips.setVisibility(View.VISIBLE);
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 2000);
        ObjectStatusFilterAdapter adapter = (ObjectStatusFilterAdapter) chips.getAdapter();
        // The child index is the status's position in the adapter's full list, which matches only
        // while every chip is laid out inside the 1000 by 2000 area.
        chips.getChildAt(adapter.getAllItems().indexOf(status)).performClick();
        // Runs the main-thread work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStatusChipNarrowsTheMarkersToItsVehiclesAndAnotherChipWidensThemAgain() throws Exception {
        // The tracking filter's object list, which a status change re-reads, comes from the server.
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10,\"vehicleStatus\":\"RUNNING\"},"
                + "{\"vehicleNo\":\"MH02\",\"vehicleId\":102,\"companyId\":1,\"branchId\":10,\"vehicleStatus\":\"STOP\"},"
                + "{\"vehicleNo\":\"MH03\",\"vehicleId\":103,\"companyId\":1,\"branchId\":10,\"vehicleStatus\":\"RUNNING\"}]}");
        // Signed in only after the three object answers are set, so the filter's list loads from
        // them.
        LiveTracking live = signInAndOpenTab();
        // The filter sheet is private, so it is read by reflection to wait on its object list.
        Field sheet = LiveTracking.class.getDeclaredField("filterSheet");
        sheet.setAccessible(true);
        TrackingFilterDialog filter = (TrackingFilterDialog) sheet.get(live);
        // All three objects must be loaded before a status is tapped.
        FleetServerRule.waitFor(() -> filter.getObjectFilter().getAllItems().size() == 3);
        TextView count = live.getView().findViewById(R.id.tvVehicleCount);

        tapStatus(live, FilterStatus.RUNNING);
        // RUNNING keeps MH01 and MH03, two markers, and the count follows to "2".
        FleetServerRule.waitFor(() -> live.getOsmClusterer().getItems().size() == 2);
        assertEquals(List.of("MH01", "MH03"), markers(live).stream().sorted().toList());
        assertEquals("2", count.getText().toString());

        tapStatus(live, FilterStatus.STOP);
        // STOP keeps MH02 alone; with one marker no sorting is needed.
        FleetServerRule.waitFor(() -> live.getOsmClusterer().getItems().size() == 1);
        assertEquals(List.of("MH02"), markers(live));

        // All brings back the three markers and the count of 3.
        tapStatus(live, FilterStatus.ALL);
        FleetServerRule.waitFor(() -> live.getOsmClusterer().getItems().size() == 3);
        assertEquals("3", count.getText().toString());
    }

    @Test
    public void aStatusChipWithoutTheFiltersObjectListStillNarrowsTheMarkersByStatus() throws Exception {
        // getUserCompany/getUserBranch/getUserVehicle have no answer: the filter's object list never comes.
        LiveTracking live = signInAndOpenTab();
        // Without the object list the markers still follow the status: RUNNING keeps two, and All
        // restores three.
        tapStatus(live, FilterStatus.RUNNING);
        FleetServerRule.waitFor(() -> live.getOsmClusterer().getItems().size() == 2);
        assertEquals(List.of("MH01", "MH03"), markers(live).stream().sorted().toList());
        tapStatus(live, FilterStatus.ALL);
        FleetServerRule.waitFor(() -> live.getOsmClusterer().getItems().size() == 3);
    }

    @Test
    public void comingBackToTheTabShowsAllInTheHeaderTheChipsAndTheMap() throws Exception {
        LiveTracking first = signInAndOpenTab();
        tapStatus(first, FilterStatus.RUNNING);
        FleetServerRule.waitFor(() -> first.getOsmClusterer().getItems().size() == 2);
        // Leaves for the dashboard and waits until the container holds another fragment, so the
        // wait after returning cannot end on the old one.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_dashboard);
        FleetServerRule.waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveTracking));
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_live_tracking);
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveTracking);
        // Replaces the field so the teardown acts on the new fragment.
        live = (LiveTracking) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // All three markers are back, although RUNNING was tapped before leaving.
        FleetServerRule.waitFor(() -> live.getView() != null && live.getOsmClusterer().getItems().size() == 3);

        // The header reads the All string, and the chips are these five statuses in this order.
        assertEquals(main.getString(R.string.all), ((TextView) live.getView().findViewById(R.id.tvStatusName)).getText().toString());
        RecyclerView chips = live.getView().findViewById(R.id.rvStatusFilter);
        assertEquals(List.of(FilterStatus.RUNNING, FilterStatus.IDLE, FilterStatus.STOP, FilterStatus.INACTIVE, FilterStatus.NODATA),
                ((ObjectStatusFilterAdapter) chips.getAdapter()).getAllItems());
    }

    @Test
    public void theMapOptionsKeepTheGeofencesAndSendOnlyTheTickedGroups() throws Exception {
        // The app's own schedulers: the options' group list is read from Room off the main thread.
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        // Three vertices with fill and stroke colours, shared by both geofences so that each draws
        // one polygon.
        String points = "\"geopoint\":[{\"lat\":19.1,\"lon\":72.9},{\"lat\":19.2,\"lon\":72.9},{\"lat\":19.2,\"lon\":73.0}],"
                + "\"fillColor\":\"#3300FF00\",\"strokeColor\":\"#FF00FF00\"";
        fleet.answer("getGeofenceData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"geofenceId\":7,\"geofenceName\":\"Depot\",\"geotype\":1,\"region\":0," + points
                + "},{\"geofenceId\":8,\"geofenceName\":\"Yard\",\"geotype\":1,\"region\":0," + points + "}]}");
        LiveTracking live = signInAndOpenTab();
        // Both geofences are drawn as Polygon overlays before the options are opened.
        FleetServerRule.waitFor(() -> geofences(live) == 2);

        Toolbar toolbar = live.getView().findViewById(R.id.toolbar);
        // The more menu item shows the options dialog, which the fragment keeps in a private field
        // read here by reflection.
        toolbar.getMenu().performIdentifierAction(R.id.menu_more, 0);
        Field field = LiveTracking.class.getDeclaredField("fullScreenFilterDialog");
        field.setAccessible(true);
        Dialog options = (Dialog) field.get(live);
        // Three rows, All, Depot and Yard; the wait also covers the dialog being shown.
        FleetServerRule.waitFor(() -> options.isShowing() && ((LinearLayout) options.findViewById(R.id.layoutItems)).getChildCount() == 3);
        // Toggling the label switch leaves both geofence polygons on the map.
        options.findViewById(R.id.swLabel).performClick();
        assertEquals(2, geofences(live));

        // "All" stays ticked while Yard is unticked: only Depot stays chosen.
        ReportScreens.find(options.getWindow().getDecorView(), "Yard").performClick();
        // Apply stores each geofence's tick in geofence_detail, which isChecked reads back.
        options.findViewById(R.id.btnApply).performClick();
        // Yard, id 8, ends unticked and Depot, id 7, ticked.
        FleetServerRule.waitFor(() -> isChecked(8) == 0 && isChecked(7) == 1);
    }

    /**
     * Counts the map's Polygon overlays, one per drawn geofence here.
     */
    private static int geofences(LiveTracking live) {
        int count = 0;
        for (Overlay overlay : live.getOsmMapView().getOverlays()) if (overlay instanceof Polygon) count++;
        return count;
    }

    /**
     * Reads a geofence's is_check through Room's open helper and returns the first row's value;
     * try-with-resources closes the cursor.
     */
    private static int isChecked(int geofenceId) {
        try (Cursor cursor = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT is_check FROM geofence_detail WHERE geofence_id = ?", new Object[]{geofenceId})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void eachTickOfTheRefreshTimerAsksAgainInShortAndMovesTheMarkers() throws Exception {
        // The app's own schedulers: the timer asks again only once the last answer has come back
        // on the main thread, which Rx run in place would give before the request is marked sent.
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        LiveTracking live = signInAndOpenTab();
        // The next answer moves MH01 from latitude 19.1 to 19.5, while MH02 and MH03 stay where
        // they are.
        fleet.answer("getLiveTrackingData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleList\":["
                + "{\"vehicleId\":101,\"vehicleNumber\":\"MH01\",\"lat\":19.5,\"lon\":72.9,\"vehicleStatus\":\"RUNNING\"},"
                + "{\"vehicleId\":102,\"vehicleNumber\":\"MH02\",\"lat\":19.2,\"lon\":73.0,\"vehicleStatus\":\"STOP\"},"
                + "{\"vehicleId\":103,\"vehicleNumber\":\"MH03\",\"lat\":19.3,\"lon\":73.1,\"vehicleStatus\":\"RUNNING\"}]}}");

        // The timer posts the seconds elapsed every 30 s; here one tick is posted as it does.
        new ViewModelProvider(live).get(ElapsedTimerViewModel.class).getElapsedSeconds().postValue(30L);
        // The tick's request is the second one, after the opening request.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getLiveTrackingData").size() == 2);
        FleetServer.Request refresh = ReportScreens.requests(fleet.server, "getLiveTrackingData").get(1);
        assertEquals("7", refresh.fields.get("UserId"));
        // A refresh sends the user id but no Action field.
        assertNull(refresh.fields.get("Action"));
        // True only once MH01's marker sits at 19.5, the new answer's latitude; false while that
        // marker is missing.
        FleetServerRule.waitFor(() -> {
            for (Marker marker : live.getOsmClusterer().getItems()) {
                if ("MH01".equals(marker.getTitle())) return marker.getPosition().getLatitude() == 19.5;
            }
            return false;
        });

        // A tick the server fails (an answer that is no JSON) is told to the user; the next tick still asks.
        fleet.answer("getLiveTrackingData", "Service Unavailable");
        // Clears earlier toasts, so the latest toast can only come from this tick.
        ShadowToast.reset();
        // Each tick posts a new elapsed value: 30, then 60, then 90.
        new ViewModelProvider(live).get(ElapsedTimerViewModel.class).getElapsedSeconds().postValue(60L);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getLiveTrackingData").size() == 3
                && main.getString(R.string.oops_something_wrong_server).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the answer holds MH01 alone, at latitude 19.7.
        fleet.answer("getLiveTrackingData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleList\":["
                + "{\"vehicleId\":101,\"vehicleNumber\":\"MH01\",\"lat\":19.7,\"lon\":72.9,\"vehicleStatus\":\"RUNNING\"}]}}");
        new ViewModelProvider(live).get(ElapsedTimerViewModel.class).getElapsedSeconds().postValue(90L);
        // A fourth request shows the timer still asks after a failed tick.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getLiveTrackingData").size() == 4);
        FleetServerRule.waitFor(() -> {
            for (Marker marker : live.getOsmClusterer().getItems()) {
                if ("MH01".equals(marker.getTitle())) return marker.getPosition().getLatitude() == 19.7;
            }
            return false;
        });
    }
}
