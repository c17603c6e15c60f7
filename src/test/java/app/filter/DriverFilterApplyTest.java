/*
 * Builds a DriverFilterDialog on the bottom-navigation activity, with one company, one branch and
 * two drivers supplied by the FleetServerRule, and captures what its listener receives on apply.
 * The setup shows the dialog and waits until the branches are loaded. One test picks a driver on
 * the driver tab; the other unchecks the company and expects a refusal.
 */
package app.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The driver filter: the driver tab lists the checked branches' drivers, and apply needs a company. */
@RunWith(RobolectricTestRunner.class)
public class DriverFilterApplyTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Holds company, branch and driver, in the order the listener receives them. Each entry stays
     * null if apply never calls the listener.
     */
    private final String[] sent = new String[3];
    private DriverFilterDialog dialog;

    @Before
    public void openDialog() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        fleet.answer("getDriverData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"driver\":["
                + "{\"driverName\":\"Ravi\",\"driverId\":5,\"branchId\":10},{\"driverName\":\"Asha\",\"driverId\":6,\"branchId\":20}]}}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        // The listener copies its three arguments into sent.
        dialog = new DriverFilterDialog(main, (company, branch, driver) -> {
            sent[0] = company;
            sent[1] = branch;
            sent[2] = driver;
        }, 0);
        dialog.show();
        // Tests begin only after the single branch is loaded and loading has finished, so the
        // lists are complete.
        FleetServerRule.waitFor(() -> dialog.getBranchAdapter().getCount() == 1 && !dialog.isLoading());
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void applySendsTheDriverCheckedAmongTheBranchsDrivers() throws Exception {
        // Switches the dialog's list to drivers.
        dialog.findViewById(R.id.rbDriver).performClick();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Layout creates the row views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // "All" heads the drivers of branch 10; Asha of branch 20 is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is "All"; row 1 is driver 5, the only driver whose branchId, 10, is a branch in
        // the list.
        View ravi = list.getChildAt(1);
        ravi.performClick();

        ((Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        // Company 1, branch 10 and driver 5 come back as strings.
        assertArrayEquals(new String[]{"1", "10", "5"}, sent);
    }

    @Test
    public void applyWithoutACompanyIsRefused() {
        // Unchecks the only company directly on the adapter's item, without a tap.
        dialog.getCompanyAdapter().getAllItems().get(0).setChecked(false);

        ((Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        assertEquals("Please select a company", ShadowToast.getTextOfLatestToast());
        // A refused apply leaves the listener uncalled.
        assertNull(sent[0]);
    }
}
