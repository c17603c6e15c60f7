/*
 * Opens the RPM summary from the main activity's reports tab, checks its JSON request body and its
 * two rows, then taps the second row and checks the detail activity's request, title and three
 * rows. The customization answer is registered again between the two screens, because both fetch
 * their headers through the same method name and the detail table needs an RPM column. fragment()
 * finds the summary fragment in the container and returns null until it is shown, and the waits
 * rely on that.
 */
package app.report.rpm;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.rpm.RPMSummaryDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The RPM report from the reports tab: its summary request and rows, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class RpmReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        // A single header maps the vehicle field to the Object column, so each summary row reads
        // as its serial number followed by the vehicle.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicle\",\"index\":1}]}}");
        fleet.answer("getRPMSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicle\":\"MH01\"},{\"vehicleId\":102,\"vehicle\":\"MH02\"}]}");
        // The third rpm arrives as a JSON string rather than a number, yet the detail row still
        // reads "3 3000", so both forms display alike.
        fleet.answer("getRPMDetailSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"rpm\":900},{\"rpm\":1500},{\"rpm\":\"3000\"}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "RPM Summary");
        // The fragment and its adapter are checked for null before rows are counted, because the
        // wait starts polling before the fragment is attached and loaded.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        JsonObject body = JsonParser.parseString(ReportScreens.requests(fleet.server, "getRPMSummaryReport").get(0).body).getAsJsonObject();
        assertEquals("1865", body.get("ScreenId").getAsString());
        // With no vehicle chosen, the summary request sends VehicleId "0".
        assertEquals("0", body.get("VehicleId").getAsString());
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));

        // This answer is registered again before the tap so that the detail screen's own
        // customization call returns the RPM header.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"RPM\",\"name\":\"rpm\",\"index\":1}]}}");
        // Child 1 is the second row, MH02, so the detail is expected to ask for vehicle 102 and to
        // take MH02 as its report name.
        fragment(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        RPMSummaryDetailActivity detail = FleetServerRule.next(main, RPMSummaryDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 3);
        JsonObject detailBody = JsonParser.parseString(ReportScreens.requests(fleet.server, "getRPMDetailSummaryReport").get(0).body).getAsJsonObject();
        assertEquals("102", detailBody.get("VehicleId").getAsString());
        assertEquals("1867", detailBody.get("ScreenId").getAsString());
        assertEquals("MH02", detail.getReportName());
        assertEquals(List.of("1 900", "2 1500", "3 3000"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));
    }

    static RpmSummaryFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof RpmSummaryFragment ? (RpmSummaryFragment) shown : null;
    }
}
