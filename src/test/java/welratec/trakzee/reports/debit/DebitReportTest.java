/*
 * Checks that the debit summary, opened from the reports tab, shows one row built from the
 * configured headers, and that clicking the row opens the debit detail, which sends its own
 * request. Summary and detail use different server methods, so each is checked through its first
 * request. The detail request's FromDate is compared with the summary's after its day, month and
 * year are reordered.
 */
package welratec.trakzee.reports.debit;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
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

/** The debit summary from the reports tab; a row opens the debit detail over the same range. */
@RunWith(RobolectricTestRunner.class)
public class DebitReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryOpensTheDetail() throws Exception {
        AppDatabase.setInstance(null);
        // Two headers, debit and closing, so the summary row shows only those two amounts after
        // the row number, although the answer also holds an application name and an opening
        // balance.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Debit\",\"name\":\"debitAmount\",\"index\":1},{\"caption\":\"Closing\",\"name\":\"closingBalance\",\"index\":2}]}}");
        fleet.answer("getDebitReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"applicationName\":\"Tracking\",\"openingBalance\":500,\"debitAmount\":120,\"closingBalance\":380}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Debit Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // ScreenId is read from the request's fields, not from a JSON body as in the other
        // reports.
        assertEquals("1228", ReportScreens.requests(fleet.server, "getDebitReport").get(0).fields.get("ScreenId"));
        FixTableLayout table = main.findViewById(R.id.fixTableLayout);
        // The whole-number amounts 120 and 380 show with one decimal place, as 120.0 and 380.0.
        assertEquals(List.of("1 120.0 380.0"), ReportScreens.rowTexts(table));

        // Set before the click because the detail screen requests it when it opens.
        fleet.answer("getDebitDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"applicationName\":\"Tracking\",\"entityType\":\"Object\","
                + "\"activeEntityCount\":3,\"cost\":40,\"openingBalance\":500,\"debitAmount\":120,\"closingBalance\":380}]}");
        table.getRecyclerView().getChildAt(0).performClick();
        DebitDetail detail = FleetServerRule.next(main, DebitDetail.class);
        // The detail table sits in the detail's own binding, so its rows are counted there rather
        // than through a view id on the main activity.
        FixTableLayout rows = detail.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(rows) == 1);
        Map<String, String> asked = ReportScreens.requests(fleet.server, "getDebitDetailReport").get(0).fields;
        assertEquals("Open", asked.get("Action"));
        // The summary sends FromDate year first and the detail sends it day first; the regex turns
        // the detail's first ten characters from DD-MM-YYYY into YYYY-MM-DD, so the two compare as
        // the same day.
        assertEquals(ReportScreens.requests(fleet.server, "getDebitReport").get(0).fields.get("FromDate").substring(0, 10),
                asked.get("FromDate").substring(0, 10).replaceAll("(\\d\\d)-(\\d\\d)-(\\d{4})", "$3-$2-$1"));
        // Seven values follow the row number: application, entity type, count, cost, opening,
        // debit and closing, with amounts again in one-decimal form.
        assertEquals(List.of("1 Tracking Object 3 40.0 500.0 120.0 380.0"), ReportScreens.rowTexts(rows));
    }
}
