/*
 * Checks that the rent status report opens its filter dialog first and sends no report request
 * until that filter is applied. serverData sets the company, branch and vehicle replies the filter
 * loads. It also sets a two-row report reply, one row with position and status data and one
 * without. One test follows the applied filter into the table and a row's pin into the map. The
 * other changes the rent status and checks that a choice dismissed with back is not kept.
 */
package welratec.trakzee.vor.reports.rentstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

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

import java.util.List;
import java.util.Map;

import app.report.ReportScreens;
import telvavo.FilterDialog;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The rent status report from the reports tab: nothing loads before its filter is applied; a row's pin opens its map. */
@RunWith(RobolectricTestRunner.class)
public class RentStatusReportTest {
    /**
     * Used both to set the report's reply and to look up its recorded requests.
     */
    private static final String METHOD = "getVehicleOnRentVehicleStatusReport";

    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Runs before each test, so each starts with a cleared database instance and the same replies.
     */
    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        // One branch under company 1; open() waits for the filter's branch list to hold it, and
        // applying sends both ids.
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        // The second row has zero coordinates, an empty time and status NoData; the first test
        // expects its pin hidden.
        fleet.answer(METHOD, "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"items\":["
                + "{\"branchName\":\"North\",\"vehicleNumber\":\"MH01\",\"displayName\":\"MH01 Crane\",\"rentStatus\":\"On Rent\","
                + "\"customerName\":\"Zeta\",\"location\":\"Pune\",\"dataReceivedTime\":\"16-12-2026 09:10\",\"ignition\":\"ON\","
                + "\"power\":\"\",\"gps\":\"OFF\",\"latitude\":18.52,\"longitude\":73.85,\"vehicleType\":\"crane\",\"status\":\"running\"},"
                + "{\"branchName\":\"North\",\"vehicleNumber\":\"MH02\",\"displayName\":\"MH02 Van\",\"rentStatus\":\"Available\","
                + "\"customerName\":\"\",\"location\":\"Depot\",\"dataReceivedTime\":\"\",\"ignition\":\"--\","
                + "\"power\":\"--\",\"gps\":\"--\",\"latitude\":0,\"longitude\":0,\"vehicleType\":\"van\",\"status\":\"NoData\"}]}}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theFilteredRowsShowAndAPinOpensTheMap() throws Exception {
        BottomNavigationActivity main = open();
        FilterDialog filter = filter();
        // The filter is showing with its branch loaded, yet no report request is recorded.
        assertTrue(ReportScreens.requests(fleet.server, METHOD).isEmpty());
        apply(filter);
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(table(main)) == 2);

        // The applied request is checked through its fields map, every value as a string.
        Map<String, String> asked = ReportScreens.requests(fleet.server, METHOD).get(0).fields;
        assertEquals("1", asked.get("company_id"));
        assertEquals("10", asked.get("branch_id"));
        // All is sent when the default rent status is left as it is.
        assertEquals("All", asked.get("rent_status"));
        // The applied filter sends Action Filter and screen id 2743.
        assertEquals("Filter", asked.get("Action"));
        assertEquals("2743", asked.get("ScreenId"));
        // Empty fields still take a slot in the row text, which gives the doubled spaces in the
        // second row; whole-number coordinates show as 0.0.
        assertEquals(List.of("1 North MH01 On Rent MH01 Crane Zeta Pune 16-12-2026 09:10 18.52 73.85 running",
                "2 North MH02 Available MH02 Van  Depot  0.0 0.0 NoData --"), ReportScreens.rowTexts(table(main)));

