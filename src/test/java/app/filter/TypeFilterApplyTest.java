/*
 * Shows a PoiFilterDialog with one company and one branch supplied by the FleetServerRule and sets
 * two POI types, one of them checked. It checks that apply passes the company, branch and type ids
 * to the listener as strings.
 */
package app.filter;

import static org.junit.Assert.assertArrayEquals;

import androidx.appcompat.widget.Toolbar;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.POITypeBean;
import welratec.trakzee.roomdatabase.AppDatabase;

/** A type filter on LoadingDialog: apply passes the checked companies, branches and types as ids. */
@RunWith(RobolectricTestRunner.class)
public class TypeFilterApplyTest {
    /**
     * Provides the server replies for companies, branches and vehicles.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Clears the held database instance and registers the replies before each test builds its
     * activity.
     */
    @Before
    public void serverData() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void applySendsTheCheckedIds() throws Exception {
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        String[] sent = new String[3];
        // Copies company, branch and type into sent, in that order.
        PoiFilterDialog dialog = new PoiFilterDialog(main, (company, branch, type) -> {
            sent[0] = company;
            sent[1] = branch;
            sent[2] = type;
        });
        dialog.show();
        // Waits for the single branch to load before setting types and applying.
        FleetServerRule.waitFor(() -> dialog.getBranchAdapter().getCount() == 1);
        // Type 7 is checked and type 8 is not, so only 7 should be sent.
        dialog.setPoiTypes(new ArrayList<>(Arrays.asList(new POITypeBean(7, "Fuel", true), new POITypeBean(8, "Toll", false))));

        ((Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        // Only checked ids are passed: company 1, branch 10 and type 7.
        assertArrayEquals(new String[]{"1", "10", "7"}, sent);
    }
}
