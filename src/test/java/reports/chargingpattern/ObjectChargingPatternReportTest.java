/*
 * Drives the object charging pattern summary from start to finish. It registers a two-column
 * layout and two data rows as server replies, opens the report from the main activity's reports
 * tab and waits until the summary fragment shows both rows. It then checks the JSON body the
 * report sent and the row texts drawn.
 */
package reports.chargingpattern;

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

/** The object charging pattern summary, opened from the main screen's reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ObjectChargingPatternReportTest {
    /** The method name as the stand-in reads it (the app's path has a trailing space). */
    static final String METHOD = "getObjectChargingPatternReport";

    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes whatever database the activity opened, if any, so the next test does not reuse an
        // open instance.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsItsRows() throws Exception {
        // Drops any database instance left by an earlier test before the activity is built.
        AppDatabase.setInstance(null);
        // The headers set the column order: index 1 is vehicleNo and index 2 is chargingDuration.
        // That is why each expected row reads the object name first and then the duration.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Charging\",\"name\":\"chargingDuration\",\"index\":2}]}}");
        fleet.answer(METHOD, "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"EV01\",\"chargingDuration\":\"02:00\"},{\"vehicleNo\":\"EV02\",\"chargingDuration\":\"00:30\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Object Charging Pattern Summary");
        // Waiting on both the fragment type and the row count keeps the asserts from reading the
        // table before the reply has been drawn.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ObjectChargingPatternSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        // The first request sent to METHOD is parsed as a JSON body. An empty VehicleId is what
        // goes out when the test has chosen no object.
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, METHOD).get(0).body).getAsJsonObject();
        assertEquals("", asked.get("VehicleId").getAsString());
        assertEquals("3512", asked.get("ScreenId").getAsString());
        // Each expected row text is the 1-based row number followed by the cells in header order.
        // For example, the second reply row becomes "2 EV02 00:30".
        assertEquals(List.of("1 EV01 02:00", "2 EV02 00:30"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
    }
}
