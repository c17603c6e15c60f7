package app.report.reminderstatus;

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
import java.util.Map;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The second reminder status report from the reports tab: one row per status with its count. */
@RunWith(RobolectricTestRunner.class)
public class ReminderStatusSummaryTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        fleet.prefs().setUserDateFormat("dd-MM-yyyy");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        fleet.answer("getReminderStatusReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"statusTitle\":\"Overdue\",\"statusValue\":\"3\"},{\"statusTitle\":\"Due\",\"statusValue\":\"5\"}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theStatusesShowWithTheirCountsForTheOpeningRequest() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Reminder Status Summary");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReminderStatusFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        assertEquals(List.of("1 Overdue 3", "2 Due 5"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
        Map<String, String> sent = ReportScreens.requests(fleet.server, "getReminderStatusReport").get(0).fields;
        assertEquals("Open", sent.get("Action"));
        assertEquals("2055", sent.get("ScreenId"));
        assertEquals(String.valueOf(fleet.prefs().getUserId()), sent.get("UserId"));
    }
}
