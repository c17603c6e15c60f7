/*
 * Tests the sign-up path from login. An IMEI entered in the sign-up dialog is checked with the
 * server, the registration form that opens is filled and submitted, and KYC follows with three
 * proofs. The setup stores a server config, starts the splash, idles the main looper for two
 * seconds and reaches login. It also registers answers for the IMEI check, registration, proof
 * categories and KYC upload. register fills every field with matching passwords, so each test
 * changes only what it checks; openKyc goes one step further, to the KYC screen.
 */
package welratec.trakzee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.fleet.express.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.widget.FormTextView;

/** Sign-up from login: the object's IMEI, the registration form, then KYC. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        // With a server config already stored, the splash goes on to login; no getServerDetails
        // answer is registered here.
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances the main looper two seconds so that work the splash posted with a delay runs
        // before login is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login = FleetServerRule.next(splash, LoginActivity.class);
        // The IMEI check answer supplies userId 3, which registration sends back as user_id, and
        // two projects with ids 37 and 48.
        fleet.answer("checkInventoryIMEIAvailability", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"userId\":3,\"adminEntityId\":1,"
                + "\"resellerEntityId\":2,\"country\":91,\"state\":5,\"zoneName\":\"West\",\"simCard\":99,\"gpsDeviceModelId\":4,"
                + "\"isKycEnable\":true,\"projects\":[{\"projectId\":37,\"name\":\"Premium\"},{\"projectId\":48,\"name\":\"Lite\"}]}}");
        fleet.answer("addInventoryCompanyObject", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleId\":55,\"userId\":9}}");
        fleet.answer("getProofCategoryDropdownData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"addressProofType\":[{\"categoryId\":1,\"type\":\"Passport\"}],"
                + "\"identityProofType\":[{\"categoryId\":2,\"type\":\"Licence\"}],\"vehicleProofType\":[{\"categoryId\":3,\"type\":\"Registration\"}]}}");
        fleet.answer("updateVehicleKycData", "{\"RESULT\":\"SUCCESS\"}");
    }

    @Test
    public void theImeiOpensRegistrationWhichRegistersAndOpensKyc() throws Exception {
        RegistrationActivity registration = register();
        registration.binding.rdRbProjects.setCheckedPosition(1, true);
        registration.binding.btnRegisterUser.performClick();

        KYCVerificationActivity kyc = FleetServerRule.next(registration, KYCVerificationActivity.class);
        // The single registration request carries the IMEI from the dialog together with the
        // form's object name, user name and mobile number.
        FleetServer.Request sent = ReportScreens.requests(fleet.server, "addInventoryCompanyObject").get(0);
        assertEquals("356938035643809", sent.fields.get("imei_no"));
        assertEquals("Van 1", sent.fields.get("object_name"));
        assertEquals("ann@fleet.test", sent.fields.get("user_name"));
        assertEquals("9876543210", sent.fields.get("mobile"));
        assertEquals("3", sent.fields.get("user_id"));
        assertEquals("356938035643809", ReportScreens.requests(fleet.server, "checkInventoryIMEIAvailability").get(0).fields.get("imei_no"));
        // The vehicleId 55 from the registration answer is passed to KYC as the vehicle_id extra.
        assertEquals(55, kyc.getIntent().getIntExtra("vehicle_id", 0));
        assertEquals(37, fleet.prefs().getSelectedProjectId());
    }

    @Test
    public void registrationRefusesRetypedPasswordsThatDiffer() throws Exception {
        RegistrationActivity registration = register();
        // Changing only the retyped password makes it differ from secret1, so the form is refused
        // before any request is sent.
        registration.binding.edRetypePassword.setValueText("other");
        registration.binding.btnRegisterUser.performClick();

        assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast());
        assertTrue(ReportScreens.requests(fleet.server, "addInventoryCompanyObject").isEmpty());
    }

    @Test
    public void kycTakesTheProofTypesNumbersAndImagesAndSubmitsThem() throws Exception {
        KYCVerificationActivity kyc = openKyc();
        // The proof categories load in the background. After their request is seen, idling the
        // main looper lets the answer reach the dropdowns.
        FleetServerRule.waitFor(() -> !ReportScreens.requests(fleet.server, "getProofCategoryDropdownData").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting with nothing chosen is refused at the first check, the address proof type.
        kyc.getBinding().KYCBtnSubmit.performClick();
        assertEquals("Please select the address proof type", ShadowToast.getTextOfLatestToast());

        FormTextView[] types = {kyc.getBinding().proofAddress, kyc.getBinding().proofIdentity, kyc.getBinding().proofVehicle};
        FormTextView[] numbers = {kyc.getBinding().proofAddressNo, kyc.getBinding().proofIdentityNo, kyc.getBinding().proofVehicleNo};
        FormTextView[] files = {kyc.getBinding().kycIvAddressProofAttachment, kyc.getBinding().kycIvIdentityProofAttachment, kyc.getBinding().kycIvVehicleProofAttachment};
        // Each pass fills one of the three proofs, in the order address, identity, vehicle.
        for (int i = 0; i < 3; i++) {
            ((android.view.ViewGroup) types[i]).getChildAt(1).performClick();
            // The choice dialog's list sits inside a ScrollView; the first row of its first child
            // is picked, which is Passport for the address proof.
            android.widget.ScrollView choices = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            ((android.view.ViewGroup) choices.getChildAt(0)).getChildAt(0).performClick();
            // Produces the numbers DOC-02345, DOC-12345 and DOC-22345, so the body check below
            // finds the first one.
            numbers[i].setValueText("DOC-" + i + "2345");
            Uri image = Uri.parse("content://images/proof" + i);
            // Registers three bytes for the content URI so the screen can read the image that the
            // picker result names.
            shadowOf(kyc.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
            ((android.view.ViewGroup) files[i]).getChildAt(1).performClick();
            // The attachment tap starts a picker for a result; returning RESULT_OK with the URI as
            // data is what a user's choice of that image would deliver.
            Intent picker = shadowOf(kyc).getNextStartedActivityForResult().intent;
            shadowOf(kyc).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        }
        assertEquals("Passport", kyc.getBinding().proofAddress.getValueText());
        kyc.getBinding().KYCBtnSubmit.performClick();

        // The screen finishing marks the upload as done; the body is multipart, so the vehicle
        // attachment shows up as a named part.
        FleetServerRule.waitFor(kyc::isFinishing);
        String body = ReportScreens.requests(fleet.server, "updateVehicleKycData").get(0).body;
        assertTrue(body.contains("DOC-02345"));
        assertTrue(body.contains("name=\"vehicle_proof_attachment\""));
        assertEquals(Activity.RESULT_OK, shadowOf(kyc).getResultCode());
    }

    /**
     * Depth-first search for the first ScrollView at or under a view; returns null when there is
     * none.
     */
    private static android.widget.ScrollView findList(android.view.View view) {
        if (view instanceof android.widget.ScrollView) return (android.widget.ScrollView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ScrollView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Submits the prefilled form unchanged, so registration succeeds and KYC opens.
     */
    private KYCVerificationActivity openKyc() throws Exception {
        RegistrationActivity registration = register();
        registration.binding.btnRegisterUser.performClick();
        return FleetServerRule.next(registration, KYCVerificationActivity.class);
    }

    /** Enters the IMEI at login's sign-up link and fills the registration form that opens. */
    private RegistrationActivity register() throws Exception {
        login.binding.tvSignUp.performClick();
        // The sign-up link shows an alert dialog holding the IMEI field; its positive button sends
        // the IMEI check.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etImei)).setText("356938035643809");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the IMEI check's result can start registration before it is
        // looked for.
        shadowOf(Looper.getMainLooper()).idle();
        RegistrationActivity registration = FleetServerRule.next(login, RegistrationActivity.class);
        registration.binding.edObjectName.setValueText("Van 1");
        registration.binding.edName.setValueText("Ann");
        registration.binding.edUserName.setValueText("ann@fleet.test");
        registration.binding.edMobileNumber.setValueText("9876543210");
        registration.binding.edPassword.setValueText("secret1");
        registration.binding.edRetypePassword.setValueText("secret1");
        return registration;
    }
}
