/*
 * Opens the efficiency summary from the reports tab and checks its JSON request body and rows. The
 * first test opens a detail for a clicked row. The second applies the object filter and checks
 * that the next summary request names the chosen vehicle. A row click and a filter apply each lead
 * to a new request. The assertions read back each request by its position in the list, in the
 * order the requests were sent.
 */
package galvenex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.efficiency.ObjectEfficiencyDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The efficiency report, opened from the main screen's reports tab, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GalveNexReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the first request for the method. Call it only after a waitFor that proves the
     * request was sent.
     */
    JsonObject body(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Efficiency\",\"name\":\"efficiency\",\"index\":2}]}}");
        fleet.answer("getGalveNex", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"efficiency\":\"82%\"},{\"vehicleId\":102,\"vehicleNo\":\"MH02\",\"efficiency\":\"64%\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Efficiency Summary");
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null
                && ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);

        // The expected start date is today in yyyy-MM-dd format, which differs from the day-first
        // format the engine and fuel reports send.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(today + " 00:00:00", body("getGalveNex").get("FromDate").getAsString());
        // With no object chosen yet, VehicleId is sent as an empty string.
        assertEquals("", body("getGalveNex").get("VehicleId").getAsString());
        // Rows follow the header order: position, vehicle number and then efficiency.
        assertEquals(List.of("1 MH01 82%", "2 MH02 64%"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));

        fleet.answer("getEfficiencyDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"date\":\"01-12-2026\",\"efficiency\":\"70%\"},{\"date\":\"02-12-2026\",\"efficiency\":\"58%\"}]}");
        // Row index 1 is MH02, with vehicleId 102.
        fragment(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        ObjectEfficiencyDetailActivity detail = FleetServerRule.next(main, ObjectEfficiencyDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && ReportScreens.shownRows(detail.getBinding().panelTableView.fixTableLayout) == 2);
        assertEquals("102", body("getEfficiencyDetailReport").get("VehicleId").getAsString());
        assertEquals("MH02", detail.getReportName());
        // The detail shares the summary's screen id 3339, so it shows the columns cached for it (no vehicleNo in its rows).
        assertEquals(1, ReportScreens.requests(fleet.server, "getReportCustomization").size());
        // getDate returns the day string as the reply gave it.
        assertEquals("02-12-2026", detail.getTableAdapter().getItems().get(1).getDate());
        // The cell under the summary's Object column is empty because the detail items have no
        // vehicleNo. Joining position, empty cell and efficiency therefore gives two spaces, as in
        // "1  70%".
        assertEquals(List.of("1  70%", "2  58%"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    @Test
    public void theFilterSendsTheChosenObjects() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getGalveNex", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\"}]}");
        // Supplies the object list the filter dialog loads. The wait below expects it to hold two
        // entries.
        ReportScreens.answerObjects(fleet);
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Efficiency Summary");
        FleetServerRule.waitFor(() -> fragment(main) != null && ReportScreens.requests(fleet.server, "getGalveNex").size() == 1);

        // The filter menu item opens a dialog, and getLatestDialog returns the one just shown.
        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Choosing the vehicle radio button fills rvFilter with the vehicle list.
        filter.findViewById(R.id.rbVehicle).performClick();
        RecyclerView objects = filter.findViewById(R.id.rvFilter);
        FleetServerRule.waitFor(() -> objects.getAdapter() != null && objects.getAdapter().getItemCount() == 2);
        // The list is measured and laid out by hand so that its child views exist for getChildAt.
        objects.measure(0, 0);
        objects.layout(0, 0, 1000, 2000);
        // The second entry is picked, and the later request is expected to carry its id, 102.
        objects.getChildAt(1).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        // Applying the filter causes a second summary request, and the assertion reads that
        // request at index 1.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getGalveNex").size() == 2);
        assertEquals("102", JsonParser.parseString(ReportScreens.requests(fleet.server, "getGalveNex").get(1).body)
                .getAsJsonObject().get("VehicleId").getAsString());
    }

    /**
     * Yields null unless the container holds this report's fragment, so polling continues instead
     * of failing a cast.
     */
    static GalveNexFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof GalveNexFragment ? (GalveNexFragment) shown : null;
    }
}
