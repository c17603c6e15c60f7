/*
 * Exercises the rent overview report: two rows from a canned answer, a file cell that starts the
 * download service, a company filter that reloads with that company, and sorting by a column
 * title. Unlike the other reports, its request is read as form fields, with Action Open on loading
 * and Filter after applying. The helpers lay the table out in a 3000 by 2000 box and walk its
 * views to find cells and titles, since rows exist only after layout.
 */
package app.report.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;
import welratec.trakzee.util.DownloadService;

/** The rent overview report from the reports tab: its rows, their files, the company filter and sorting. */
@RunWith(RobolectricTestRunner.class)
public class RentOverviewReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        // Two rows with amounts 900.5 and 80; both file urls point at a local port.
        fleet.answer("getVehicleOnRentOverViewReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"rows\":["
                + "{\"vehicleNo\":\"MH01\",\"id\":7,\"customer\":\"Acme\",\"totalAmount\":900.5,\"balance\":100,\"status\":\"Open\","
                + "\"name\":\"agreement7.pdf\",\"fileUrl\":\"http://127.0.0.1:1/a7.pdf\",\"downloadUrl\":\"http://127.0.0.1:1/d7.pdf\"},"
                + "{\"vehicleNo\":\"MH02\",\"id\":8,\"customer\":\"Zeta\",\"totalAmount\":80,\"balance\":0,\"status\":\"Closed\","
                + "\"name\":\"agreement8.pdf\",\"fileUrl\":\"http://127.0.0.1:1/a8.pdf\",\"downloadUrl\":\"http://127.0.0.1:1/d8.pdf\"}]}}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        // No vehicles, so the filter works from the one company and branch.
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void rowsLoadAndAFileTapStartsItsDownload() throws Exception {
        BottomNavigationActivity main = open();
        Map<String, String> asked = ReportScreens.requests(fleet.server, "getVehicleOnRentOverViewReport").get(0).fields;
        // Action Open and no company_id mark the first load.
        assertEquals("Open", asked.get("Action"));
        assertEquals("2737", asked.get("ScreenId"));
        assertNull(asked.get("company_id"));
        List<String> rows = ReportScreens.rowTexts(table(main));
        assertEquals(2, rows.size());
        // Only the first 13 characters are compared: the row number, vehicle, id and customer.
        assertEquals("1 MH01 7 Acme", rows.get(0).substring(0, 13));

        // The file name opens its file: the download service is started on fileUrl, and a failed
        // download is told to the user.
        cell(main, 0, 10).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/a7.pdf", started.getStringExtra("url"));
        // Broadcasts a failed download status limited to the app's package; idling the main looper
        // delivers it so the toast appears.
        main.sendBroadcast(new Intent(DownloadService.ACTION).setPackage(main.getPackageName()).putExtra("downloadStatus", false));
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.oops_something_wrong_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCompanyFilterReloadsAndATitleTapSortsByAmount() throws Exception {
        BottomNavigationActivity main = open();
        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // The company the filter loads comes ticked; applying it reloads the report for it.
        FleetServerRule.waitFor(() -> {
            // Apply is retried while the dialog is still up, since it may not be ready on the
            // first pass; once applied, the dialog closes and the wait turns to the reload's rows.
            if (filter.isShowing()) ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
            return ReportScreens.requests(fleet.server, "getVehicleOnRentOverViewReport").size() == 2
                    && ReportScreens.shownRows(table(main)) == 2;
        });
        Map<String, String> asked = ReportScreens.requests(fleet.server, "getVehicleOnRentOverViewReport").get(1).fields;
        assertEquals("Filter", asked.get("Action"));
        // The filter's ticked company, id 1, is sent as company_id.
        assertEquals("1", asked.get("company_id"));
        assertFalse(filter.isShowing());

        // Amounts sort as numbers: 80 before 900.5.
        FixTableLayout table = table(main);
        // Laid out so the header titles exist for titleOf to find.
        table.measure(0, 0);
        table.layout(0, 0, 3000, 2000);
        titleOf(table, main.getString(R.string.total_amount)).performClick();
        // After the tap, the first row is MH02, whose amount 80 is below 900.5.
        assertEquals("1 MH02", ReportScreens.rowTexts(table).get(0).substring(0, 6));
    }

    /**
     * Builds the activity, opens the report and waits for both rows; both tests start this way.
     */
    private BottomNavigationActivity open() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Rent Overview");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RentOverviewFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        return main;
    }

    private static FixTableLayout table(BottomNavigationActivity main) {
        return main.findViewById(R.id.fixTableLayout);
    }

    /**
     * Lays out the rows so their children exist, gathers the row's TextViews depth-first, and
     * offsets the column by one to skip the row's first text.
     */
    private static TextView cell(BottomNavigationActivity main, int row, int column) {
        RecyclerView rows = table(main).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 3000, 2000);
        List<TextView> texts = new java.util.ArrayList<>();
        collectTexts(rows.getChildAt(row), texts);
        return texts.get(column + 1);
    }

    /**
     * Collects TextViews in depth-first order, each parent before its children.
     */
    private static void collectTexts(android.view.View view, List<TextView> texts) {
        if (view instanceof TextView) texts.add((TextView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Returns the parent of the first text equal to the title, which the test clicks as the header
     * cell; fails the test if no text matches.
     */
    private static android.view.View titleOf(FixTableLayout table, String title) {
        List<TextView> texts = new java.util.ArrayList<>();
        collectTexts(table, texts);
        for (TextView text : texts) {
            if (title.equals(text.getText().toString())) return (android.view.View) text.getParent();
        }
        throw new AssertionError("no title " + title);
    }
}
