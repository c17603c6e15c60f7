/*
 * Checks that the tire pressure report loads nothing until one vehicle is applied in its filter,
 * then shows that vehicle's wheel cards and opens one wheel's readings in a detail activity. The
 * filter dialog opens by itself, its object list fills from the company, branch and vehicle
 * answers, and applying it sends getTpmsTabData for vehicle 101. The card list is measured and
 * laid out by hand so that its first card's wheel views exist. Headers are answered again before
 * the wheel tap so that the detail table shows time and pressure.
 */
package app.tirepressure.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.chart.tirepressure.TirePressureDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The TPMS report from the reports tab: it asks for one vehicle, shows its wheels, and a wheel's readings. */
@RunWith(RobolectricTestRunner.class)
public class TirePressureReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aChosenVehiclesWheelOpensItsReadings() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[]}}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10}]}");
        // One axle with one wheel. The wheel's current pressure and temperature form its label,
        // and its two graphData readings become the detail rows.
        fleet.answer("getTpmsTabData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vid\":101,\"vehicleNumber\":\"MH01\",\"tpmsWheels\":["
                + "{\"axleName\":\"Front\",\"wheels\":[{\"wheelTireId\":\"T1\",\"wheelPositionName\":\"FL\",\"pressure\":\"32\",\"pressureUnit\":\"psi\","
                + "\"temperature\":\"30\",\"temperatureUnit\":\"C\",\"graphData\":{\"tireData\":["
                + "{\"dateTime\":\"10:00\",\"pressure\":\"31\",\"temperature\":\"29\"},{\"dateTime\":\"11:00\",\"pressure\":\"32\",\"temperature\":\"30\"}]}}]}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Tire Pressure");

        // Nothing loads until one vehicle is chosen in the filter, which opens by itself.
        FleetServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        // No tab data may be requested before the filter is applied.
        assertTrue(ReportScreens.requests(fleet.server, "getTpmsTabData").isEmpty());
        // Switching to the object tab fills the list from the vehicle answer, which holds only
        // MH01 here.
        filter.findViewById(R.id.rbObject).performClick();
        RecyclerView objects = filter.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test waits until the single vehicle is present
        // before applying.
        FleetServerRule.waitFor(() -> objects.getAdapter() != null && objects.getAdapter().getItemCount() == 1);
        // The filter starts with every object checked; one is all this report takes.
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        RecyclerView cards = main.findViewById(R.id.panelCardView).findViewById(R.id.recyclerView);
        FleetServerRule.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTpmsTabData").get(0).body).getAsJsonObject();
        assertEquals(101, asked.get("VehicleId").getAsInt());
        // The cards have no child views until measured and laid out, and getChildAt(0) would
        // return null without these calls.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 2000);
        // The first child of the card's wheels container is the label for the single wheel, FL.
        TextView wheel = (TextView) ((android.view.ViewGroup) cards.getChildAt(0).findViewById(R.id.llWheels)).getChildAt(0);
        // The label joins the position, the pressure with its unit and the temperature with its
        // unit, two spaces between each part: FL, 32 psi, 30 C.
        assertEquals("FL  32 psi  30 C", wheel.getText().toString());

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Time\",\"name\":\"dateTime\",\"index\":1},{\"caption\":\"Pressure\",\"name\":\"pressure\",\"index\":2}]}}");
        wheel.performClick();
        // The wheel tap starts the detail from the main activity, and the detail takes the wheel
        // position FL as its report name.
        TirePressureDetailActivity detail = FleetServerRule.next(main, TirePressureDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        assertEquals("FL", detail.getReportName());
        // Each reading becomes one row of time then pressure, in the order given: 10:00 with 31,
        // then 11:00 with 32.
        assertEquals(List.of("1 10:00 31", "2 11:00 32"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));
    }
}
