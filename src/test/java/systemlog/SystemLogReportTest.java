/*
 * Checks the system log report opened from the reports tab: the summary request's ScreenId and the
 * two log rows drawn from a one-column layout. It also checks that tapping a row shows a dialog
 * for that row rather than starting an activity. Each reply row carries a raw dataString and a
 * list of errorStatuses, and the second row has two entries.
 */
package systemlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The system log from the reports tab; a row opens its detail with the row's errors. */
@RunWith(RobolectricTestRunner.class)
public class SystemLogReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the database the activity opened, if there is one, once the test ends.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theLogShowsItsRowsAndARowOpensItsErrors() throws Exception {
        // Drops any leftover database instance before the activity is built.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Data\",\"name\":\"dataString\",\"index\":1}]}}");
        fleet.answer("getSystemLogSummaryData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"dataString\":\"$GPRMC,1\",\"errorStatuses\":[{\"errorId\":\"4\"}]},"
                + "{\"dataString\":\"$GPRMC,2\",\"errorStatuses\":[{\"errorId\":\"2\"},{\"errorId\":\"7\"}]}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "System Log");
        // The helper returns null until the log fragment is in the container, and the adapter must
        // exist before rows are counted.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        // The log request carries form fields rather than a JSON body.
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getSystemLogSummaryData").get(0);
        assertEquals("1288", request.fields.get("ScreenId"));
        // Each row is its 1-based number followed by the dataString, the only header's field.
        assertEquals(List.of("1 $GPRMC,1", "2 $GPRMC,2"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Child 1 is the second row, "$GPRMC,2", whose errorStatuses hold ids 2 and 7.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        // The detail is a dialog, so the latest shown dialog is read instead of waiting for a new
        // activity.
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        assertEquals("n", ((TextView) detail.findViewById(R.id.tvErrorId)).getText().toString());
        // The data string shown must be the tapped second row's, not the first row's.
        assertEquals("$GPRMC,2", ((TextView) detail.findViewById(R.id.tvDataString)).getText().toString());
    }

    /**
     * Returns the container's fragment only if it is the system log, and null otherwise, so waits
     * can poll while another screen is shown.
     */
    static SystemLogFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof SystemLogFragment ? (SystemLogFragment) shown : null;
    }
}
