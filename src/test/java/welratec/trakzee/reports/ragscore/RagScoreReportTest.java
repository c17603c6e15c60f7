/*
 * Opens the RAG score summary from the reports tab, checks the request it sends and the row it
 * shows, then drives its filter dialog and one row's detail screen. The company, branch and
 * vehicle replies feed the filter dialog. getRagScoreReport answers both the first load and the
 * filtered reload, which are told apart by request index 0 and 1. The shown helper lets pending
 * main-thread work run and lays out the dialog's list so its option rows can be clicked, and
 * summary finds the fragment in the main container.
 */
package welratec.trakzee.reports.ragscore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.filter.RagScoreFilterDialog;
import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The RAG score report from the reports tab, its filter and a driver's scores, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RagScoreReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the shared database after each test so the next test's cleared instance is not
        // shadowed by an open one.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theReportSendsWhatTheScoreConsidersAndARowShowsTheDriversScores() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Driver\",\"name\":\"driverName\",\"index\":1},{\"caption\":\"Score\",\"name\":\"totalScore\",\"index\":2}]}}");
        fleet.answer("getRagScoreReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"driverName\":\"Asha\",\"totalScore\":82.5,"
                + "\"harshAccelOccurrences\":3,\"overSpeedingTime\":\"00:12\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "RAG Score");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getRagScoreReport").get(0);
        // The first load runs before any filter is applied, so it sends all four considered items
        // and company 0.
        assertEquals("1,2,3,4", asked.fields.get("RagScoreConsiderFor"));
        assertEquals("0", asked.fields.get("company_id"));
        assertEquals("2205", asked.fields.get("ScreenId"));
        // The row text is the row number followed by the two customization columns, driver and
        // score.
        assertEquals(List.of("1 Asha 82.5"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Nothing considered is refused; one item considered is sent with the company and branch.
        RagScoreFilterDialog dialog = (RagScoreFilterDialog) summary(main).getFilterDialog();
        // Showing the dialog starts its company and branch loads; the wait below holds until the
        // one answered branch has arrived.
        dialog.show();
        FleetServerRule.waitFor(() -> dialog.getBranchAdapter().getAllItems().size() == 1);
        // All four options start checked, as the first request's "1,2,3,4" shows, so clicking each
        // one unchecks it and leaves nothing considered.
        for (int i = 0; i < 4; i++) shown(dialog).getChildAt(i).performClick();
        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);
        assertEquals("Please select what the RAG score considers", ShadowToast.getTextOfLatestToast());
        // Checking the fourth option again on its own makes the next request send "4".
        shown(dialog).getChildAt(3).performClick();
        toolbar.getMenu().performIdentifierAction(R.id.menu_apply, 0);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getRagScoreReport").size() == 2);
        FleetServer.Request filtered = ReportScreens.requests(fleet.server, "getRagScoreReport").get(1);
        assertEquals("4", filtered.fields.get("RagScoreConsiderFor"));
        // No company or branch was picked, yet the filtered request carries 1 and 10, the ids of
        // the single company and branch that were answered.
        assertEquals("1", filtered.fields.get("company_id"));
        assertEquals("10", filtered.fields.get("branch_id"));

        // Waits for the reloaded table to show its row again before clicking it.
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        RagScoreDetailActivity detail = FleetServerRule.next(main, RagScoreDetailActivity.class);
        assertEquals("Asha", ((Toolbar) detail.findViewById(R.id.toolbar)).getSubtitle());
        RecyclerView rows = detail.findViewById(R.id.rvRagScore);
        // Measuring and laying out the list makes its row views exist, so getChildAt can return
        // them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Eleven rows. The first shows the total score and the second shows the harsh acceleration
        // count from the report row.
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals("82.5", ((TextView) rows.getChildAt(0).findViewById(R.id.tvRowValue)).getText().toString());
        assertEquals("3", ((TextView) rows.getChildAt(1).findViewById(R.id.tvRowValue)).getText().toString());
    }

    private static RecyclerView shown(RagScoreFilterDialog dialog) throws Exception {
        // Idles the main looper five times with short sleeps so that results posted from other
        // threads get run before the list is read.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The dialog's option list is laid out here so that getChildAt returns rows the caller can
        // click.
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /**
     * Returns the container's fragment only when it is the RAG score summary, and null otherwise,
     * so waits keep polling until it is shown.
     */
    static RagScoreSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof RagScoreSummaryFragment ? (RagScoreSummaryFragment) shown : null;
    }
}
