/*
 * Checks that the day-wise distance report sends no request until vehicles are chosen in its
 * filter dialog. Once a choice is applied, it sends one request for the chosen vehicle and shows
 * both returned rows. Before each test, the setup registers the customization, filter and overview
 * answers. fragment() finds the report in the activity's container so the waits can poll it.
 */
package app.report.daywisedistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;


import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The day-wise distance report from the reports tab: no request before vehicles are chosen, then their rows. */
@RunWith(RobolectricTestRunner.class)
public class DayWiseDistanceReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void serverData() throws Exception {
        // Reset before the activity is built so it opens a fresh database.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Distance\",\"name\":\"distance\",\"index\":1}]}}");
        // Registers, through the shared helper, the answers behind the filter's list that
        // applyObject picks from.
        ReportScreens.answerObjects(fleet);
        fleet.answer("getDaywiseDistanceOverview", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"distance\":\"12.5\"},{\"distance\":\"40\"}]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void rowsComeForTheVehiclesChosenInTheFilter() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Day Wise Distance Summary");
        // Waits for the fragment and its adapter, so the screen is fully up before checking that
        // no overview request went out.
        FleetServerRule.waitFor(() -> fragment(main) != null && fragment(main).getTableAdapter() != null);
        assertEquals(0, ReportScreens.requests(fleet.server, "getDaywiseDistanceOverview").size());

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Picks the filter entry at the given positions and applies it; the assertions below show
        // this yields vehicle 102.
        ReportScreens.applyObject(filter, 2, 1);

        // Two rows mean the overview answer for the chosen vehicle has arrived.
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(fragment(main).getBinding().panelTableView.fixTableLayout) == 2);
        JsonObject body = JsonParser.parseString(ReportScreens.requests(fleet.server, "getDaywiseDistanceOverview").get(0).body).getAsJsonObject();
        assertEquals("102", body.get("VehicleId").getAsString());
        assertEquals("1936", body.get("ScreenId").getAsString());
        // Applying the filter also closes its dialog.
        assertTrue(!filter.isShowing());
        // Distances show as sent, 12.5 and 40, each after its row number.
        assertEquals(java.util.List.of("1 12.5", "2 40"), ReportScreens.rowTexts(fragment(main).getBinding().panelTableView.fixTableLayout));
    }

    /**
     * Returns the report fragment in the activity's container, or null while another fragment is
     * shown, so the waits can poll it without a failed cast.
     */
    static DayWiseDistanceFragment fragment(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof DayWiseDistanceFragment ? (DayWiseDistanceFragment) shown : null;
    }
}
