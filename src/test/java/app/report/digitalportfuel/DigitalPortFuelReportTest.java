/*
 * Walks the digital-port fuel report from a summary row to that vehicle's daily detail and then on
 * to playback. Both report methods answer in the lower-case result and data.data_rows shape. The
 * tapped summary row's vehicleId is carried into the daily request. Tapping a detail row checks
 * the screen rights stored in the rule's prefs at the moment of the tap. The same row is tapped
 * twice: first it is refused, then it opens playback for that vehicle.
 */
package app.report.digitalportfuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.PlaybackActivity;
import welratec.trakzee.reports.digitalportfuel.DigitalPortFuelDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The digital-port fuel summary, its detail and the detail's playback access, from the reports tab. */
@RunWith(RobolectricTestRunner.class)
public class DigitalPortFuelReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aDetailRowPlaysBackOnlyWithThePlaybackRight() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Date\",\"name\":\"date\",\"index\":2}]}}");
        // This method answers with result and data.data_rows, not RESULT and DATA as the
        // customization does.
        fleet.answer("getDigitalPortFuelSummary", "{\"result\":1,\"data\":{\"data_rows\":[{\"vehicleId\":\"5\",\"vehicleNo\":\"MH05\"}]}}");
        fleet.answer("getDigitalPortFuelDailySummary", "{\"result\":1,\"data\":{\"data_rows\":[{\"date\":\"2026-01-02\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Digital Port Fuel Summary");
        // Both conditions are needed: the container must hold the summary fragment, and its table
        // must show the one answered row.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DigitalPortFuelSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        assertEquals(List.of("1 MH05"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();

        DigitalPortFuelDetailActivity detail = FleetServerRule.next(main, DigitalPortFuelDetailActivity.class);
        // The detail's own table, reached through its binding and reused for every tap below.
        FixTableLayout days = detail.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(days) == 1);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getDigitalPortFuelDailySummary").get(0).body).getAsJsonObject();
        // The vehicleId answered as the string "5" is passed on to the daily request.
        assertEquals("5", asked.get("VehicleId").getAsString());
        // Only the row's end is checked: the date is the last of the two customized columns.
        assertTrue(ReportScreens.rowTexts(days).get(0).endsWith("2026-01-02"));

        // Rights that leave the playback screen out refuse it.
        ArrayList<String> rights = new ArrayList<>(List.of("3435"));
        // The rights are changed after the detail has loaded; the tap reads them at that moment,
        // so no screen rebuild is needed.
        fleet.prefs().setScreenRights(rights);
        days.getRecyclerView().getChildAt(0).performClick();
        assertEquals("You have no access to playback", ShadowToast.getTextOfLatestToast());
        // A refusal queues no activity start.
        assertNull(shadowOf(detail).peekNextStartedActivity());

        // Adding 1122 to the same list is enough for the same tap to open playback.
        rights.add("1122");
        fleet.prefs().setScreenRights(rights);
        days.getRecyclerView().getChildAt(0).performClick();
        PlaybackActivity playback = FleetServerRule.next(detail, PlaybackActivity.class);
        // The string vehicleId "5" reaches playback as an int extra; the default 0 would mean it
        // was missing.
        assertEquals(5, playback.getIntent().getIntExtra("vehicleId", 0));
    }
}
