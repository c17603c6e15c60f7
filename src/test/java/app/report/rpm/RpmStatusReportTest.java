/*
 * Checks that the RPM status report, opened from the reports tab, posts a JSON body with VehicleId
 * "0" and no FromDate, and lays out its two rows under the two customized columns. Unlike the
 * neighbouring tests, the database reset and the server answers sit inside the test itself, before
 * the activity is built. The table and fragment helpers find the shown fragment in the container
 * and reach its table.
 */
package app.report.rpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

import app.databinding.FragmentBaseReportBinding;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The RPM status report, opened from the main screen's reports tab, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RpmStatusReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theReportSendsTheObjectsAndShowsItsRows() throws Exception {
        AppDatabase.setInstance(null);
        // The two headers set the column order, vehicle number first and rpm second, which is why
        // a row reads "1 MH01 1200".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"RPM\",\"name\":\"rpm\",\"index\":2}]}}");
        // MH02's rpm of "0" must still show as 0 rather than as a blank cell.
        fleet.answer("getRPMStatusReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"rpm\":\"1200\"},{\"vehicleNo\":\"MH02\",\"rpm\":\"0\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "RPM Status");
        // The wait checks for a null fragment and adapter first, since the report fragment is
        // attached and filled only after the activity starts.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(table(main)) == 2);

        JsonObject body = JsonParser.parseString(ReportScreens.requests(fleet.server, "getRPMStatusReport").get(0).body).getAsJsonObject();
        assertEquals("0", body.get("VehicleId").getAsString());
        // The status request carries no date range, so the body must have no FromDate key at all.
        assertFalse(body.has("FromDate"));
        assertEquals(List.of("1 MH01 1200", "2 MH02 0"), ReportScreens.rowTexts(table(main)));
    }

    /** The fragment extends the raw base, so its binding is read as the base's. */
    static FixTableLayout table(BottomNavigationActivity main) {
        return ((FragmentBaseReportBinding) fragment(main).getBinding()).panelTableView.fixTableLayout;
    }

    static RpmStatusFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // This returns null while the container holds another fragment or none, so every caller
        // checks the result before using it.
        return shown instanceof RpmStatusFragment ? (RpmStatusFragment) shown : null;
    }
}
