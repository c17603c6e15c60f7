/*
 * Checks the saved-user adapter's filter directly: a query matches credentials by user name
 * regardless of case, and an empty query brings back the full list.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login screen's saved-user suggestions match the user name case-insensitively. */
@RunWith(RobolectricTestRunner.class)
public class AutoCompleteTextAdapterTest {

    @Test
    public void filterMatchesUserNameIgnoringCase() {
        AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter(RuntimeEnvironment.getApplication());
        adapter.setItems(new ArrayList<>(Arrays.asList(
                new Credentials("1", "FleetAdmin", "a"), new Credentials("2", "driver", "b"))));
        // ItemFilter is an inner class, so it is built on the adapter; calling performFiltering
        // and publishResults directly runs the filter on the test thread rather than on Filter's
        // worker thread.
        AutoCompleteTextAdapter.ItemFilter filter = adapter.new ItemFilter();
        filter.publishResults("ADMIN", filter.performFiltering("ADMIN"));
        assertEquals(1, adapter.getCount());
        assertEquals("FleetAdmin", ((Credentials) adapter.getItem(0)).getUserName());
        filter.publishResults("", filter.performFiltering(""));
        assertEquals(2, adapter.getCount());
    }
}
