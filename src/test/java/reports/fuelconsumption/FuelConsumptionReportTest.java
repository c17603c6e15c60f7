/*
 * Checks that the fuel consumption summary, opened from the reports tab with no filter changed,
 * asks the server with company and vehicle ids of "0". It also checks that the summary lists the
 * two vehicles it gets back. The test registers a one-column layout and the data reply, builds the
 * main activity and waits for the summary fragment to show both rows. It then reads the first
 * request's JSON body.
 */
package reports.fuelconsumption;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

/** The fuel consumption summary, opened from the main screen's reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FuelConsumptionReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the database this test's activity opened, if there is one.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummarySendsTheDefaultFilterAndShowsItsRows() throws Exception {
        // Clears any database instance an earlier test left, so the activity starts without it.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        // Each reply row has only vehicleNo, the single header's field, so each shown row holds
        // one cell.
        fleet.answer("getTrakzeeFuelConsumption", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\"},{\"vehicleNo\":\"MH02\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Consumption Summary");
        // Both conditions must hold: the container holds the consumption fragment, and it has
        // drawn both reply rows.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FuelConsumptionSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);

        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTrakzeeFuelConsumption").get(0).body).getAsJsonObject();
        assertEquals("0", asked.get("CompanyId").getAsString());
        assertEquals("0", asked.get("VehicleId").getAsString());
        // Rows read as the 1-based row number and then the vehicle, in reply order.
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
    }
}
