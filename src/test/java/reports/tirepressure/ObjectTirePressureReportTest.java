/*
 * Runs the object tire pressure report from the reports tab into a row's detail, checking both
 * requests' JSON bodies and both tables. The summary's request is expected to start its range at
 * midnight today, written as yyyy-MM-dd 00:00:00, and the detail is expected to ask with that same
 * FromDate. Replies use a lower-case result/message/data shape with the rows under data_rows.
 * Before the tap the test registers the detail's two-column layout and its rows.
 */
package reports.tirepressure;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.tirepressure.ObjectTirePressureDetail;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The object tire pressure report, opened from the main screen's reports tab, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ObjectTirePressureReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the database the activity opened, if there is one, once the test ends.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the first request to method as a JSON object. Both the summary and the detail send
     * one request each before they are checked here.
     */
    JsonObject body(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        // Drops any leftover database instance before the activity is built.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getVehicleTirePressureReport", "{\"result\":1,\"message\":\"\",\"data\":{\"data_rows\":["
                + "{\"pid\":\"P1\",\"vehicleNo\":\"MH01\"},{\"pid\":\"P2\",\"vehicleNo\":\"MH02\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Object Tire Pressure Report");
        // The helper returns null until the summary fragment is in the container, and the adapter
        // must exist before rows are counted.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        // Today's date is formatted with the default locale and clock as the expected date part of
        // FromDate.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(today + " 00:00:00", body("getVehicleTirePressureReport").get("FromDate").getAsString());
        // With no vehicle chosen, the summary sends VehicleId "0".
        assertEquals("0", body("getVehicleTirePressureReport").get("VehicleId").getAsString());
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));

        // New layout and detail replies are registered before the tap, so the detail gets the Axle
        // and Pressure columns.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Axle\",\"name\":\"axle\",\"index\":1},{\"caption\":\"Pressure\",\"name\":\"pressure\",\"index\":2}]}}");
        fleet.answer("getVehicleTirePressureDetail", "{\"result\":1,\"message\":\"\",\"data\":{\"data_rows\":["
                + "{\"axle\":\"Front\",\"pressure\":\"32\"},{\"axle\":\"Rear\",\"pressure\":\"35\"}]}}");
        // Child 1 is the second row, MH02 with pid P2, which the detail must send under the key
        // Pid.
        fragment(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        ObjectTirePressureDetail detail = FleetServerRule.next(main, ObjectTirePressureDetail.class);
        // Both detail rows being shown means the detail reply has been drawn.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && ReportScreens.shownRows(detail.getBinding().panelTableView.fixTableLayout) == 2);
        assertEquals("P2", body("getVehicleTirePressureDetail").get("Pid").getAsString());
        // The detail asks with the same range start as the summary.
        assertEquals(today + " 00:00:00", body("getVehicleTirePressureDetail").get("FromDate").getAsString());
        // Cells follow header index order: axle first, then pressure.
        assertEquals(List.of("1 Front 32", "2 Rear 35"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Returns the container's fragment only if it is the tire pressure summary, and null
     * otherwise, so waits can poll safely.
     */
    static ObjectTirePressureSummaryFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof ObjectTirePressureSummaryFragment ? (ObjectTirePressureSummaryFragment) shown : null;
    }
}
