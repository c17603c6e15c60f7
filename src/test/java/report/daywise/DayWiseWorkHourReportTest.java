/*
 * Drives the main activity under Robolectric to open the day-wise work hour report, pick a vehicle
 * in its filter dialog, and check the request sent and the rows drawn. The @Before method primes
 * replies for the report's column headers, the company, branch and vehicle lists the filter reads,
 * and the report data itself. The test waits for the fragment's table, opens the filter, applies a
 * choice, then waits for two rows before reading the recorded request and the row texts.
 */
package report.daywise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;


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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The day-wise work hour report from the reports tab: each day column shows that day's hours, NA for none. */
@RunWith(RobolectricTestRunner.class)
public class DayWiseWorkHourReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        // Drops any database instance left from an earlier test so the app opens its own; the
        // @After method closes whatever the test opened.
        AppDatabase.setInstance(null);
        // Two headers, day_1 and day_2 captioned 1 and 2, so each row shows its row number and
        // then two day cells.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"1\",\"name\":\"day_1\",\"index\":1},{\"caption\":\"2\",\"name\":\"day_2\",\"index\":2}]}}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10}]}");
        // Two rows of two days: "--" and "Inactive" are expected to show as N/A, while 08:00 and
        // 06:30 pass through unchanged.
        fleet.answer("getDaywiseWorkHourReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"dayWiseWorkHour\":[\"08:00\",\"--\"]},{\"dayWiseWorkHour\":[\"Inactive\",\"06:30\"]}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theChosenVehiclesGetTheirHoursPerDay() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Day Wise Work Hour Summary");
        // The table adapter exists only once the headers have loaded, so the filter menu is not
        // clicked before then.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null);

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // The request checked below carries VehicleId 101, the only vehicle in the getUserVehicle
        // reply.
        ReportScreens.applyObject(filter, 1, 0);

        // Row 1 is day cells "08:00","--" giving "1 08:00 N/A"; row 2 is "Inactive","06:30" giving
        // "2 N/A 06:30".
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);
        JsonObject body = JsonParser.parseString(ReportScreens.requests(fleet.server, "getDaywiseWorkHourReport").get(0).body).getAsJsonObject();
        assertEquals("101", body.get("VehicleId").getAsString());
        assertEquals("3453", body.get("ScreenId").getAsString());
        assertEquals(List.of("1 08:00 N/A", "2 N/A 06:30"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Returns null rather than throwing while the container holds another fragment, so the waitFor
     * lambdas can poll it before the report is shown.
     */
    static DayWiseWorkHourFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof DayWiseWorkHourFragment ? (DayWiseWorkHourFragment) shown : null;
    }
}
