package app.report;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import fleetserver.FleetServer;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;

/** What the report tests share: the reports tab, the stand-in's record, and a table's shown rows. */
public final class ReportScreens {
    private ReportScreens() {
    }

    /** Selects the main screen's reports tab and taps the report of that title in its list. */
    public static void openFromReportsTab(BottomNavigationActivity main, String title) throws Exception {
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_reports);
        FleetServerRule.waitFor(() -> main.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() > 0);
        RecyclerView reports = main.findViewById(R.id.recyclerView);
        reports.measure(0, 0);
        reports.layout(0, 0, 1000, 100000);
        for (int i = 0; i < reports.getChildCount(); i++) {
            if (title.equals(((TextView) reports.getChildAt(i)).getText().toString())) {
                reports.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no report " + title + " in the reports tab");
    }

    /** The requests the stand-in got for mobileservice?method=method, oldest first. */
    public static List<FleetServer.Request> requests(FleetServer server, String method) {
        List<FleetServer.Request> found = new ArrayList<>();
        for (FleetServer.Request request : server.getRequests()) {
            if (method.equals(request.method)) found.add(request);
        }
        return found;
    }

    public static int shownRows(FixTableLayout table) {
        RecyclerView rows = table.getRecyclerView();
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** The cell texts of the table's shown rows, the row number first. */
    public static List<String> rowTexts(FixTableLayout table) {
        RecyclerView rows = table.getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 2000, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            StringBuilder line = new StringBuilder();
            collect(rows.getChildAt(i), line);
            texts.add(line.toString().trim());
        }
        return texts;
    }

    /** The visible texts under view, in order, each followed by a space. */
    public static void collect(View view, StringBuilder line) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) line.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), line);
        }
    }

    /** Clicks the view of the latest dialog that shows exactly text. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " in the dialog");
        view.performClick();
    }

    /** The first text view in view's tree that shows exactly text, else null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** On a report filter's object tab: waits for that many objects, ticks the one at row and applies. */
    public static void applyObject(Dialog filter, int objects, int row) throws Exception {
        filter.findViewById(R.id.rbObject).performClick();
        RecyclerView list = filter.findViewById(R.id.recyclerView);
        FleetServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == objects);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_apply, 0);
    }

    /** The filter's lists: company Acme (1), its branch North (10), and its vehicles MH01 (101) and MH02 (102). */
    public static void answerObjects(FleetServerRule fleet) throws Exception {
        fleet.answer("getUserCompany", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"Acme\",\"id\":1}]}");
        fleet.answer("getUserBranch", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"name\":\"North\",\"id\":10,\"companyId\":1}]}");
        fleet.answer("getUserVehicle", "{\"RESULT\":\"SUCCESS\",\"DATA\":["
                + "{\"vehicleNo\":\"MH01\",\"vehicleId\":101,\"companyId\":1,\"branchId\":10},"
                + "{\"vehicleNo\":\"MH02\",\"vehicleId\":102,\"companyId\":1,\"branchId\":10}]}");
    }

    /** Picks preset {@code position} (2 = "Yesterday") in a report's date filter, as the range screen answers it. */
    public static void pickDatePosition(Activity main, View panel, int position) {
        panel.performClick();
        Intent range = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(range, Activity.RESULT_OK, new Intent().putExtra("datePosition", position));
    }
}
