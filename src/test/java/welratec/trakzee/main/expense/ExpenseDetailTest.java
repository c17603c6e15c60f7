/*
 * Tests the expense editor opened for a single vehicle, with categories answered from CATEGORIES.
 * The first test picks Fuel and expects the odometer and engine hours to be fetched for that
 * vehicle and type. It then checks that a save without an amount is refused and that a completed
 * save sends the expected multipart fields. The second test adds a sub type of the user's own
 * through the picker and checks that it is saved by name with id 0. The public static helpers
 * parse multipart bodies, tap picker rows by name and tap a field's value.
 */
package welratec.trakzee.main.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.report.ReportScreens;
import fleetserver.FleetServer;
import welratec.trakzee.main.FleetServerRule;

/**
 * The expense editor as a vehicle's screens open it (isFromSingleVehicle, vehicleId): category,
 * type picked in the item picker, the odometer filled in from the server, save.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpenseDetailTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Two categories: Variable holds Toll, which has showSubType and a sub type Highway, plus
     * Fuel; Fixed holds Insurance. The ids are what the save request must send back.
     */
    public static final String CATEGORIES = "{\"RESULT\":\"SUCCESS\",\"DATA\":["
            + "{\"id\":4470,\"name\":\"Variable\",\"subType\":[{\"id\":4478,\"name\":\"Toll\",\"showSubType\":true,\"subType\":[{\"id\":9,\"name\":\"Highway\"}]},{\"id\":4472,\"name\":\"Fuel\"}]},"
            + "{\"id\":4471,\"name\":\"Fixed\",\"subType\":[{\"id\":4480,\"name\":\"Insurance\"}]}]}";

    /** The named parts of a multipart body. */
    public static Map<String, String> parts(FleetServer.Request request) {
        Map<String, String> parts = new LinkedHashMap<>();
        // Takes each part's name, skips the rest of its header lines up to the blank line, and
        // captures the value up to the next CRLF. For example, name="mode" followed by CRLF, CRLF,
        // 0, CRLF gives mode mapped to 0; only a single-line value is captured.
        Matcher part = Pattern.compile("name=\"([^\"]+)\"[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n([^\\r]*)\\r\\n").matcher(request.body);
        while (part.find()) parts.put(part.group(1), part.group(2));
        return parts;
    }

    /** Taps the row of that name in the shown item picker. */
    public static void pick(String name) {
        // Uses the most recently shown dialog as the picker.
        pick(ShadowDialog.getLatestDialog(), name);
    }

    public static void pick(Dialog picker, String name) {
        assertTrue(picker.isShowing());
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        // A RecyclerView creates its row views only during layout, so it is measured and laid out
        // at a fixed 1000 by 2000 area before its children are searched.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only rows created within that area are searched, and a name not found among them
            // fails the test.
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + name + " to pick");
    }

    /** Taps the value of a form field. */
    public static void tapValue(ViewGroup field) {
        // Child 1 of a form field is taken as its value view, which is how the form fields in
        // these tests are built.
        field.getChildAt(1).performClick();
    }

    private ExpenseDetailActivity open() throws Exception {
        fleet.answer("expenseType", CATEGORIES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpenseDetailActivity.class)
                .putExtra("isFromSingleVehicle", true).putExtra("vehicleId", 101);
        ExpenseDetailActivity editor = Robolectric.buildActivity(ExpenseDetailActivity.class, intent).setup().get();
        // Two radio buttons show that both categories from the answer have been applied.
        FleetServerRule.waitFor(() -> editor.getBinding().rdRbCategory.getChildCount() == 2);
        return editor;
    }

    @Test
    public void aFuelExpenseTakesTheOdometerAndIsSavedAndOneWithoutAmountRefused() throws Exception {
        ExpenseDetailActivity editor = open();
        // Opened for a single vehicle, the object field is hidden and the vehicle comes from the
        // intent's vehicleId.
        assertEquals(View.GONE, editor.getBinding().rdTvObject.getVisibility());
        editor.getBinding().rdRbCategory.getRadioButton(0).performClick();
        // Choosing the first category, Variable, preselects its first type, Toll.
        assertEquals("Toll", editor.getBinding().rdTvExpenseType.getValueText());

        // Registered before Fuel is picked, because picking Fuel sends the request for odometer,
        // work hour and address.
        fleet.answer("getFuelAndTollExtraData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"odometer\":\"12345\",\"workHour\":\"12.5\",\"locationAddress\":\"Depot\"}}");
        tapValue(editor.getBinding().rdTvExpenseType);
        pick("Fuel");
        FleetServerRule.waitFor(() -> editor.getBinding().rdEtOdometer.getValueText().equals("12345"));
        com.google.gson.JsonObject asked = com.google.gson.JsonParser.parseString(
                ReportScreens.requests(fleet.server, "getFuelAndTollExtraData").get(0).body).getAsJsonObject();
        // Unlike the multipart save, this request has a JSON body, carrying the intent's vehicle
        // id 101 and Fuel's type id 4472.
        assertEquals(101, asked.get("vehicle_id").getAsInt());
        assertEquals(4472, asked.get("type_id").getAsInt());
        assertEquals(View.VISIBLE, editor.getBinding().rdEtFilledLiter.getVisibility());

        // Saving with no amount is refused with a toast and sends nothing.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("Please enter valid amount", ShadowToast.getTextOfLatestToast());
        assertTrue(ReportScreens.requests(fleet.server, "expense").isEmpty());

        fleet.answer("expense", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        editor.getBinding().rdEtAmount.setValueText("250");
        editor.getBinding().rdEtFilledLiter.setValueText("20");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        Map<String, String> sent = parts(ReportScreens.requests(fleet.server, "expense").get(0));
        assertEquals("0", sent.get("mode"));
        assertEquals("101", sent.get("vehicle_id"));
        assertEquals("4470", sent.get("category_id"));
        assertEquals("4472", sent.get("type_id"));
        // Values typed as 250 and 20 go out as 250.0 and 20.0, the fetched odometer 12345 goes out
        // as 12345.0, and the work hour 12.5 goes out as 12.
        assertEquals("250.0", sent.get("amount"));
        assertEquals("20.0", sent.get("filled_liter"));
        assertEquals("12345.0", sent.get("odometer"));
        assertEquals("12", sent.get("engine_hour"));
        assertEquals("Expense added successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubTypeOfTheUsersOwnIsAddedOnceNamedAndSavedWithoutItsId() throws Exception {
        ExpenseDetailActivity editor = open();
        editor.getBinding().rdRbCategory.getRadioButton(0).performClick();
        // Toll has showSubType, so its sub type field starts at Select.
        assertEquals("Select", editor.getBinding().rdTvExpenseSubType.getValueText());
        tapValue(editor.getBinding().rdTvExpenseSubType);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.widget.Toolbar) picker.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add, 0);
        Dialog add = ShadowDialog.getLatestDialog();
        // Saving the add dialog with an empty name is refused, and the dialog stays open.
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter sub type name", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());

        ((TextView) add.findViewById(R.id.etName)).setText("Tyres");
        add.findViewById(R.id.btnSave).performClick();
        // The newly named entry is selected in the editor straight away.
        assertEquals("Tyres", editor.getBinding().rdTvExpenseSubType.getValueText());
        // Highway is picked, and then a second own entry named Tolls is added. The picker still
        // holds 2 rows, Highway and a single own entry, so Tolls took the place of Tyres.
        pick(picker, "Highway");
        tapValue(editor.getBinding().rdTvExpenseSubType);
        ((androidx.appcompat.widget.Toolbar) picker.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add, 0);
        add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.etName)).setText("Tolls");
        add.findViewById(R.id.btnSave).performClick();
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        assertEquals("one entry of the user's own at a time", 2, rows.getAdapter().getItemCount());

        fleet.answer("expense", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        editor.getBinding().rdEtAmount.setValueText("40");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(editor::isFinishing);
        Map<String, String> sent = parts(ReportScreens.requests(fleet.server, "expense").get(0));
        assertEquals("4478", sent.get("type_id"));
        // An own sub type goes out with sub_type_id 0 plus its name; with no odometer filled in,
        // odometer is sent as 0.0.
        assertEquals("0", sent.get("sub_type_id"));
        assertEquals("Tolls", sent.get("sub_type_name"));
        assertEquals("0.0", sent.get("odometer"));
    }
}
