/*
 * Opens the immobilize summary from the main activity's reports tab, then checks its request and
 * its two rows. It then clicks the second row and checks the detail activity's request, title and
 * actions. Replies use the result/data/data_rows envelope, and each reply is registered before the
 * screen that fetches it opens. Request bodies are parsed as JSON from the first recorded request
 * for each method.
 */
package report.immobilize;

import static org.junit.Assert.assertEquals;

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

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.immobilize.ImmobilizeDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The immobilize report, opened from the main screen's reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ImmobilizeReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the first recorded request for a method as JSON; each method here is requested once
     * before being read.
     */
    private JsonObject body(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheActions() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        // The two rows carry pId p1 and p2; the detail request is expected to carry the clicked
        // row's value.
        fleet.answer("getImmobilizeOverview", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"pId\":\"p1\",\"vehicleNo\":\"MH01\"},{\"pId\":\"p2\",\"vehicleNo\":\"MH02\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Immobilize Summary");
        // Checks the container's fragment type inline and waits for two shown rows.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ImmobilizeSummaryFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        JsonObject asked = body("getImmobilizeOverview");
        // With no vehicle chosen, the summary body sends vehicle_ids 0.
        assertEquals("0", asked.get("vehicle_ids").getAsString());
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // Registered before the click so the detail screen's request finds its reply.
        fleet.answer("getImmobilizeDetail", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"action\":\"Immobilize\",\"actionTime\":\"08:00\"},{\"action\":\"Mobilize\",\"actionTime\":\"09:00\"}]}}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(1).performClick();

        ImmobilizeDetailActivity detail = FleetServerRule.next(main, ImmobilizeDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        // Child 1 is MH02, so its p2 is sent as p_id and MH02 becomes the detail title.
        assertEquals("p2", body("getImmobilizeDetail").get("p_id").getAsString());
        assertEquals("MH02", detail.getReportTitle());
        // Item 1 is the second action row, read by its field name.
        assertEquals("Mobilize", detail.getTableAdapter().getItems().get(1).getValue("action"));
    }
}
