/*
 * Drives the SMS/email summary report through the reports tab against a local fleet server, then
 * checks the requests it sent and the rows it shows. openSummary writes the server's answers,
 * builds the main activity and polls until the summary fragment shows two rows. One test clicks a
 * row and follows the started detail activity. The other exports the summary to Excel and PDF. The
 * database holder is reset before each screen is built and closed after each test, since it is
 * shared static state.
 */
package report.smsemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.smsemail.SMSEmailDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The SMS/email report from the reports tab, and a row's detail, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SmsEmailReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes whatever database instance the test left open, so the next test's reset starts
        // from a closed one.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /** The summary from the reports tab, its two rows shown. */
    private BottomNavigationActivity openSummary() throws Exception {
        AppDatabase.setInstance(null);
        // Each answer is written as a file named after the server method before the screen asks
        // for it; this single header makes each row read as its position, then its vehicleNo.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getSmsMailSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\"},{\"vehicleId\":102,\"vehicleNo\":\"MH02\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "SMS/Email Summary");
        // waitFor idles the main looper until the fragment is in the container, its adapter is set
        // and both rows are drawn, or fails after 60 seconds.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);
        return main;
    }

    @Test
    public void theSummarySendsItsRequestAndARowOpensTheDetail() throws Exception {
        BottomNavigationActivity main = openSummary();

        // The first recorded summary call; from_date must be today, formatted as yyyy-MM-dd in the
        // default locale, followed by 00:00:00.
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getSmsMailSummaryReport").get(0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + " 00:00:00", request.fields.get("from_date"));
        assertNull(request.fields.get("vehicle_id"));
        assertEquals("Open", request.fields.get("Action"));
        assertEquals("1244", request.fields.get("ScreenId"));
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // The answer files are replaced before the click, so the detail screen reads these five
        // headers instead of the summary's one.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Time\",\"name\":\"time\",\"index\":1},{\"caption\":\"To\",\"name\":\"to\",\"index\":2},{\"caption\":\"SMS\",\"name\":\"sms\",\"index\":3},{\"caption\":\"Mail\",\"name\":\"mail\",\"index\":4},{\"caption\":\"Email\",\"name\":\"email\",\"index\":5}]}}");
        fleet.answer("getSmsEmailDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"time\":\"10:15\",\"to\":\"98765\",\"mail\":\"a@b.c\",\"sms\":true,\"email\":false},{\"sms\":false,\"email\":true}]}");
        // Child 1 is the second row, MH02, so the detail request must carry vehicle_id 102 and the
        // detail title must be MH02.
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        // Fails if the row started any other activity; otherwise it builds the detail screen from
        // the same intent.
        SMSEmailDetailActivity detail = FleetServerRule.next(main, SMSEmailDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request detailRequest = ReportScreens.requests(fleet.server, "getSmsEmailDetailReport").get(0);
        assertEquals("102", detailRequest.fields.get("vehicle_id"));
        assertEquals("1245", detailRequest.fields.get("ScreenId"));
        assertEquals("Detail", detailRequest.fields.get("ScreenType"));
        assertEquals("MH02", detail.getReportName());
        // Each header's column shows the row's value; the SMS and email columns (third and fifth) show a check or an uncheck icon in place of their text.
        assertEquals(List.of("1 10:15 98765 a@b.c", "2"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
        // The first row has sms true and email false, so its icons are a check then an uncheck, in
        // view order.
        android.view.ViewGroup row = (android.view.ViewGroup) detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0);
        assertEquals(List.of(R.drawable.ic_alert_check, R.drawable.ic_alert_uncheck), shownIcons(row));
    }

    @Test
    public void aTitleWithASlashExportsToAFileOfItsName() throws Exception {
        BottomNavigationActivity main = openSummary();

        // The title holds a slash, and both exports must land in files where it is replaced by a
        // hyphen.
        shadowOf(main).clickMenuItem(R.id.menu_excel);
        shadowOf(main).clickMenuItem(R.id.menu_pdf);
        assertTrue(new File(main.getExternalFilesDir(null), "SMS-Email Summary.xlsx").length() > 0);
        assertTrue(new File(main.getExternalFilesDir(null), "SMS-Email Summary.pdf").length() > 0);
    }

    /** The resources of the icons shown under view, in order. */
    static List<Integer> shownIcons(android.view.View view) {
        List<Integer> icons = new java.util.ArrayList<>();
        // Only the image view's own visibility is checked, not that of its parents.
        if (view instanceof android.widget.ImageView && view.getVisibility() == android.view.View.VISIBLE) {
            icons.add(org.robolectric.Shadows.shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId());
        }
        if (view instanceof android.view.ViewGroup) {
            // Depth-first, so icons come out in layout order, left to right within a row.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) icons.addAll(shownIcons(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return icons;
    }

    static SmsEmailSummaryFragment summary(BottomNavigationActivity main) {
        // Returns null while another fragment holds the container, so waitFor conditions can poll
        // it safely before the summary appears.
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof SmsEmailSummaryFragment ? (SmsEmailSummaryFragment) shown : null;
    }
}
