/*
 * Checks the waste announcement report under Robolectric. Before each test a level 4 login and a
 * two-column layout are set and the list request is answered with one row. The test opens the
 * report from the reports tab, waits for that row, and checks that the list request carried mode 3
 * and the user's level. It then clicks the row to get a dialog with the whole message as linked
 * text, and clicks a row icon to get the receivers dialog.
 */
package announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The waste app's announcements from the reports tab: the list, a row's full message, its receivers. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementWasteOverviewTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        // Level 4 is the value the list request must echo as user_level_id.
        fleet.prefs().saveLoginData(1, "demo", "demo", "Asia/Kolkata", "12 hour", 4, false, "", "", "", "", 0, false, "0");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Message\",\"name\":\"message\",\"index\":1},{\"caption\":\"Receiver\",\"name\":\"receiver\",\"index\":2}]}}");
        fleet.answer("setAnnouncementData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"message\":\"Bins out by 7, see http://127.0.0.1/route\",\"receiverNames\":[\"Asha\",\"Ravi\"]}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aRowShowsItsFullMessageAndItsReceivers() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Waste Announcement");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        FixTableLayout table = main.findViewById(R.id.fixTableLayout);
        // Only the serial number and the message appear in the row text; the receiver column adds
        // nothing to it, as the expected string shows.
        assertEquals("1 Bins out by 7, see http://127.0.0.1/route", ReportScreens.rowTexts(table).get(0));
        String body = ReportScreens.requests(fleet.server, "setAnnouncementData").get(0).body;
        // The body is passed as the failure message so a mismatch shows what was sent; contains is
        // used because only these two fields are checked.
        assertTrue(body, body.contains("\"mode\":3") && body.contains("\"user_level_id\":4"));

        table.getRecyclerView().getChildAt(0).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvFullMessage);
        assertEquals("Bins out by 7, see http://127.0.0.1/route", message.getText().toString());
        // One URL span means the address inside the message became a link.
        assertEquals(1, message.getUrls().length);

        // Searches the same row view again after the message dialog; in this layout the first
        // visible icon found is the one that opens the receivers.
        Dialog receivers = clickReceiverIcon((android.view.ViewGroup) table.getRecyclerView().getChildAt(0));
        RecyclerView names = receivers.findViewById(R.id.rvMissingContactList);
        assertEquals(2, names.getAdapter().getItemCount());
    }

    /**
     * Depth-first search that clicks the first visible ImageView and returns the newest dialog; a
     * branch with no icon returns null and the search moves on to later siblings, and null comes
     * back only if the whole group has none.
     */
    private static Dialog clickReceiverIcon(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof android.widget.ImageView && child.getVisibility() == android.view.View.VISIBLE) {
                child.performClick();
                return ShadowDialog.getLatestDialog();
            }
            if (child instanceof android.view.ViewGroup) {
                Dialog found = clickReceiverIcon((android.view.ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
