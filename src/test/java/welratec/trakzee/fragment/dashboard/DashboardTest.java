/*
 * Signs in with a chosen set of dashboard widget rights and checks the dashboard built from them.
 * The tests cover the cards with figures from each widget's method, a card's table with the
 * vehicle, place and form its cells open, the health issues widget's error screens, and the
 * editing screen that ticks, arranges and saves widgets. signIn registers the answers and walks
 * from splash to the main screen, setting main. cards waits until every card has its figures and
 * returns one text per card. tap, list and openJobsTable lay out screens and click through them.
 * The server keeps every request, so tests check the JSON bodies the app sent.
 */
package welratec.trakzee.fragment.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adapter.WidgetArrangementAdapter;
import app.dashboard.widgets.DashboardWidgetEditActivity;
import app.helper.WidgetArrangementTouchCallback;
import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import app.report.ReportScreens;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.LoginActivity;
import welratec.trakzee.main.SplashScreenActivity;

/** The dashboard tab from the start: the widgets of the user's rights with their figures, and widget editing. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Holds the server answering each named method with the given JSON and keeping the requests it
     * got, plus the app's preferences.
     */
    @Rule
    public FleetServerRule fleet = new FleetServerRule();
    /**
     * Set by signIn; every helper below reads it, so signIn must run first.
     */
    private BottomNavigationActivity main;

    /**
     * Builds one rights entry as JSON: isCheck says whether it is ticked and isRights whether the
     * user holds it. For example, widget(3, "Overstay", 1, false, true) is a held but unticked
     * widget at index 1.
     */
    private static String widget(int id, String name, int index, boolean check, boolean rights) {
        return "{\"widgetId\":" + id + ",\"widgetName\":\"" + name + "\",\"categoryId\":1,\"categoryName\":\"Fleet\",\"index\":" + index
                + ",\"isCheck\":" + check + ",\"isRights\":" + rights + "}";
    }

    /**
     * Registers all widget answers before the splash starts, since the dashboard asks for them
     * right after login. This login answer lists no projects.
     */
    private void signIn(String widgets) throws Exception {
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7}]}");
        // The mode value sent here is expected back unchanged in the config the editing test
        // saves.
        fleet.answer("getUserDashboardWidgetRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"mode\":2,\"userRights\":[" + widgets + "]}}");
        // The counts 4 and 1 show on the card as "Running: 4" and "Idle: 1".
        fleet.answer("getFleetStatusWidgetData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"statusList\":[{\"statusId\":1,\"status\":\"Running\",\"count\":4},{\"statusId\":2,\"status\":\"Idle\",\"count\":1}]}}");
        // The Jobs answer carries the JOBS table, which the table tests open from the card.
        fleet.answer("getJobWidgetData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"items\":[{\"label\":\"Open jobs\",\"value\":\"3\"}],\"table\":" + JOBS + "}}");
        fleet.answer("getOverstay", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"items\":[{\"label\":\"Overstays\",\"value\":\"2\"}]}}");
        fleet.answer("getFaultyBattery", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"items\":[{\"label\":\"Faulty\",\"value\":\"1\"}]}}");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = FleetServerRule.next(splash, LoginActivity.class);
        login.binding.etUserName.setText("demo");
        login.binding.etPassword.setText("demo");
        login.binding.btnLogin.performClick();
        // The main screen is kept for the tests and helpers.
        main = FleetServerRule.next(login, BottomNavigationActivity.class);
    }

    /**
     * Fleet status is held and ticked at index 0, and Jobs is held and ticked at index 2. Overstay
     * is held but unticked at index 1. Load in transit is ticked but not held. Battery is a group
     * whose one sub widget, Faulty battery, is ticked and held.
     */
    private final String widgets = widget(1, "Fleet status", 0, true, true) + "," + widget(2, "Jobs", 2, true, true) + ","
            + widget(3, "Overstay", 1, false, true) + "," + widget(4, "Load in transit", 3, true, false) + ","
            + "{\"widgetId\":50,\"widgetName\":\"Battery\",\"index\":4,\"isRights\":true,\"isSubCategory\":true,\"subWidget\":["
            + widget(5, "Faulty battery", 0, true, true) + "]}";

    /**
     * One table row of three cells. J1 carries a form for closeJob with a required Remark and an
     * unlabelled job_id item defaulting to 11. TRK-1 is clickable with id 5. Depot is clickable
     * with a latitude and longitude.
     */
    private static final String JOBS = "{\"mainHeader\":\"Open jobs\",\"columnHeader\":[\"Job\",\"Vehicle\",\"Place\"],\"tableData\":[["
            + "{\"value\":\"J1\",\"formData\":{\"mainHeader\":\"Close job\",\"methodName\":\"closeJob\",\"tableFormItems\":["
            + "{\"elementType\":1,\"label\":\"Remark\",\"requestKey\":\"remark\",\"isRequired\":true},"
            + "{\"elementType\":-1,\"requestKey\":\"job_id\",\"defaultValue\":\"11\"}]}},"
            + "{\"value\":\"TRK-1\",\"id\":5,\"isClickable\":true},{\"value\":\"Depot\",\"lat\":1.5,\"lng\":2.5,\"isClickable\":true}]]}";

    /** Taps the view showing text on a laid-out screen. */
    private static void tap(View view, String text) {
        // Searches depth first and clicks the matching view. The return only ends that branch, so
        // every view showing the text gets clicked, not just the first. contentEquals compares the
        // text whatever its CharSequence type.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) tap(((android.view.ViewGroup) view).getChildAt(i), text);
        }
    }

    /**
     * Waits for the cards' figures first, then clicks card 1, which is Jobs in the widgets set,
     * and lays out the table screen it opens.
     */
    private DashboardTableActivity openJobsTable() throws Exception {
        signIn(widgets);
        cards();
        ((LinearLayout) main.findViewById(R.id.llWidgets)).getChildAt(1).performClick();
        DashboardTableActivity table = FleetServerRule.next(main, DashboardTableActivity.class);
        // The looper is idled so the table is filled. It is then measured exactly 1000 wide and at
        // most 2000 tall and laid out, so its cell views exist for tap to find.
        View tableView = table.findViewById(R.id.fixTableLayout);
        shadowOf(Looper.getMainLooper()).idle();
        tableView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tableView.layout(0, 0, 1000, 2000);
        return table;
    }

    @Test
    public void aWidgetsTableOpensTheVehicleThePlaceAndTheFormOfItsCells() throws Exception {
        DashboardTableActivity table = openJobsTable();

        // The table's mainHeader becomes the screen's title.
        assertEquals("Open jobs", table.getTitle().toString());
        // The TRK-1 cell's id, 5, is expected as the vehicle id of the model passed to the single
        // vehicle screen.
        tap(table.getWindow().getDecorView(), "TRK-1");
        Intent vehicle = shadowOf(table).getNextStartedActivity();
        assertEquals("welratec.trakzee.main.tooltip.SingleVehicleActivity", vehicle.getComponent().getClassName());
        assertEquals(5, ((welratec.trakzee.models.LiveTrackingModel) vehicle.getSerializableExtra("openTooltipModel")).getVehicleId());
        // The Depot cell's latitude, 1.5, is expected in the alert data passed to the screen it
        // opens.
        tap(table.getWindow().getDecorView(), "Depot");
        Intent place = shadowOf(table).getNextStartedActivity();
        assertEquals(1.5, ((welratec.trakzee.models.AlertDetailCardItem) place.getSerializableExtra("alertData")).getLat(), 0);
        // A cell with formData opens the table form screen.
        tap(table.getWindow().getDecorView(), "J1");
        assertEquals(welratec.trakzee.main.TableFormActivity.class.getName(), shadowOf(table).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTableFormIsCheckedThenSentToItsMethodAndItsAnswerShown() throws Exception {
        DashboardTableActivity table = openJobsTable();
        tap(table.getWindow().getDecorView(), "J1");
        welratec.trakzee.main.TableFormActivity form = FleetServerRule.next(table, welratec.trakzee.main.TableFormActivity.class);
        // The request count before saving marks where this form's requests will start.
        int before = fleet.server.getRequests().size();

        // With the required remark still empty, save must send no request.
        shadowOf(form).clickMenuItem(R.id.menu_save);
        assertEquals(before, fleet.server.getRequests().size()); // the remark is required
        // The form container's first child is the Remark field.
        android.widget.EditText remark = (android.widget.EditText) ((formview.TextFormView) ((LinearLayout) form.findViewById(R.id.formContainer)).getChildAt(0)).getEditText();
        remark.setText("Delivered");
        // The answer is registered only now, just before the save that should send the request.
        fleet.answer("closeJob", "{\"RESULT\":\"SUCCESS\",\"MSG\":\"Job closed\",\"DATA\":{}}");
        shadowOf(form).clickMenuItem(R.id.menu_save);

        FleetServerRule.waitFor(form::isFinishing);
        // The first request after the count taken earlier must go to the form's method, closeJob.
        // Its body holds the job_id default "11" and the typed remark.
        FleetServer.Request sent = fleet.server.getRequests().get(before);
        assertEquals("closeJob", sent.method);
        assertTrue(sent.body, sent.body.contains("\"job_id\":\"11\"") && sent.body.contains("\"remark\":\"Delivered\""));
        // The answer's MSG is shown as a toast.
        assertEquals("Job closed", ShadowToast.getTextOfLatestToast());
        // The closing form starts a screen with isFromDashboardTableForm set.
        assertTrue(shadowOf(form).getNextStartedActivity().getBooleanExtra("isFromDashboardTableForm", false));
    }

    @Test
    public void aWidgetsTableKeepsItsTitleAndRowsWhenRotated() throws Exception {
        signIn(widgets);
        cards();
        ((LinearLayout) main.findViewById(R.id.llWidgets)).getChildAt(1).performClick();
        // The wait uses peek so the started intent stays queued for getNextStartedActivity to
        // take.
        FleetServerRule.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The table screen is built from the exact intent main sent, so a recreate exercises the
        // same extras.
        org.robolectric.android.controller.ActivityController<DashboardTableActivity> table =
                Robolectric.buildActivity(DashboardTableActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Recreating stands for a rotation. The title and the single table row must survive it.
        table.recreate();
        assertEquals("Open jobs", table.get().getTitle().toString());
        assertEquals(1, ReportScreens.shownRows(table.get().findViewById(R.id.fixTableLayout)));
    }

    /** Each widget card's name and figures, once they have come in. */
    private List<String> cards() throws Exception {
        // The wait holds until every card's values row has at least one child, meaning its figures
        // have come in. With no cards it passes at once.
        LinearLayout cards = main.findViewById(R.id.llWidgets);
        FleetServerRule.waitFor(() -> {
            for (int i = 0; i < cards.getChildCount(); i++) {
                if (((LinearLayout) cards.getChildAt(i).findViewById(R.id.llValues)).getChildCount() == 0) return false;
            }
            return true;
        });
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Each text is the card's name followed by each value, each joined by " | ", for
            // example "Jobs | Open jobs: 3".
            StringBuilder card = new StringBuilder(((TextView) cards.getChildAt(i).findViewById(R.id.tvWidgetName)).getText());
            LinearLayout values = cards.getChildAt(i).findViewById(R.id.llValues);
            for (int j = 0; j < values.getChildCount(); j++) card.append(" | ").append(((TextView) values.getChildAt(j)).getText());
            texts.add(card.toString());
        }
        return texts;
    }

    @Test
    public void theDashboardShowsTheTickedWidgetsOfTheRightsInOrderWithTheirFigures() throws Exception {
        // Only widgets that are both held and ticked are expected, in index order: Fleet status
        // (0), Jobs (2), then the Battery group's ticked Faulty battery. Overstay is unticked and
        // Load in transit not held.
        signIn(widgets);

        assertEquals(List.of("Fleet status | Running: 4 | Idle: 1", "Jobs | Open jobs: 3", "Faulty battery | Faulty: 1"), cards());
        // The widget request must carry the user id, 7, from the login answer.
        FleetServer.Request status = fleet.server.getRequests().stream().filter(r -> r.method.equals("getFleetStatusWidgetData")).findFirst().get();
        assertTrue(status.body, status.body.contains("\"user_id\":7"));
    }

    @Test
    public void theHealthIssuesWidgetOpensItsErrorsAndAnErrorsDetail() throws Exception {
        // One error with one symptom, two possible causes and no trouble codes. The detail screen
        // is expected to list both causes and hide its trouble code section.
        fleet.answer("getEngineParameter", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"healthIssue\":{\"errors\":[{\"title\":\"P0300\","
                + "\"subtitle\":\"Misfire\",\"symptoms\":[\"Rough idle\"],\"possibleCauses\":[\"Spark plug\",\"Coil\"]}]}}}");
        signIn(widget(9, "Health issues", 0, true, true));
        // The card counts the answer's single error.
        assertEquals(List.of("Health issues | Error code: 1"), cards());

        ((LinearLayout) main.findViewById(R.id.llWidgets)).getChildAt(0).performClick();
        welratec.trakzee.main.healthissue.ErrorCodeListActivity errors = FleetServerRule.next(main, welratec.trakzee.main.healthissue.ErrorCodeListActivity.class);
        list(errors, R.id.errorsRecycler).findViewHolderForAdapterPosition(0).itemView.performClick();
        welratec.trakzee.main.healthissue.ErrorCodeDetailActivity detail = FleetServerRule.next(errors, welratec.trakzee.main.healthissue.ErrorCodeDetailActivity.class);
        assertEquals("P0300", detail.getTitle().toString());
        assertEquals("Misfire", ((TextView) detail.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.causesRecycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, detail.findViewById(R.id.dtcSection).getVisibility());
    }

    @Test
    public void anErrorsTroubleCodesShowTheirCodeAndDescription() throws Exception {
        // An error with one trouble code but no causes.
        fleet.answer("getEngineParameter", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"healthIssue\":{\"errors\":[{\"title\":\"P0300\","
                + "\"dtcDescription\":[{\"code\":\"P0301\",\"description\":\"Cylinder 1 misfire\"}]}]}}}");
        signIn(widget(9, "Health issues", 0, true, true));
        cards(); // the widget opens its errors once its figures have come
        ((LinearLayout) main.findViewById(R.id.llWidgets)).getChildAt(0).performClick();
        welratec.trakzee.main.healthissue.ErrorCodeListActivity errors = FleetServerRule.next(main, welratec.trakzee.main.healthissue.ErrorCodeListActivity.class);
        list(errors, R.id.errorsRecycler).findViewHolderForAdapterPosition(0).itemView.performClick();
        welratec.trakzee.main.healthissue.ErrorCodeDetailActivity detail = FleetServerRule.next(errors, welratec.trakzee.main.healthissue.ErrorCodeDetailActivity.class);
        StringBuilder row = new StringBuilder();
        // The texts of the trouble code list's first row are collected into row and must read as
        // code and description.
        ReportScreens.collect(list(detail, R.id.dtcRecycler).getChildAt(0), row);
        assertEquals("P0301: Cylinder 1 misfire", row.toString().trim());
    }

    /**
     * Idles the looper so the screen fills its list, then measures it exactly 480 wide and at most
     * 2000 tall and lays it out, so view holders exist for the visible rows.
     */
    private RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /**
     * Robolectric does not start the edit screen on its own, so the intent main sent for a result
     * is checked and the screen is built from it.
     */
    private DashboardWidgetEditActivity openEditing() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btnEditWidget).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(DashboardWidgetEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DashboardWidgetEditActivity.class, intent).setup().get();
    }

    @Test
    public void tickedAndArrangedWidgetsAreSavedAndShown() throws Exception {
        signIn(widgets);
        DashboardWidgetEditActivity edit = openEditing();

        RecyclerView rows = list(edit, R.id.rvWidgets);
        // Position 1 is expected to be Overstay, the second widget by index, and clicking its box
        // ticks it.
        assertEquals(4, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cbWidget).performClick(); // Overstay
        edit.findViewById(R.id.btnArrange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView arranged = list(edit, R.id.rvArrangeWidgets);
        assertEquals(3, arranged.getAdapter().getItemCount()); // Fleet status, Overstay, Jobs
        // onMove is called directly to stand for a drag, moving Overstay from position 1 to 2,
        // after Jobs.
        new WidgetArrangementTouchCallback((WidgetArrangementAdapter) arranged.getAdapter())
                .onMove(arranged, arranged.findViewHolderForAdapterPosition(1), arranged.findViewHolderForAdapterPosition(2));
        edit.onBackPressed(); // back to the ticking step, which saves
        shadowOf(Looper.getMainLooper()).idle();
        // Registered just before save so the save request gets this answer.
        fleet.answer("addModifiedUserDashboardConfig", "{\"RESULT\":\"SUCCESS\",\"MSG\":\"Dashboard saved\",\"DATA\":{}}");
        shadowOf(edit).clickMenuItem(R.id.menu_save);

        FleetServerRule.waitFor(edit::isFinishing);
        FleetServer.Request saved = fleet.server.getRequests().stream()
                .filter(r -> "addModifiedUserDashboardConfig".equals(r.method)).findFirst().get();
        // The saved body keeps mode 2 and sends Overstay ticked with index 2, its place after the
        // move.
        assertTrue(saved.body, saved.body.contains("\"mode\":2") && saved.body.contains("\"widgetId\":3,\"widgetName\":\"Overstay\",\"categoryId\":1,\"categoryName\":\"Fleet\",\"index\":2,\"isCheck\":true"));
        assertEquals("Dashboard saved", ShadowToast.getTextOfLatestToast());
        // The edit screen's result is handed back to main by hand. Main must then show Overstay
        // after Jobs, as arranged.
        shadowOf(main).receiveResult(new Intent(main, DashboardWidgetEditActivity.class), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals(List.of("Fleet status | Running: 4 | Idle: 1", "Jobs | Open jobs: 3", "Overstay | Overstays: 2", "Faulty battery | Faulty: 1"), cards());
    }

    @Test
    public void theFirstWidgetStaysAndNoMoreThanFifteenAreTicked() throws Exception {
        // Widget 1 plus widgets 2 to 15 are ticked, making 15 ticked. Widget 16 is the only
        // unticked one.
        StringBuilder many = new StringBuilder(widget(1, "Fleet status", 0, true, true));
        for (int id = 2; id <= 16; id++) many.append(",").append(widget(id, "Widget " + id, id, id <= 15, true));
        signIn(many.toString());
        DashboardWidgetEditActivity edit = openEditing();
        RecyclerView rows = list(edit, R.id.rvWidgets);

        android.widget.CheckBox first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbWidget);
        // The first widget stays ticked even when its box is clicked.
        first.performClick();
        assertTrue(first.isChecked());
        android.widget.CheckBox sixteenth = rows.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.cbWidget);
        // Ticking a sixteenth widget is refused with a toast, and the box stays unticked.
        sixteenth.performClick();
        assertEquals("You can select up to 15 widgets", ShadowToast.getTextOfLatestToast());
        assertTrue(!sixteenth.isChecked());
    }
}
