/*
 * Runs the AC summary report end to end under Robolectric. A one-column customization and two
 * objects are queued, and the report is opened from the reports tab. The test waits for two rows
 * and checks the fields of the first getAcDigitalInputSummaryReport request. It then swaps in the
 * detail's columns and answer, taps the second row, and checks the detail request, title and rows.
 * This report's fields are named in snake_case (from_date, vehicle_id).
 */
package report.acsummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.ac.AcDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The AC summary from the reports tab, and a row's detail, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AcSummaryReportTest {
    /**
     * The rule's server keeps the requests that are read back through ReportScreens.requests.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummarySendsItsRequestAndARowOpensTheDetail() throws Exception {
        // Resets the shared database singleton before the activity is built; closeDatabase closes
        // it once the test ends.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getAcDigitalInputSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\"},{\"vehicleId\":102,\"vehicleNo\":\"MH02\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "AC Summary");
        // summary(main) is null until the AC fragment fills the container, so the condition keeps
        // being retried until two rows show.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getAcDigitalInputSummaryReport").get(0);
        // from_date is midnight of the current day, written as yyyy-MM-dd 00:00:00 in the default
        // locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + " 00:00:00", request.fields.get("from_date"));
        // No vehicle_id is sent for the summary.
        assertNull(request.fields.get("vehicle_id"));
        assertEquals("Open", request.fields.get("Action"));
        assertEquals("1429", request.fields.get("ScreenId"));
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // New headers for the detail screen's own customization call; the summary's single column
        // no longer applies after this.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Start Lat\",\"name\":\"startLat\",\"index\":1},{\"caption\":\"End Lat\",\"name\":\"endLat\",\"index\":2}]}}");
        fleet.answer("getACDigitalInputDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"startLat\":18.5,\"endLat\":18.6},{\"startLat\":19.0,\"endLat\":19.1}]}");
        // Child 1 is MH02 with vehicleId 102, which sets the detail's vehicle_id and title.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        AcDetailActivity detail = FleetServerRule.next(main, AcDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request detailRequest = ReportScreens.requests(fleet.server, "getACDigitalInputDetailReport").get(0);
        assertEquals("102", detailRequest.fields.get("vehicle_id"));
        assertEquals("1430", detailRequest.fields.get("ScreenId"));
        assertEquals("Detail", detailRequest.fields.get("ScreenType"));
        assertEquals("MH02", detail.getReportName());
        // JSON numbers appear as written in decimal form, so 19.0 shows as "19.0" after the row
        // number.
        assertEquals(List.of("1 18.5 18.6", "2 19.0 19.1"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    static AcSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Returns null rather than casting while a different fragment occupies R.id.container.
        return shown instanceof AcSummaryFragment ? (AcSummaryFragment) shown : null;
    }
}
