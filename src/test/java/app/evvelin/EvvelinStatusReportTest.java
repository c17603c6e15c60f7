/*
 * Opens the e-lock status report under Robolectric from the reports tab of the bottom-navigation
 * activity, with each server reply set on the FleetServerRule before the activity is built. One
 * test checks the summary rows and the map that a row opens. Another checks that switching to the
 * settings tab still works after the report has built a filter dialog it never showed. The third
 * checks that an applied filter sends its company and branch. Requests are read back from the
 * rule's server to check the Action field: "Open" for the first load and "Filter" after apply.
 */
package app.evvelin;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.fragment.setting.ProfileFragment;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.elockstatus.EvvelinStatusMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The e-lock status report, opened from the main screen's reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EvvelinStatusReportTest {
    /**
     * Supplies the reply for each server method and records the requests the app makes.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Closes the database instance created during a test, when there is one.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * The table shows location, then battery. Clicking the second row passes that row's location,
     * battery, date and time to the map.
     */
    @Test
    public void theSummaryShowsItsRowsAndARowOpensItsMap() throws Exception {
        // Clears the held database instance so the activity does not start with one left from an
        // earlier test.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1},"
                + "{\"caption\":\"Battery\",\"name\":\"batteryStatus\",\"index\":2}]}}");
        // Besides the two shown columns, each row carries lat and lon for the map, and date, time
        // and lockStatus for its detail line.
        fleet.answer("getEvvelinStatusSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"location\":\"Depot\",\"batteryStatus\":\"80\",\"lat\":19.0,\"lon\":72.8,\"date\":\"2026-01-02\",\"time\":\"08:00\",\"lockStatus\":0},"
                + "{\"location\":\"Market\",\"batteryStatus\":\"45\",\"lat\":19.1,\"lon\":72.9,\"date\":\"2026-01-02\",\"time\":\"09:30\",\"lockStatus\":1}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Evvelin Status");
        // Waits for both the fragment and its two drawn rows, since the rows appear only after the
        // summary reply arrives.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EvvelinStatusOverviewFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getEvvelinStatusSummary").get(0).body).getAsJsonObject();
        // The first load is sent with Action "Open".
        assertEquals("Open", asked.get("Action").getAsString());
        assertEquals(List.of("1 Depot 80", "2 Market 45"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(1).performClick();
        // FleetServerRule.next returns the activity started from main, here the map for the
        // clicked row.
        EvvelinStatusMapActivity map = FleetServerRule.next(main, EvvelinStatusMapActivity.class);
        // The map is ready once it has an overlay, placed at the row's lat and lon.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        assertEquals("Market", map.getBinding().layoutDetail.tvLocation.getText().toString());
        // The battery value is shown with " % " after it, so "45" becomes "45 % ", trailing space
        // included.
        assertEquals("45 % ", map.getBinding().layoutDetail.tvDuration.getText().toString());
        // Date and time are joined with a single space.
        assertEquals("2026-01-02 09:30", map.getBinding().layoutDetail.tvDateTime.getText().toString());
    }

    /**
     * Switches the bottom navigation to settings while the report is shown and expects
     * ProfileFragment to replace it. An exception during the switch would fail the test.
     */
    @Test
    public void leavingTheReportWithoutOpeningItsFilterGoesToTheNextTab() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        // Rows with only a location are enough here, since no row is clicked.
        fleet.answer("getEvvelinStatusSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"location\":\"Depot\"},{\"location\":\"Market\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Evvelin Status");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EvvelinStatusOverviewFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);

        // The report's view goes, and with it the filter dialog it made but never showed.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_settings);
        // Passes once the container holds the settings tab's ProfileFragment.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileFragment);
    }

    /**
     * After the first load, the test shows the filter dialog, clicks the second row of its list
     * and runs apply. The second summary request must then send Action "Filter" with company 1 and
     * branch 10.
     */
    @Test
    public void anAppliedFilterSendsItsCompaniesAndBranches() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        fleet.answer("getEvvelinStatusSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"location\":\"Depot\"}]}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1},{\"name\":\"Globex\",\"id\":2}]}");
        // Branches carry a value field besides their id; branch 10 belongs to company 1 and branch
        // 20 to company 2.
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1,\"value\":\"10\"},"
                + "{\"name\":\"South\",\"id\":20,\"companyId\":2,\"value\":\"20\"}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Evvelin Status");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EvvelinStatusOverviewFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        ((EvvelinStatusOverviewFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).getFilterDialog().show();
        // The dialog comes from getFilterDialog and is picked up after show as the latest dialog.
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.rvFilterList);
        // Two rows, one per company, mean the list has loaded.
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Lays the list out so that getChildAt(1) returns a view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Clicking the second of the two rows leaves only company 1 and its branch 10 in the
        // request, as the asserts below check.
        list.getChildAt(1).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        // The first request came from opening the report; the second comes from apply.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getEvvelinStatusSummary").size() == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getEvvelinStatusSummary").get(1).body).getAsJsonObject();
        assertEquals("Filter", asked.get("Action").getAsString());
        assertEquals("1", asked.get("CompanyId").getAsString());
        assertEquals("10", asked.get("BranchId").getAsString());
    }
}
