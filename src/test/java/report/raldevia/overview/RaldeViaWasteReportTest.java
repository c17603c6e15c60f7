/*
 * Drives today's waste job report from the reports tab, with queued replies for one header, two
 * jobs, a town tree of Pune (zones East and West, each with one ward) and Nashik (zone North, no
 * wards), and two statuses. One test checks the opening request, sees applying with no town
 * refused, then follows town, zone, ward and status picks into the second job-summary request.
 * Another checks that choosing a second town replaces the first town's zones and wards, and the
 * third follows a job into its check points and each point into a map or geofence screen. The
 * helpers share main, which openJobs sets.
 */
package report.raldevia.overview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.jobfilter.JobFilterDialog2;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.jobwaste.ShowGeofenceActivity;
import welratec.trakzee.reports.todaysjobsummary.RaldeViaDetailActivity;
import welratec.trakzee.reports.todaysjobsummary.RaldeViaDetailMapActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** Today's waste jobs from the reports tab: the town/zone/ward/status filter and a job's check points. */
@RunWith(RobolectricTestRunner.class)
public class RaldeViaWasteReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Set only by openJobs; summary() reads the container fragment from it, so each test calls
     * openJobs before using summary().
     */
    private BottomNavigationActivity main;

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Clears the database instance, queues the replies, opens the report and waits for both jobs
     * before returning the summary's table.
     */
    private FixTableLayout openJobs() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Job\",\"name\":\"jobName\",\"index\":1}]}}");
        fleet.answer("getSWMTodayJobSummary", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"entityID\":\"E1\",\"jobName\":\"Ward 4 sweep\"},{\"entityID\":\"E2\",\"jobName\":\"Market bins\"}]}");
        fleet.answer("getSWMFilter", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"town\":["
                + "{\"id\":5,\"name\":\"Pune\",\"zone\":[{\"id\":51,\"name\":\"East\",\"ward\":[{\"id\":511,\"name\":\"Kharadi\"}]},"
                + "{\"id\":52,\"name\":\"West\",\"ward\":[{\"id\":521,\"name\":\"Aundh\"}]}]},"
                + "{\"id\":6,\"name\":\"Nashik\",\"zone\":[{\"id\":61,\"name\":\"North\",\"ward\":[]}]}]}]}");
        fleet.answer("getSWMStatusFilter", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":1,\"name\":\"Completed\"},{\"id\":2,\"name\":\"Missed\"}]}");
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Today's Waste Job Status");
        // summary() is null until the fragment sits in the container, so it is checked before its
        // adapter or binding is touched.
        FleetServerRule.waitFor(() -> summary() != null && summary().getTableAdapter() != null
                && ReportScreens.shownRows(summary().getBinding().panelTableView.fixTableLayout) == 2);
        return summary().getBinding().panelTableView.fixTableLayout;
    }

    /**
     * Returns null instead of casting when the container holds another fragment, so the waits can
     * poll it while the report is still opening.
     */
    private RaldeViaWasteOverviewFragment summary() {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof RaldeViaWasteOverviewFragment ? (RaldeViaWasteOverviewFragment) shown : null;
    }

    /**
     * The filter's list has child views only after it is measured and laid out, so every tap and
     * name read goes through this; the lists here hold at most four rows.
     */
    private static RecyclerView laidOut(JobFilterDialog2 filter) {
        RecyclerView list = filter.findViewById(R.id.rvRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /**
     * Same reading as ReportScreens.rowTexts, visible texts joined by spaces, but without laying
     * the list out first.
     */
    private static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder line = new StringBuilder();
            ReportScreens.collect(list.getChildAt(i), line);
            names.add(line.toString().trim());
        }
        return names;
    }

    /**
     * The tabs switch what the shared rvRecyclerView lists, as the zone and ward name checks below
     * show.
     */
    private static void tab(JobFilterDialog2 filter, int id) {
        ((RadioButton) filter.findViewById(id)).performClick();
    }

    /**
     * Triggers the toolbar's apply item as a tap would.
     */
    private static void apply(JobFilterDialog2 filter) {
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
    }

    @Test
    public void theJobsOfTheChosenTownZoneWardAndStatusAreAskedForAndAMissingTownIsRefused() throws Exception {
        FixTableLayout table = openJobs();
        // The request sent on opening carries TownId and StatusId of 0, since no filter has been
        // applied yet.
        JsonObject first = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSWMTodayJobSummary").get(0).body).getAsJsonObject();
        assertEquals("0", first.get("TownId").getAsString());
        assertEquals("0", first.get("StatusId").getAsString());
        assertEquals(List.of("1 Ward 4 sweep", "2 Market bins"), ReportScreens.rowTexts(table));

        JobFilterDialog2 filter = (JobFilterDialog2) summary().getFilterDialog();
        filter.show();
        // Both the town and status lists must be loaded from their replies before any pick is
        // made.
        FleetServerRule.waitFor(() -> filter.getTownAdapter().getItemCount() == 2 && filter.getStatusAdapter().getItemCount() == 2);
        // This filter hides the company tab.
        assertEquals(View.GONE, filter.findViewById(R.id.rbCompany).getVisibility());

        // No town chosen: refused, nothing asked.
        apply(filter);
        assertEquals("Please select a town", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ReportScreens.requests(fleet.server, "getSWMTodayJobSummary").size());

        // The zones follow the town, the wards the zone; "All" and "General" always lead.
        laidOut(filter).getChildAt(0).performClick();
        // Child 0 on the town tab is Pune, so the zone tab then lists Pune's zones after the two
        // fixed entries.
        tab(filter, R.id.rbZone);
        assertEquals(List.of("All", "General", "East", "West"), shownNames(laidOut(filter)));
        // Child 3 is West (after All, General, East), whose only ward is Aundh.
        laidOut(filter).getChildAt(3).performClick();
        tab(filter, R.id.rbWard);
        assertEquals(List.of("All", "General", "Aundh"), shownNames(laidOut(filter)));
        // Child 2 on the ward tab is Aundh, id 521.
        laidOut(filter).getChildAt(2).performClick();
        tab(filter, R.id.rbStatus);
        // The status at child 1 must be the one with id 2, as the last assertion checks.
        laidOut(filter).getChildAt(1).performClick();
        apply(filter);

        // Apply only starts the reload, so the test waits for the second request before reading
        // it.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getSWMTodayJobSummary").size() == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSWMTodayJobSummary").get(1).body).getAsJsonObject();
        // Each id traces to a pick: town Pune 5, zone West 52, ward Aundh 521, status 2.
        assertEquals("5", asked.get("TownId").getAsString());
        assertEquals("52", asked.get("ZoneId").getAsString());
        assertEquals("521", asked.get("WardId").getAsString());
        assertEquals("2", asked.get("StatusId").getAsString());
    }

    @Test
    public void anotherTownDropsTheZonesAndWardsOfTheFirst() throws Exception {
        openJobs();
        JobFilterDialog2 filter = (JobFilterDialog2) summary().getFilterDialog();
        filter.show();
        FleetServerRule.waitFor(() -> filter.getTownAdapter().getItemCount() == 2);
        // Picks Pune, then East on the zone tab (child 2, after All and General), before switching
        // town.
        laidOut(filter).getChildAt(0).performClick();
        tab(filter, R.id.rbZone);
        laidOut(filter).getChildAt(2).performClick();
        tab(filter, R.id.rbTown);
        // Returning to the town tab, the test waits for its two entries again before tapping.
        FleetServerRule.waitFor(() -> filter.getTownAdapter().getItemCount() == 2);
        // Child 1 on the town tab is Nashik.
        laidOut(filter).getChildAt(1).performClick();

        tab(filter, R.id.rbZone);
        // Only Nashik's zone North remains, and the zone selection is back at id 0, so East's pick
        // does not carry over.
        assertEquals(List.of("All", "General", "North"), shownNames(laidOut(filter)));
        assertEquals("0", filter.getZoneAdapter().getSelectedId());
        tab(filter, R.id.rbWard);
        // North's ward list is empty, so only the two fixed entries show.
        assertEquals(List.of("All", "General"), shownNames(laidOut(filter)));
    }

    @Test
    public void aJobOpensItsCheckPointsAndEachOpensItsMapOrGeofence() throws Exception {
        // The check point reply is queued before the report opens, while the detail's three-column
        // headers are queued only after the summary has its one-column table.
        fleet.answer("getSWMCheckpointStatus", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"location\":\"Bin 7\",\"pointType\":\"poi\",\"lat\":18.5,\"lon\":73.8},"
                + "{\"location\":\"Depot\",\"pointType\":\"geofence\",\"geofencePoint\":[{\"lat\":18.6,\"lon\":73.9},{\"lat\":18.7,\"lon\":73.9},{\"lat\":18.7,\"lon\":74.0}]}]}");
        FixTableLayout table = openJobs();
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Location\",\"name\":\"location\",\"index\":1},{\"caption\":\"Type\",\"name\":\"pointType\",\"index\":2},"
                + "{\"caption\":\"Map\",\"name\":\"show_map\",\"index\":3}]}}");
        // Child 1 is the Market bins job, entity E2, which the checkpoint request must carry.
        table.getRecyclerView().getChildAt(1).performClick();
        RaldeViaDetailActivity detail = FleetServerRule.next(main, RaldeViaDetailActivity.class);
        FixTableLayout points = detail.getBinding().panelTableView.fixTableLayout;
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(points) == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getSWMCheckpointStatus").get(0).body).getAsJsonObject();
        assertEquals("E2", asked.get("EntityId").getAsString());
        assertEquals("Market bins", detail.getReportName());
        // The show_map column adds no visible text, so each row reads number, location and point
        // type.
        assertEquals(List.of("1 Bin 7 poi", "2 Depot geofence"), ReportScreens.rowTexts(points));

        // The poi point opens the point map, whose detail panel shows that point's location.
        points.getRecyclerView().getChildAt(0).performClick();
        RaldeViaDetailMapActivity map = FleetServerRule.next(detail, RaldeViaDetailMapActivity.class);
        FleetServerRule.waitFor(() -> !map.mapView.getOverlays().isEmpty());
        assertEquals("Bin 7", map.getBinding().detailPanel.tvLocation.getText().toString());

        // The geofence point opens the geofence screen instead; the wait for three overlays
        // matches its three corners.
        points.getRecyclerView().getChildAt(1).performClick();
        ShowGeofenceActivity fence = FleetServerRule.next(detail, ShowGeofenceActivity.class);
        FleetServerRule.waitFor(() -> fence.mapView.getOverlays().size() >= 3);
        List<Double> corners = new ArrayList<>();
        // Only marker overlays are counted, and their latitudes must come back in the reply's
        // geofencePoint order.
        for (Overlay overlay : fence.mapView.getOverlays()) {
            if (overlay instanceof Marker) corners.add(((Marker) overlay).getPosition().getLatitude());
        }
        assertEquals(List.of(18.6, 18.7, 18.7), corners);
    }
}
