/*
 * Exercises two tire report paths from the reports tab. openEvents walks the allocation path: the
 * vehicle summary, the tapped vehicle's tires, then the tapped tire's events. It returns the
 * events screen once both event rows show. Two tests check that screen's request, title, rows and
 * column sort. A third test takes the tire event summary path, reads its requests through the
 * fields map instead of a JSON body, and opens a tire's events from there.
 */
package welratec.trakzee.reports.vehicletireallocation;

import static org.junit.Assert.assertEquals;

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

import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.velratro.VelraTroDetail;
import welratec.trakzee.roomdatabase.AppDatabase;

/** Tire events from the reports tab: a vehicle's tires (TireEvents), a tire's events (VelraTro) and their sort; the tire event summary and its detail. */
@RunWith(RobolectricTestRunner.class)
public class TireEventsReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses the body of the first recorded request for the method as a JSON object, so each
     * method checked here must have been asked at least once.
     */
    private JsonObject body(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    /**
     * Shared setup for the two events tests; each call builds a new main activity, so each test
     * gets its own screens and recorded requests.
     */
    private VelraTro openEvents() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicle\",\"index\":1}]}}");
        fleet.answer("getObjectTireReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicle\":\"MH01\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Tire Allocation Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // The first request sends vehicle_id 0; the tires request must instead carry the tapped
        // row's vehicleId 101 as a number.
        assertEquals("0", body("getObjectTireReport").get("vehicle_id").getAsString());
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Serial\",\"name\":\"tireSerialNo\",\"index\":1}]}}");
        // One tire row; its tireId T7 and serial SN-7 are read again by the events screen.
        fleet.answer("getObjectVelraTroSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"tireId\":\"T7\",\"tireSerialNo\":\"SN-7\"}]}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        // The tires screen is the activity that main starts when its row is tapped.
        TireEvents tires = FleetServerRule.next(main, TireEvents.class);
        FleetServerRule.waitFor(() -> tires.getTableAdapter() != null && tires.getTableAdapter().getItems().size() == 1);
        assertEquals(101, body("getObjectVelraTroSummaryReport").get("vehicle_id").getAsInt());
        assertEquals(List.of("1 SN-7"), ReportScreens.rowTexts(tires.findViewById(R.id.fixTableLayout)));

        // The second event's date text starts with 0 and the first's with 1, so a text sort on the
        // date column must swap them.
        fleet.answer("getObjectVelraTroReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"event\":\"Fitted\",\"eventDate\":\"10-01-2026\",\"eventBy\":\"Ravi\",\"description\":\"Front left\"},"
                + "{\"event\":\"Rotated\",\"eventDate\":\"02-02-2026\",\"eventBy\":\"asha\",\"description\":\"To rear\"}]}");
        ((FixTableLayout) tires.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        VelraTro events = FleetServerRule.next(tires, VelraTro.class);
        // Waits on shown rows instead of adapter items, so the returned screen already has both
        // rows laid out.
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(events.findViewById(R.id.fixTableLayout)) == 2);
        return events;
    }

    @Test
    public void aVehiclesTireOpensItsEvents() throws Exception {
        VelraTro events = openEvents();
        JsonObject asked = body("getObjectVelraTroReport");
        // The events request carries the tapped tire's id and the vehicle's id from the first
        // level.
        assertEquals("T7", asked.get("tire_id").getAsString());
        assertEquals(101, asked.get("vehicle_id").getAsInt());
        // The events screen is titled with the tire's serial from the tires row.
        assertEquals("SN-7", events.getSupportActionBar().getTitle().toString());
        assertEquals(List.of("1 Fitted 10-01-2026 Ravi Front left", "2 Rotated 02-02-2026 asha To rear"),
                ReportScreens.rowTexts(events.findViewById(R.id.fixTableLayout)));
    }

    @Test
    public void aTappedColumnSortsTheEventsByItsTextIgnoringCase() throws Exception {
        VelraTro events = openEvents();
        FixTableLayout table = events.findViewById(R.id.fixTableLayout);
        // The event date compares as text: "02-02-2026" before "10-01-2026".
        title(table, 1).performClick();
        // Column 1 is the date, after the event column 0; the rows swap and are renumbered, so row
        // numbers follow the shown order, not the received one.
        assertEquals(List.of("1 Rotated 02-02-2026 asha To rear", "2 Fitted 10-01-2026 Ravi Front left"), ReportScreens.rowTexts(table));
        // Column 2 holds the names; compared ignoring case, the lower-case name starting with a
        // sorts before the one starting with R, so the order stays as it was.
        title(table, 2).performClick();
        assertEquals(List.of("1 Rotated 02-02-2026 asha To rear", "2 Fitted 10-01-2026 Ravi Front left"), ReportScreens.rowTexts(table));
    }

    @Test
    public void theTireEventSummaryOpensATiresEvents() throws Exception {
        // Independent of openEvents: a fresh database instance, main activity and replies for the
        // summary and detail methods.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Serial\",\"name\":\"tireSerialNo\",\"index\":1},{\"caption\":\"Event\",\"name\":\"event\",\"index\":2}]}}");
        // tireId is the number 7 here, which the detail request is expected to send as the text 7.
        fleet.answer("getVelraTroSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"tireId\":7,\"tireSerialNo\":\"SN-7\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Tire Event Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // These requests are checked through their fields map, with every value compared as a
        // string.
        FleetServer.Request summary = ReportScreens.requests(fleet.server, "getVelraTroSummary").get(0);
        // The summary request is expected to send company_id and TireBrand as 0 and Action as
        // Open.
        assertEquals("0", summary.fields.get("company_id"));
        assertEquals("0", summary.fields.get("TireBrand"));
        assertEquals("Open", summary.fields.get("Action"));
        assertEquals(List.of("1 SN-7"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        fleet.answer("getVelraTroDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"event\":\"Fitted\",\"eventDate\":\"10-01-2026\"},"
                + "{\"event\":\"Removed\",\"eventDate\":\"02-02-2026\"}]}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        // The detail screen is the activity that main starts when the summary row is tapped.
        VelraTroDetail detail = FleetServerRule.next(main, VelraTroDetail.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request events = ReportScreens.requests(fleet.server, "getVelraTroDetail").get(0);
        assertEquals("7", events.fields.get("TireId"));
        // The detail request is expected to name its screen type Detail.
        assertEquals("Detail", events.fields.get("ScreenType"));
        // Items keep the reply's order, so the second is the Removed event.
        assertEquals("Removed", detail.getTableAdapter().getItems().get(1).getEvent());
    }

    /** The title cell of the column: the table's title row holds the corner first. */
    private static android.view.View title(FixTableLayout table, int column) {
        // Relies on the nesting inside FixTableLayout: the table's first child's first child holds
        // the title row as its own first child, so a change to that nesting breaks these casts or
        // indexes.
        ViewGroup content = (ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0);
        // For example, column 1 reads child 2, the second data column's title.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(column + 1);
    }
}
