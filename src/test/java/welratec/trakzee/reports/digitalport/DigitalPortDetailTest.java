/*
 * Opens the digital port detail directly, through an Intent that carries a port summary item the
 * way a summary screen would, and checks the request and the table that result. The server answer
 * holds a list of items, each with its own events, and the detail flattens them into one numbered
 * table. Two events in the first item and one in the second give three rows. The vehicle id and
 * port number from the extra appear in the request fields, and the vehicle number becomes the
 * report name.
 */
package welratec.trakzee.reports.digitalport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import com.google.gson.Gson;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.DigitalPortSummaryItem;
import welratec.trakzee.roomdatabase.AppDatabase;

/**
 * The digital port detail, opened as its summary would open it (the summary screen is not in the
 * app yet): one row per event of the answer's items.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalPortDetailTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void thePortsEventsShowAsRows() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Status\",\"name\":\"status\",\"index\":1},"
                + "{\"caption\":\"Duration\",\"name\":\"duration\",\"index\":2}]}}");
        // Two items with two events and one event, so the table should end up with three rows
        // numbered across the items.
        fleet.answer("getDigitalPortDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"events\":[{\"status\":\"ON\",\"duration\":\"00:10\"},{\"status\":\"OFF\",\"duration\":\"00:20\"}]},"
                + "{\"events\":[{\"status\":\"ON\",\"duration\":\"00:05\"}]}]}");
        // Built from JSON with Gson, so the test sets only the vehicle id, vehicle number and port
        // number.
        DigitalPortSummaryItem.Ports port = new Gson().fromJson(
                "{\"vehicleId\":102,\"vehicleNo\":\"MH02\",\"portNo\":\"DI2\"}", DigitalPortSummaryItem.Ports.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalPortDetailActivity.class)
                .putExtra("digitalPortSummaryData", port);
        DigitalPortDetailActivity detail = Robolectric.buildActivity(DigitalPortDetailActivity.class, intent).setup().get();
        // Waits for all three flattened rows, not only for those of the first item.
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 3);

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getDigitalPortDetail").get(0);
        // The numeric vehicleId 102 is sent as the string "102" under vehicle_id, and portNo is
        // sent under PropertyId.
        assertEquals("102", request.fields.get("vehicle_id"));
        assertEquals("DI2", request.fields.get("PropertyId"));
        // The report name is the vehicle number from the extra, not the port.
        assertEquals("MH02", detail.getReportName());
        assertEquals(List.of("1 ON 00:10", "2 OFF 00:20", "3 ON 00:05"),
                ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }
}
