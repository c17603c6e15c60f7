/*
 * Tests the fence inside and outside travel reports opened from the reports tab. The inside test
 * seeds two geofence rows straight into the database before the activity starts. It checks that
 * the first request carries no geofence, then uses the filter dialog to pick the vehicle and a
 * stored geofence, and checks that the reload sends both ids. The outside test checks only its
 * request's screen id and its rows. shown() settles the main looper and lays out the dialog's
 * list, because each radio switch replaces the list the next tap reads.
 */
package app.report.fence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.filter.FilterDialog2;
import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The fence inside and outside travel reports from the reports tab, and their filter's one geofence from the stored geofences. */
@RunWith(RobolectricTestRunner.class)
public class FenceTravelReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theReportShowsItsRowsAndItsFilterSendsOneGeofence() throws Exception {
        AppDatabase.setInstance(null);
        // Seeds geofences 7 and 8 with raw SQL; the values follow geofence_detail's column order,
        // so any change to that table's columns breaks this insert.
        AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO geofence_detail VALUES (7, 'Depot', 1, 0, '', '', 1), (8, 'Yard', 1, 0, '', '', 1)");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\",\"vehicleId\":4,\"companyId\":1,\"branchId\":10}]}");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1},{\"caption\":\"Geofence\",\"name\":\"geofenceName\",\"index\":2}]}}");
        fleet.answer("getFenceInsideTravel", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH01\",\"geofenceName\":\"Depot\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fence Inside Travel");
        // report() being non-null confirms the inside fragment is the one shown.
        FleetServerRule.waitFor(() -> report(main) != null && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        JsonObject asked = asked(0);
        assertEquals("2686", asked.get("ScreenId").getAsString());
        // Before any filtering, GeofenceId is sent empty.
        assertEquals("", asked.get("GeofenceId").getAsString());
        assertEquals(List.of("1 MH01 Depot"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // The filter is shown directly rather than through the menu.
        FilterDialog2 dialog = (FilterDialog2) report(main).getFilterDialog();
        dialog.show();
        // Waits for the object list to hold the single answered vehicle before switching tabs.
        FleetServerRule.waitFor(() -> dialog.getObjectFilter().getAllItems().size() == 1);
        dialog.findViewById(R.id.rbVehicle).performClick();
        // Ticks vehicle 4, the only entry.
        shown(dialog).getChildAt(0).performClick();
        dialog.findViewById(R.id.rbGeoFence).performClick();
        RecyclerView geofences = shown(dialog);
        // Both seeded geofences are listed with no geofence answer registered, so this list comes
        // from the database.
        assertEquals(2, geofences.getAdapter().getItemCount());
        // The first geofence is tapped, then the first entry of the re-read list; the reload's
        // GeofenceId shows that 7 ends up chosen.
        geofences.getChildAt(0).performClick();
        shown(dialog).getChildAt(0).performClick();
        ((Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // The second recorded request is the reload triggered by apply.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getFenceInsideTravel").size() == 2);
        assertEquals("4", asked(1).get("VehicleId").getAsString());
        assertEquals("7", asked(1).get("GeofenceId").getAsString());
    }

    @Test
    public void theOutsideReportShowsItsRows() throws Exception {
        AppDatabase.setInstance(null);
        // Only the customization and the report are answered; this test never opens a filter.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":[{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getFenceOutsideTravel", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"MH02\"},{\"vehicleNo\":\"MH03\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Fence Outside Travel");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FenceOutsideTravelFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getFenceOutsideTravel").get(0).body).getAsJsonObject();
        // The outside report sends its own screen id, 2689, where the inside one sends 2686.
        assertEquals("2689", asked.get("ScreenId").getAsString());
        assertEquals(List.of("1 MH02", "2 MH03"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
    }

    /**
     * Parses the i-th recorded getFenceInsideTravel body: 0 is the load on opening and 1 is the
     * filtered reload.
     */
    private JsonObject asked(int i) {
        return JsonParser.parseString(ReportScreens.requests(fleet.server, "getFenceInsideTravel").get(i).body).getAsJsonObject();
    }

    /**
     * Idles the main looper five times with 20 ms sleeps so posted work can land. It then measures
     * and lays out the filter list at 1000 by 1000 so its children exist for getChildAt.
     */
    private static RecyclerView shown(FilterDialog2 dialog) throws Exception {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView list = dialog.findViewById(R.id.recyclerFilter);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /**
     * Null while the container shows anything other than the inside fragment.
     */
    private static FenceInsideTravelFragment report(BottomNavigationActivity main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown instanceof FenceInsideTravelFragment ? (FenceInsideTravelFragment) shown : null;
    }
}
