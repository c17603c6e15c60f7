/*
 * Shows OverviewFilterDialog with one company, branch, vehicle and parameter supplied by the
 * FleetServerRule, clicks eleven rows of its data interval tab, and checks that the listener
 * receives only ten values. The listener stores the interval string it is given in sent.
 */
package app.filter;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The overview filter takes at most ten data intervals. */
@RunWith(RobolectricTestRunner.class)
public class OverviewFilterLimitTest {
    /**
     * Provides the server replies that the dialog's lists load from.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void anEleventhIntervalStaysUnchecked() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleNo\":\"EV01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10}]}");
        fleet.answer("getEVParameterFaultList", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":5,\"name\":\"SOC\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        String[] sent = new String[1];
        // Only the interval argument is kept; the others are ignored.
        OverviewFilterDialog dialog = new OverviewFilterDialog(main, (company, branch, object, parameters, interval) -> sent[0] = interval, 0);
        dialog.show();
        RadioButton parameters = dialog.findViewById(R.id.rbParameter);
        // Waits until the vehicle list has its one entry and the parameter tab's label reads
        // "Parameter ( 2 )".
        FleetServerRule.waitFor(() -> dialog.getObjectFilter().getCount() == 1 && "Parameter ( 2 )".contentEquals(parameters.getText()));
        dialog.findViewById(R.id.rbDataInterval).performClick();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // A height of 4000 pixels lets all eleven rows be laid out, so getChildAt can reach index
        // 10.
        list.layout(0, 0, 1000, 4000);

        // Clicks the first eleven interval rows in order; the eleventh does not become checked.
        for (int i = 0; i < 11; i++) list.getChildAt(i).performClick();

        ((Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);

        // The ten checked values, comma-joined in row order, without the eleventh row's value.
        assertEquals("10,20,30,40,50,60,120,300,600,900", sent[0]);
    }
}
