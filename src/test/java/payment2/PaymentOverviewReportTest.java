/*
 * Stores invoice type "company" and user level 3 in the app's preferences, then opens the payment
 * report. Checks that the first request carries that invoice type with CompanyId "0", and that two
 * rows show. A row click opens a dialog listing the payment's objects. In the filter, choosing row
 * 1 of the invoice-for list and applying with no company is refused. Choosing row 0 of the company
 * tab, Acme with id 7, and applying sends CompanyId "7" and closes the dialog. tap and apply are
 * helpers for the filter dialog.
 */
package payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/** The payment history report, opened from the main screen's reports tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentOverviewReportTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Closes whatever database instance the test left open.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void paymentsLoadForTheInvoiceTypeAndTheFilterNeedsTheCompanyItShows() throws Exception {
        // Drops any shared database instance before the activity is built.
        AppDatabase.setInstance(null);
        // commit() writes synchronously, so the activity sees the invoice type and the level as
        // soon as it is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("spTrack", Context.MODE_PRIVATE).edit()
                .putString("invoiceFor", "company").putInt("userLevel", 3).commit();
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Entity\",\"name\":\"entityName\",\"index\":1},{\"caption\":\"Amount\",\"name\":\"amount\",\"index\":2}]}}");
        // The first payment lists two objects and the second lists none; the row click below
        // relies on the first.
        fleet.answer("getPaymentDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"entityName\":\"Acme\",\"amount\":\"120\",\"objectList\":[\"MH01\",\"MH02\"]},{\"entityName\":\"Zeta\",\"amount\":\"80\",\"objectList\":[]}]}");
        // An empty admin list, while getCompanyRights supplies the one company, Acme with id "7".
        fleet.answer("getAdmin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        fleet.answer("getCompanyRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyId\":\"7\",\"companyName\":\"Acme\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Payment");
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PaymentOverviewFragment
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 2);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getPaymentDetailReport").get(0).body).getAsJsonObject();
        assertEquals("company", asked.get("InvoiceFor").getAsString());
        assertEquals("0", asked.get("CompanyId").getAsString());
        assertEquals(List.of("1 Acme 120", "2 Zeta 80"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        // A row lists the objects the payment is for.
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        // rvMissingContactList is the dialog's object list.
        RecyclerView objects = ShadowDialog.getLatestDialog().findViewById(R.id.rvMissingContactList);
        // Lays out the list so that its rows exist as children.
        objects.measure(0, 0);
        objects.layout(0, 0, 1000, 1000);
        // Child 1 is the second object of the clicked row, MH02.
        assertEquals("MH02", ((TextView) objects.getChildAt(1)).getText().toString());
        // Dismissed so that the filter dialog becomes the latest dialog.
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Opens the invoice-for list in the filter.
        filter.findViewById(R.id.rbInvoiceFor).performClick();
        tap(filter, 1);
        // At level 3 a company invoice shows the company tab, and applying without one is refused.
        assertEquals(View.VISIBLE, filter.findViewById(R.id.rbCompany).getVisibility());
        // No company is chosen yet, so apply shows the toast and sends nothing.
        apply(filter);
        assertEquals("Please select a company", ShadowToast.getTextOfLatestToast());

        filter.findViewById(R.id.rbCompany).performClick();
        // Row 0 is the only company, Acme, with id "7".
        tap(filter, 0);
        apply(filter);
        // A second payment request proves the filter was applied.
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getPaymentDetailReport").size() == 2);
        // The company list was asked for with ResellerId "0".
        assertEquals("0", ReportScreens.requests(fleet.server, "getCompanyRights").get(0).fields.get("ResellerId"));
        asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getPaymentDetailReport").get(1).body).getAsJsonObject();
        assertEquals("company", asked.get("InvoiceFor").getAsString());
        assertEquals("7", asked.get("CompanyId").getAsString());
        // A successful apply closes the filter.
        assertFalse(filter.isShowing());
    }

    /**
     * Waits until the list has more than row items, then measures and lays it out so that row's
     * view exists, and clicks it.
     */
    private static void tap(Dialog filter, int row) throws Exception {
        RecyclerView rows = filter.findViewById(R.id.recyclerView);
        FleetServerRule.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > row);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(row).performClick();
    }

    /**
     * Runs the toolbar's apply item directly, with no tap needed on its view.
     */
    private static void apply(Dialog filter) {
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
    }
}
