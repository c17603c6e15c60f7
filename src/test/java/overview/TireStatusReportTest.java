/*
 * Tests two tire status reports that share one setup. The answers registered before each test
 * supply headers, one company, one branch, no vehicles, one brand and two models for both filter
 * dialogs. Tire Status loads getTireStatusData and its parameters are read as form fields, while
 * Tire Status by Model posts getTireStatus as JSON. Each test opens a report from the reports tab,
 * waits for its rows, then drives the filter dialog by clicking list rows and calling the
 * toolbar's apply action. The brand list lives on the application object, which outlives each
 * activity, so the last test clears it before every opening.
 */
package overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The two tire status reports from the reports tab, each with its filter (TireBrandFilterDialog, TireFilterDialog). */
@RunWith(RobolectricTestRunner.class)
public class TireStatusReportTest {
    /**
     * Holds the answers and the request log shared by the setup and the tests.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Runs before each test, so these answers serve both reports and both filter dialogs.
     */
    @Before
    public void answers() throws Exception {
        AppDatabase.setInstance(null);
        // Two header columns, so a row reads as its number, serial and status.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Tire\",\"name\":\"tireSerialNo\",\"index\":1},{\"caption\":\"Status\",\"name\":\"status\",\"index\":2}]}}");
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        // An empty vehicle list keeps the filters down to company, branch, brand and model.
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        fleet.answer("getTireBrandData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"tireBrandId\":\"7\",\"tireBrandName\":\"Ridgeway\"}]}");
        // Two models, so position 1 is X300.
        fleet.answer("getTireModelData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"tireModelId\":\"5\",\"tireModelName\":\"X200\"},{\"tireModelId\":\"6\",\"tireModelName\":\"X300\"}]}");
    }

    /**
     * Closes whatever database instance the test left open.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Tire Status loads as soon as it opens. Its filter, applied with a row chosen but no company,
     * is refused and stays open.
     */
    @Test
    public void tireStatusLoadsAtOnceAndAFilterWithoutCompanyIsRefused() throws Exception {
        fleet.answer("getTireStatusData", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"tireSerialNo\":\"TS-1\",\"status\":\"Fitted\"},{\"tireSerialNo\":\"TS-2\",\"status\":\"Stock\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Tire Status");
        // Waits for the fragment type before casting, since the container holds another fragment
        // until the report opens.
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TireStatusFragment);
        TireStatusFragment report = (TireStatusFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FleetServerRule.waitFor(() -> report.getTableAdapter() != null
                && ReportScreens.shownRows(((app.databinding.FragmentBaseReportBinding) report.getBinding()).panelTableView.fixTableLayout) == 2);
        assertEquals(List.of("1 TS-1 Fitted", "2 TS-2 Stock"), ReportScreens.rowTexts(((app.databinding.FragmentBaseReportBinding) report.getBinding()).panelTableView.fixTableLayout));
        // This report's parameters are read as form fields, not as a JSON body.
        var asked = ReportScreens.requests(fleet.server, "getTireStatusData").get(0).fields;
        assertEquals("0", asked.get("CompanyId"));
        assertEquals("Open", asked.get("Action"));
        assertEquals("1760", asked.get("ScreenId"));

        // Shows the filter directly instead of through the menu, then takes it as the latest
        // dialog.
        report.getFilterDialog().show();
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        // Waits for the list to fill with its one entry.
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The dialog's list is not laid out by itself here; measure and layout create the row
        // views, without which getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
        // A row was chosen but no company was, so apply is refused.
        assertEquals("Please select a company", ShadowToast.getTextOfLatestToast());
        // The dialog stays open and there is still only the opening request.
        assertTrue(filter.isShowing());
        assertEquals(1, ReportScreens.requests(fleet.server, "getTireStatusData").size());
        // The brands are asked for the app's list, and the open filter shows them.
        FleetServerRule.waitFor(() -> welratec.trakzee.extra.VTSApplication.getInstance().getTireBrandList().size() == 1);
    }

    /**
     * The by-model report loads as soon as it opens. Its filter then sends the company, the branch
     * and the chosen model.
     */
    @Test
    public void tireStatusByModelSendsTheChosenCompanyBranchAndModel() throws Exception {
        fleet.answer("getTireStatus", "{\"result\":1,\"data\":{\"data_rows\":[{\"tireSerialNo\":\"TS-9\",\"status\":\"Worn\"}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Tire Status by Model");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TireStatusNewFragment);
        TireStatusNewFragment report = (TireStatusNewFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        FleetServerRule.waitFor(() -> report.getTableAdapter() != null
                && ReportScreens.shownRows(((app.databinding.FragmentBaseReportBinding) report.getBinding()).panelTableView.fixTableLayout) == 1);
        assertEquals(List.of("1 TS-9 Worn"), ReportScreens.rowTexts(((app.databinding.FragmentBaseReportBinding) report.getBinding()).panelTableView.fixTableLayout));
        // Before any filter is applied, the report asks with CompanyId "0".
        assertEquals("0", JsonParser.parseString(ReportScreens.requests(fleet.server, "getTireStatus").get(0).body)
                .getAsJsonObject().get("CompanyId").getAsString());

        report.getFilterDialog().show();
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        // The model tab switches the list to the two answered models.
        filter.findViewById(R.id.rbTireModel).performClick();
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Waits until the one branch is loaded so that applying includes it.
        FleetServerRule.waitFor(() -> report.getFilterDialog().getBranchAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Picks the second model, X300, at position 1.
        list.getChildAt(1).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        // Apply sends a second request; index 1 of the log is that request.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getTireStatus").size() == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getTireStatus").get(1).body).getAsJsonObject();
        assertEquals("1", asked.get("CompanyId").getAsString());
        // The branches go as their names and the model as its position in the list, as the dialog hands them over.
        assertEquals("North", asked.get("BranchId").getAsString());
        // SortIndex 1 is X300's position in the list, not its id "6".
        assertEquals(1, asked.get("SortIndex").getAsInt());
        // No brand was chosen in this filter, and -1 goes out for the brand.
        assertEquals(-1, asked.get("TireBrand").getAsInt());
    }

    /**
     * Each report's filter loads its own brands: the shared list is emptied before every opening,
     * and the brand tab must still show the one brand.
     */
    @Test
    public void eachTireFilterShowsTheBrandsItsOpeningLoaded() throws Exception {
        fleet.answer("getTireStatusData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        fleet.answer("getTireStatus", "{\"result\":1,\"data\":{\"data_rows\":[]}}");
        for (String title : new String[]{"Tire Status", "Tire Status by Model"}) {
            // Emptying the list means brands from the previous opening cannot fill this filter.
            welratec.trakzee.extra.VTSApplication.getInstance().getTireBrandList().clear();
            BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
            ReportScreens.openFromReportsTab(main, title);
            // Both report fragments are handled through the shared base type, and the test waits
            // until its filter dialog exists.
            FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof app.report.detail.BaseReportFragment
                    && ((app.report.detail.BaseReportFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.container)).getFilterDialog() != null);
            ((app.report.detail.BaseReportFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.container)).getFilterDialog().show();
            Dialog filter = ShadowDialog.getLatestDialog();
            // The brand tab shows the brands held on the application object.
            filter.findViewById(R.id.rbTireBrand).performClick();
            RecyclerView list = filter.findViewById(R.id.recyclerView);
            FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        }
    }
}
