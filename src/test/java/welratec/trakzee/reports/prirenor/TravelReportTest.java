/*
 * Drives the reports flow in Robolectric. JSON replies are set on the FleetServerRule per request
 * name before each screen loads, and ReportScreens.requests reads the recorded requests back so
 * their fields can be checked. The single test runs summary, then detail, then playback in that
 * order. Each step waits with FleetServerRule.waitFor for the previous screen's data before
 * clicking its first row, and the summary helper lets those waits poll until the fragment is in
 * place.
 */
package welratec.trakzee.reports.prirenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.PlaybackActivity;
import welratec.trakzee.roomdatabase.AppDatabase;
import welratec.trakzee.widget.chart.TravelDistanceBarChart;

/** The travel summary from the reports tab, a vehicle's days with their distance chart, and a day's playback. */
@RunWith(RobolectricTestRunner.class)
public class TravelReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the shared database after each test; each test also clears the instance before
        // starting, so a test never reuses a database left open by another.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aVehiclesDayPlaysBackThatWholeDay() throws Exception {
        AppDatabase.setInstance(null);
        // With a single customization header, each row shows only its number and the vehicle
        // number, which gives the "1 MH01" text checked below.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Object\",\"name\":\"vehicleNumber\",\"index\":1}]}}");
        fleet.answer("getPrireNor", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleID\":101,\"vehicleNumber\":\"MH01\",\"vehicleType\":\"Truck\",\"speedUnit\":\"km/h\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Travel Summary");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);
        // The summary request must carry this screen id, and the detail request below must carry a
        // different one.
        assertEquals("1228", ReportScreens.requests(fleet.server, "getPrireNor").get(0).fields.get("ScreenId"));
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // The day row's timestamp; the expected playback range is derived from it further down.
        long noon = 1700049600000L;
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Day\",\"name\":\"millisecond\",\"index\":1}]}}");
        // Two graph points and one report row, so the chart should hold two entries and the table
        // one row.
        fleet.answer("getTravelDetailSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"graphData\":[{\"rdate\":\"15-11-2023\",\"distance\":42.5},"
                + "{\"rdate\":\"16-11-2023\",\"distance\":10}],\"reportData\":[{\"millisecond\":" + noon + "}]}}");
        // Clicking the vehicle row opens the detail screen, which requests that vehicle's id, 101,
        // under the detail screen id.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        TravelDetailActivity detail = FleetServerRule.next(main, TravelDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getTravelDetailSummary").get(0);
        assertEquals("101", asked.fields.get("vehicleId"));
        assertEquals("1229", asked.fields.get("ScreenId"));
        assertEquals("MH01", detail.getReportName());
        TravelDistanceBarChart chart = detail.findViewById(R.id.barChartTravelDetail);
        // One chart entry per graphData item, so the count follows the length of that array.
        assertEquals(2, chart.getData().getEntryCount());

        // Clicking a day row starts playback for the same vehicle over the whole calendar day that
        // contains the row's millisecond value.
        detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        Intent playback = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(101, playback.getIntExtra("vehicleId", 0));
        // The expected start is the row's time with hour, minute, second and millisecond set to
        // zero in the default time zone, which is that day's midnight.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(noon);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        assertEquals(day.getTimeInMillis(), playback.getLongExtra("from", 0));
        // 86399999 is 24 × 60 × 60 × 1000 − 1, so the end falls on the last millisecond before the
        // next midnight.
        assertEquals(day.getTimeInMillis() + 86399999L, playback.getLongExtra("to", 0));
    }

    /**
     * Returns the container's fragment only when it is the travel summary, and null otherwise, so
     * a wait keeps polling until the tab has switched to it.
     */
    static TravelSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof TravelSummaryFragment ? (TravelSummaryFragment) shown : null;
    }
}
