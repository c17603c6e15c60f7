/*
 * Walks the lock/unlock report from the reports tab through its filter dialog, summary table, a
 * row's detail and that detail's map. This report's answers use a lowercase result, data and
 * data_rows shape. The summary loads only after an object is applied in the filter dialog that
 * shows as the screen opens. Requests are checked from their JSON bodies, and each screen's header
 * configuration is queued just before it is reached.
 */
package app.report.lockunlock;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;


import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.lockunlock.LockUnlockDetailActivity;
import welratec.trakzee.reports.lockunlock.LockUnlockMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The lock/unlock report from the reports tab: the filter's vehicles, a row's detail, its map. */
@RunWith(RobolectricTestRunner.class)
public class LockUnlockReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the database after each test; the null check covers a test that never created it.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the body of the first recorded call to method as a JSON object; later calls are not
     * read.
     */
    private JsonObject body(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    @Test
    public void theFilteredSummaryOpensADetailAndItsMap() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicle\",\"index\":1}]}}");
        // The company, branch and vehicle answers link by id: vehicle 101 is in branch 10 of
        // company 1, giving the filter dialog one vehicle to pick.
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10}]}");
        // The summary row carries entityId "e1", which the detail request later sends.
        fleet.answer("getEvvelinUnlockSummary", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"vehicle\":\"MH01\",\"entityId\":\"e1\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Lock Unlock Summary");
        // The filter dialog shows when the report opens, so the test waits for it rather than
        // opening it from a menu.
        FleetServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        // Applying the dialog's choice is what makes the summary ask for its rows.
        ReportScreens.applyObject(filter, 1, 0);

        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // The picked vehicle is sent in vehicle_ids as the string "101".
        assertEquals("101", body("getEvvelinUnlockSummary").get("vehicle_ids").getAsString());
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // Queued before the click, so the detail's header configuration has only the location
        // column and its row reads "1 Gate".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        fleet.answer("getEvvelinUnlockDetail", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"lat\":19.07,\"lon\":72.87,\"location\":\"Gate\",\"duration\":\"00:05\"}]}}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        LockUnlockDetailActivity detail = FleetServerRule.next(main, LockUnlockDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        // The detail is asked for by the summary row's entityId, sent as entity_id.
        assertEquals("e1", body("getEvvelinUnlockDetail").get("entity_id").getAsString());
        assertEquals(List.of("1 Gate"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));

        detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        LockUnlockMapActivity map = FleetServerRule.next(detail, LockUnlockMapActivity.class);
        // The wait is for any overlay; the first one is then read as the row's Marker.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        Marker marker = (Marker) map.mapView.getOverlays().get(0);
        // The marker sits at the detail row's lat, 19.07.
        assertEquals(19.07, marker.getPosition().getLatitude(), 1e-9);
        // The panel's location and duration come straight from the clicked detail row.
        assertEquals("Gate", map.getBinding().layoutDetail.tvLocation.getText().toString());
        assertEquals("00:05", map.getBinding().layoutDetail.tvDuration.getText().toString());
    }
}
