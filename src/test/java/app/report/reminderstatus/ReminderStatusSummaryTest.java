/*
 * Drives the reminder status report through the real main activity under Robolectric, while
 * FleetServerRule answers each server method by name with a canned JSON reply. The setup registers
 * the customization and report answers before any activity is built, so the fragment's first fetch
 * finds them. Each test waits for two table rows before it asserts anything. The first test checks
 * the rendered rows and the form fields of the opening request. The second opens the filter,
 * switches between its maintenance and vehicle lists, picks the one vehicle, applies, and checks
 * that the second report request carries those choices.
 */
package app.report.reminderstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Dialog;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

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
        // Drops the shared database singleton, which closeDatabase closes after each test, so a
        // test never starts out holding an instance that an earlier test already closed.
        AppDatabase.setInstance(null);
        fleet.prefs().setUserDateFormat("dd-MM-yyyy");
        // The headers list is empty here, yet the rows asserted below still show each status title
        // and its count.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        // Two statuses, in this order, which the table numbers 1 and 2 to give "1 Overdue 3" and
        // "2 Due 5".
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
        // The report arrives asynchronously, so the test waits until the container holds the
        // report fragment and two rows are shown. Asserting any earlier would see an empty table.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReminderStatusFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        assertEquals(List.of("1 Overdue 3", "2 Due 5"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
        // These are the form fields of the first recorded request. The opening load sends Action
        // Open, the screen id and the signed-in user's id read from prefs.
        Map<String, String> sent = ReportScreens.requests(fleet.server, "getReminderStatusReport").get(0).fields;
        assertEquals("Open", sent.get("Action"));
        assertEquals("2055", sent.get("ScreenId"));
        assertEquals(String.valueOf(fleet.prefs().getUserId()), sent.get("UserId"));
    }

    @Test
    public void theFilterOffersTheServersMaintenanceTypesAndSendsThem() throws Exception {
        // Maintenance modes 3 and 7 fill the filter's maintenance list, and the company, branch
        // and vehicle answers supply the vehicle list's single entry, vehicle 101.
        fleet.answer("getMaintenanceMode", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"modeId\":3,\"modeName\":\"Service\"},{\"modeId\":7,\"modeName\":\"Tyres\"}]}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Reminder Status Summary");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReminderStatusFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        filter.findViewById(R.id.rbMaintenance).performClick();
        // Both types answered by getMaintenanceMode are listed.
        assertEquals(2, list.getAdapter().getItemCount());
        filter.findViewById(R.id.rbVehicle).performClick();
        // The vehicle list fills asynchronously after the switch, so the test waits for its count
        // instead of reading it at once.
        FleetServerRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView has no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // This checks the only vehicle. No maintenance item is ever clicked, yet both ids 3 and 7
        // are expected in the request.
        list.getChildAt(0).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // Applying the filter sends a second report request, so index 1 below is the filtered one.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getReminderStatusReport").size() == 2);
        Map<String, String> sent = ReportScreens.requests(fleet.server, "getReminderStatusReport").get(1).fields;
        // The maintenance ids are joined with commas in list order, so 3 then 7 gives "3,7".
        assertEquals("3,7", sent.get("MaintenanceId"));
        assertEquals("101", sent.get("VehicleId"));
    }
}
