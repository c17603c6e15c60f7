/*
 * Covers the fill/drain report from summary to detail in four tests. openSummary registers
 * headers, two summary rows and the shared DETAIL reply, opens the report from the main activity
 * and waits for two rows. The first test checks the summary's request, rows and totals, then
 * clicks into the table detail. The second opens the older table detail directly by Intent. The
 * third saves a view choice first so a click opens the card screen, then checks day groups, bar
 * values and marker colors. The fourth opens the card screen directly and checks how one day's
 * bars sit under its axis label.
 */
package report.fuelfilldrain.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.report.ReportScreens;
import state.FilterState;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.FuelFillDrainSummaryItem;
import welratec.trakzee.reports.fuelfilldrain.FuelDetailCardActivity;
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainDetailActivity;
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainDetailActivityNew;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The fill/drain report from the reports tab: its rows and totals, a vehicle's events as a table or as day cards. */
@RunWith(RobolectricTestRunner.class)
public class FuelFillDrainReportTest {
    /**
     * Three events over two days plus graphData for both days; the card screen should group them
     * as two days, with the first day holding two events, and chart a first-day drain of 5.0.
     */
    private static final String DETAIL = "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"reportData\":["
            + "{\"eventStartDateTime\":\"01-12-2026 10:00\",\"eventType\":\"Fuel Fill\",\"volume\":40.0},"
            + "{\"eventStartDateTime\":\"01-12-2026 18:00\",\"eventType\":\"Fuel Drain\",\"volume\":5.0},"
            + "{\"eventStartDateTime\":\"02-12-2026 09:00\",\"eventType\":\"Fuel Fill\",\"volume\":20.0}],"
            + "\"graphData\":[{\"rdate\":\"01-12-2026\",\"fill\":40.0,\"drain\":5.0},{\"rdate\":\"02-12-2026\",\"fill\":20.0,\"drain\":0.0}]}}";

    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Parses only the first recorded request for a method; in each test, that method's first
     * request is the one under test.
     */
    private JsonObject body(String method) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, method).get(0).body).getAsJsonObject();
    }

    /**
     * Callers must clear the database instance before calling, since the card test saves a view
     * choice into the new database before the summary opens.
     */
    private BottomNavigationActivity openSummary() throws Exception {
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNumber\",\"index\":1},{\"caption\":\"Fill\",\"name\":\"fill\",\"index\":2},"
                + "{\"caption\":\"Drain\",\"name\":\"drain\",\"index\":3}]}}");
        fleet.answer("getFillDrain", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNumber\":\"MH01\",\"fill\":60.0,\"drain\":5.0},"
                + "{\"vehicleId\":102,\"vehicleNumber\":\"MH02\",\"fill\":12.25,\"drain\":3.5}]}");
        // DETAIL is registered here so that whichever detail screen the click opens already has
        // its reply.
        fleet.answer("getFillDrainDetail", DETAIL);
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fill/Drain Summary");
        // The table view is checked for null first because it exists only once the report fragment
        // has been inflated.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        return main;
    }

    @Test
    public void theSummaryTotalsItsRowsAndOpensAVehiclesEvents() throws Exception {
        AppDatabase.setInstance(null);
        BottomNavigationActivity main = openSummary();
        JsonObject asked = body("getFillDrain");
        // With no filter applied, the summary is asked for vehicle_id 0 and company_id 0.
        assertEquals("0", asked.get("vehicle_id").getAsString());
        assertEquals("0", asked.get("company_id").getAsString());
        assertEquals(List.of("1 MH01 60.0 5.0", "2 MH02 12.25 3.5"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
        StringBuilder totals = new StringBuilder();
        ReportScreens.collect(main.findViewById(R.id.summaryContainer), totals);
        // Fill totals 60.0 + 12.25 = 72.25, and drain totals 5.0 + 3.5 = 8.5, which is shown with
        // two decimals as 8.50.
        assertEquals("Total Fill: 72.25 ltr Total Drain: 8.50 ltr", totals.toString().trim());

        // The new headers are registered before the click so the detail table gets the Start,
        // Event and Volume columns.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Start\",\"name\":\"eventStartDateTime\",\"index\":1},{\"caption\":\"Event\",\"name\":\"eventType\",\"index\":2},"
                + "{\"caption\":\"Volume\",\"name\":\"volume\",\"index\":3}]}}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        // With no view choice saved, clicking MH01 opens the table detail activity.
        FuelFillDrainDetailActivityNew detail = FleetServerRule.next(main, FuelFillDrainDetailActivityNew.class);
        // Waits for all three DETAIL events to reach the adapter.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 3);
        JsonObject events = body("getFillDrainDetail");
        assertEquals(101, events.get("vehicle_id").getAsInt());
        // The table detail also asks for graph data.
        assertTrue(events.get("is_graph_data").getAsBoolean());
        // Only the first row is checked: its row number, then the three column values for the
        // 10:00 fill.
        assertEquals("1 01-12-2026 10:00 Fuel Fill 40.0", ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)).get(0));
    }

    @Test
    public void theTableDetailShowsTheVehiclesEvents() throws Exception {
        AppDatabase.setInstance(null);
        // Only two showable columns are given, so the rows drop the volume value.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Start\",\"name\":\"eventStartDateTime\",\"index\":1,\"showable\":true},"
                + "{\"caption\":\"Event\",\"name\":\"eventType\",\"index\":2,\"showable\":true}]}}");
        fleet.answer("getFillDrainDetail", DETAIL);
        // Builds the summary item with Gson, in the shape a summary row would pass, and sends it
        // under the FuelFillDrainSummaryData extra.
        FuelFillDrainSummaryItem vehicle = new Gson().fromJson("{\"vehicleId\":101,\"vehicleNumber\":\"MH01\"}", FuelFillDrainSummaryItem.class);
        FuelFillDrainDetailActivity detail = Robolectric.buildActivity(FuelFillDrainDetailActivity.class, new Intent()
                .putExtra("FuelFillDrainSummaryData", vehicle).putExtra("from", 0L).putExtra("to", 0L)).setup().get();
        FixTableLayout events = detail.findViewById(R.id.fixTableLayout);
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(events) == 3);
        assertEquals(101, body("getFillDrainDetail").get("vehicle_id").getAsInt());
        // Each row is its row number, then start time and event type.
        assertEquals(List.of("1 01-12-2026 10:00 Fuel Fill", "2 01-12-2026 18:00 Fuel Drain", "3 02-12-2026 09:00 Fuel Fill"),
                ReportScreens.rowTexts(events));
    }

    @Test
    public void theCardViewGroupsEventsByDayAndChartsFillAndDrain() throws Exception {
        // The view the user chose last for this report, as the report's view switch keeps it.
        AppDatabase.setInstance(null);
        // The insert runs on its own thread and is joined before the summary opens, because Room
        // rejects queries on the main thread by default; the saved row makes the summary click
        // open the card screen.
        Thread save = new Thread(() -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                .getReportViewModeDao().insert(new FilterState(2904, 1)));
        save.start();
        save.join();
        // Sets the date format so days read as dd-MM-yyyy in the day headings.
        fleet.prefs().setUserDateFormat("dd-MM-yyyy");
        BottomNavigationActivity main = openSummary();
        ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout));
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(1).performClick();
        // Child 1 is MH02, so the detail body should carry vehicle_id 102.
        FuelDetailCardActivity cards = FleetServerRule.next(main, FuelDetailCardActivity.class);
        FleetServerRule.waitFor(() -> cards.getBinding().barChart.getData() != null);
        assertEquals(102, body("getFillDrainDetail").get("vehicle_id").getAsInt());

        RecyclerView days = cards.getBinding().rvFuelList;
        // Measuring and laying out the list by hand makes it bind its items, so getChildAt(0) has
        // a view to read.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 2000);
        // The two item groups are the days 01-12-2026, with two events, and 02-12-2026, with one
        // event.
        assertEquals(2, days.getAdapter().getItemCount());
        // The first card is the day heading, then each event's time, type and volume in ltr,
        // separated by two spaces.
        assertEquals("01-12-2026\n01-12-2026 10:00  Fuel Fill  40.0 ltr\n01-12-2026 18:00  Fuel Drain  5.0 ltr",
                ((TextView) days.getChildAt(0)).getText().toString());

        // The label spans the first and last graphData days.
        assertEquals("01 Dec - 02 Dec", cards.getBinding().graphLabel.getText().toString());
        BarData bars = cards.getBinding().barChart.getData();
        // Data set 1 holds drain bars; its entry 0 is the first day's 5.0.
        BarEntry drain = bars.getDataSets().get(1).getEntries().get(0);
        assertEquals(5.0f, drain.getY(), 1e-6);
        FuelDetailCardActivity.FuelMarkerView marker = (FuelDetailCardActivity.FuelMarkerView) cards.getBinding().barChart.getMarker();
        // The marker shows the value in ltr and colors it with the stop color for a drain bar and
        // the running color for a fill bar.
        marker.refreshContent(drain, null);
        TextView value = marker.findViewById(R.id.tvValue);
        assertEquals("5.0 ltr", value.getText().toString());
        assertEquals(ContextCompat.getColor(cards, R.color.stop), value.getCurrentTextColor());
        marker.refreshContent(bars.getDataSets().get(0).getEntries().get(0), null);
        assertEquals(ContextCompat.getColor(cards, R.color.running), value.getCurrentTextColor());
    }

    @Test
    public void theChartStandsADaysFillAndDrainSideBySideUnderItsLabel() throws Exception {
        // Opens the card screen directly by Intent without the summary, so no header reply is
        // registered.
        AppDatabase.setInstance(null);
        fleet.answer("getFillDrainDetail", DETAIL);
        FuelFillDrainSummaryItem vehicle = new Gson().fromJson("{\"vehicleId\":101,\"vehicleNumber\":\"MH01\"}", FuelFillDrainSummaryItem.class);
        FuelDetailCardActivity cards = Robolectric.buildActivity(FuelDetailCardActivity.class, new Intent()
                .putExtra("FuelFillDrainSummaryData", vehicle).putExtra("from", 0L).putExtra("to", 0L)).setup().get();
        FleetServerRule.waitFor(() -> cards.getBinding().barChart.getData() != null);
        BarData bars = cards.getBinding().barChart.getData();
        BarEntry fill = bars.getDataSets().get(0).getEntries().get(0);
        BarEntry drain = bars.getDataSets().get(1).getEntries().get(0);
        // The first day's two bars do not overlap, and both sit under that day's label.
        assertTrue(fill.getX() + bars.getBarWidth() <= drain.getX() + 1e-6);
        // The label at x 0 is the first day's label; both of that day's bars must format to it, so
        // they sit in that day's slot.
        String day = cards.getBinding().barChart.getXAxis().getValueFormatter().getFormattedValue(0f);
        assertEquals(day, cards.getBinding().barChart.getXAxis().getValueFormatter().getFormattedValue(fill.getX()));
        assertEquals(day, cards.getBinding().barChart.getXAxis().getValueFormatter().getFormattedValue(drain.getX()));
    }
}
