/*
 * Opens the vehicle cost report before each test in openReport, with canned customization,
 * company, branch, vehicle and cost answers. It keeps the activity, fragment and table in fields
 * that both tests use. One test checks the opening request, the table row, and the three charts of
 * the card detail that a card click opens. The other drives the filter dialog, first without a
 * vehicle and then with one, and checks the second request and the renamed column.
 */
package vehiclecost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.databinding.FragmentBaseReportBinding;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.expense.VehicleCostCardDetail;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The vehicle cost report from the reports tab: its table, a card's charts, and the period filter. */
@RunWith(RobolectricTestRunner.class)
public class VehicleCostReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Set by openReport before each test and read by both tests.
     */
    private BottomNavigationActivity main;
    private VehicleCostOverviewFragment report;
    private FixTableLayout table;

    @Before
    public void openReport() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleInfo\",\"index\":1},{\"caption\":\"Cost/km This Month\",\"name\":\"costPerDistance3\",\"index\":2}]}}");
        // The company, branch and vehicle answers feed the filter dialog's object list; the single
        // vehicle's id 4 is what the weekly filter later sends.
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\",\"vehicleId\":4,\"companyId\":1,\"branchId\":10}]}");
        // The cost row gives all three costPerDistance values but only the first and third
        // costPerDay, and no per-hour cost.
        fleet.answer("vehicleCostReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleInfo\":\"MH01\",\"costPerDistance1\":\"4\","
                + "\"costPerDistance2\":\"5\",\"costPerDistance3\":\"6\",\"costPerDay1\":\"100\",\"costPerDay3\":\"120\"}]}");
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Vehicle Cost");
        // The fragment is read from the container only once it has replaced whatever the tab
        // showed before.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VehicleCostOverviewFragment);
        report = (VehicleCostOverviewFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        table = ((FragmentBaseReportBinding) report.getBinding()).panelTableView.fixTableLayout;
        // The table field is taken before its row arrives; the wait ends when it shows the single
        // row.
        FleetServerRule.waitFor(() -> report.getTableAdapter() != null && ReportScreens.shownRows(table) == 1);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theMonthlyCostsShowAndACardOpensItsCharts() throws Exception {
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "vehicleCostReport").get(0).body).getAsJsonObject();
        // The opening request asks for the monthly period as DurationType "2"; the weekly filter
        // later sends "1".
        assertEquals("2", asked.get("DurationType").getAsString());
        assertEquals("Open", asked.get("Action").getAsString());
        // The report's own range: from today's start, not its end sent twice.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(today + " 00:00:00", asked.get("FromDate").getAsString());
        // Row 1 shows the vehicle and costPerDistance3, the only cost column in the customization,
        // here 6.
        assertEquals("1 MH01 6", ReportScreens.rowTexts(table).get(0));

        // Switches the fragment to its card view through the same menu handler a tap would reach.
        report.onOptionsItemSelected(new RoboMenuItem(R.id.menu_card));
        RecyclerView cards = ((FragmentBaseReportBinding) report.getBinding()).panelCardView.recyclerView;
        // Measured and laid out by hand because no window does it here; without this the card list
        // has no child to click.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 2000);
        cards.getChildAt(0).performClick();

        VehicleCostCardDetail detail = FleetServerRule.next(main, VehicleCostCardDetail.class);
        assertEquals("MH01", detail.getSupportActionBar().getTitle().toString());
        // The distance chart has one entry per costPerDistance value, 4, 5 and 6 in order, so
        // entry 2 holds 6.
        assertEquals(3, detail.binding.barChartDistanceDetail.getData().getDataSets().get(0).getEntryCount());
        assertEquals(6f, detail.binding.barChartDistanceDetail.getData().getDataSets().get(0).getEntries().get(2).getY(), 0f);
        // Costs the server leaves out draw no bar.
        assertEquals(2, detail.binding.barChartPerDayDetail.getData().getDataSets().get(0).getEntryCount());
        assertEquals(0, detail.binding.barChartPerHoursDetail.getData().getDataSets().get(0).getEntryCount());
    }

    @Test
    public void theWeeklyFilterNeedsAVehicleAndRetitlesThePeriodColumns() throws Exception {
        report.getFilterDialog().show();
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        // Waits for the filter dialog's object list to load the one vehicle before the period list
        // is used.
        FleetServerRule.waitFor(() -> report.getFilterDialog().getObjectFilter().getItemCount() == 1);
        // It opens on the periods, monthly checked; weekly is picked.
        assertEquals(2, list.getAdapter().getItemCount());
        // Laid out by hand so the period rows exist as children to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // Applying with no object chosen is refused with a toast and leaves the dialog open.
        assertEquals("Please select an object", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());

        // Switches the list to the objects; after a fresh layout its child 0 is the only vehicle,
        // id 4.
        filter.findViewById(R.id.rbObject).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // The second vehicleCostReport request is the filtered one, so index 1 reads it.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "vehicleCostReport").size() == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "vehicleCostReport").get(1).body).getAsJsonObject();
        assertEquals("1", asked.get("DurationType").getAsString());
        // A filtered request carries Action "Filter" where the opening one carried "Open".
        assertEquals("Filter", asked.get("Action").getAsString());
        assertEquals("4", asked.get("VehicleId").getAsString());
        // The weekly period renames the second column from "Cost/km This Month" to "Cost/km This
        // Week".
        assertEquals("Cost/km This Week", report.getTableAdapter().getTitleItems().get(1).getTitle());
    }
}
