/*
 * Walks the daily temperature report through three screens: the summary in the main activity, a
 * day's readings in a detail activity, and one reading's place in a map activity. Each screen is
 * opened by clicking the first row of the previous table. Each request is checked through
 * params(), which reads the nested params object of the first request sent to a method. Headers
 * are answered again before each move so that the next table gets its own columns. The map check
 * reads the first overlay as a marker, and the location text from the detail panel.
 */
package app.report.temperaturedaily;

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
import welratec.trakzee.reports.temperaturedaily.TemperatureDailyDetailActivity;
import welratec.trakzee.reports.temperaturedaily.TemperatureDetailMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The daily temperature report from the reports tab: its rows, a day's readings, a reading's place. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureDailyReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Reads only the first recorded request for the method and expects its JSON body to wrap the
     * fields in a "params" object.
     */
    private JsonObject params(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject().getAsJsonObject("params");
    }

    @Test
    public void theSummaryOpensADaysReadingsAndAReadingsMap() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Date\",\"name\":\"date\",\"index\":2}]}}");
        // These replies use a lowercase result code of 1 with rows under data.data_rows, a
        // different envelope from the RESULT and DATA form the other reports are given.
        fleet.answer("getTemperatureDailySummary", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"date\":\"01-12-2026\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Temperature Daily Summary");
        // findViewById returns null until the report fragment is inflated, so that is checked
        // before counting rows.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        assertEquals("3291", params("getTemperatureDailySummary").get("ScreenId").getAsString());
        assertEquals("0", params("getTemperatureDailySummary").get("VehicleId").getAsString());
        assertEquals(List.of("1 MH01 01-12-2026"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1}]}}");
        // One reading with coordinates and a location name. The single Location header makes its
        // row read "1 Cold store".
        fleet.answer("getTemperatureDailySummaryDetail", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"lat\":19.07,\"lon\":72.87,\"location\":\"Cold store\",\"dateTime\":\"01-12-2026 10:00\"}]}}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        TemperatureDailyDetailActivity detail = FleetServerRule.next(main, TemperatureDailyDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        // The detail request takes the tapped row's vehicleId 101 as a number and its date string
        // unchanged.
        assertEquals(101, params("getTemperatureDailySummaryDetail").get("VehicleId").getAsInt());
        assertEquals("01-12-2026", params("getTemperatureDailySummaryDetail").get("Date").getAsString());
        assertEquals(List.of("1 Cold store"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));

        ((FixTableLayout) detail.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        TemperatureDetailMapActivity map = FleetServerRule.next(detail, TemperatureDetailMapActivity.class);
        // The map's overlays may still be empty when the activity starts, so the test waits for
        // the first one before casting it to a Marker.
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        // The marker's longitude must match the reading's lon of 72.87 within 1e-9.
        assertEquals(72.87, ((Marker) map.mapView.getOverlays().get(0)).getPosition().getLongitude(), 1e-9);
        assertEquals("Cold store", map.getBinding().layoutDetail.tvLocation.getText().toString());
    }
}
