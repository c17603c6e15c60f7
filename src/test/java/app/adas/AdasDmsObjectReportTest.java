/*
 * Drives the per-object ADAS/DMS report under Robolectric. Server answers supply one header and
 * two vehicle rows, the summary is opened from the reports tab, and the test waits for both rows
 * before parsing the request body to check an empty VehicleId, the Open action and the screen id.
 * Clicking the second row opens the detail activity. Its request must carry that row's vehicleID
 * and entityId plus the detail screen's own id, and the title and the two detail rows are checked.
 */
package app.adas;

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

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.adas.AdasDmsObjectDetail;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The ADAS/DMS events per object from the reports tab, and a row's detail, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdasDmsObjectReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummarySendsItsRequestAndARowOpensTheDetail() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        // vehicleID becomes the detail request's VehicleId and entityId its EntityId.
        fleet.answer("getSummaryVehicleEvent", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleID\":101,\"vehicleNo\":\"MH01\",\"entityId\":\"861\"},{\"vehicleID\":102,\"vehicleNo\":\"MH02\",\"entityId\":\"862\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "ADAS/DMS Events");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSummaryVehicleEvent").get(0).body).getAsJsonObject();
        // With no vehicle chosen on opening, VehicleId is sent as an empty string.
        assertEquals("", asked.get("VehicleId").getAsString());
        assertEquals("Open", asked.get("Action").getAsString());
        assertEquals("3363", asked.get("ScreenId").getAsString());
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Replaced before the click because the detail screen asks for its own headers through the
        // same method.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Lat\",\"name\":\"lat\",\"index\":1},{\"caption\":\"Lon\",\"name\":\"lon\",\"index\":2}]}}");
        // Two detail rows, so the wait below needs exactly two adapter items before reading the
        // table.
        fleet.answer("getDetailVehicleEvent", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"lat\":18.5,\"lon\":73.8},{\"lat\":19.0,\"lon\":72.8}]}");
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        AdasDmsObjectDetail detail = FleetServerRule.next(main, AdasDmsObjectDetail.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        JsonObject detailAsked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getDetailVehicleEvent").get(0).body).getAsJsonObject();
        // Row 1 is the second vehicle, so its vehicleID 102 and entityId "862" are sent, and the
        // detail sends its own screen id, not the summary's "3363".
        assertEquals(102, detailAsked.get("VehicleId").getAsInt());
        assertEquals("862", detailAsked.get("EntityId").getAsString());
        assertEquals("3364", detailAsked.get("ScreenId").getAsString());
        assertEquals("MH02", detail.getReportName());
        // Coordinates are shown as the answer gives them, so 19.0 appears as "19.0".
        assertEquals(List.of("1 18.5 73.8", "2 19.0 72.8"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Returns null until the object summary fragment is in the container, so the wait condition
     * can poll it before navigation finishes.
     */
    static AdasDmsObjectSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof AdasDmsObjectSummaryFragment ? (AdasDmsObjectSummaryFragment) shown : null;
    }
}
