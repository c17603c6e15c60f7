/*
 * Drives the temperature report through three levels in a Robolectric-run app. It opens the
 * summary from the reports tab, taps an object to open its days, then taps a day to open its
 * readings. Each level's reply is set on the server rule before the step that asks for it. The
 * test then checks the parameters of the request sent and the row texts shown. Each tapped row's
 * entityId is expected in the next request, so the three steps must run in this order.
 */
package welratec.trakzee.reports.temperature;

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

/** The temperature report from the reports tab: its rows, an object's days, a day's readings. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Runs after each test so a database instance held by the screens is closed before the next
     * test, and skips closing when none is held.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the body of the first recorded request for the method and returns its nested params
     * object; get(0) throws when the method was never asked, which fails the test.
     */
    private JsonObject params(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject().getAsJsonObject("params");
    }

    @Test
    public void theSummaryOpensAnObjectsDaysAndADaysReadings() throws Exception {
        // Clears the shared database instance so this test does not start with one left by an
        // earlier test.
        AppDatabase.setInstance(null);
        // One Object column bound to objectName, so each summary row reads as its row number then
        // that field.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"objectName\",\"index\":1}]}}");
        // One summary row; its entityId E7 is what the days request must carry later.
        fleet.answer("getMobileTemperatureSummaryFromStartCode", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"entityId\":\"E7\",\"objectId\":\"101\",\"objectName\":\"MH01\",\"portId\":2,\"temperatureUnit\":\"C\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Temperature Summary");
        // Polls until the table exists and shows one row, since the reply lands after the screen
        // opens.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        assertEquals("2668", params("getMobileTemperatureSummaryFromStartCode").get("ScreenId").getAsString());
        // Row text is the row number followed by the shown column values, here 1 then MH01.
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // A new column layout for the days screen, set before the tap that opens it.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Date\",\"name\":\"date\",\"index\":1}]}}");
        fleet.answer("getMobileTemperatureDetailFromStartCode", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"date\":\"01-12-2026\",\"entityId\":\"D9\",\"portId\":2}]}}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        // Takes the activity that main started; its table adapter is polled because the days
        // request runs after it starts.
        TemperatureDetailActivity detail = FleetServerRule.next(main, TemperatureDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        // The tapped row's entityId E7 is sent, not its objectId 101.
        assertEquals("E7", params("getMobileTemperatureDetailFromStartCode").get("EntityId").getAsString());
        assertEquals(List.of("1 01-12-2026"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));

        // Two readings, so the check covers numbering and order; no new column layout is set, yet
        // the expected rows show time and temperature.
        fleet.answer("getMobileTemperatureDetailSummaryFromStartCode", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"time\":\"10:00\",\"temperature\":\"4.5\"},{\"time\":\"11:00\",\"temperature\":\"5.0\"}]}}");
        ((FixTableLayout) detail.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        TemperatureDetailSummaryActivity readings = FleetServerRule.next(detail, TemperatureDetailSummaryActivity.class);
        FleetServerRule.waitFor(() -> readings.getTableAdapter() != null && readings.getTableAdapter().getItems().size() == 2);
        // D9 is the entityId of the tapped day row, passed on from the days reply.
        assertEquals("D9", params("getMobileTemperatureDetailSummaryFromStartCode").get("EntityId").getAsString());
        assertEquals(List.of("1 10:00 4.5", "2 11:00 5.0"), ReportScreens.rowTexts(readings.findViewById(R.id.fixTableLayout)));
    }
}
