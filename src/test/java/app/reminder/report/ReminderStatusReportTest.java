/*
 * Covers the reminder status report and its acknowledge screen. Setup sets the user date format to
 * dd-MM-yyyy and queues answers for the columns, three reminders, the reading lookup and the
 * acknowledge call. openFirstRow opens the report, checks that rows are ordered overdue, due, then
 * upcoming, clicks the top row and returns the acknowledge activity; it keeps main in a field so a
 * result can later be fed back to it. One test follows an acknowledgement all the way to the
 * report reloading. The other checks that a date before the last acknowledgement is refused
 * without a server call.
 */
package app.reminder.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.reminder.ReminderStatusAcknowledgeActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The reminder status report from the reports tab, and acknowledging a reminder from its row. */
@RunWith(RobolectricTestRunner.class)
public class ReminderStatusReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Set by openFirstRow and used afterwards to deliver the acknowledge screen's result.
     */
    private BottomNavigationActivity main;

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        // This format shapes the user_date and ack_date strings and the date quoted in the refusal
        // toast.
        fleet.prefs().setUserDateFormat("dd-MM-yyyy");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"objectName\",\"index\":1},{\"caption\":\"Status\",\"name\":\"status\",\"index\":2}]}}");
        // The server's order is MH01, MH02, MH03, and the screen reorders them by status. Only
        // MH02 (reminder 5, vehicle 102) has isDistance, which is why its screen shows distance
        // but hides engine hours.
        fleet.answer("reminderReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"reminderId\":4,\"vehicleId\":101,\"objectName\":\"MH01\",\"status\":\"Upcoming\",\"lastAcknowledgeDate\":\"01-01-2020\"},"
                + "{\"reminderId\":5,\"vehicleId\":102,\"objectName\":\"MH02\",\"status\":\"Overdue\",\"lastAcknowledgeDate\":\"01-01-2020\",\"isDistance\":true},"
                + "{\"reminderId\":6,\"vehicleId\":103,\"objectName\":\"MH03\",\"status\":\"Due\",\"lastAcknowledgeDate\":\"01-01-2020\"}]}");
        // Readings are odometer 1200 and engine hours 300, which the acknowledge call later echoes
        // back.
        fleet.answer("getReminderData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"odometer\":\"1200\",\"engineHour\":\"300\",\"days\":\"30\"}}");
        fleet.answer("acknowledgeReminder", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Done\",\"DATA\":{}}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    private ReminderStatusAcknowledgeActivity openFirstRow() throws Exception {
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Reminder Status");
        // Waits for both the fragment and all three rows, since the rows arrive after the fragment
        // does.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReminderStatusReportFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 3);
        // Overdue before due before upcoming.
        assertEquals(List.of("1 MH02 Overdue", "2 MH03 Due", "3 MH01 Upcoming"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
        ((com.welratec.report.overview.FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        return FleetServerRule.next(main, ReminderStatusAcknowledgeActivity.class);
    }

    /**
     * index picks the nth call to method, counting from 0 in arrival order.
     */
    private JsonObject body(String method, int index) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(index).body).getAsJsonObject();
    }

    @Test
    public void anOverdueReminderIsAcknowledgedWithItsReadingsAndTheReportReloads() throws Exception {
        ReminderStatusAcknowledgeActivity ack = openFirstRow();
        JsonObject report = body("reminderReport", 0);
        // The first load asks for every vehicle ("0") and every status ("All").
        assertEquals("0", report.get("VehicleId").getAsString());
        assertEquals("All", report.get("StatusId").getAsString());

        // The odometer reading showing up in tvDistance means the reminder data has arrived.
        FleetServerRule.waitFor(() -> "1200".equals(ack.getBinding().tvDistance.getValueText()));
        JsonObject asked = body("getReminderData", 0);
        // The ids come from the tapped MH02 row.
        assertEquals(5, asked.get("reminder_id").getAsInt());
        assertEquals(102, asked.get("vehicle_id").getAsInt());
        assertEquals(android.view.View.VISIBLE, ack.getBinding().tvDistance.getVisibility());
        assertEquals(android.view.View.GONE, ack.getBinding().tvEngineHour.getVisibility());

        shadowOf(ack).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(ack::isFinishing);
        JsonObject sent = body("acknowledgeReminder", 0);
        assertEquals(102, sent.get("vehicle_id").getAsInt());
        assertEquals(5, sent.get("reminder_id").getAsInt());
        assertEquals("1200", sent.get("distance").getAsString());
        // Engine hours are hidden on this screen, yet the fetched 300 still goes out as work_hour.
        assertEquals("300", sent.get("work_hour").getAsString());
        // Today's date, in the user format set up in serverData.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()), sent.get("user_date").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(ack).getResultCode());

        // The intent main started for a result, i.e. the acknowledge screen. Answering it with
        // RESULT_OK should trigger a second reminderReport call.
        Intent launched = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(launched, Activity.RESULT_OK, null);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "reminderReport").size() == 2);
    }

    @Test
    public void aDateBeforeTheLastAcknowledgementIsRefused() throws Exception {
        ReminderStatusAcknowledgeActivity ack = openFirstRow();
        // Waits for the first reading request so the count starts at 1.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getReminderData").size() == 1);
        // The month is zero-based, so (2019, 5, 1) means 1 June 2019, which is before 01-01-2020
        // and therefore refused.
        ack.onDateSet(null, 2019, 5, 1);
        assertEquals("The acknowledge date must be after the last acknowledgement, 01-01-2020", ShadowToast.getTextOfLatestToast());
        // A refused date sends no new reading request.
        assertEquals(1, ReportScreens.requests(fleet.server, "getReminderData").size());

        // 1 June 2021 comes after the last acknowledgement, so the readings are fetched again for
        // that date.
        ack.onDateSet(null, 2021, 5, 1);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getReminderData").size() == 2);
        assertEquals("01-06-2021", body("getReminderData", 1).get("ack_date").getAsString());
    }
}
