/*
 * Checks the vehicle utilization summary after RentSummaryReportTest's shared filter steps, then
 * follows a row click into the detail activity. The summary answer is registered before the report
 * opens and the detail answer before the click. The test then waits for the detail's rows, which
 * arrive through the main looper.
 */
package utilization;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.report.ReportScreens;
import app.veldetec.RentSummaryReportTest;
import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;
import welratec.trakzee.vor.reports.vehicleutilization.VehicleUtilizationDetailActivity;

/** The vehicle utilization summary from the reports tab, after its company filter; a row opens its detail screen with its rows. */
@RunWith(RobolectricTestRunner.class)
public class VehicleUtilizationReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Clears the application's filter items, so a later test's filter does not begin with this
        // test's choices.
        VTSApplication.getInstance().getFilterItems().clear();
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theFilteredSummaryOpensItsDetail() throws Exception {
        RentSummaryReportTest.filterData(fleet);
        fleet.answer("getVehicleOnRentVehicleUtilizationSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"dataList\":["
                + "{\"companyName\":\"Acme\",\"branchName\":\"North\",\"vehicleModel\":\"Truck\",\"totalVehicles\":4,\"utilizedVehicles\":3,"
                + "\"workingHours\":\"10:00\",\"idleHours\":\"02:00\",\"utilization\":75,\"distance\":120.5,\"vehicleId\":1,\"groupId\":10,\"utilizationType\":5,\"summaryLabel\":\"Utilized\"}]}}");
        // openAndFilter takes the report's title and the summary method its filter sends; the
        // table is then found by id in the returned main activity.
        BottomNavigationActivity main = RentSummaryReportTest.openAndFilter(fleet, "Vehicle Utilization", "getVehicleOnRentVehicleUtilizationSummaryReport");
        FixTableLayout table = main.findViewById(R.id.fixTableLayout);
        // Only the nine shown columns follow the row number: the integer utilization 75 appears as
        // 75.0, and the ids, utilizationType and summaryLabel give no cell.
        assertEquals(List.of("1 Acme North Truck 4 3 10:00 02:00 75.0 120.5"), ReportScreens.rowTexts(table));

        fleet.answer("getVehicleOnRentVehicleUtilizationDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"rows\":[{\"vehicleId\":101,\"vehicleName\":\"MH01\","
                + "\"serialNo\":1,\"driverName\":\"Ravi\",\"groupName\":\"North\",\"customerName\":\"Zeta\",\"startDate\":\"2026-12-01\",\"utilizationPercent\":75,\"distance\":0}]}}");
        // As on a device, the answer reaches the screen through the main looper, after onCreate.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        table.getRecyclerView().getChildAt(0).performClick();
        VehicleUtilizationDetailActivity detail = FleetServerRule.next(main, VehicleUtilizationDetailActivity.class);
        // The detail gets datePosition 1; since 0 is the default passed in, a missing extra would
        // fail here.
        assertEquals(1, detail.getIntent().getIntExtra("datePosition", 0));
        FixTableLayout rows = detail.findViewById(R.id.fixTableLayout);
        // Waits for any row text, because the detail's answer arrives on a later pass of the main
        // looper.
        FleetServerRule.waitFor(() -> !ReportScreens.rowTexts(rows).isEmpty());
        // In the detail, utilizationPercent 75 shows as 75.0 and a distance of 0 shows as "--".
        assertEquals(List.of("1 MH01 1 Ravi North Zeta 2026-12-01 75.0 --"), ReportScreens.rowTexts(rows));
    }
}
