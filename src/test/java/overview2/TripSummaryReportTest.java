/*
 * Opens the trip summary and clicks its single vehicle row. Then checks that the trip detail turns
 * the answer, grouped by day, into one numbered list: two trips on the first day and one on the
 * second become trips 1, 2 and 3, each with its day. Clicking the third trip opens the map for it,
 * which draws its path.
 */
package overview2;

import static org.junit.Assert.assertEquals;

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
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.tripsummary.TripDetailActivity;
import welratec.trakzee.reports.tripsummary.TripDetailMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The trip summary, a vehicle's trips numbered across days, and a trip's path, from the reports tab. */
@RunWith(RobolectricTestRunner.class)
public class TripSummaryReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Closes whatever database instance the test left open.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aVehiclesTripsAreNumberedAcrossDaysAndATripShowsItsPath() throws Exception {
        AppDatabase.setInstance(null);
        // Object and Day columns. The detail rows reuse this answer.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Day\",\"name\":\"tripDate\",\"index\":2}]}}");
        // One vehicle, with id 21, in the summary.
        fleet.answer("getTripSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":21,\"vehicleNo\":\"MH21\",\"spedUnit\":\"km/h\"}]}");
        // Trips grouped per day: two on the first day, and one on the second with a two-point
        // path.
        fleet.answer("getTripDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"date\":\"01-01\",\"tripData\":[{\"startMillis\":1,\"endMillis\":2},{\"startMillis\":3,\"endMillis\":4}]},"
                + "{\"date\":\"02-01\",\"tripData\":[{\"startMillis\":5,\"endMillis\":6,\"path\":[{\"lat\":19.0,\"lon\":72.8},{\"lat\":19.1,\"lon\":72.9}]}]}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Trip Summary");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TripSummaryOverviewFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout));
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();

        TripDetailActivity detail = FleetServerRule.next(main, TripDetailActivity.class);
        FixTableLayout trips = detail.getBinding().panelTableView.fixTableLayout;
        // Three rows: all trips of both days in one list.
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(trips) == 3);
        // The detail request carries the clicked vehicle's id as vehicle_id.
        assertEquals("21", ReportScreens.requests(fleet.server, "getTripDetail").get(0).fields.get("vehicle_id"));
        // No trip carries vehicleNo, so that cell is empty and leaves two spaces between the
        // number and the day.
        assertEquals(List.of("1  01-01", "2  01-01", "3  02-01"), ReportScreens.rowTexts(trips));
        // Numbering runs across days, so the only trip of the second day is trip 3.
        assertEquals(3, detail.getTableAdapter().getItems().get(2).getTripNo());

        // Child 2 is trip 3, the one with the path.
        trips.getRecyclerView().getChildAt(2).performClick();
        TripDetailMapActivity map = FleetServerRule.next(detail, TripDetailMapActivity.class);
        // Waits until the map holds three overlays.
        FleetServerRule.waitFor(() -> map.mapView.getOverlays().size() == 3);
        // The map shows the day the trip belongs to.
        assertEquals("02-01", map.getBinding().layoutDetail.tvDateTime.getText().toString());
    }
}
