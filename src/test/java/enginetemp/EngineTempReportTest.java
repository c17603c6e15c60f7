/*
 * Runs the engine temperature summary and detail screens from the reports tab. Both read their
 * request values from the request's form fields instead of a JSON body. The summary helper at the
 * end returns the container's fragment only when it is this report's summary. The waits poll
 * through it, because the fragment and its table adapter appear only after loading. The first test
 * follows the second summary row to its readings. The second test checks that a date preset
 * carries over into the detail.
 */
package enginetemp;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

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
import welratec.trakzee.reports.enginetemperature.EngineTemperatureDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The engine temperature summary from the reports tab, and a vehicle's readings in its detail. */
@RunWith(RobolectricTestRunner.class)
public class EngineTempReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsTheVehiclesAndARowOpensItsReadings() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"objectNumber\",\"index\":1}]}}");
        fleet.answer("getEngineTemperatureSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"objectNumber\":\"MH01\",\"redirectScreenId\":\"9\"},"
                + "{\"vehicleId\":102,\"objectNumber\":\"MH02\",\"redirectScreenId\":\"9\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Engine Temperature Summary");
        // summary(main) is called again on every poll and stays null until the right fragment is
        // in the container. The adapter check keeps the binding from being read too early.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getEngineTemperatureSummaryReport").get(0);
        // This report's request values come from request.fields, not from a parsed JSON body.
        assertEquals("2679", request.fields.get("ScreenId"));
        // The default from_date is today at midnight, written as dd-MM-yyyy in the default locale
        // followed by " 00:00:00". The test builds the same string from the current date.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()) + " 00:00:00",
                request.fields.get("from_date"));
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Temperature\",\"name\":\"temperature\",\"index\":1}]}}");
        // The detail's rows sit under DATA.reportGraphData, not directly under DATA as in the
        // summary reply.
        fleet.answer("getEngineTemperatureDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"reportGraphData\":["
                + "{\"time\":\"08:00\",\"temperature\":\"84\"},{\"time\":\"09:00\",\"temperature\":\"91\"}]}}");
        // Row index 1 is MH02, with vehicleId 102 and redirectScreenId "9".
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        EngineTemperatureDetailActivity detail = FleetServerRule.next(main, EngineTemperatureDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request detailRequest = ReportScreens.requests(fleet.server, "getEngineTemperatureDetailReport").get(0);
        // Both vehicle_id and redirect_screen_id are taken from the clicked summary row.
        assertEquals("102", detailRequest.fields.get("vehicle_id"));
        assertEquals("9", detailRequest.fields.get("redirect_screen_id"));
        assertEquals("MH02", detail.getReportName());
        // With only the Temperature column, each reading shows as its position and then the value.
        // For example, the first reading gives "1 84".
        assertEquals(List.of("1 84", "2 91"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    @Test
    public void theDetailOpensOnTheRangePickedInTheSummary() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"objectNumber\",\"index\":1}]}}");
        fleet.answer("getEngineTemperatureSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"objectNumber\":\"MH01\",\"redirectScreenId\":\"9\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Engine Temperature Summary");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);

        // "Yesterday" (preset 2) in the date filter, then the row's detail.
        ReportScreens.pickDatePosition(main, main.findViewById(R.id.panelDateFilter), 2);
        // The preset causes a second summary request. The test waits for it so that the row is
        // clicked only after the new range has been applied.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getEngineTemperatureSummaryReport").size() == 2);
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        EngineTemperatureDetailActivity detail = FleetServerRule.next(main, EngineTemperatureDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null);
        // The detail's subtitle shows the preset's label, which carries over from the summary.
        assertEquals("Yesterday", detail.getSupportActionBar().getSubtitle().toString());
    }

    /**
     * Returns null for any other fragment instead of failing a cast, so waitFor simply keeps
     * polling.
     */
    static EngineTempSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof EngineTempSummaryFragment ? (EngineTempSummaryFragment) shown : null;
    }
}
