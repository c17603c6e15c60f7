/*
 * Opens the POI visits report from the reports tab, checks its summary request and rows, and
 * follows the second row into its detail. serverData queues all three answers before each test, so
 * the summary and the detail reached by the click both find theirs. The shown fragment is reached
 * through fragment, which gives null until the POI visits fragment fills the container.
 */
package app.report.poi;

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
import welratec.trakzee.reports.poisummary.PoiDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The POI visits report from the reports tab: its summary request and rows, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class PoiVisitsReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"POI\",\"name\":\"poiName\",\"index\":2}]}}");
        fleet.answer("getTrakzeePOISummaryData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"poiId\":7,\"poiName\":\"Depot\"},"
                + "{\"vehicleId\":102,\"vehicleNo\":\"MH02\",\"poiId\":8,\"poiName\":\"Market\"}]}");
        // The second detail row is an empty object, yet it still counts as an item, as the wait
        // for two items below shows.
        fleet.answer("getTrakzeePOIDetailSummaryData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"lat\":19.1,\"lon\":72.8},{}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "POI Visits");
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        FleetServer.Request summary = ReportScreens.requests(fleet.server, "getTrakzeePOISummaryData").get(0);
        assertEquals("2316", summary.fields.get("ScreenId"));
        // PoiTypeId "0" is what the summary sends on opening.
        assertEquals("0", summary.fields.get("PoiTypeId"));
        assertEquals(List.of("1 MH01 Depot", "2 MH02 Market"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));

        // Clicking index 1 picks the MH02 row, so the detail asks with that row's vehicleId, 102,
        // and poiId, 8.
        fragment(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        PoiDetailActivity detail = FleetServerRule.next(main, PoiDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getTrakzeePOIDetailSummaryData").get(0);
        assertEquals("102", request.fields.get("VehicleId"));
        assertEquals("8", request.fields.get("PoiId"));
        assertEquals("MH02", detail.getReportName());
        // The first item's lat comes back as exactly 19.1, hence the zero delta.
        assertEquals(19.1, detail.getTableAdapter().getItems().get(0).getLat(), 0.0);
    }

    /**
     * Returns null for any other fragment, or none, so it can be polled inside waitFor.
     */
    static PoiVisitsFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof PoiVisitsFragment ? (PoiVisitsFragment) shown : null;
    }
}
