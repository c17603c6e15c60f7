/*
 * Opens the speed vs distance report from the reports tab and checks that it loads at once, with
 * no filter step, and shows all three rows. The @Before registers the column headers and the
 * report answer before the activity starts. The expected FromDate is built from today at midnight
 * in the default locale, so the check holds on any day. The third row's speed comes as a JSON
 * number and still shows as plain 40.
 */
package app.ui.speeddistance;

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
import java.util.Locale;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The speed vs distance report from the reports tab; it has no detail screen. */
@RunWith(RobolectricTestRunner.class)
public class SpeedVsDistanceReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Speed\",\"name\":\"speed\",\"index\":1}]}}");
        fleet.answer("getSpeedvsDistanceReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"speed\":\"0-20\"},{\"speed\":\"20-40\"},{\"speed\":40}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theReportLoadsAtOnceAndShowsItsRows() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Speed Vs Distance");
        // The fragment is read only after this wait, because until the report opens the container
        // holds another fragment or none.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SpeedVsDistanceFragment);
        SpeedVsDistanceFragment fragment = (SpeedVsDistanceFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FixTableLayout table = fragment.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(table) == 3);

        FleetServer.Request sent = ReportScreens.requests(fleet.server, "getSpeedvsDistanceReport").get(0);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today + " 00:00:00", sent.fields.get("FromDate"));
        // On first load no vehicle is chosen, and VehicleId is absent from the request fields.
        assertNull(sent.fields.get("VehicleId"));
        assertEquals("1259", sent.fields.get("ScreenId"));
        assertEquals("Open", sent.fields.get("Action"));
        // Rows are numbered from 1 in server order.
        assertEquals(java.util.List.of("1 0-20", "2 20-40", "3 40"), ReportScreens.rowTexts(table));
    }
}
