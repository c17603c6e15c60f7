/*
 * Checks the alternator voltage report and both of its detail screens. The first test opens the
 * summary, checks its request fields, taps the second row and checks the request and rows of
 * AlternatorVoltageDetailActivityNew. The second picks a date preset in the summary and expects
 * the detail to open with that preset as its subtitle. The last two build
 * AlternatorVoltageDetailActivity directly from an intent carrying a vehicle model and from/to of
 * 0. They check its readings request and rows, and that its progress dialog is hidden once the
 * table fills.
 */
package report.alternatorvoltage.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.fleet.express.R;
import com.google.gson.Gson;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.AlternatorVoltageSummaryModel;
import welratec.trakzee.reports.alternatorvoltage.AlternatorVoltageDetailActivity;
import welratec.trakzee.reports.alternatorvoltage.AlternatorVoltageDetailActivityNew;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The alternator voltage report from the reports tab, and a row's detail, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlternatorVoltageReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes whatever AppDatabase instance is set after each test.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummarySendsItsRequestAndARowOpensTheDetail() throws Exception {
        // Resets the shared database singleton before the activity is built.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"objectNumber\",\"index\":1}]}}");
        fleet.answer("getEngineTemperatureSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"objectNumber\":\"MH01\",\"redirectScreenId\":\"2681\"},"
                + "{\"vehicleId\":102,\"objectNumber\":\"MH02\",\"redirectScreenId\":\"2681\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Alternator Voltage Summary");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getEngineTemperatureSummaryReport").get(0);
        // Unlike the other reports, this date is written dd-MM-yyyy, still at 00:00:00 of the
        // current day.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()) + " 00:00:00", request.fields.get("from_date"));
        assertNull(request.fields.get("vehicle_id"));
        assertEquals("Open", request.fields.get("Action"));
        // call_from is sent as "battery" with the summary request.
        assertEquals("battery", request.fields.get("call_from"));
        // The summary's ScreenId is 2680, while the detail request below uses the row's
        // redirectScreenId.
        assertEquals("2680", request.fields.get("ScreenId"));
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Voltage\",\"name\":\"battery_voltage\",\"index\":1},{\"caption\":\"RPM\",\"name\":\"rpm\",\"index\":2}]}}");
        // DATA here is an object holding max, min and a reportGraphData list, and the table rows
        // come from that list.
        fleet.answer("getEngineTemperatureDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"max\":14.2,\"min\":12.1,\"reportGraphData\":["
                + "{\"time\":\"08:00\",\"battery_voltage\":13.8,\"rpm\":900},{\"time\":\"08:05\",\"battery_voltage\":12.1,\"rpm\":0}]}}");
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        AlternatorVoltageDetailActivityNew detail = FleetServerRule.next(main, AlternatorVoltageDetailActivityNew.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request detailRequest = ReportScreens.requests(fleet.server, "getEngineTemperatureDetailReport").get(0);
        assertEquals("102", detailRequest.fields.get("vehicle_id"));
        // Both redirect_screen_id and ScreenId equal the tapped row's redirectScreenId, "2681".
        assertEquals("2681", detailRequest.fields.get("redirect_screen_id"));
        assertEquals("2681", detailRequest.fields.get("ScreenId"));
        assertEquals("MH02", detail.getReportName());
        // Only the header columns battery_voltage and rpm appear in the rows; time is not a
        // header, so it is left out.
        assertEquals(List.of("1 13.8 900", "2 12.1 0"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    @Test
    public void theDetailOpensOnTheRangePickedInTheSummary() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"objectNumber\",\"index\":1}]}}");
        fleet.answer("getEngineTemperatureSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"objectNumber\":\"MH01\",\"redirectScreenId\":\"2681\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Alternator Voltage Summary");
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);

        // "Yesterday" (preset 2) in the date filter, then the row's detail.
        ReportScreens.pickDatePosition(main, summary(main).getBinding().panelDateFilter.getRoot(), 2);
        // Picking a preset reloads the summary, so a second request marks the new range as applied
        // before the row is tapped.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getEngineTemperatureSummaryReport").size() == 2);
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        AlternatorVoltageDetailActivityNew detail = FleetServerRule.next(main, AlternatorVoltageDetailActivityNew.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null);
        // The detail names the preset in its action bar subtitle instead of showing dates.
        assertEquals("Yesterday", detail.getSupportActionBar().getSubtitle().toString());
    }

    @Test
    public void theDetailWithGraphPagesShowsTheVehiclesReadings() throws Exception {
        AppDatabase.setInstance(null);
        // This header sets showable to true, with battery_voltage as the only column.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Voltage\",\"name\":\"battery_voltage\",\"index\":1,\"showable\":true}]}}");
        fleet.answer("getEngineTemperatureDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"max\":14.2,\"min\":12.1,\"reportGraphData\":["
                + "{\"time\":\"08:00\",\"battery_voltage\":13.8,\"rpm\":900},{\"time\":\"08:05\",\"battery_voltage\":12.1,\"rpm\":0}]}}");
        // Gson builds the model from the same keys the summary rows use, giving vehicle 102 with
        // redirect screen 2681.
        AlternatorVoltageSummaryModel vehicle = new Gson().fromJson(
                "{\"vehicleId\":102,\"objectNumber\":\"MH02\",\"redirectScreenId\":\"2681\"}", AlternatorVoltageSummaryModel.class);
        // Built directly with the model under EngineTemperatureDetailData and from/to of 0, with
        // no summary screen involved.
        AlternatorVoltageDetailActivity detail = Robolectric.buildActivity(AlternatorVoltageDetailActivity.class, new Intent()
                .putExtra("EngineTemperatureDetailData", vehicle).putExtra("from", 0L).putExtra("to", 0L)).setup().get();
        FixTableLayout readings = detail.findViewById(R.id.fixTableLayout);
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(readings) == 2);
        assertEquals("102", ReportScreens.requests(fleet.server, "getEngineTemperatureDetailReport").get(0).fields.get("vehicle_id"));
        // rpm is in the answer but not in the headers, so each row shows only its number and
        // voltage.
        assertEquals(List.of("1 13.8", "2 12.1"), ReportScreens.rowTexts(readings));
    }

    @Test
    public void theDetailWithGraphPagesHidesItsProgressOnceTheColumnsArrive() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Voltage\",\"name\":\"battery_voltage\",\"index\":1,\"showable\":true}]}}");
        // One reading, so a single shown row marks the columns and data as applied.
        fleet.answer("getEngineTemperatureDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"max\":14.2,\"min\":12.1,\"reportGraphData\":["
                + "{\"time\":\"08:00\",\"battery_voltage\":13.8,\"rpm\":900}]}}");
        AlternatorVoltageSummaryModel vehicle = new Gson().fromJson(
                "{\"vehicleId\":102,\"objectNumber\":\"MH02\",\"redirectScreenId\":\"2681\"}", AlternatorVoltageSummaryModel.class);
        AlternatorVoltageDetailActivity detail = Robolectric.buildActivity(AlternatorVoltageDetailActivity.class, new Intent()
                .putExtra("EngineTemperatureDetailData", vehicle).putExtra("from", 0L).putExtra("to", 0L)).setup().get();
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(detail.findViewById(R.id.fixTableLayout)) == 1);
        // The progress the screen showed on opening is the last dialog it showed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    static AlternatorVoltageOverviewFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Null unless the container holds AlternatorVoltageOverviewFragment, so waits can retry
        // before it is shown.
        return shown instanceof AlternatorVoltageOverviewFragment ? (AlternatorVoltageOverviewFragment) shown : null;
    }
}
