/*
 * Opens the driver alert summary from the main activity's reports tab, checks the fields of its
 * request and its two rows, then clicks the second row and checks the detail screen it launches.
 * The @Before method registers replies for the headers, the summary and the detail, so the detail
 * reply is ready before the click. Both requests are read as form fields from the rule's recorded
 * server requests, and the detail activity is found through the rule as the one started from the
 * main activity.
 */
package report.driveralert;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Before;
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
import welratec.trakzee.reports.driveralert.DriverAlertDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The driver alert report from the reports tab: its summary request and rows, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class DriverAlertReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        // Clears any database instance from an earlier test; the @After method closes the one the
        // app opens.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Driver\",\"name\":\"driver\",\"index\":1},"
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":2}]}}");
        // The second row, driverId 6 with alarmCategoryId 4, is the one clicked later, and its ids
        // must reappear in the detail request.
        fleet.answer("getDriverAlertReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"driverId\":5,\"driver\":\"Asha\",\"alarmCategoryId\":3,\"companyId\":1},"
                + "{\"driverId\":6,\"driver\":\"Ravi\",\"alarmCategoryId\":4,\"companyId\":1}]}");
        fleet.answer("getDriverAlertDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"eventStartDateTime\":\"08:00\",\"location\":\"Depot\"}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Driver Alert Summary");
        // Waits until both the fragment and its two rows are shown, because the fragment helper
        // returns null until the report replaces the tab's content.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        // Reads the summary request's form fields rather than a JSON body.
        FleetServer.Request summary = ReportScreens.requests(fleet.server, "getDriverAlertReport").get(0);
        assertEquals("2333", summary.fields.get("ScreenId"));
        assertEquals("Open", summary.fields.get("Action"));
        assertEquals(List.of("1 Asha", "2 Ravi"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));

        // Child 1 is the second shown row, Ravi, so the detail request should carry driver_id 6
        // and alarm_category_id 4.
        fragment(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        DriverAlertDetailActivity detail = FleetServerRule.next(main, DriverAlertDetailActivity.class);
        // One detail item is expected, the single Depot row from the detail reply.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getDriverAlertDetailReport").get(0);
        assertEquals("6", request.fields.get("driver_id"));
        assertEquals("4", request.fields.get("alarm_category_id"));
        // The detail screen takes its title from the clicked row's driver name.
        assertEquals("Ravi", detail.getReportName());
        assertEquals("Depot", detail.getTableAdapter().getItems().get(0).getLocation());
    }

    /**
     * Returns null while the container holds another fragment, so waitFor can keep polling.
     */
    static DriverAlertSummaryFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof DriverAlertSummaryFragment ? (DriverAlertSummaryFragment) shown : null;
    }
}
