/*
 * Drives the alert report from the reports tab against scripted answers for companies, branches,
 * vehicles, alert types and card data. For a user who is not an admin the filter dialog appears
 * first, and no summary is requested until it is applied. The test checks the vehicle and screen
 * id sent, that rows of a type outside the filter are dropped, and that a row tap opens the detail
 * for that row's vehicle and type. The same Dialog object is then reopened from the menu, a type
 * is unticked, and the narrower reload is checked.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.alert.AlertDetailActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The alert report, opened from the main screen's reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlertReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theFilterLoadsTheSummaryOfItsTypesAndARowOpensTheDetail() throws Exception {
        // Resets the shared database instance so the activity builds a fresh one; closeDatabase
        // closes it after the test.
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleNo\",\"index\":1}]}}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10}]}");
        // Two alert types are served, 3 and 7. The card data below also holds a row of type 9,
        // which no filter entry matches.
        fleet.answer("getAlertFilterData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"alertId\":3,\"typeName\":\"Overspeed\"},{\"alertId\":7,\"typeName\":\"Harsh Braking\"}]}");
        fleet.answer("getCardViewAlertData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleId\":101,\"vehicleNo\":\"MH01\",\"alertTypeId\":3},"
                + "{\"vehicleId\":102,\"vehicleNo\":\"MH02\",\"alertTypeId\":7},"
                + "{\"vehicleId\":103,\"vehicleNo\":\"MH03\",\"alertTypeId\":9}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Alert");

        // Not an admin: the filter comes first, with every fetched type checked.
        FleetServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.filter.AlertFilterDialog
                && ((app.filter.AlertFilterDialog) ShadowDialog.getLatestDialog()).getBranchAdapter().getCount() == 1
                && ReportScreens.requests(fleet.server, "getAlertFilterData").size() == 1);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Proves the report waits for the filter: the dialog is up but the card data has not been
        // asked for.
        assertEquals(0, ReportScreens.requests(fleet.server, "getCardViewAlertData").size());
        // Applies the filter; the request checked below shows that vehicle 101, MH01, was the one
        // chosen.
        ReportScreens.applyObject(filter, 1, 0);
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getCardViewAlertData").size() == 1);
        // The request going out is not enough, because the rows are drawn later, so the test also
        // waits for at least one row.
        FleetServerRule.waitFor(() -> ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) > 0);
        FleetServer.Request asked = ReportScreens.requests(fleet.server, "getCardViewAlertData").get(0);
        assertEquals("101", asked.fields.get("vehicleId"));
        assertEquals("2327", asked.fields.get("ScreenId"));
        // Rows of a type outside the filter (9) are left out.
        assertEquals(List.of("1 MH01", "2 MH02"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // The detail answer uses lowercase result and data keys with a data_rows list. It holds
        // two rows so that the size check below can tell when it has loaded.
        fleet.answer("getVehicleAlertDetail", "{\"result\":1,\"data\":{\"data_rows\":["
                + "{\"eventStartDateTime\":\"08:00\",\"location\":\"Depot\"},{\"eventStartDateTime\":\"09:00\",\"location\":\"Market\"}]}}");
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(1).performClick();
        AlertDetailActivity detail = FleetServerRule.next(main, AlertDetailActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        // The detail request sends JSON in its body rather than form fields, so the body is parsed
        // to read VehicleId and AlertTypeId.
        JsonObject body = JsonParser.parseString(ReportScreens.requests(fleet.server, "getVehicleAlertDetail").get(0).body).getAsJsonObject();
        assertEquals(102, body.get("VehicleId").getAsInt());
        assertEquals(7, body.get("AlertTypeId").getAsInt());
        assertEquals("MH02", detail.getReportTitle());
        assertEquals("Market", detail.getTableAdapter().getItems().get(1).getLocation());
        // By the time the detail is open, the filter dialog is no longer showing.
        assertTrue(!filter.isShowing());

        // The same vehicle with Harsh Braking unticked: the summary is asked for again and keeps only Overspeed.
        shadowOf(main).clickMenuItem(R.id.menu_filter);
        // Switches the dialog to its type list; the list is then measured and laid out so that its
        // child rows exist to be tapped.
        filter.findViewById(R.id.rbType).performClick();
        RecyclerView types = filter.findViewById(R.id.recyclerView);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        // Taps the second type, Harsh Braking (7), to untick it while Overspeed (3) stays ticked.
        types.getChildAt(1).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // Waits for both the second request and the redraw down to one row, since either can lag
        // the other.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getCardViewAlertData").size() == 2
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // The vehicle chosen in the first pass, 101, is kept in the second request.
        assertEquals("101", ReportScreens.requests(fleet.server, "getCardViewAlertData").get(1).fields.get("vehicleId"));
        assertEquals(List.of("1 MH01"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
    }
}
