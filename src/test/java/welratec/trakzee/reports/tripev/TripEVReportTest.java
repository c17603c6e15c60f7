/*
 * Checks the EV trip summary and one vehicle's trips, which both ask getBatteryTripReport but with
 * different screen ids. The summary is a fragment inside the main activity, found through
 * summary(). The trips open as a separate activity. Request bodies are read as top-level JSON,
 * with no params object. The trips request is read at index 1, so the summary must have asked
 * exactly once before the tap.
 */
package welratec.trakzee.reports.tripev;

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
import welratec.trakzee.roomdatabase.AppDatabase;

/** The EV trip summary from the reports tab, and a vehicle's trips, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripEVReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummarySendsItsRequestAndARowOpensTheVehiclesTrips() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getBatteryTripReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"EV01\",\"vehicleType\":\"Car\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "EV Trip Summary");
        // Each part is checked before the next, so a fragment or adapter not there yet gives false
        // instead of a null pointer.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getBatteryTripReport").get(0).body).getAsJsonObject();
        // 3506 marks the summary screen and Overview its type; the trips request must send 3507.
        assertEquals("3506", asked.get("ScreenId").getAsString());
        assertEquals("Overview", asked.get("ScreenType").getAsString());
        assertEquals(List.of("1 EV01"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Layout for the trips screen, set before the tap: a Play column, then a Km column bound
        // to distance.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Play\",\"name\":\"playback\",\"index\":1},{\"caption\":\"Km\",\"name\":\"distance\",\"index\":2}]}}");
        // One distance is a string and one a number, so the row text check covers both.
        fleet.answer("getBatteryTripReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"distance\":\"12.4\"},{\"distance\":30}]}");
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        TripEVDetailActivity detail = FleetServerRule.next(main, TripEVDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        JsonObject detailAsked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getBatteryTripReport").get(1).body).getAsJsonObject();
        // VehicleId is the tapped row's vehicleId 101, sent as a number.
        assertEquals(101, detailAsked.get("VehicleId").getAsInt());
        assertEquals("3507", detailAsked.get("ScreenId").getAsString());
        // The trips screen is named after the tapped row's vehicleNo.
        assertEquals("EV01", detail.getReportName());
        // The number 30 is expected as plain 30, with no decimal added.
        assertEquals(List.of("1 12.4", "2 30"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));
    }

    /**
     * Returns the fragment now in the main container when it is the trip summary, else null, so
     * the wait can poll before the fragment is attached.
     */
    static TripEVSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof TripEVSummaryFragment ? (TripEVSummaryFragment) shown : null;
    }
}
