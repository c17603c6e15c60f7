/*
 * Checks that signing in fetches the user's expired and suspended objects, keeps them both in
 * AppConfig's shared map and in the database, and that the object expiry report lists them by sort
 * order. signIn drives the full path from splash to login to the main screen, with every server
 * answer registered first, and both tests start from it. Because AppConfig.INSTANCE outlives each
 * test, its expired map is cleared before sign-in and again after each test, alongside closing the
 * database.
 */
package app.talmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.model.VehicleExpiryInfo;
import app.report.ReportScreens;
import app.util2.AppConfig;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.LoginActivity;
import welratec.trakzee.main.SplashScreenActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The expired and suspended objects are asked at login and kept for the live map and the expiry report. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredVehiclesTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
        // The map lives in a singleton, so without this a later test would start with these two
        // objects already in it.
        AppConfig.INSTANCE.getExpiredVehicles().clear();
    }

    /** Signs in as demo from the splash, the stand-in answering the expiry data, and returns the main screen. */
    static BottomNavigationActivity signIn(FleetServerRule fleet) throws Exception {
        AppDatabase.setInstance(null);
        AppConfig.INSTANCE.getExpiredVehicles().clear();
        // Points the saved server config at the test server's base URL, so login and the calls
        // after it receive the registered answers.
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7}]}");
        fleet.answer("getUserDashboardWidgetRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        // Two objects. Object 101 has 0 days left and sort order 2. Object 102 is suspended, with
        // 25 days left and sort order 1. The report test relies on 102 being listed first.
        fleet.answer("getExpireVehicleData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNumber\":\"MH01\",\"expiryDate\":\"2026-12-01\",\"remainingDays\":0,\"status\":1,\"sortOrder\":2},"
                + "{\"vehicleId\":102,\"vehicleNumber\":\"MH02\",\"expiryDate\":\"2027-01-10\",\"remainingDays\":25,\"isSuspended\":true,\"status\":2,\"sortOrder\":1}]}");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances the main looper by two seconds so that any delayed work the splash posts within
        // that time runs before the login screen is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = FleetServerRule.next(splash, LoginActivity.class);
        login.binding.etUserName.setText("demo");
        login.binding.etPassword.setText("demo");
        login.binding.btnLogin.performClick();
        return FleetServerRule.next(login, BottomNavigationActivity.class);
    }

    @Test
    public void loginAsksForTheUsersExpiredObjectsAndKeepsThem() throws Exception {
        signIn(fleet);

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getExpireVehicleData").get(0);
        // doLogin answered with userId 7, and the expiry request must send it as user_id.
        assertTrue(request.body, request.body.contains("\"user_id\":7"));
        assertEquals(2, AppConfig.INSTANCE.getExpiredVehicles().size());
        // The shared map is keyed by vehicle id, and 102 is the object marked isSuspended.
        assertTrue(AppConfig.INSTANCE.getExpiredVehicles().get(102).isSuspended());
        // A one-slot array lets the observer lambda store the list, since a lambda cannot assign
        // to a local variable.
        List<VehicleExpiryInfo>[] stored = new List[1];
        // observeForever needs no lifecycle owner. The stored list is then awaited, because it may
        // first arrive before both rows are saved.
        AppDatabase.getInstance().getTalmeRioDao().getAllItems().observeForever(items -> stored[0] = items);
        FleetServerRule.waitFor(() -> stored[0] != null && stored[0].size() == 2);
        // The test does not rely on the database's row order, so it picks the row for 101 by id.
        VehicleExpiryInfo first = stored[0].get(0).getVehicleId() == 101 ? stored[0].get(0) : stored[0].get(1);
        assertEquals("MH01", first.getVehicleNumber());
        assertEquals("2026-12-01", first.getExpiryDate());
        assertEquals(0, first.getRemainingDays());
        assertEquals(2, first.getSortOrder());
        assertEquals(1, first.getStatus());
    }

    @Test
    public void theObjectExpiryReportShowsTheKeptObjectsBySortOrder() throws Exception {
        BottomNavigationActivity main = signIn(fleet);
        // Registered after sign-in. Even with empty headers, the rows still show the number, the
        // expiry date and the remaining days.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        ReportScreens.openFromReportsTab(main, "Object Expired");
        FleetServerRule.waitFor(() -> report(main) != null && report(main).getTableAdapter() != null
                && ReportScreens.shownRows(report(main).getBinding().panelTableView.fixTableLayout) == 2);

        // Sort order 1 puts MH02 first, even though MH01 came first in the server's answer.
        assertEquals(List.of("1 MH02 2027-01-10 25", "2 MH01 2026-12-01 0"),
                ReportScreens.rowTexts(report(main).getBinding().panelTableView.fixTableLayout));
    }

    static TalmeRioFragment report(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(com.fleet.express.R.id.container);
        return shown instanceof TalmeRioFragment ? (TalmeRioFragment) shown : null;
    }
}
