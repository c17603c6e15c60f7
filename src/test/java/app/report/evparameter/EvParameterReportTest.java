/*
 * Opens the EV parameter report, whose filter dialog shows itself on opening, and checks that the
 * filter's choices shape both the request and the table. The company, branch, vehicle and
 * parameter lists are answered first, so the filter settles on one vehicle and the fault list's
 * parameters. Choosing the sixth data interval and applying sends one request with the vehicle,
 * parameter ids and interval. Each returned parameter value is then shown as its own column after
 * the server's headers.
 */
package app.report.evparameter;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.report.ReportScreens;
import dialog.LoadingDialog;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The EV parameter report from the reports tab: its filter's choices make the request and the columns. */
@RunWith(RobolectricTestRunner.class)
public class EvParameterReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theFiltersParametersAndIntervalAreAskedForAndShownAsColumns() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"EV01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10}]}");
        fleet.answer("getEVParameterFaultList", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":5,\"name\":\"SOC\"},{\"id\":9,\"name\":\"Voltage\"}]}");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Time\",\"name\":\"dateTime\",\"index\":1}]}}");
        fleet.answer("getEVParameterReport", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"dateTime\":\"10:00\",\"parameters\":{\"5\":\"80\",\"9\":\"400\"}}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "EV Parameter Status");
        // The filter dialog opens by itself; waiting for it to show keeps getFilterDialog() from
        // being read as null.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getFilterDialog() != null && summary(main).getFilterDialog().isShowing());
        LoadingDialog filter = summary(main).getFilterDialog();
        RadioButton parameters = filter.findViewById(R.id.rbParameter);
        // Waits for the one vehicle to load and for the parameter count to read 3: the two listed
        // parameters plus "All", whose id 0 leads the ParameterId sent.
        FleetServerRule.waitFor(() -> filter.getObjectFilter().getCount() == 1 && "Parameter ( 3 )".contentEquals(parameters.getText()));

        filter.findViewById(R.id.rbDataInterval).performClick();
        RecyclerView intervals = filter.findViewById(R.id.recyclerView);
        // Robolectric does no layout here on its own; measuring and laying out the list creates
        // its children so getChildAt returns rows.
        intervals.measure(0, 0);
        intervals.layout(0, 0, 1000, 1000);
        // The sixth interval entry is the one sent as DataInterval 60.
        intervals.getChildAt(5).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        FleetServerRule.waitFor(() -> ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getEVParameterReport").get(0).body).getAsJsonObject();
        assertEquals("101", asked.get("VehicleId").getAsString());
        // No parameter was touched, so all three are sent, comma-joined in list order.
        assertEquals("0,5,9", asked.get("ParameterId").getAsString());
        assertEquals("60", asked.get("DataInterval").getAsString());
        // The chosen parameters' values follow the server's columns; "All" has none.
        assertEquals("1 10:00 80 400", ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout).get(0).replaceAll("\\s+", " "));
    }

    /**
     * Returns the summary fragment in the container, or null while any other fragment is shown.
     */
    static EvParameterSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof EvParameterSummaryFragment ? (EvParameterSummaryFragment) shown : null;
    }
}
