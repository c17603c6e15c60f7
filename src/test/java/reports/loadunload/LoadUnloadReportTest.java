/*
 * Follows the loading/unloading report from the reports tab through three screens: the summary
 * rows, a tapped row's detail, and a tapped detail row's map. Replies use a lower-case result/data
 * shape with the rows under data_rows. Before each tap the test registers the next screen's layout
 * and data, then waits for that screen to show them. It checks the JSON body of the first request
 * to each server method.
 */
package reports.loadunload;

import static org.junit.Assert.assertEquals;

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

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.loadingunloading.LoadingUnLoadingMapActivity;
import welratec.trakzee.reports.loadingunloading.LoadingUnloadingDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The loading/unloading report from the reports tab: its rows, a row's detail, a detail row's map. */
@RunWith(RobolectricTestRunner.class)
public class LoadUnloadReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the database the activity opened, if there is one, once the test ends.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the first request sent to method as a JSON object. Later requests to the same method
     * are not looked at.
     */
    private JsonObject body(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    @Test
    public void theSummaryOpensADetailAndItsMap() throws Exception {
        // Drops any leftover database instance before the activity is built.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicle\",\"index\":1}]}}");
        fleet.answer("getLoadUnloadSummary", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"vehicle\":\"MH01\",\"pId\":\"p1\"},{\"vehicle\":\"MH02\",\"pId\":\"p2\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Loading Unloading Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        // With no vehicle picked, the summary sends vehicle_ids as an empty string.
        assertEquals("", body("getLoadUnloadSummary").get("vehicle_ids").getAsString());
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // Registered before the tap so the detail gets the single Event column instead of the
        // summary's layout.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Event\",\"name\":\"event\",\"index\":1}]}}");
        fleet.answer("getLoadUnloadDetail", "{\"result\":1,\"data\":{\"data_rows\":[{\"lat\":12.97,\"lon\":77.59,"
                + "\"event\":\"Loading\",\"eventStart\":\"07:45\",\"location\":\"Warehouse\"}]}}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(1).performClick();
        // The tapped child 1 is the second row, MH02 with pId p2, which the detail must request as
        // p_id.
        LoadingUnloadingDetailActivity detail = FleetServerRule.next(main, LoadingUnloadingDetailActivity.class);
        // One item in the adapter means the detail reply has arrived.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        assertEquals("p2", body("getLoadUnloadDetail").get("p_id").getAsString());
        assertEquals(List.of("1 Loading"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));

        // The only detail row carries lat 12.97, lon 77.59, a location and a start time. The map
        // screen is expected to show all of these.
        detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        LoadingUnLoadingMapActivity map = FleetServerRule.next(detail, LoadingUnLoadingMapActivity.class);
        // The wait is for any overlay at all, and the first one is taken as the row's marker.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        Marker marker = (Marker) map.mapView.getOverlays().get(0);
        // A tolerance of 1e-9 allows only rounding differences from the reply's 12.97.
        assertEquals(12.97, marker.getPosition().getLatitude(), 1e-9);
        assertEquals("Warehouse", map.getBinding().tvLocation.getText().toString());
        assertEquals("07:45", map.getBinding().tvEventStart.getText().toString());
    }
}
