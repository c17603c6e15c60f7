/*
 * Checks the ignition summary opened from the reports tab and the detail opened by its first row.
 * serverData queues the header configuration, the two-vehicle summary and the two-row detail
 * before every test. The test then waits for IgnitionSummaryFragment and its two rows before
 * reading the recorded requests. The detail is checked by its request fields and by the items its
 * table adapter holds.
 */
package app.report.ignition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Before;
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
import welratec.trakzee.reports.ignition.IgnitionDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The ignition report from the reports tab, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class IgnitionReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getIgnitionDigitalPortSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\"},{\"vehicleId\":102,\"vehicleNo\":\"MH02\"}]}");
        // The detail answer is queued up front along with the summary, since one test reaches both
        // screens.
        fleet.answer("getIgnitionDigitalPortDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"startMillis\":1000,\"startLat\":19.1},{\"startMillis\":2000,\"startLat\":19.2}]}");
    }

    @After
    public void closeDatabase() {
        // Closes the database after each test; the null check covers a test that never created it.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Ignition Summary");
        // The fragment is awaited on its own first, since the table is then reached through its
        // binding.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof IgnitionSummaryFragment);
        IgnitionSummaryFragment fragment = (IgnitionSummaryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FixTableLayout table = fragment.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(table) == 2);

        FleetServer.Request sent = ReportScreens.requests(fleet.server, "getIgnitionDigitalPortSummaryReport").get(0);
        // The expected start is today's date, formatted as yyyy-MM-dd in the default locale, at
        // midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today + " 00:00:00", sent.fields.get("from_date"));
        // No vehicle_id field is sent when the summary opens.
        assertNull(sent.fields.get("vehicle_id"));
        assertEquals("Open", sent.fields.get("Action"));
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(table));

        // Clicking row 0 opens the detail for vehicle 101, "MH01".
        table.getRecyclerView().getChildAt(0).performClick();
        IgnitionDetailActivity detail = FleetServerRule.next(main, IgnitionDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getIgnitionDigitalPortDetailReport").get(0);
        assertEquals("101", asked.fields.get("vehicle_id"));
        assertEquals("1427", asked.fields.get("ScreenId"));
        assertEquals("MH01", detail.getReportName());
        // The second item keeps its startMillis of 2000, so the adapter holds the rows in the
        // answer's order.
        assertEquals(2000, detail.getTableAdapter().getItems().get(1).getStartMillis());
    }
}
