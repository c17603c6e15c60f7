/*
 * Tests the AC misuse summary opened from the reports tab: the request it sends on opening, its
 * rows, and the detail opened from a row. It also checks the custom duration rule in the summary's
 * filter dialog. Both tests queue the header configuration and summary answer before building the
 * main activity, and reach the shown fragment through summary, which yields null until the AC
 * misuse summary fills the container. The second test drives the dialog by radio buttons and list
 * taps. It applies a duration that fails the check, then a valid one, and counts summary requests
 * to see which apply reached the server.
 */
package app.report.misuse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.acmisused.AcMisusedDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The AC misuse summary from the reports tab, and a row's detail, against the fleet-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AcMisuseReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // Closes the database after each test; the null check covers a test that never created it.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummarySendsItsRequestAndARowOpensTheDetail() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getAcMisusedSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\"},{\"vehicleId\":102,\"vehicleNo\":\"MH02\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "AC Misuse Summary");
        // Each part calls summary(main) again, so the wait can start while the fragment is absent,
        // and the null check ends the chain early.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 2);

        FleetServer.Request request = ReportScreens.requests(fleet.server, "getAcMisusedSummaryReport").get(0);
        // The start date is today, in the default locale's format, at 00:00:00.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + " 00:00:00", request.fields.get("from_date"));
        // No vehicle_id is sent on opening, and Action is "Open".
        assertNull(request.fields.get("vehicle_id"));
        assertEquals("Open", request.fields.get("Action"));
        assertEquals("1361", request.fields.get("ScreenId"));
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // The detail's header configuration has lat and lng columns, so its rows read like "1 18.5
        // 73.8".
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Lat\",\"name\":\"lat\",\"index\":1},{\"caption\":\"Lng\",\"name\":\"lng\",\"index\":2}]}}");
        fleet.answer("getAcMisusedDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"lat\":18.5,\"lng\":73.8},{\"lat\":19.0,\"lng\":72.8}]}");
        // The second row, index 1, is clicked, so the detail is for vehicle 102, "MH02".
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(1).performClick();

        AcMisusedDetailActivity detail = FleetServerRule.next(main, AcMisusedDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        FleetServer.Request detailRequest = ReportScreens.requests(fleet.server, "getAcMisusedDetailReport").get(0);
        assertEquals("102", detailRequest.fields.get("vehicle_id"));
        assertEquals("1363", detailRequest.fields.get("ScreenId"));
        // No ac_misuse_duration is sent when no custom duration has been applied.
        assertNull(detailRequest.fields.get("ac_misuse_duration"));
        assertEquals("Detail", detailRequest.fields.get("ScreenType"));
        assertEquals("MH02", detail.getReportName());
        assertEquals(List.of("1 18.5 73.8", "2 19.0 72.8"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
    }

    @Test
    public void aCustomDurationTooLongForANumberIsAskedForAgainAndAValidOneIsSent() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getAcMisusedSummaryReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleNo\":\"MH01\"}]}");
        // The company, branch and vehicle answers, linked by ids 1 and 10, give the filter's
        // object list its one vehicle.
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "AC Misuse Summary");
        // The filter dialog and the opening request are both awaited, so the later count of 1 is
        // just the opening request.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getFilterDialog() != null
                && ReportScreens.requests(fleet.server, "getAcMisusedSummaryReport").size() == 1);

        summary(main).getFilterDialog().show();
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        // The object list must hold its one vehicle before it is tapped.
        FleetServerRule.waitFor(() -> summary(main).getFilterDialog().getObjectFilter().getItemCount() == 1);
        // The same recyclerView is tapped after rbObject and again after rbAcLimit, so its first
        // entry is picked under each choice.
        filter.findViewById(R.id.rbObject).performClick();
        tapFirst(list);
        filter.findViewById(R.id.rbAcLimit).performClick();
        tapFirst(list);
        filter.findViewById(R.id.rbCustom).performClick();
        EditText duration = filter.findViewById(R.id.edDuration);

        // "99999999999" has eleven digits, more than the largest int, 2147483647, so it cannot be
        // read as an int.
        duration.setText("99999999999");
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // The rejected apply shows a toast, leaves the dialog open and sends nothing, so the
        // summary count stays at 1.
        assertEquals("Please add a valid duration", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());
        assertEquals(1, ReportScreens.requests(fleet.server, "getAcMisusedSummaryReport").size());

        duration.setText("30");
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // A valid "30" makes the second summary request, at index 1.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getAcMisusedSummaryReport").size() == 2);
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getAcMisusedSummaryReport").get(1);
        // The typed duration is sent as text, together with the vehicle picked earlier.
        assertEquals("30", request.fields.get("ac_misuse_duration"));
        assertEquals("101", request.fields.get("vehicle_id"));
    }

    /**
     * Under Robolectric the list gets no layout pass by itself, so it has no child views and
     * getChildAt(0) would be null. Measuring it and laying it out at 1000 by 2000 creates the
     * visible rows first.
     */
    private static void tapFirst(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
    }

    /**
     * Returns null, rather than throwing, when another fragment or none fills the container, so
     * waitFor can poll it.
     */
    static AcMisusedSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof AcMisusedSummaryFragment ? (AcMisusedSummaryFragment) shown : null;
    }
}
