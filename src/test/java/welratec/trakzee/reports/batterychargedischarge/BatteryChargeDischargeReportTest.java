/*
 * Robolectric test of the battery charge/discharge history, opened from the main screen's reports
 * tab. It checks the summary table's request and rows, then taps a row and checks the detail
 * activity's request and rows. Summary and detail call the same server method, so the test swaps
 * the canned answers before the tap and reads requests by index: 0 for the summary, 1 for the
 * detail.
 */
package welratec.trakzee.reports.batterychargedischarge;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import welratec.trakzee.roomdatabase.AppDatabase;

/** The battery charge/discharge history, opened from the main screen's reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BatteryChargeDischargeReportTest {
    /** Summary and detail ask the same method (the app's path has a trailing space the stand-in drops). */
    static final String METHOD = "getBatteryChargeDischargeHistoryReport";

    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * index is the order in which requests to METHOD were sent.
     */
    private JsonObject body(int index) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, METHOD).get(index).body).getAsJsonObject();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheEvents() throws Exception {
        // Clears the shared database instance so the activity starts without another test's.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer(METHOD, "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":201,\"vehicleNo\":\"EV01\"},{\"vehicleId\":202,\"vehicleNo\":\"EV02\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Battery Charge Discharge History");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BatteryChargeDischargeSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        // The summary asks as screen 3514.
        assertEquals("3514", body(0).get("ScreenId").getAsString());
        // Each row's text begins with its position, counted from 1.
        assertEquals(List.of("1 EV01", "2 EV02"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // Replaced before the tap so the detail gets event columns and event rows.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Event\",\"name\":\"eventName\",\"index\":1},{\"caption\":\"Time\",\"name\":\"eventTime\",\"index\":2}]}}");
        fleet.answer(METHOD, "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"eventName\":\"Charge\",\"eventTime\":\"08:00\"},{\"eventName\":\"Discharge\",\"eventTime\":\"10:00\"}]}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(1).performClick();

        BatteryChargeDischargeDetailActivity detail = FleetServerRule.next(main, BatteryChargeDischargeDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && ReportScreens.shownRows(detail.findViewById(R.id.fixTableLayout)) == 2);
        JsonObject asked = body(1);
        // The second row's vehicle, 202, is asked for as screen 3515, and its number becomes the
        // report name.
        assertEquals(202, asked.get("VehicleId").getAsInt());
        assertEquals("3515", asked.get("ScreenId").getAsString());
        assertEquals("EV02", detail.getReportName());
        assertEquals(List.of("1 Charge 08:00", "2 Discharge 10:00"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));
    }
}
