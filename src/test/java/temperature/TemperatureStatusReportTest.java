/*
 * Opens the temperature status summary from the main activity's reports tab with canned
 * customization and status answers, waits for its two rows, and then checks the request body and
 * the table. The table and fragment helpers look the fragment up in the activity's container each
 * time they are called.
 */
package temperature;

import static org.junit.Assert.assertEquals;

import android.view.View;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The temperature status report, opened from the main screen's reports tab, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureStatusReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theReportSendsTheRangeAndShowsItsRowsAsATable() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Temperature\",\"name\":\"temperature\",\"index\":2}]}}");
        fleet.answer("getTemperatureStatus", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"temperature\":\"4.5\"},{\"vehicleNo\":\"MH02\",\"temperature\":\"-18.0\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Temperature Status Summary");
        // fragment returns null until the summary fills the container, so it is checked before its
        // adapter and rows.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(table(main)) == 2);

        JsonObject body = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTemperatureStatus").get(0).body).getAsJsonObject();
        // Built with the same pattern and default locale as the date the report is expected to
        // send.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // With no range chosen, FromDate is the start of today.
        assertEquals(today + " 00:00:00", body.get("FromDate").getAsString());
        // No vehicle is chosen, so VehicleId goes out as "0".
        assertEquals("0", body.get("VehicleId").getAsString());
        // The table panel is visible once the rows have arrived.
        assertEquals(View.VISIBLE, fragment(main).getBinding().panelTableView.getRoot().getVisibility());
        // After the 1-based row number, cells follow the header indexes, Object then Temperature,
        // so MH02 with -18.0 gives "2 MH02 -18.0".
        assertEquals(List.of("1 MH01 4.5", "2 MH02 -18.0"), ReportScreens.rowTexts(table(main)));
    }

    static FixTableLayout table(BottomNavigationActivity main) {
        return fragment(main).getBinding().panelTableView.fixTableLayout;
    }

    /**
     * Null while another fragment is in the container.
     */
    static TemperatureStatusSummaryFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof TemperatureStatusSummaryFragment ? (TemperatureStatusSummaryFragment) shown : null;
    }
}
