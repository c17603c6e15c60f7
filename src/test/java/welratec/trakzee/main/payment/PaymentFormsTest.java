/*
 * Checks the post-paid and prepaid payment forms of PaymentActivity against FleetServerRule
 * answers: the payment type stored in prefs decides which form the navigation host shows, each
 * form fills itself from the server's answers, and its pay or submit button refuses with a toast
 * until the required choices are made. Requests are looked up by method name through
 * ReportScreens.requests, and the Room database is closed after each test.
 */
package welratec.trakzee.main.payment;

import static app.report.ReportScreens.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fleet.express.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentAddPaymentPostpaidBinding;
import app.databinding.FragmentAddPaymentPrepaidBinding;
import app.report.ReportScreens;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

/**
 * The payment forms' rules against the stand-in. Nothing in the first commit opens PaymentActivity
 * or stores the payment type it reads, so each test sets the type itself and starts the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentFormsTest {
    /**
     * Shared getPaymentInfo answer: billing history id 5, amount 100 plus tax 18 for a bill of
     * 118, one gateway with id 3 named Card, and one duration of one month.
     */
    private static final String INFO = "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"name\":\"Ravi\",\"email\":\"ravi@example.com\","
            + "\"mobileNo\":\"9876543210\",\"billingHistoryId\":5,\"amount\":100,\"totalTax\":18,\"billAmount\":118,"
            + "\"paymentType\":[{\"id\":3,\"name\":\"Card\"}],\"duration\":[{\"spinnerId\":\"1\",\"spinnerText\":\"1 Month\"}]}}";

    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        // getInstance is null when nothing opened the database; otherwise the shared Room instance
        // is closed so the next test opens its own.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void postPaidBillIsSentWithThePayerAndGatewayOnceTheFormIsComplete() throws Exception {
        // Type 1 makes the activity show the post-paid form; the cast in the next lines fails on
        // any other form.
        fleet.prefs().setPaymentType(1);
        fleet.answer("getPaymentInfo", INFO);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        AddPaymentPostPaidFragment form = (AddPaymentPostPaidFragment) shown(activity);
        FragmentAddPaymentPostpaidBinding b = form.getBinding();
        // The name arriving from getPaymentInfo shows the answer has been applied; the total then
        // reads 118.0, the bill amount printed as a double.
        FleetServerRule.waitFor(() -> "Ravi".equals(b.etName.getValueText()));
        assertEquals("118.0", b.tvBillAmount.getValueText());

        // Checks run in order: an empty name is refused first, then a missing gateway, and no
        // redirect is requested while either fails.
        b.etName.setValueText("");
        b.btnPay.performClick();
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        b.etName.setValueText("Ravi");
        b.btnPay.performClick();
        assertEquals("Please select payment type", ShadowToast.getTextOfLatestToast());
        assertTrue(ReportScreens.requests(fleet.server, "redirectToOnlinePayment").isEmpty());

        // The gateway field opens a pick-list dialog; picking Card takes payment id 3 from the
        // answer.
        b.tvPaymentGateway.getValueTextView().performClick();
        pick("Card");
        b.btnPay.performClick();
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "redirectToOnlinePayment").isEmpty());
        JsonObject sent = JsonParser.parseString(ReportScreens.requests(fleet.server, "redirectToOnlinePayment").get(0).body).getAsJsonObject();
        assertEquals("Ravi", sent.get("name").getAsString());
        assertEquals("3", sent.get("paymentId").getAsString());
        assertEquals("Card", sent.get("paymentGatewayName").getAsString());
        assertEquals(5, sent.get("billingHistoryId").getAsInt());
        assertEquals(18.0, sent.get("totalTax").getAsDouble(), 0);
        // The bill is paid at its shown total (base 100 plus tax 18), not the base amount.
        assertEquals(118.0, sent.get("billAmount").getAsDouble(), 0);
    }

    @Test
    public void prepaidChoosesEachLevelInTurnAndNeedsObjectsBeforeItIsSent() throws Exception {
        // Type 2 shows the prepaid form, which chains admin, reseller and company lookups before
        // it asks for the payment info.
        fleet.prefs().setPaymentType(2);
        fleet.answer("getAdmin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"adminId\":\"1\",\"adminName\":\"North\"}]}");
        fleet.answer("getResellers", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"resellerId\":\"2\",\"resellerName\":\"Fleetco\"}]}");
        fleet.answer("getCompanyRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyId\":\"3\",\"companyName\":\"Acme\"}]}");
        fleet.answer("getPaymentInfo", INFO);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        AddPaymentPrepaidFragment form = (AddPaymentPrepaidFragment) shown(activity);
        FragmentAddPaymentPrepaidBinding b = form.getBinding();
        // Waiting on the duration means the whole chain has answered: each level's first entry is
        // chosen and its id passed on, admin 1 to getResellers, reseller 2 to getCompanyRights and
        // company 3 in the getPaymentInfo body.
        FleetServerRule.waitFor(() -> "1 Month".equals(b.durationView.getValueText()));
        assertEquals("North", b.adminView.getValueText());
        assertEquals("Fleetco", b.resellerView.getValueText());
        assertEquals("Acme", b.companyView.getValueText());
        assertEquals("1", ReportScreens.requests(fleet.server, "getResellers").get(0).fields.get("AdminId"));
        assertEquals("2", ReportScreens.requests(fleet.server, "getCompanyRights").get(0).fields.get("ResellerId"));
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "getPaymentInfo").get(0).body).getAsJsonObject();
        assertEquals("3", asked.get("CompanyId").getAsString());

        b.submitButton.performClick();
        assertEquals("Please select payment type", ShadowToast.getTextOfLatestToast());
        // On this form the payment type is picked from the field bound as vehicleView.
        b.vehicleView.getValueTextView().performClick();
        pick("Card");
        assertEquals("Card", b.vehicleView.getValueText());
        b.submitButton.performClick();
        // With a gateway chosen but no objects the form still refuses, so no redirect is
        // requested.
        assertEquals("Please select objects", ShadowToast.getTextOfLatestToast());
        assertTrue(ReportScreens.requests(fleet.server, "redirectToOnlinePayment").isEmpty());
    }

    /**
     * The form is the first child of the nav host fragment's own child fragment manager, not a
     * direct fragment of the activity.
     */
    private static Fragment shown(PaymentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.payment_navigation)
                .getChildFragmentManager().getFragments().get(0);
    }

    /** Taps the row of the open pick list that reads text. */
    private static void pick(String text) {
        // The pick list must be the most recently shown dialog; find searches its whole view tree.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

}
