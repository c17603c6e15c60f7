/*
 * Drives the fuel usage report from the main screen's reports tab, using answers queued on the
 * FleetServerRule and the requests it records. Each test opens the summary through openSummary,
 * which waits until the table shows exactly one row, then checks what the summary sent and acts on
 * the table. The first test follows a row into the vehicle's trip list and a trip into its map
 * path. The others check that a date preset reaches the detail, and that a vehicle ticked in the
 * filter reaches the next summary request.
 */
package app.report.fuelusage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.fuelusage.FuelUsageDetail;
import welratec.trakzee.reports.fuelusage.FuelUsageDetailMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The fuel usage report from the reports tab: its rows, a vehicle's trips, a trip's path. */
@RunWith(RobolectricTestRunner.class)
public class FuelUsageOverviewReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // The database singleton is closed after every test; the null check covers a test that
        // never created one.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /** The summary from the reports tab, once its one row shows (the test answers the rows and filter lists first). */
    private BottomNavigationActivity openSummary() throws Exception {
        AppDatabase.setInstance(null);
        // Only one header, vehicleNumber, is configured, so each shown row reads as its position
        // counted from 1 followed by the vehicle number, as in "1 MH01".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNumber\",\"index\":1}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fuel Usage Summary");
        // Both conditions are needed: the table view can exist before the summary answer fills it,
        // so waiting on the view alone could read zero rows.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        return main;
    }

    @Test
    public void theSummaryOpensAVehiclesTripsAndATripsPath() throws Exception {
        // The summary answer is queued before openSummary is called, because openSummary waits for
        // the single row this answer produces.
        fleet.answer("getFuelUsageSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":\"101\",\"vehicleNumber\":\"MH01\"}]}");
        BottomNavigationActivity main = openSummary();
        // Index 0 is the summary call made on opening; the filter test below reads index 1, the
        // call made after applying a filter.
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getFuelUsageSummaryReport").get(0);
        assertEquals("0", asked.fields.get("VehicleId"));
        assertEquals("Open", asked.fields.get("Action"));
        assertEquals("1971", asked.fields.get("ScreenId"));
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // The trip answer is queued before the row is clicked, so the detail screen finds it when
        // it asks.
        fleet.answer("getFuelUsageDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"startMillis\":1000,\"reachMillis\":2000,"
                + "\"startTime\":\"10:00\",\"startLocation\":\"Depot\",\"reachTime\":\"11:00\",\"reachLocation\":\"Port\"}]}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        // FleetServerRule.next gives the FuelUsageDetail started from main by the click.
        FuelUsageDetail detail = FleetServerRule.next(main, FuelUsageDetail.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        FleetServer.Request trips = ReportScreens.requests(fleet.server, "getFuelUsageDetailReport").get(0);
        // The vehicle id comes from the clicked summary row's vehicleId, "101".
        assertEquals("101", trips.fields.get("VehicleId"));
        assertEquals("1970", trips.fields.get("ScreenId"));
        assertEquals(List.of("1 10:00 Depot 11:00 Port"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));

        fleet.answer("getTripReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"PATH\":[{\"lat\":19.0,\"lon\":72.8},{\"lat\":19.1,\"lon\":72.9}]}]}");
        ((FixTableLayout) detail.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        FuelUsageDetailMapActivity map = FleetServerRule.next(detail, FuelUsageDetailMapActivity.class);
        // Three overlays are awaited before reading; the assertions below take the first one to be
        // the trip's Polyline.
        FleetServerRule.waitFor(() -> map.mapView.getOverlays().size() == 3);
        assertEquals("101", ReportScreens.requests(fleet.server, "getTripReport").get(0).fields.get("VehicleId"));
        Polyline path = (Polyline) map.mapView.getOverlays().get(0);
        // The two PATH points from the getTripReport answer become the line's points in order, so
        // point 1 has latitude 19.1.
        assertEquals(2, path.getActualPoints().size());
        assertEquals(19.1, path.getActualPoints().get(1).getLatitude(), 1e-9);
        // The start label joins the trip row's startTime and startLocation with a space: "10:00"
        // and "Depot" give "10:00 Depot".
        assertEquals("10:00 Depot", map.getBinding().panelBottomSheet.tvStartLocation.getText().toString());
    }

    @Test
    public void theDetailOpensOnTheRangePickedInTheSummary() throws Exception {
        fleet.answer("getFuelUsageSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":\"101\",\"vehicleNumber\":\"MH01\"}]}");
        BottomNavigationActivity main = openSummary();

        // "Yesterday" (preset 2) in the date filter, then the row's detail.
        ReportScreens.pickDatePosition(main, main.findViewById(R.id.panelDateFilter), 2);
        // Picking a preset makes the summary ask again, so a second request shows the new range
        // was applied before the row is opened.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getFuelUsageSummaryReport").size() == 2);
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        FuelUsageDetail detail = FleetServerRule.next(main, FuelUsageDetail.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null);
        // The detail's subtitle carries the preset's name, which shows the summary passed its
        // chosen range on to the detail.
        assertEquals("Yesterday", detail.getSupportActionBar().getSubtitle().toString());
    }

    @Test
    public void theVehicleTickedInTheFilterIsAskedFor() throws Exception {
        // Queued before opening, together with the summary answer, so the filter dialog opened
        // below has objects to pick from.
        ReportScreens.answerObjects(fleet);
        fleet.answer("getFuelUsageSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":\"102\",\"vehicleNumber\":\"MH02\"}]}");
        BottomNavigationActivity main = openSummary();

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ReportScreens.applyObject(filter, 2, 1);

        // Applying the filter makes the summary ask again; index 1 below is that second request.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getFuelUsageSummaryReport").size() == 2);
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getFuelUsageSummaryReport").get(1);
        assertEquals("102", asked.fields.get("VehicleId"));
        // Action is "Open" on the first request and "Filter" here, and VehicleId now carries the
        // ticked vehicle, "102".
        assertEquals("Filter", asked.fields.get("Action"));
    }
}
