/*
 * Drives the ADAS event summary from start to finish under Robolectric. Server answers are
 * scripted per method, the main activity is built, and the report is opened from its reports tab.
 * The test then checks the opening request, the rendered row, the detail screen a row tap leads
 * to, the media screen a detail row leads to, and what the filter dialog sends on apply. Each
 * block reuses the fragment that summary() looks up, so the blocks must run in order.
 * getReportCustomization is answered again before the row tap so that the detail screen gets its
 * own one-column header.
 */
package app.adas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.filter.DriverAdasFilterDialog;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.ADASDetailModel;
import welratec.trakzee.reports.adas.ADASDetailActivity;
import welratec.trakzee.reports.adas.ADASImageVideoActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The event-wise ADAS summary from the reports tab, an event's occurrences and their image, and its filter. */
@RunWith(RobolectricTestRunner.class)
public class AdasEventReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // The null check covers a test that failed before any database instance was created.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryOpensAnEventsOccurrencesAndItsFilterSendsTheCheckedEvents() throws Exception {
        // Clears the shared database instance before the activity is built, so this test does not
        // start from a database left open by an earlier test.
        AppDatabase.setInstance(null);
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        fleet.answer("getDriverData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"driverData\":["
                + "{\"driverName\":\"Ravi\",\"driverId\":5,\"branchId\":10,\"companyId\":1},{\"driverName\":\"Asha\",\"driverId\":6,\"branchId\":10,\"companyId\":1}]}}");
        fleet.answer("getDriverRatingADASEvents", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"adasEvents\":["
                + "{\"adasEventId\":3,\"adasEvent\":\"Lane departure\"},{\"adasEventId\":4,\"adasEvent\":\"Forward collision\"}]}}");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Event\",\"name\":\"adasEvent\",\"index\":1}]}}");
        fleet.answer("getADASEventSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"adasEventSummary\":[{\"pId\":\"e3\",\"adasEvent\":\"Lane departure\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "ADAS Summary");
        // summary() returns null until the container holds the ADAS fragment, so it is checked
        // before its adapter and row count are read.
        FleetServerRule.waitFor(() -> summary(main) != null && summary(main).getTableAdapter() != null
                && ReportScreens.shownRows(summary(main).getBinding().panelTableView.fixTableLayout) == 1);
        // The first recorded getADASEventSummary call is the one made when the screen opens, so it
        // carries the Open action and screen id.
        Map<String, String> asked = ReportScreens.requests(fleet.server, "getADASEventSummary").get(0).fields;
        assertEquals("2831", asked.get("ScreenId"));
        assertEquals("Open", asked.get("Action"));
        // A shown row reads as its row number followed by the only configured column, here the
        // event name.
        assertEquals(List.of("1 Lane departure"), ReportScreens.rowTexts(summary(main).getBinding().panelTableView.fixTableLayout));

        // These answers are for the detail screen fetched after the tap below, and its one header
        // makes each detail row read as row number plus vehicle.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Object\",\"name\":\"vehicleNumber\",\"index\":1}]}}");
        // The image path is built on the server's own base URL and the video path is empty; the
        // media intent checked below is expected to say image.
        fleet.answer("getADASEventDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"adasEventDetail\":[{\"vehicleNumber\":\"KA-01\",\"imagePath\":\""
                + fleet.server.getBaseUrl() + "e.jpg\",\"videoPath\":\"\"}]}}");
        summary(main).getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        ADASDetailActivity detail = FleetServerRule.next(main, ADASDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 1);
        // The detail request's pid is the tapped summary row's pId, e3, which links the two
        // screens.
        assertEquals("e3", ReportScreens.requests(fleet.server, "getADASEventDetail").get(0).fields.get("pid"));
        assertEquals("Lane departure", detail.getReportName());
        assertEquals(List.of("1 KA-01"), ReportScreens.rowTexts(detail.getBinding().panelTableView.fixTableLayout));
        detail.getBinding().panelTableView.fixTableLayout.getRecyclerView().getChildAt(0).performClick();
        Intent media = shadowOf(detail).getNextStartedActivity();
        assertEquals(ADASImageVideoActivity.class.getName(), media.getComponent().getClassName());
        assertEquals("image", media.getStringExtra("imageVideoType"));
        assertEquals("KA-01", ((ADASDetailModel.AdasEventDetail) media.getSerializableExtra("adasDetailData")).getVehicleNumber());

        // The dialog belongs to the summary fragment, so applying it causes that same fragment to
        // ask for the summary again.
        DriverAdasFilterDialog dialog = (DriverAdasFilterDialog) summary(main).getFilterDialog();
        dialog.show();
        // Waits for the single served branch, North, to load before switching to the event list.
        FleetServerRule.waitFor(() -> dialog.getBranchAdapter().getCount() == 1);
        dialog.findViewById(R.id.rbADASEvent).performClick();
        RecyclerView events = shown(dialog);
        // Three rows are shown for the two served events; tapping positions 0 and 2 is expected to
        // leave only event 3 in the request below.
        assertEquals(3, events.getAdapter().getItemCount());
        events.getChildAt(0).performClick();
        events.getChildAt(2).performClick();
        ((Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getADASEventSummary").size() == 2);
        Map<String, String> filtered = ReportScreens.requests(fleet.server, "getADASEventSummary").get(1).fields;
        assertEquals("1", filtered.get("company_id"));
        assertEquals("10", filtered.get("branch_id"));
        // Both served drivers, 5 and 6, are sent joined by a comma although no driver was tapped.
        assertEquals("5,6", filtered.get("driver_id"));
        assertEquals("3", filtered.get("adas_event_id"));
    }

    /**
     * Idles the main looper five times with 20 ms pauses so that background loads can post their
     * results. It then measures and lays out the list at 1000 by 1000 so that its child views
     * exist and getChildAt returns them.
     */
    private static RecyclerView shown(DriverAdasFilterDialog dialog) throws Exception {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /**
     * Returns the fragment in the main container only when it is the ADAS summary, else null, so
     * wait conditions can poll it safely.
     */
    static AdasEventSummaryFragment summary(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof AdasEventSummaryFragment ? (AdasEventSummaryFragment) shown : null;
    }
}