        // A row without data has no pin; the other's pin opens the map of its vehicle.
        assertEquals(View.GONE, cell(main, 1, 14).getChildAt(1).getVisibility());
        // In the same column 14 whose icon is hidden on row 1, row 0's icon opens the map
        // activity.
        cell(main, 0, 14).getChildAt(1).performClick();
        RentStatusDetailMapActivity map = FleetServerRule.next(main, RentStatusDetailMapActivity.class);
        // The map is titled with the row's displayName, not its vehicleNumber.
        assertEquals("MH01 Crane", map.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void onRentIsSentAsTheRentStatusAndAnUnappliedChoiceIsDropped() throws Exception {
        BottomNavigationActivity main = open();
        FilterDialog filter = filter();
        // All is the checked choice when the filter first opens.
        assertTrue(status(filter, "All").isChecked());
        status(filter, "On Rent").performClick();
        // A one-row reply set before apply; the wait below expects this row, not the two from
        // serverData.
        fleet.answer(METHOD, "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"items\":[{\"branchName\":\"North\",\"vehicleNumber\":\"MH01\","
                + "\"rentStatus\":\"On Rent\",\"ignition\":\"ON\",\"power\":\"ON\",\"gps\":\"ON\",\"status\":\"running\"}]}}");
        apply(filter);
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(table(main)) == 1);
        assertEquals("On Rent", ReportScreens.requests(fleet.server, METHOD).get(0).fields.get("rent_status"));
        // Only the first 20 characters are compared, covering the number, branch, vehicle and rent
        // status; the other fields are left unchecked.
        assertEquals("1 North MH01 On Rent", ReportScreens.rowTexts(table(main)).get(0).substring(0, 20));

        // Available chosen and left without applying: the filter reopens on On Rent, and nothing is asked.
        main.getSupportFragmentManager().executePendingTransactions();
        // Reopens the filter from the activity's menu; the later checks use the same filter
        // variable, so the same dialog object is expected to show again.
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.menu_filter);
        assertTrue(filter.isShowing());
        status(filter, "Available").performClick();
        // Back dismisses the dialog without applying the Available choice.
        filter.onBackPressed();
        assertFalse(filter.isShowing());
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.menu_filter);
        // The last applied choice is checked again, and the single applied request is still the
        // only one recorded.
        assertTrue(status(filter, "On Rent").isChecked());
        assertEquals(1, ReportScreens.requests(fleet.server, METHOD).size());
    }

    /**
     * Builds the main activity, opens the report and waits until the filter shows with the one
     * branch from serverData.
     */
    private BottomNavigationActivity open() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Rent Status");
        // Polled because the dialog and its branch list appear after the report opens.
        FleetServerRule.waitFor(() -> filter() != null && filter().getBranchAdapter().getCount() == 1);
        return main;
    }

    /**
     * Scans every dialog Robolectric has recorded as shown and returns the first FilterDialog
     * still showing, or null when none is.
     */
    private static FilterDialog filter() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof FilterDialog && dialog.isShowing()) return (FilterDialog) dialog;
        }
        return null;
    }

    /**
     * Applies the filter by running the toolbar menu's apply item directly, with no click on a
     * view.
     */
    private static void apply(FilterDialog filter) {
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
    }

    /**
     * Finds the radio button whose shown text equals the name; an unknown name fails the test with
     * an AssertionError.
     */
    private static RadioButton status(FilterDialog filter, String name) {
        RadioGroup group = filter.findViewById(R.id.rentStatusGroup);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (name.contentEquals(button.getText())) return button;
        }
        throw new AssertionError("no rent status " + name);
    }

    private static FixTableLayout table(BottomNavigationActivity main) {
        return main.findViewById(R.id.fixTableLayout);
    }

    /** The cell of a shown row (its text, then its icon). */
    private static ViewGroup cell(BottomNavigationActivity main, int row, int column) {
        ReportScreens.rowTexts(table(main));
        // getChildAt(row) counts the row views now laid out, so row must be among them.
        ViewGroup line = (ViewGroup) table(main).getRecyclerView().getChildAt(row);
        // column + 1 skips the row's first child, matching the corner in the title row.
        return (ViewGroup) line.getChildAt(column + 1);
    }
}
