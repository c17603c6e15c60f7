/*
 * Opens SingleVehicleActivity directly with a LiveTrackingModel extra and checks the
 * getTrackingWidgets request it makes and how it shows the answer: the vehicle number as title,
 * the status as subtitle and the map centred on the answer's coordinates, or the server's message
 * as a toast when the answer has no vehicle info. Each test clears the database instance and
 * points the prefs base URL at the test server first, and closes the database after.
 */
package welratec.trakzee.main.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.LiveTrackingModel;
import welratec.trakzee.roomdatabase.AppDatabase;

/**
 * The single-vehicle screen as the dashboard's tables open it (a vehicle with its id and number
 * as "openTooltipModel"), against the fleet-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleVehicleActivityTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void signedIn() {
        // Drops any database instance another test left set.
        AppDatabase.setInstance(null);
        // The screen's requests go to the base URL in prefs, so it is aimed at the test server.
        fleet.prefs().setBaseUrl(fleet.server.getBaseUrl());
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Only the id and number are set on the model, so the request built from it has no category or
     * vehicle data.
     */
    SingleVehicleActivity open(int vehicleId, String number) {
        LiveTrackingModel vehicle = new LiveTrackingModel();
        vehicle.setVehicleId(vehicleId);
        vehicle.setVehicleNumber(number);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVehicleActivity.class)
                .putExtra("openTooltipModel", vehicle);
        return Robolectric.buildActivity(SingleVehicleActivity.class, intent).setup().get();
    }

    @Test
    public void theVehicleIsShownWhereItsTooltipDataPlacesIt() throws Exception {
        fleet.answer("getTrackingWidgets", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleInfo\":"
                + "{\"vehicleId\":102,\"imeiNo\":35,\"vehicleStatus\":\"STOP\",\"lat\":19.5,\"lng\":73.1}}}");
        SingleVehicleActivity single = open(102, "MH02");
        // The subtitle turning to the answer's STOP status marks the answer as applied.
        FleetServerRule.waitFor(() -> "STOP".equals(String.valueOf(single.getSupportActionBar().getSubtitle())));

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getTrackingWidgets").get(0);
        assertTrue(request.body, request.body.contains("\"vehicle_id\":102"));
        // No category or vehicle data was given, so neither is sent.
        assertTrue(request.body, !request.body.contains("category_id") && !request.body.contains("vehicle_data"));
        assertEquals("MH02", String.valueOf(single.getSupportActionBar().getTitle()));
        // The map centre is compared within 0.001 degrees of the answer's coordinates.
        assertEquals(19.5, single.getMapView().getMapCenter().getLatitude(), 0.001);
        assertEquals(73.1, single.getMapView().getMapCenter().getLongitude(), 0.001);
    }

    @Test
    public void anAnswerWithoutVehicleInfoShowsTheServersMessage() throws Exception {
        // DATA is an empty object, so there is no vehicleInfo to show.
        fleet.answer("getTrackingWidgets", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"No data\",\"DATA\":{}}");
        open(102, "MH02");
        // Waits for any toast, then checks it carries the answer's MESSAGE.
        FleetServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No data", ShadowToast.getTextOfLatestToast());
    }
}
