/*
 * Walks the event-wise fuel usage report from the reports tab into a row's detail. The @Before
 * step registers a one-column layout and two summary rows carrying vehicle ids 101 and 102. Each
 * test then builds the main activity and waits until the summary fragment shows both rows. One
 * test checks the form fields of the summary and detail requests, which go to the same server
 * method, and the detail's rows. The other picks a date preset in the summary and checks that the
 * detail shows that range's name.
 */
package reports.fuelusage;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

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
import welratec.trakzee.reports.eventwisefuelusage.EventWiseFuelUsageDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The event-wise fuel usage report from the reports tab: its summary request and rows, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class FuelUsageReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        // Runs before each test builds its activity, so neither test inherits the other's database
        // instance.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"objectNumber\",\"index\":1}]}}");
        fleet.answer("getEventWiseFuelUsageSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"objectNumber\":\"MH01\"},{\"vehicleId\":102,\"objectNumber\":\"MH02\"}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Event Wise Fuel Usage Summary");
        // The fragment helper gives null until the summary is in the container, so the null check
        // guards the calls after it. The adapter must also exist before its rows are counted.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        // These requests carry form fields, not a JSON body. No detail has been asked for yet, so
        // report_type is absent and fields.get returns null.
        FleetServer.Request summary = ReportScreens.requests(fleet.server, "getEventWiseFuelUsageSummaryReport").get(0);
        assertEquals("2576", summary.fields.get("ScreenId"));
        assertEquals("Open", summary.fields.get("Action"));
        assertEquals(null, summary.fields.get("report_type"));
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));

        // The detail asks the same server method; report_type "detail" tells them apart.
        fleet.answer("getEventWiseFuelUsageSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"event\":\"Fill\"},{\"event\":\"Drain\"},{\"event\":\"Idle\"}]}");
        // Both replies are registered again before the click. This way the detail's requests get
        // three event rows and a single Event column instead of the summary's data.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Event\",\"name\":\"event\",\"index\":1}]}}");
        // Child 1 is the second row, MH02 with vehicleId 102. So the detail request must carry
        // vehicle_id 102, and the detail is named after that object number.
        fragment(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        EventWiseFuelUsageDetailActivity detail = FleetServerRule.next(main, EventWiseFuelUsageDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 3);
        // Index 1 is the second request to the method, which is the detail's. Index 0 is the
        // summary's.
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getEventWiseFuelUsageSummaryReport").get(1);
        assertEquals("102", request.fields.get("vehicle_id"));
        assertEquals("detail", request.fields.get("report_type"));
        assertEquals("MH02", detail.getReportName());
        assertEquals(List.of("1 Fill", "2 Drain", "3 Idle"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));
    }

    @Test
    public void theDetailOpensOnTheRangePickedInTheSummary() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Event Wise Fuel Usage Summary");
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        // "Yesterday" (preset 2) in the date filter, then the row's detail.
        ReportScreens.pickDatePosition(main, main.findViewById(R.id.panelDateFilter), 2);
        // Picking the preset sends the summary request again. Two requests for the method
        // therefore show the new range was applied before the row is tapped, and the rows come
        // from the same registered reply.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getEventWiseFuelUsageSummaryReport").size() == 2);
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        EventWiseFuelUsageDetailActivity detail = FleetServerRule.next(main, EventWiseFuelUsageDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null);
        // The detail's action bar subtitle carries the range chosen in the summary, by its preset
        // name.
        assertEquals("Yesterday", detail.getSupportActionBar().getSubtitle().toString());
    }

    /**
     * Returns the container's fragment only if it is the fuel usage summary, and null otherwise.
     * This lets wait conditions poll while another screen is still shown.
     */
    static FuelUsageSummaryFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof FuelUsageSummaryFragment ? (FuelUsageSummaryFragment) shown : null;
    }
}
