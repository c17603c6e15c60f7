/*
 * Drives the per-driver ADAS/DMS report under Robolectric. Server answers supply one header and
 * two driver rows, the summary is opened from the reports tab, and the test waits for both rows.
 * The summary request body is parsed as JSON to check an empty DriverId, the Open action and the
 * screen id. Clicking the second row opens the detail activity, whose request must carry that
 * row's vehicleID as DriverId and its entityId, and whose title is the row's vehicleNo.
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
import welratec.trakzee.reports.adas.AdasDmsDriverDetail;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The ADAS/DMS events per driver from the reports tab, and a row's detail, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdasDmsDriverReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummarySendsItsRequestAndARowOpensTheDetail() throws Exception {
        AppDatabase.setInstance(null);
        // The driver's name travels in vehicleNo, the field this single header shows.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Driver\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        // Each row carries vehicleID, which the detail request sends as DriverId, and entityId,
        // which it sends as EntityId.
        fleet.answer("getSummaryDriverEvent", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleID\":7,\"vehicleNo\":\"Asha\",\"entityId\":\"861\"},{\"vehicleID\":8,\"vehicleNo\":\"Ravi\",\"entityId\":\"862\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Driver ADAS/DMS Events");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSummaryDriverEvent").get(0).body).getAsJsonObject();
        // On opening no driver filter is set, so DriverId is sent as an empty string.
        assertEquals("", asked.get("DriverId").getAsString());
        assertEquals("Open", asked.get("Action").getAsString());
        assertEquals("3366", asked.get("ScreenId").getAsString());
        assertEquals(List.of("1 Asha", "2 Ravi"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Replaced before the click because the detail screen asks for its own headers through the
        // same method.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Lat\",\"name\":\"lat\",\"index\":1},{\"caption\":\"Lon\",\"name\":\"lon\",\"index\":2}]}}");
        fleet.answer("getDetailDriverEvent", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"lat\":18.5,\"lon\":73.8}]}");
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        AdasDmsDriverDetail detail = FleetServerRule.next(main, AdasDmsDriverDetail.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        JsonObject detailAsked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getDetailDriverEvent").get(0).body).getAsJsonObject();
        // Row 1 is the second driver: its vehicleID 8 is sent as a number and its entityId as the
        // string "862".
        assertEquals(8, detailAsked.get("DriverId").getAsInt());
        assertEquals("862", detailAsked.get("EntityId").getAsString());
        assertEquals("Ravi", detail.getReportName());
        assertEquals(List.of("1 18.5 73.8"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Returns null until the driver summary fragment is in the container, so the wait condition
     * can poll it before navigation finishes.
     */
    static AdasDmsDriverSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof AdasDmsDriverSummaryFragment ? (AdasDmsDriverSummaryFragment) shown : null;
    }
}
