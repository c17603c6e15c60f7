/*
 * Robolectric tests for the Objects report. Each test opens the object form from the main screen's
 * reports tab, either by tapping the table's only row to edit vehicle 7 or through the add menu
 * for a new object. It then fills the form or one of its sensor screens, taps save, and reads the
 * JSON the form posted to addEditObjectDetail. serverData sets every canned answer before each
 * test, and a test may replace one before opening the form. screen() returns whichever navigation
 * destination is currently shown, so the helpers can cast it to the form, RPM, humidity or fuel
 * sensor fragment. Refused input is checked through the latest toast text and by counting the save
 * requests sent.
 */
package welratec.trakzee.reports.addobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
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

import java.io.File;
import java.util.List;

import app.databinding.FragmentAldaLiaBinding;
import app.report.ReportScreens;
import app.util2.AppConfig;
import databinding.FragmentAddObjectBinding;
import fleetserver.FleetServer;
import welratec.trakzee.databinding.FragmentRpmSensorBinding;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import databinding.FragmentHumiditySensorBinding;
import welratec.trakzee.reports.addobject.sensor.HumiditySensorFragment;
import welratec.trakzee.reports.addobject.sensor.RPMSensorFragment;
import welratec.trakzee.reports.addobject.sensor.aldalia.AldaLiaFragment;
import welratec.trakzee.roomdatabase.AppDatabase;

/** Objects from the reports tab: a new object saved, an object's RPM calibration, its documents. */
@RunWith(RobolectricTestRunner.class)
public class ObjectFormTest {
    /**
     * Answers the app's server calls by method name with the JSON given to answer;
     * ReportScreens.requests reads back what the app sent under each method.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Set by openForm on each call and used only there.
     */
    private BottomNavigationActivity main;

