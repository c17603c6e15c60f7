/*
 * Follows the fuel abnormality report from its summary row to its detail activity, and from one
 * detail row on to two more screens. The graph icon opens the fuel graph, and a plain row tap
 * opens playback. Each screen's intent extras are checked against the detail answer's vehicle 7,
 * trip 12 and span of 1000 to 5000. clickFirstImage searches a row's view tree depth first for the
 * first clickable ImageView and clicks it, which reaches the graph icon without knowing its id.
 */
package app.syratec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.PlaybackActivity;
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainGraphActivity;
import welratec.trakzee.reports.syratec.SyraTecDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The fuel abnormality summary and its detail from the reports tab: a row's graph icon and its playback. */
@RunWith(RobolectricTestRunner.class)
public class SyraTecReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void aDetailRowOpensItsFuelGraphAndItsPlayback() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Trip\",\"name\":\"tripId\",\"index\":2},"
                + "{\"caption\":\"Graph\",\"name\":\"graph\",\"index\":3}]}}");
        // The detail request must carry this vehicleId of 7.
        fleet.answer("getSyraTecSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":7,\"vehicleNo\":\"MH07\",\"spedUnit\":\"km/h\"}]}");
        // A single detail row. Its fromMillis and toMillis come back as the graph's "from" extra
        // and the playback's "to" extra.
        fleet.answer("getSyraTecDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"fromMillis\":1000,\"toMillis\":5000,\"tripId\":12}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fuel Abnormal Summary");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SyraTecSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        JsonObject summaryAsked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSyraTecSummary").get(0).body).getAsJsonObject();
        assertEquals("0", summaryAsked.get("VehicleId").getAsString());
        // Only the prefix is compared, so the rest of the row is left unchecked.
        assertTrue(ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)).get(0).startsWith("1 MH07"));
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();

        SyraTecDetailActivity detail = FleetServerRule.next(main, SyraTecDetailActivity.class);
        FixTableLayout rows = detail.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(rows) == 1);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSyraTecDetail").get(0).body).getAsJsonObject();
        assertEquals("7", asked.get("VehicleId").getAsString());
        // The trip id 12 must appear somewhere in the row's text.
        assertTrue(ReportScreens.rowTexts(rows).get(0).contains("12"));

        // The graph icon opens the fuel graph of the row's trip and span.
        assertTrue(clickFirstImage((ViewGroup) rows.getRecyclerView().getChildAt(0)));
        // The icon click must have started this activity, with extras carrying vehicle 7, trip 12
        // and the span's start of 1000.
        FuelFillDrainGraphActivity graph = FleetServerRule.next(detail, FuelFillDrainGraphActivity.class);
        assertEquals(7, graph.getIntent().getIntExtra("vehicleId", 0));
        assertEquals(12, graph.getIntent().getIntExtra("trip_id", 0));
        assertEquals(1000L, graph.getIntent().getLongExtra("from", 0));

        // A row tap plays the span back.
        rows.getRecyclerView().getChildAt(0).performClick();
        // Playback is also started from the detail activity, so it is looked up from there.
        PlaybackActivity playback = FleetServerRule.next(detail, PlaybackActivity.class);
        assertEquals(5000L, playback.getIntent().getLongExtra("to", 0));
    }

    /**
     * Returns true as soon as one clickable ImageView has been clicked, and false if the whole
     * tree holds none. An ImageView without a listener is passed over.
     */
    private static boolean clickFirstImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // performClick returns true when a click listener ran, and the caller asserts that
            // result.
            if (child instanceof android.widget.ImageView && child.hasOnClickListeners()) return child.performClick();
            // A nested group ends the search only when it found and clicked an image. Otherwise
            // the loop goes on to the next sibling.
            if (child instanceof ViewGroup && clickFirstImage((ViewGroup) child)) return true;
        }
        return false;
    }
}
