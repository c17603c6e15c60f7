/*
 * Drives the alert status report end to end under Robolectric. FleetServerRule answers each server
 * method with canned JSON, and the test opens the report from the reports tab. It checks the
 * rendered rows and the fields the app sends. openFirstAlert waits for the table, taps the first
 * alert's reason cell and returns the bottom sheet that opens. body, sheet and text read requests
 * and find views. Each test starts from the same answers set in serverData.
 */
package alertstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fleet.express.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The alert status report from the reports tab: an alert's reason and comment saved from its sheet. */
@RunWith(RobolectricTestRunner.class)
public class AlertStatusReportTest {
    /**
     * Holds the canned answers and records every request, which body and ReportScreens.requests
     * read back.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        // Clears the database singleton so each test builds a fresh one instead of reusing the
        // last test's.
        AppDatabase.setInstance(null);
        // The headers' index order gives the columns alertKey, reason, comment, which is why a row
        // reads "1 A-11 Flat tyre late": serial number first, then those three.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Alert\",\"name\":\"alertKey\",\"index\":1},{\"caption\":\"Reason\",\"name\":\"reason\",\"index\":2},"
                + "{\"caption\":\"Comment\",\"name\":\"comment\",\"index\":3}]}}");
        fleet.answer("getAlertStatusReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"alertId\":11,\"alertKey\":\"A-11\",\"reasonId\":7,\"reason\":\"Flat tyre\",\"comment\":\"late\",\"statusData\":\"Open\"},"
                + "{\"alertId\":12,\"alertKey\":\"A-12\",\"reasonId\":8,\"reason\":\"Traffic\",\"comment\":\"--\",\"statusData\":\"Open\"}]}");
        // Flat tyre's considerComment is true and Traffic's false, giving the sheet one reason of
        // each kind to show.
        fleet.answer("getAlertStatusReasons", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"spinnerId\":\"7\",\"spinnerText\":\"Flat tyre\",\"considerComment\":true},"
                + "{\"spinnerId\":\"8\",\"spinnerText\":\"Traffic\",\"considerComment\":false}]}");
        // The server message is "Saved", but the test expects the toast "Comment added
        // successfully", so the toast text comes from the app, not from MESSAGE.
        fleet.answer("addAlertComment", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Saved\",\"DATA\":{}}");
    }

    @After
    public void closeDatabase() {
        // getInstance can still be null if a test failed before the app opened the database.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /** Opens the report, taps the first alert's reason and returns its sheet. */
    private Dialog openFirstAlert() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Alert Status");
        // Waits until the table exists and shows both rows, because the report loads
        // asynchronously after setup.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        FixTableLayout table = main.findViewById(R.id.fixTableLayout);
        assertEquals("1 A-11 Flat tyre late", ReportScreens.rowTexts(table).get(0));
        JsonObject asked = body("getAlertStatusReport", 0);
        // getAsString also accepts a number, so this passes whether AlertTypeId is sent as 0 or as
        // "0".
        assertEquals("0", asked.get("AlertTypeId").getAsString());
        // Taps the TextView whose text is exactly "Flat tyre" inside the first row.
        text((ViewGroup) table.getRecyclerView().getChildAt(0), "Flat tyre").performClick();
        FleetServerRule.waitFor(() -> sheet() != null);
        // The reasons list is requested for the tapped alert, id 11, not for the whole report.
        assertEquals(11, body("getAlertStatusReasons", 0).get("AlertId").getAsInt());
        return sheet();
    }

    /** The alert's sheet, once shown (the main screen may show its own dialogs as well). */
    private static Dialog sheet() {
        // Returns the first showing bottom sheet. Other dialogs are skipped, and null means none
        // is shown yet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BottomSheetDialog && dialog.isShowing()) return dialog;
        }
        return null;
    }

    private JsonObject body(String method, int index) {
        // index counts calls to method in the order they were sent. Asking past the last one
        // throws IndexOutOfBoundsException.
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(index).body).getAsJsonObject();
    }

    /**
     * Searches depth-first and returns the first TextView whose text matches exactly, ignoring
     * styling spans. It returns null when none matches.
     */
    private static View text(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child;
            if (child instanceof ViewGroup) {
                View found = text((ViewGroup) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anAlertsReasonAndCommentAreSavedAndTheReportReloads() throws Exception {
        // The sheet opens pre-filled with the row's reason and comment.
        Dialog sheet = openFirstAlert();
        assertEquals("Flat tyre", ((ReportDetailTextView) sheet.findViewById(R.id.tvReasonSelector)).getValueText());
        TextView comment = sheet.findViewById(R.id.etComment);
        assertEquals("late", comment.getText().toString());
        comment.setText("tyre changed");
        sheet.findViewById(R.id.btnSubmit).performClick();
        // A second getAlertStatusReport request shows the report reloaded after the save, so
        // addAlertComment has been sent and answered by then.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getAlertStatusReport").size() == 2);
        JsonObject sent = body("addAlertComment", 0);
        assertEquals(11, sent.get("AlertId").getAsInt());
        assertEquals("A-11", sent.get("AlertKey").getAsString());
        // ReasonId 7 is the row's reasonId for Flat tyre, passed on unchanged because the reason
        // was not changed.
        assertEquals(7, sent.get("ReasonId").getAsInt());
        assertEquals("tyre changed", sent.get("Comment").getAsString());
        assertEquals("Comment added successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCommentAndAnEmptyNewReasonAreRefused() throws Exception {
        Dialog sheet = openFirstAlert();
        ((TextView) sheet.findViewById(R.id.etComment)).setText("");
        sheet.findViewById(R.id.btnSubmit).performClick();
        // The empty comment is refused locally with a toast.
        assertEquals("Please add a comment", ShadowToast.getTextOfLatestToast());

        // "Add New" opens the new reason, whose comment stays off until its flag is ticked.
        ((ReportDetailTextView) sheet.findViewById(R.id.tvReasonSelector)).getChildAt(1).performClick();
        // get() throws NoSuchElementException if the reason picker did not open as a
        // DropDownDialog.
        Dialog reasons = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof app.ui.DropDownDialog).findFirst().get();
        text((ViewGroup) reasons.getWindow().getDecorView(), "Add New").performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layNewReason).getVisibility());
        // The comment stays disabled for the new reason until its flag is ticked.
        assertFalse(sheet.findViewById(R.id.etComment).isEnabled());
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please add a reason", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the server.
        assertEquals(0, ReportScreens.requests(fleet.server, "addAlertComment").size());
    }
}
