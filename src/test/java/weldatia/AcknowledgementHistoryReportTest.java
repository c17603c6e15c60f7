/*
 * Registers the customization, summary and detail answers in serverData before each test. The test
 * opens the acknowledgement history summary from the reports tab, checks its request and two rows,
 * and clicks the first row into the detail activity. The body helper parses the first recorded
 * request to a named method and is used for both the summary and the detail requests.
 */
package weldatia;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.reminderacknowledgementhistory.AcknowledgementHistoryDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The acknowledgement history report from the reports tab, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class AcknowledgementHistoryReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"By\",\"name\":\"acknowledgeBy\",\"index\":2}]}}");
        // Each summary row carries a vehicleId that the detail request sends back; the rows hold
        // no acknowledgeBy.
        fleet.answer("getAcknowledgementHistory", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\"},{\"vehicleId\":102,\"vehicleNo\":\"MH02\"}]}");
        // Answered before any screen opens; the detail screen asks for it only after the row
        // click.
        fleet.answer("getAcknowledgementHistoryDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\",\"acknowledgeBy\":\"Ravi\"},{\"vehicleNo\":\"MH01\",\"acknowledgeBy\":\"Asha\"}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Reads only the first request sent to that method, so later requests to it are not seen.
     */
    static JsonObject body(FleetServerRule fleet, String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    @Test
    public void theSummaryShowsItsRowsAndARowOpensTheDetail() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Acknowledgement History");
        // The fragment is cast only after the container holds it, and the table is then read from
        // its binding.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AcknowledgementHistoryReportFragment);
        AcknowledgementHistoryReportFragment fragment = (AcknowledgementHistoryReportFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FixTableLayout table = fragment.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(table) == 2);

        JsonObject sent = body(fleet, "getAcknowledgementHistory");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // With no range chosen, fromDate is the start of today, formatted as the app is expected
        // to format it.
        assertEquals(today + " 00:00:00", sent.get("fromDate").getAsString());
        assertEquals("", sent.get("vehicleId").getAsString());
        // The summary rows have no acknowledgeBy, so each text ends after the vehicle number.
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(table));

        // Clicking child 0, MH01 with vehicleId 101, opens the detail for that vehicle.
        table.getRecyclerView().getChildAt(0).performClick();
        AcknowledgementHistoryDetailActivity detail = FleetServerRule.next(main, AcknowledgementHistoryDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        JsonObject asked = body(fleet, "getAcknowledgementHistoryDetail");
        // The detail request sends the clicked row's vehicleId as a number, 101, together with
        // Action "Open".
        assertEquals(101, asked.get("vehicleId").getAsInt());
        assertEquals("Open", asked.get("Action").getAsString());
        // The detail is titled with the clicked row's vehicleNo.
        assertEquals("MH01", detail.getReportName());
        // Both detail rows fill both headers, so each shows the vehicle and then who acknowledged
        // it.
        assertEquals(List.of("1 MH01 Ravi", "2 MH01 Asha"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));
    }
}