    @Before
    public void serverData() throws Exception {
        // Clears the shared database instance so each test starts without the previous test's;
        // closeDatabase closes whatever instance the run opened.
        AppDatabase.setInstance(null);
        // Rights for screen 2249, the id that openForm checks the overview request carries.
        fleet.prefs().setRestrictScreenRights("[{\"screenId\":2249,\"isAddDelete\":true}]");
        // A single header, so the overview table has one column, vehicleName.
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleName\",\"index\":1}]}}");
        // Exactly one object row (vehicle 7), which is what openForm waits to see and what a row
        // tap edits.
        fleet.answer("getObjectOverview", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":7,\"vehicleName\":\"MH01 truck\"}]}");
        // Two companies, matching the size-2 company list openForm waits for; the tests pick
        // "Acme", id 1.
        fleet.answer("getCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyId\":\"1\",\"companyName\":\"Acme\"},{\"companyId\":\"2\",\"companyName\":\"Other\"}]}");
        // One branch, id 10, so the branch list waited for after picking a company has size 1.
        fleet.answer("getBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"branchId\":\"10\",\"branchName\":\"North\"}]}");
        // Model id 3 is what the saved deviceModelId and the port request's device_model_id are
        // checked against.
        fleet.answer("getGPSDeviceModel", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"deviceModelId\":3,\"deviceModel\":\"GT06\"}]}");
        // The only document type, so the document dialog shows "Insurance" (4489) without a pick.
        fleet.answer("getDocumentType", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"id\":4489,\"name\":\"Insurance\"}]}");
        // Details for vehicle 7: branch 10 is what openForm waits to see as "North", and
        // connectedTypeId -1 leaves the humidity port showing "Select".
        fleet.answer("getObjectDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleId\":7,\"companyId\":1,\"branchId\":10,"
                + "\"vehicleName\":\"MH01 truck\",\"imeiNumber\":\"356000000000007\",\"deviceModelId\":\"3\",\"documents\":[],"
                + "\"portSpecification\":{\"analogCalibrationData\":{\"humidityCalibrationItem\":{\"connectedTypeId\":-1,\"multiplicationFactor\":1.0}}}}}");
        // One Analog and one Digital port; only AN1 (id 21) counts as an analog item, which is why
        // the humidity test waits for a size of 1.
        fleet.answer("getPortSpecification", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"modelPortSpecificationId\":\"21\",\"propertyName\":\"AN1\",\"propertyCategory\":\"Analog\"},"
                + "{\"modelPortSpecificationId\":\"22\",\"propertyName\":\"DI1\",\"propertyCategory\":\"Digital\"}]}");
        fleet.answer("addEditObjectDetail", "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"Saved\",\"DATA\":{}}");
        // Two output units, Voltage (4525) and Formula (9024); openFuelSensor waits until both are
        // listed.
        fleet.answer("getSensorDetailData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"sensorOutputUnit\":[{\"id\":4525,\"name\":\"Voltage\"},"
                + "{\"id\":9024,\"name\":\"Formula\"}]}}");
    }

    @After
    public void closeDatabase() {
        // Guards tests that fail before any database was opened.
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Opens the Objects report, waits for its single row, then opens the form by tapping that row
     * (edit) when fromRow is true, or the add menu when it is false. It returns the form's
     * activity once the company and device model lists are loaded, so later picks find their rows.
     */
    private AddObjectDetailActivity openForm(boolean fromRow) throws Exception {
        main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Objects");
        // The table view appears before its data, so both conditions are needed before a row can
        // be tapped.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        // The first overview request must name screen 2249 with the Open action.
        FleetServer.Request list = ReportScreens.requests(fleet.server, "getObjectOverview").get(0);
        assertEquals("2249", list.fields.get("ScreenId"));
        assertEquals("Open", list.fields.get("Action"));
        if (fromRow) ((com.welratec.report.overview.FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        else shadowOf(main).clickMenuItem(R.id.menu_add);
        // Takes the AddObjectDetailActivity that the tap started from main.
        AddObjectDetailActivity host = FleetServerRule.next(main, AddObjectDetailActivity.class);
        FleetServerRule.waitFor(() -> host.getViewModel().buildCompanyItems().size() == 2
                && host.getViewModel().buildDeviceModelItems().size() == 1);
        // An object opened from its row is shown once its own details came (its branch North).
        if (fromRow) FleetServerRule.waitFor(() -> "North".equals(form(host).branchView.getValueText()));
        return host;
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen; callers cast it, so
     * they must wait until the expected screen is shown.
     */
    private static Fragment screen(AddObjectDetailActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Valid only while the object form is the shown destination; on a sensor screen the cast
     * throws ClassCastException.
     */
    private static FragmentAddObjectBinding form(AddObjectDetailActivity host) {
        return ((AddObjectFragment) screen(host)).getBinding();
    }

    /** Taps the row showing text in the latest dialog. */
    private static void pick(View field, String text) {
        // The click opens a picker dialog, which tap then searches.
        field.performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static void tap(View view, String text) {
        // Walks the whole view tree and clicks every TextView whose text equals the given text
        // exactly. It does not stop at the first match, so duplicate rows would each be clicked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) view.performClick();
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /**
     * index is the position among addEditObjectDetail requests in send order; the object goes out
     * as a JSON string in the "Data" field.
     */
    private JsonObject savedData(int index) {
        List<FleetServer.Request> saves = ReportScreens.requests(fleet.server, "addEditObjectDetail");
        return JsonParser.parseString(saves.get(index).fields.get("Data")).getAsJsonObject();
    }

    @Test
    public void aNewObjectIsSavedWithItsFieldsAndAnIncompleteOneIsRefused() throws Exception {
        AddObjectDetailActivity host = openForm(false);
        // Nothing filled yet, so the first check, company, is what refuses the save.
        shadowOf(host).clickMenuItem(R.id.menu_save);
        assertEquals("Please select company", ShadowToast.getTextOfLatestToast());

        pick(form(host).companyView.getValueTextView(), "Acme");
        // Branches are fetched per company after the pick; the request must carry Acme's id 1.
        FleetServerRule.waitFor(() -> host.getViewModel().buildBranchItems().size() == 1);
        assertEquals("1", ReportScreens.requests(fleet.server, "getBranch").get(0).fields.get("CompanyId"));
        pick(form(host).branchView.getValueTextView(), "North");
        pick(form(host).deviceModelView.getValueTextView(), "GT06");
        form(host).imeiInput.setValueText("356000000000001");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        // Everything but the name is filled, so the name check refuses the save, and the next line
        // proves no request went out.
        assertEquals("Please enter object name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ReportScreens.requests(fleet.server, "addEditObjectDetail").size());

        form(host).objectNameInput.setValueText("KA01 van");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        // A successful save finishes the activity, so waiting for that means the request has been
        // sent.
        FleetServerRule.waitFor(host::isFinishing);
        JsonObject data = savedData(0);
        // A new object goes out with vehicleId 0; an edited one keeps its own id (7 in the RPM
        // test).
        assertEquals(0, data.get("vehicleId").getAsInt());
        assertEquals(1, data.get("companyId").getAsInt());
        assertEquals(10, data.get("branchId").getAsInt());
        assertEquals("KA01 van", data.get("vehicleName").getAsString());
        assertEquals("356000000000001", data.get("imeiNumber").getAsString());
        assertEquals("3", data.get("deviceModelId").getAsString());
        // The form reports RESULT_OK back to the report screen.
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
    }

    @Test
    public void anObjectsRpmCalibrationIsCheckedAndSavedWithIt() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        // The row tap asks for vehicle 7's details.
        assertEquals("7", ReportScreens.requests(fleet.server, "getObjectDetail").get(0).fields.get("VehicleId"));
        assertEquals("Acme", form(host).companyView.getValueText());
        assertEquals("MH01 truck", form(host).objectNameInput.getValueText());

        // The RPM row swaps the form for RPMSensorFragment inside the same activity.
        form(host).rpmSensorView.getValueTextView().performClick();
        FleetServerRule.waitFor(() -> screen(host) instanceof RPMSensorFragment && screen(host).getView() != null);
        FragmentRpmSensorBinding rpm = ((RPMSensorFragment) screen(host)).getBinding();
        // From 500 to 400 fails the range check first, even though the factor 2.5 is valid.
        rpm.rpmFactorInput.setValueText("2.5");
        rpm.rpmFromInput.setValueText("500");
        rpm.rpmToInput.setValueText("400");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        assertEquals("RPM to must be greater than RPM from", ShadowToast.getTextOfLatestToast());
        // With the range fixed (500 to 3000), a factor of 0 is the remaining fault.
        rpm.rpmFactorInput.setValueText("0");
        rpm.rpmToInput.setValueText("3000");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        assertEquals("RPM factor must not be 0", ShadowToast.getTextOfLatestToast());
        rpm.rpmFactorInput.setValueText("2.5");
        // Valid values: this save only returns to the form and sends nothing; the second save
        // below posts.
        shadowOf(host).clickMenuItem(R.id.menu_save);
        waitForForm(host);

        shadowOf(host).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(host::isFinishing);
        JsonObject data = savedData(0);
        assertEquals(7, data.get("vehicleId").getAsInt());
        // The RPM values travel nested under
        // portSpecification.analogCalibrationData.rpmCalibration.
        JsonObject calibration = data.getAsJsonObject("portSpecification").getAsJsonObject("analogCalibrationData").getAsJsonObject("rpmCalibration");
        assertEquals(2.5, calibration.get("rpmFactor").getAsDouble(), 0);
        assertEquals(500, calibration.get("rpmFrom").getAsInt());
        assertEquals(3000, calibration.get("rpmTo").getAsInt());
        // Marked as properly calibrated once the screen's checks have passed.
        assertTrue(calibration.get("isProperCalibrate").getAsBoolean());
    }

    /** Adds a voltage range (or edits the one shown) in the humidity screen's dialog. */
    private static void voltage(String from, String to, String humidity) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etVoltageFrom)).setText(from);
        ((TextView) dialog.findViewById(R.id.etVoltageTo)).setText(to);
        ((TextView) dialog.findViewById(R.id.etHumidity)).setText(humidity);
        dialog.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void aHumidityCalibrationNeedsItsRangesInOrderAndGoesOutOnItsPort() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        // Only the Analog port counts, so one item of the two answered; the port request is made
        // with the object's model id 3.
        FleetServerRule.waitFor(() -> host.getViewModel().buildAnalogPortItems().size() == 1);
        assertEquals("3", ReportScreens.requests(fleet.server, "getPortSpecification").get(0).fields.get("device_model_id"));
        form(host).humiditySensorView.getValueTextView().performClick();
        FleetServerRule.waitFor(() -> screen(host) instanceof HumiditySensorFragment && screen(host).getView() != null);
        FragmentHumiditySensorBinding humidity = ((HumiditySensorFragment) screen(host)).getBinding();
        // The stored connectedTypeId of -1 matches no port, so nothing is preselected.
        assertEquals("Select", humidity.tvConnectedType.getValueText());
        pick(humidity.tvConnectedType.getValueTextView(), "AN1");
        // Checking the first option is what makes isHumidityUnit true in the sent data.
        humidity.cbVoltageUnit.setItemChecked(0, true);
        humidity.btnAddVoltage.performClick();
        voltage("10", "20", "40");
        humidity.btnAddVoltage.performClick();
        // The second range (5 to 8) starts below where the first ended (20), and the save refuses
        // the list with this toast.
        voltage("5", "8", "30");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        assertEquals("Voltage from can not be greater than voltage to", ShadowToast.getTextOfLatestToast());

        // Robolectric does not lay out a RecyclerView by itself; without a measure and layout it
        // has no child views and getChildAt returns null.
        humidity.rvVoltage.measure(0, 0);
        humidity.rvVoltage.layout(0, 0, 1000, 1000);
        // Tapping the second row opens its dialog for editing, and voltage replaces it with 25 to
        // 30, which starts above the first range's end of 20.
        humidity.rvVoltage.getChildAt(1).performClick();
        voltage("25", "30", "60");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        waitForForm(host);
        shadowOf(host).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(host::isFinishing);
        JsonObject calibration = savedData(0).getAsJsonObject("portSpecification").getAsJsonObject("analogCalibrationData")
                .getAsJsonObject("humidityCalibrationItem");
        // 21 is AN1's modelPortSpecificationId from the port answer.
        assertEquals(21, calibration.get("connectedTypeId").getAsInt());
        assertTrue(calibration.get("isHumidityUnit").getAsBoolean());
        // Index 1 is the edited range, so its new values were kept in order.
        assertEquals(25, calibration.getAsJsonArray("humidity").get(1).getAsJsonObject().get("voltageFrom").getAsInt());
        assertEquals(60, calibration.getAsJsonArray("humidity").get(1).getAsJsonObject().get("humidity").getAsInt());
    }

    @Test
    public void aDocumentIsAddedSentWithTheObjectAndDeleted() throws Exception {
        AddObjectDetailActivity host = openForm(false);
        form(host).documentsView.getValueTextView().performClick();
        ObjectDocumentActivity documents = FleetServerRule.next(host, ObjectDocumentActivity.class);
        ((androidx.appcompat.widget.Toolbar) documents.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add, 0);
        ObjectDocumentDialogActivity document = FleetServerRule.next(documents, ObjectDocumentDialogActivity.class);
        assertEquals("Insurance", document.getBinding().documentName.getValueText());
        document.getBinding().expiryDate.setValueText("31-12-2027");
        shadowOf(document).clickMenuItem(R.id.menu_apply);
        // An expiry date alone is refused; an attachment is required.
        assertEquals("Please select an attachment", ShadowToast.getTextOfLatestToast());
        // Hands the dialog a file as if it had been picked; the file itself is never written to
        // disk.
        document.onFileSelected(new File(document.getFilesDir(), "policy.pdf"), true);
        shadowOf(document).clickMenuItem(R.id.menu_apply);
        assertTrue(document.isFinishing());

        // Robolectric does not deliver results between activities, so the dialog's result is
        // passed to the documents screen by hand.
        Intent launched = shadowOf(documents).getNextStartedActivityForResult().intent;
        shadowOf(documents).receiveResult(launched, Activity.RESULT_OK, null);
        RecyclerView grid = documents.getBinding().recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        assertEquals(1, grid.getAdapter().getItemCount());
        // The title counts the documents listed, here one.
        assertEquals("Documents (1)", documents.getSupportActionBar().getTitle().toString());

        pick(form(host).companyView.getValueTextView(), "Acme");
        FleetServerRule.waitFor(() -> host.getViewModel().buildBranchItems().size() == 1);
        pick(form(host).branchView.getValueTextView(), "North");
        form(host).objectNameInput.setValueText("KA01 van");
        form(host).imeiInput.setValueText("356000000000001");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(host::isFinishing);
        // The document added on the other screen goes out inside the object's own save.
        JsonObject sent = savedData(0).getAsJsonArray("documents").get(0).getAsJsonObject();
        assertEquals("Insurance", sent.get("documentName").getAsString());
        assertEquals(4489, sent.get("documentType").getAsInt());
        assertEquals("31-12-2027", sent.get("documentDate").getAsString());
        // Sent as 1 because a file was attached.
        assertEquals(1, sent.get("isAttachment").getAsInt());
        assertTrue(sent.get("attachmentPath").getAsString().endsWith("policy.pdf"));

        // Delete asks for confirmation; the positive button confirms it.
        grid.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        FleetServerRule.waitFor(() -> grid.getAdapter().getItemCount() == 0);
        // The grid drops the document, while the shared item list keeps it and flags it as
        // deleted.
        assertTrue(AppConfig.INSTANCE.getItems().get(0).isDeleted());
    }

    /** Opens the fuel sensor screen from the form's Fuel Sensor row, once its output units are in. */
    /** Waits until the object form is the shown screen again. */
    private static void waitForForm(AddObjectDetailActivity host) throws Exception {
        // Both checks are needed because the fragment is returned before its view is recreated.
        FleetServerRule.waitFor(() -> screen(host) instanceof AddObjectFragment && screen(host).getView() != null);
    }

    private FragmentAldaLiaBinding openFuelSensor(AddObjectDetailActivity host) throws Exception {
        // The fuel sensor row opens AldaLiaFragment; the wait includes the two output units, so
        // pick can find "Voltage" or "Formula".
        form(host).fuelSensorView.getValueTextView().performClick();
        FleetServerRule.waitFor(() -> screen(host) instanceof AldaLiaFragment && screen(host).getView() != null
                && host.getViewModel().buildSensorOutputUnitItems().size() == 2);
        return ((AldaLiaFragment) screen(host)).getBinding();
    }

    @Test
    public void aFuelSensorCalibrationIsFilledAndSentWithTheObject() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        FragmentAldaLiaBinding fuel = openFuelSensor(host);
        // The output unit request must include the user id.
        assertTrue(ReportScreens.requests(fleet.server, "getSensorDetailData").get(0).body.contains("user_id"));
        shadowOf(host).clickMenuItem(R.id.menu_save);
        // Saving with no output unit chosen is refused first.
        assertEquals("Please select sensor output unit", ShadowToast.getTextOfLatestToast());

        pick(fuel.rdTvSensorOutputUnit.getValueTextView(), "Voltage");
        // Choosing Voltage reveals the calibration type choices.
        assertEquals(View.VISIBLE, fuel.groupCalibrationType.getVisibility());
        fuel.rdEtConversionFactor.setValueText("1.5");
        fuel.rdEtTankCapacity.setValueText("120");
        // Entering a capacity of 120 fills in a fill difference of 12 and a drain difference of 6
        // without further input.
        assertEquals("12", fuel.rdEtFillDifference.getValueText());
        assertEquals("6", fuel.rdEtDrainDifference.getValueText());
        // The first calibration type goes out as "Automatic" and reveals the tank reading fields.
        fuel.rdRbCalibrationType.getRadioButton(0).performClick();
        assertEquals(View.VISIBLE, fuel.groupCalibrationTypeReading.getVisibility());
        fuel.rdEtEmptyTankReading.setValueText("0.5");
        fuel.rdEtFullTankReading.setValueText("4.5");
        // "As Per Tank Capacity" goes out as rangeId -1, with range equal to the capacity of 120.
        pick(fuel.rdTvRange.getValueTextView(), "As Per Tank Capacity");
        // The first calculation option goes out as "Algorithm".
        fuel.rdRbFuelCalculationOn.getRadioButton(0).performClick();
        pick(fuel.rdTvDataBunch.getValueTextView(), "10");
        fuel.rdEtConsecutiveFillTime.setValueText("3");
        fuel.rdEtConsecutiveDrainTime.setValueText("4");
        fuel.rdEtIgnoreInitialMovementData.setValueText("2");
        // Considering stop data reveals the minimum stoppage field, which is then required.
        fuel.rdCbConsiderStopData.setItemChecked(0, true);
        assertEquals(View.VISIBLE, fuel.rdEtMinStoppageDuration.getVisibility());
        fuel.rdEtMinStoppageDuration.setValueText("15");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        // The sensor save only returns to the form; the form's save then posts everything.
        waitForForm(host);

        shadowOf(host).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(host::isFinishing);
        JsonObject sent = savedData(0).getAsJsonObject("portSpecification").getAsJsonObject("analogCalibrationData").getAsJsonObject("aldaLia");
        assertEquals(4525, sent.get("sensorOutputUnitId").getAsInt());
        assertEquals("Voltage", sent.get("sensorOutputName").getAsString());
        assertEquals(1.5, sent.get("conversionFactor").getAsDouble(), 0);
        assertEquals(120, sent.get("tankCapacity").getAsInt());
        assertEquals(12, sent.get("fillDifference").getAsInt());
        assertEquals("Automatic", sent.get("calibrationType").getAsString());
        assertEquals(4.5, sent.get("fullTankReading").getAsDouble(), 0);
        assertEquals(-1, sent.get("rangeId").getAsInt());
        assertEquals(120, sent.get("range").getAsInt());
        assertEquals("Algorithm", sent.get("fuelCalculationAlgorithm").getAsString());
        assertEquals(10, sent.get("dataBunch").getAsInt());
        assertTrue(sent.get("considerStopData").getAsBoolean());
        assertEquals(15, sent.get("minimumStoppageDurationToDetectDrain").getAsInt());
        assertTrue(sent.get("isProperCalibrate").getAsBoolean());
    }

    @Test
    public void aFuelFormulaTakesOnlyItsCharactersAndIsCheckedByTheServer() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        FragmentAldaLiaBinding fuel = openFuelSensor(host);
        pick(fuel.rdTvSensorOutputUnit.getValueTextView(), "Formula");
        assertEquals(View.VISIBLE, fuel.groupFuelFormulaCalculation.getVisibility());
        fuel.rdEtConversionFactor.setValueText("1");
        fuel.rdEtTankCapacity.setValueText("100");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        // With Formula as the unit, an empty formula is refused.
        assertEquals("Please enter formula", ShadowToast.getTextOfLatestToast());

        fuel.rdEtFormula.getValueEditText().append("(x+2)*3");
        // A disallowed character is dropped as it is typed, and a toast explains why.
        fuel.rdEtFormula.getValueEditText().append(";");
        assertEquals("(x+2)*3", fuel.rdEtFormula.getValueText());
        assertEquals("Formula may only hold digits, x, + - * / and brackets", ShadowToast.getTextOfLatestToast());

        // On a failed check, the server's message is toasted and the button stays enabled for
        // another try.
        fleet.answer("validateExpression", "{\"RESULT\":\"FAILURE\",\"MESSAGE\":\"Invalid expression\"}");
        fuel.btTestFormula.performClick();
        FleetServerRule.waitFor(() -> "Invalid expression".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject checked = JsonParser.parseString(ReportScreens.requests(fleet.server, "validateExpression").get(0).body).getAsJsonObject();
        assertEquals("(x+2)*3", checked.get("formula").getAsString());
        assertTrue(fuel.btTestFormula.isEnabled());

        fleet.answer("validateExpression", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"value\":\"36\"}}");
        fuel.btTestFormula.performClick();
        // On success the button is disabled and shows the computed value, 36.
        FleetServerRule.waitFor(() -> !fuel.btTestFormula.isEnabled());
        assertEquals("36", fuel.btTestFormula.getText().toString());
        // Editing the formula re-enables the button and resets its label; the count of two shows
        // the edit itself sent nothing.
        fuel.rdEtFormula.getValueEditText().append("+1");
        assertTrue(fuel.btTestFormula.isEnabled());
        assertEquals("Test Formula", fuel.btTestFormula.getText().toString());
        assertEquals(2, ReportScreens.requests(fleet.server, "validateExpression").size());
    }

    @Test
    public void aFuelSensorIsSavedWithItsHalfTankReadingLeftEmpty() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        FragmentAldaLiaBinding fuel = openFuelSensor(host);
        pick(fuel.rdTvSensorOutputUnit.getValueTextView(), "Voltage");
        fuel.rdEtConversionFactor.setValueText("1.5");
        fuel.rdEtTankCapacity.setValueText("120");
        fuel.rdRbCalibrationType.getRadioButton(0).performClick();
        fuel.rdEtEmptyTankReading.setValueText("0.5");
        fuel.rdEtHalfTankReading.setValueText(""); // the one reading the checks leave optional
        fuel.rdEtFullTankReading.setValueText("4.5");
        pick(fuel.rdTvRange.getValueTextView(), "As Per Tank Capacity");
        fuel.rdEtConsecutiveFillTime.setValueText("3");
        fuel.rdEtConsecutiveDrainTime.setValueText("4");
        fuel.rdEtIgnoreInitialMovementData.setValueText("2");
        fuel.rdCbConsiderStopData.setItemChecked(0, true);
        fuel.rdEtMinStoppageDuration.setValueText("15");
        shadowOf(host).clickMenuItem(R.id.menu_save);
        waitForForm(host);
        // The save went through with the half reading blank, keeping the other readings such as
        // 4.5.
        assertEquals(4.5, host.getViewModel().getPortSpecification().getAnalogCalibrationData().getAldaLia().getFullTankReading(), 0);
    }

    @Test
    public void saveAndNextKeepsTheFuelSensorsEntriesWithAFieldLeftEmpty() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        FragmentAldaLiaBinding fuel = openFuelSensor(host);
        fuel.rdEtConversionFactor.setValueText("1.5");
        // Tank capacity is left empty to show that Save and Next keeps entries without validating
        // them.
        fuel.rdEtTankCapacity.setValueText("");
        // The next screen is not in this build's graph, so the tap ends in Navigation's error once the entries are kept.
        IllegalArgumentException missing = org.junit.Assert.assertThrows(IllegalArgumentException.class, fuel.btSaveAndOpenFirst::performClick);
        assertTrue(missing.getMessage(), missing.getMessage().contains("cannot be found"));
        // The entered factor was stored on the view model before the navigation failed.
        assertEquals(1.5, host.getViewModel().getAldaLia2().getConversionFactor(), 0);
    }

    /**
     * Save and next parks the entries; its next screen is not in this build's graph, so the RPM
     * screen is opened and left instead, and the fuel sensor screen comes back with a new view.
     */
    private static FragmentAldaLiaBinding leaveAndReturn(AddObjectDetailActivity host, AldaLiaFragment sensor) throws Exception {
        org.junit.Assert.assertThrows(IllegalArgumentException.class, sensor.getBinding().btSaveAndOpenFirst::performClick);
        // Moving to another destination makes the fuel screen drop its view, and the back press
        // recreates it.
        androidx.navigation.fragment.NavHostFragment.findNavController(sensor).navigate(R.id.rpmSensorFragment);
        FleetServerRule.waitFor(() -> screen(host) instanceof RPMSensorFragment && screen(host).getView() != null);
        host.getOnBackPressedDispatcher().onBackPressed();
        // The same fragment instance must come back, which is why the sensor object is compared by
        // identity.
        FleetServerRule.waitFor(() -> screen(host) == sensor && sensor.getView() != null);
        return sensor.getBinding();
    }

    @Test
    public void aNewFuelSensorsEntriesAreShownAgainOnReturnFromTheNextScreen() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        FragmentAldaLiaBinding fuel = openFuelSensor(host);
        AldaLiaFragment sensor = (AldaLiaFragment) screen(host);
        pick(fuel.rdTvSensorOutputUnit.getValueTextView(), "Voltage");
        fuel.rdEtConversionFactor.setValueText("1.5");
        leaveAndReturn(host, sensor);
        // The new view shows the entries that were kept before leaving.
        assertEquals("Voltage", sensor.getBinding().rdTvSensorOutputUnit.getValueText());
        assertEquals("1.5", sensor.getBinding().rdEtConversionFactor.getValueText());
    }

    @Test
    public void aStoredFuelFormulaIsShownAndKeptOnSave() throws Exception {
        // Replaces the detail answer before openForm, so vehicle 7 arrives with a stored Formula
        // calibration.
        fleet.answer("getObjectDetail", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleId\":7,\"companyId\":1,\"branchId\":10,"
                + "\"vehicleName\":\"MH01 truck\",\"imeiNumber\":\"356000000000007\",\"deviceModelId\":\"3\",\"documents\":[],"
                + "\"portSpecification\":{\"analogCalibrationData\":{\"aldaLia\":{\"sensorOutputUnitId\":9024,\"sensorOutputName\":\"Formula\","
                + "\"conversionFactor\":1.0,\"tankCapacity\":100,\"formula\":\"(x+2)*3\",\"fillDifference\":10,\"drainDifference\":5,"
                + "\"fuelCalculationAlgorithm\":\"Direct\",\"consecutiveFillTime\":3,\"consecutiveDrainTime\":4,\"ignoreInitialMovementData\":2,"
                + "\"minimumStoppageDurationToDetectDrain\":15}}}}}");
        AddObjectDetailActivity host = openForm(true);
        FragmentAldaLiaBinding fuel = openFuelSensor(host);
        // The stored unit, Formula, is shown with its formula group visible.
        assertEquals(View.VISIBLE, fuel.groupFuelFormulaCalculation.getVisibility());
        assertEquals("(x+2)*3", fuel.rdEtFormula.getValueText());
        shadowOf(host).clickMenuItem(R.id.menu_save);
        waitForForm(host);
        // Saving without edits keeps the stored formula on the view model.
        assertEquals("(x+2)*3", host.getViewModel().getPortSpecification().getAnalogCalibrationData().getAldaLia().getFormula());
    }

    @Test
    public void aPastedFormulaLosesEveryDisallowedCharacter() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        FragmentAldaLiaBinding fuel = openFuelSensor(host);
        pick(fuel.rdTvSensorOutputUnit.getValueTextView(), "Formula");
        fuel.rdEtFormula.getValueEditText().append("x * 2 + 1");
        // Spaces count as disallowed too, so a pasted "x * 2 + 1" keeps only "x*2+1".
        assertEquals("x*2+1", fuel.rdEtFormula.getValueText());
        assertEquals("Formula may only hold digits, x, + - * / and brackets", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRangeNotChosenBeforeTheNextScreenIsStillUnchosenOnReturn() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        FragmentAldaLiaBinding fuel = openFuelSensor(host);
        AldaLiaFragment sensor = (AldaLiaFragment) screen(host);
        pick(fuel.rdTvSensorOutputUnit.getValueTextView(), "Voltage");
        fuel.rdRbCalibrationType.getRadioButton(0).performClick();
        FragmentAldaLiaBinding back = leaveAndReturn(host, sensor);
        // The range still shows "Select", and the kept entries hold rangeId 0, not -1.
        assertEquals("Select", back.rdTvRange.getValueText());
        assertEquals(0, host.getViewModel().getAldaLia2().getRangeId());
    }

    @Test
    public void aSavedFuelSensorIsNotChangedWhenReopenedAndLeftWithoutSaving() throws Exception {
        AddObjectDetailActivity host = openForm(true);
        FragmentAldaLiaBinding fuel = openFuelSensor(host);
        AldaLiaFragment sensor = (AldaLiaFragment) screen(host);
        pick(fuel.rdTvSensorOutputUnit.getValueTextView(), "Formula");
        fuel.rdEtConversionFactor.setValueText("1");
        fuel.rdEtTankCapacity.setValueText("100");
        fuel.rdEtFormula.getValueEditText().append("x*2");
        fuel.rdEtConsecutiveFillTime.setValueText("3");
        fuel.rdEtConsecutiveDrainTime.setValueText("4");
        fuel.rdEtIgnoreInitialMovementData.setValueText("2");
        fuel.rdEtMinStoppageDuration.setValueText("15");
        leaveAndReturn(host, sensor);
        // The first save stores the fuel sensor, with considerStopData left unchecked.
        shadowOf(host).clickMenuItem(R.id.menu_save);
        waitForForm(host);

        FragmentAldaLiaBinding again = openFuelSensor(host);
        again.rdCbConsiderStopData.setItemChecked(0, true);
        // Leaving with back after checking the box must not change the stored calibration.
        host.getOnBackPressedDispatcher().onBackPressed();
        waitForForm(host);
        assertFalse(host.getViewModel().getPortSpecification().getAnalogCalibrationData().getAldaLia().getConsiderStopData());
    }
}
