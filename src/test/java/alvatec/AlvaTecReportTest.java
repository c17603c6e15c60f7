/*
 * Runs the fuel event report end to end under Robolectric: summary, detail, then an event's map,
 * with FleetServerRule answering each server method with canned JSON. The first test taps the
 * summary row, checks the detail's request fields and rows, then taps the second event's map icon.
 * The second test picks a date preset in the summary before opening the detail and checks that the
 * detail keeps that range. clickFirstImage finds and taps a row's icon.
 */
package alvatec;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.alvatec.AlvaTecDetail;
import welratec.trakzee.reports.alvatec.AlvaTecMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The fuel event summary, its detail and an event's map, from the reports tab against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlvaTecReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // The instance can be null when a test failed before the app opened the database.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void anEventsMapIconShowsItOnTheMap() throws Exception {
        // Each test resets the database singleton itself instead of in a @Before method.
        AppDatabase.setInstance(null);
        // Empty headers give the tables their default columns. Rows read as serial number followed
        // by the text shown here.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        fleet.answer("getAlvaTecSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":9,\"vehicleNo\":\"MH09\"}]}");
        fleet.answer("getAlvaTecDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"lat\":19.0,\"lng\":72.8,\"location\":\"Pump\"},{\"lat\":19.2,\"lng\":72.9,\"location\":\"Yard\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fuel Event Summary");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AlvaTecSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // The summary row reads its serial 1 followed by vehicleNo MH09.
        assertEquals(List.of("1 MH09"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();

        // Opening the row is expected to start AlvaTecDetail from main.
        AlvaTecDetail detail = FleetServerRule.next(main, AlvaTecDetail.class);
        FixTableLayout events = detail.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(events) == 2);
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getAlvaTecDetailReport").get(0);
        // vehicle_id is the tapped summary row's vehicleId, 9, sent as the string "9".
        assertEquals("9", asked.fields.get("vehicle_id"));
        assertEquals("1448", asked.fields.get("ScreenId"));
        // Each event is numbered from 1 and shown with its location.
        assertEquals(List.of("1 Pump", "2 Yard"), ReportScreens.rowTexts(events));

        // The second row's map icon.
        ViewGroup row = (ViewGroup) events.getRecyclerView().getChildAt(1);
        // The boolean result is not checked. The map activity appearing is what proves the tap
        // landed.
        clickFirstImage(row);
        AlvaTecMapActivity map = FleetServerRule.next(detail, AlvaTecMapActivity.class);
        // Waits until the map has overlays drawn, meaning the event's position has been plotted.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        // Shows "Yard", the second event's location, so the map shows the tapped row's event
        // rather than the first one.
        assertEquals("Yard", map.getBinding().layoutDetail.tvLocation.getText().toString());
    }

    @Test
    public void theDetailOpensOnTheRangePickedInTheSummary() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        fleet.answer("getAlvaTecSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":9,\"vehicleNo\":\"MH09\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fuel Event Summary");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AlvaTecSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);

        // "Yesterday" (preset 2) in the date filter, then the row's detail.
        ReportScreens.pickDatePosition(main, main.findViewById(R.id.panelDateFilter), 2);
        // A second summary request shows the preset took effect before the row is tapped.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getAlvaTecSummaryReport").size() == 2);
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        AlvaTecDetail detail = FleetServerRule.next(main, AlvaTecDetail.class);
        // A non-null table adapter means the detail has finished setting up its screen.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null);
        // The detail's subtitle names the range chosen in the summary.
        assertEquals("Yesterday", detail.getSupportActionBar().getSubtitle().toString());
    }

    /**
     * Searches depth-first for the first ImageView that has a click listener and returns
     * performClick's result. It returns false if the group has none.
     */
    private static boolean clickFirstImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof android.widget.ImageView && child.hasOnClickListeners()) return child.performClick();
            if (child instanceof ViewGroup && clickFirstImage((ViewGroup) child)) return true;
        }
        return false;
    }
}
