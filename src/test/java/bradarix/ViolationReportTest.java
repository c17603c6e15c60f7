/*
 * Drives the violation report in Robolectric, starting from the main activity's reports tab. Each
 * test first sets the JSON replies the fleet rule gives for each server method. It then waits for
 * a table to fill and checks both the JSON body the screen sent and the row texts it shows. The
 * first test walks from a summary row to the detail activity and then to the map activity. It
 * replaces the column customization reply before each step, so each screen builds from its own
 * headers. The second test checks that a date preset picked on the summary reaches the detail's
 * subtitle.
 */
package bradarix;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.violation.ViolationDetailActivity;
import welratec.trakzee.reports.violation.ViolationMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The violation report from the reports tab: its rows, a row's detail, a detail row's map. */
@RunWith(RobolectricTestRunner.class)
public class ViolationReportTest {
    /**
     * Its server field is where ReportScreens.requests reads back the requests each screen sent.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // The instance is closed only when one exists, because a test that stops before any screen
        // opens the database can leave it null.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    private JsonObject body(String method) {
        // Returns the first request for the method, parsed as a JSON object. With no such request,
        // get(0) throws, so call this only after a waitFor has proven the screen loaded.
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    @Test
    public void theSummaryOpensADetailAndItsMap() throws Exception {
        // Cleared so the test does not start from a database instance left by an earlier test.
        AppDatabase.setInstance(null);
        // The headers' index values put Object before Tamper, which is why each summary row reads
        // the vehicle name and then its tamper count.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleName\",\"index\":1},{\"caption\":\"Tamper\",\"name\":\"tamper\",\"index\":2}]}}");
        fleet.answer("getEvvelinViolationSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleName\":\"MH01\",\"vehicleId\":\"101\",\"tamper\":\"2\"},{\"vehicleName\":\"MH02\",\"vehicleId\":\"102\",\"tamper\":\"0\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Violation Summary");
        // Both conditions are polled. While the table view is not yet inflated, findViewById
        // returns null, so the null check keeps shownRows from being handed a missing view.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        assertEquals("3230", body("getEvvelinViolationSummary").get("ScreenId").getAsString());
        // A row's text is its 1-based position followed by the cells in header order. For example,
        // the first vehicle gives "1 MH01 2".
        assertEquals(List.of("1 MH01 2", "2 MH02 0"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // Replaced before the click, so the detail screen builds a single Event column instead of
        // reusing the summary's two headers.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Event\",\"name\":\"eventType\",\"index\":1}]}}");
        fleet.answer("getEvvelinViolationDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"lat\":28.61,\"lon\":77.2,"
                + "\"location\":\"Toll\",\"eventType\":\"Tamper\",\"date\":\"2026-12-15\",\"time\":\"10:00\"}]}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        // The first summary row clicked above is MH01, with vehicleId "101", and next returns the
        // activity started from main.
        ViolationDetailActivity detail = FleetServerRule.next(main, ViolationDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        // The detail request carries the clicked row's vehicleId, not its name, which ties the
        // detail to the exact summary row.
        assertEquals("101", body("getEvvelinViolationDetail").get("VehicleId").getAsString());
        // Only the Event column is shown, so the row reads its number and then the event type.
        assertEquals(List.of("1 Tamper"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));

        // The single detail row holds lat, lon, location, event type, date and time, and clicking
        // it hands these to the map screen.
        detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        ViolationMapActivity map = FleetServerRule.next(detail, ViolationMapActivity.class);
        // Polls until an overlay exists, because the marker is added only after the map activity
        // has started.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        // The cast relies on the marker being the first overlay on the map.
        Marker marker = (Marker) map.mapView.getOverlays().get(0);
        assertEquals(28.61, marker.getPosition().getLatitude(), 1e-9);
        assertEquals("Toll", map.getBinding().layoutDetail.tvLocation.getText().toString());
        // The duration text view shows the event type on this screen.
        assertEquals("Tamper", map.getBinding().layoutDetail.tvDuration.getText().toString());
        // The date text view joins the detail's date and time with one space.
        assertEquals("2026-12-15 10:00", map.getBinding().layoutDetail.tvDateTime.getText().toString());
    }

    @Test
    public void theDetailOpensOnTheRangePickedInTheSummary() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleName\",\"index\":1}]}}");
        fleet.answer("getEvvelinViolationSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleName\":\"MH01\",\"vehicleId\":\"101\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Violation Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);

        // "Yesterday" (preset 2) in the date filter, then the row's detail.
        ReportScreens.pickDatePosition(main, main.findViewById(R.id.panelDateFilter), 2);
        // Picking the preset triggers a second summary request. Waiting for it ensures the new
        // range is in effect before the row is clicked.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getEvvelinViolationSummary").size() == 2);
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        ViolationDetailActivity detail = FleetServerRule.next(main, ViolationDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null);
        // The subtitle shows the preset's label, which proves the summary passed its chosen range
        // to the detail.
        assertEquals("Yesterday", detail.getSupportActionBar().getSubtitle().toString());
    }
}
