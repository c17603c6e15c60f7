/*
 * Follows the fuel economy report from the reports tab to a vehicle's detail and on to the
 * playback of one trip. The summary is a fragment in the main activity's container, found through
 * the summary helper; its row click opens the detail activity, and the detail's row click starts
 * PlaybackActivity. The test checks that the vehicle id and speed unit from the summary row, and
 * the trip's start and end millis from the detail row, reach the playback Intent.
 */
package welratec.trakzee.reports.fueleconomy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
import welratec.trakzee.main.PlaybackActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The fuel economy summary from the reports tab, a vehicle's detail, and a trip's playback. */
@RunWith(RobolectricTestRunner.class)
public class FuelEconomyReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aVehiclesTripPlaysBackOverTheTripsSpan() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        // The answer spells the field spedUnit; its value km/h later reaches playback under
        // speedUnit.
        fleet.answer("getFuelEconomySummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"vehicleType\":\"Truck\",\"spedUnit\":\"km/h\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fuel Economy Summary");
        // The fragment, its adapter and its rows may each still be missing while loading, so they
        // are checked in that order before the rows are counted.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getFuelEconomySummary").get(0).body).getAsJsonObject();
        // The summary request's ScreenId is read from a JSON body.
        assertEquals("3036", asked.get("ScreenId").getAsString());
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // The headers answer is replaced before the click so the detail gets its own single
        // column.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"From\",\"name\":\"fromMillis\",\"index\":1}]}}");
        // One trip whose toMillis lies 3,600,000 ms, one hour, after its fromMillis.
        fleet.answer("getFuelEconomyDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"fromMillis\":1700000000000,\"toMillis\":1700003600000}]}");
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        FuelEconomyDetailActivity detail = FleetServerRule.next(main, FuelEconomyDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        JsonObject detailAsked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getFuelEconomyDetail").get(0).body).getAsJsonObject();
        // The detail request carries the clicked summary row's vehicleId, 101, as a JSON number.
        assertEquals(101, detailAsked.get("VehicleId").getAsInt());
        // The detail is titled with the vehicle number from the summary row.
        assertEquals("MH01", detail.getReportName());

        detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        // getNextStartedActivity takes the Intent that the detail's row click started; the
        // playback screen itself is never built.
        Intent playback = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(101, playback.getIntExtra("vehicleId", 0));
        assertEquals("km/h", playback.getStringExtra("speedUnit"));
        // from and to are the row's fromMillis and toMillis unchanged; 0 is only the default for a
        // missing extra.
        assertEquals(1700000000000L, playback.getLongExtra("from", 0));
        assertEquals(1700003600000L, playback.getLongExtra("to", 0));
    }

    /**
     * Returns the fragment in R.id.container when it is the fuel economy summary and null
     * otherwise, so a wait can keep checking while another screen is still shown.
     */
    static FuelEconomySummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof FuelEconomySummaryFragment ? (FuelEconomySummaryFragment) shown : null;
    }
}
