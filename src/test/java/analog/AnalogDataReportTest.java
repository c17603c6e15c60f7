/*
 * Drives the analog summary report end to end under Robolectric. Server answers are registered by
 * method name, the main activity opens the report from the reports tab, and the test polls until
 * both rows are laid out before it checks the request fields and the row texts. Clicking the
 * second row starts the detail activity, whose own request, title, port label and rows are checked
 * the same way. Column headers come from the getReportCustomization answer, so that answer is
 * replaced before the click.
 */
package analog;

import static org.junit.Assert.assertEquals;

import com.fleet.express.R;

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
import welratec.trakzee.reports.analogdata.AnalogDataDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The analog summary from the reports tab, and a port's readings in its detail. */
@RunWith(RobolectricTestRunner.class)
public class AnalogDataReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Closes the shared database after each test so the next test, which clears the singleton
     * first, does not reuse a closed instance; the null check covers a test that never got one.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryShowsThePortsAndARowOpensItsReadings() throws Exception {
        // Clearing the singleton before the activity starts keeps this test from seeing the
        // instance left by an earlier test.
        AppDatabase.setInstance(null);
        // Each header's name picks the row field shown in a column and its index the order, so a
        // row reads as its serial number followed by vehicleNo, aiPortNo and currentVal, e.g. "1
        // MH01 AI1 12.5".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},"
                + "{\"caption\":\"Port\",\"name\":\"aiPortNo\",\"index\":2},"
                + "{\"caption\":\"Value\",\"name\":\"currentVal\",\"index\":3}]}}");
        fleet.answer("getAnalogDataSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"aiPortId\":4,\"aiPortNo\":\"AI1\",\"currentVal\":\"12.5\",\"image\":3},"
                + "{\"vehicleId\":102,\"vehicleNo\":\"MH02\",\"aiPortId\":7,\"aiPortNo\":\"AI2\",\"currentVal\":\"80\",\"image\":5}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Analog Summary");
        // The report loads asynchronously, so the wait needs the fragment shown, its adapter set
        // and exactly two rows laid out; reading the table earlier would find it empty.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        // The first recorded summary request is the one sent when the screen opens, which is why
        // its Action is "Open".
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getAnalogDataSummaryReport").get(0);
        assertEquals("1397", request.fields.get("ScreenId"));
        assertEquals("Open", request.fields.get("Action"));
        assertEquals(List.of("1 MH01 AI1 12.5", "2 MH02 AI2 80"),
                ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // Replaced before the click because the detail screen asks for its own headers through the
        // same method, and the summary headers name fields the detail rows lack.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Time\",\"name\":\"dateTime\",\"index\":1},"
                + "{\"caption\":\"Value\",\"name\":\"analogValue\",\"index\":2}]}}");
        fleet.answer("getAnalogDataDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"dateTime\":\"08:00\",\"analogValue\":\"79\"},{\"dateTime\":\"09:00\",\"analogValue\":\"80\"}]}");
        // Child 1 is the second row, so the detail must be asked for that row's vehicleId 102 and
        // aiPortId 7 and be titled with its vehicleNo "MH02".
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();
        AnalogDataDetailActivity detail = FleetServerRule.next(main, AnalogDataDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request detailRequest = ReportScreens.requests(fleet.server, "getAnalogDataDetailReport").get(0);
        assertEquals("102", detailRequest.fields.get("vehicle_id"));
        assertEquals("7", detailRequest.fields.get("ai_port_id"));
        assertEquals("MH02", detail.getReportName());
        assertEquals("AI2", detail.getBinding().analogPort.portNo.getText().toString());
        assertEquals(List.of("1 08:00 79", "2 09:00 80"),
                ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Returns the fragment in the main container only when it is the analog summary, else null, so
     * the wait condition can call it repeatedly while navigation is still in progress.
     */
    static AnalogDataSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof AnalogDataSummaryFragment ? (AnalogDataSummaryFragment) shown : null;
    }
}
