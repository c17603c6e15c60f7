/*
 * Opens the fuel status report from the reports tab. It checks the first request's screen id,
 * action and start of range, and checks that rows show vehicle number and fuel level. The
 * customization reply names only a field the rows lack, yet the rows are expected to show both
 * fields. The columns therefore do not follow that customization.
 */
package fuel;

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
import welratec.trakzee.roomdatabase.AppDatabase;

/** The fuel status report from the reports tab: its request and its rows under the report's own columns. */
@RunWith(RobolectricTestRunner.class)
public class FuelStatusReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Runs before each test, so the replies are in place before the activity is built.
     */
    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        // The single header names "other", a field no row carries, which lets the test show that
        // the rows ignore the customization.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Ignored\",\"name\":\"other\",\"index\":1}]}}");
        fleet.answer("getFuelStatusReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"fuelLevel\":\"40 L\"},{\"vehicleNo\":\"MH02\",\"fuelLevel\":\"12 L\"}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theReportSendsTheRangeAndShowsItsRows() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fuel Status");
        // Polls until this report's fragment, its adapter and both rows exist.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getFuelStatusReport").get(0);
        assertEquals("1443", request.fields.get("ScreenId"));
        // The first load sends Action as "Open".
        assertEquals("Open", request.fields.get("Action"));
        // FromDate defaults to today's midnight, formatted as dd-MM-yyyy in the default locale.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault()).format(new java.util.Date()) + " 00:00:00",
                request.fields.get("FromDate"));
        // Each row reads its position, the vehicle number and then the fuel level.
        assertEquals(List.of("1 MH01 40 L", "2 MH02 12 L"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Yields null for any other fragment so that the waits keep polling.
     */
    static FuelStatusFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof FuelStatusFragment ? (FuelStatusFragment) shown : null;
    }
}
