/*
 * Walks the expense report from the reports tab. The summary table lists each vehicle's total, and
 * a row opens that vehicle's costs split into unavoidable and avoidable categories. A category
 * with a cost opens a detail table of its expenses with a total line, while a category whose value
 * is zero shows a no-data toast and starts nothing. The second test opens the detail directly,
 * with a summary item parsed from the same SUMMARY JSON, and checks that the total is the sum of
 * the row amounts, including a negative one.
 */
package welratec.trakzee.reports.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.report.ReportScreens;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.roomdatabase.AppDatabase;

import static org.robolectric.Shadows.shadowOf;

/** The expense summary from the reports tab: a vehicle's costs by category, and a category's expenses with their total. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseReportTest {
    /**
     * One vehicle whose unavoidable categories include Toll with value 0, used for the no-cost
     * click; 12.5 plus 7.5 gives the 20.0 total.
     */
    private static final String SUMMARY = "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"vehicleId\":101,\"vehicleInfo\":\"MH01\","
            + "\"totalExpense\":20.0,\"currencyUnit\":\"USD\",\"unavoidableCost\":12.5,\"avoidableCost\":7.5,"
            + "\"unavoidableCosts\":[{\"value\":12.5,\"expenseCategory\":\"Fuel\"},{\"value\":0,\"expenseCategory\":\"Toll\"}],"
            + "\"avoidableCosts\":[{\"value\":7.5,\"expenseCategory\":\"Fine\"}]}]}";
    /**
     * Headers for the expense detail table; each test answers them before that screen opens.
     */
    private static final String DETAIL_HEADERS = "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
            + "{\"caption\":\"Amount\",\"name\":\"amount\",\"index\":1},{\"caption\":\"Bill\",\"name\":\"expense_bill\",\"index\":2},{\"caption\":\"By\",\"name\":\"expense_by\",\"index\":3}]}}";

    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    @Test
    public void theSummaryOpensAVehiclesCostsAndACategorysExpenses() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Object\",\"name\":\"vehicleInfo\",\"index\":1},{\"caption\":\"Total\",\"name\":\"totalExpense\",\"index\":2}]}}");
        fleet.answer("expenseReport", SUMMARY);
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Expense Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        JsonObject asked = JsonParser.parseString(ReportScreens.requests(fleet.server, "expenseReport").get(0).body).getAsJsonObject();
        // The summary request sends VehicleId as the string "0" and its ScreenId as checked below.
        assertEquals("0", asked.get("VehicleId").getAsString());
        assertEquals("3029", asked.get("ScreenId").getAsString());
        // Two headers, so the row is the row number, the vehicle info and the total.
        assertEquals(List.of("1 MH01 20.0"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));

        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        // The costs screen shows the clicked summary item: the vehicle as subtitle, the total, and
        // each cost group's amount.
        ExpenseWiseDetail costs = FleetServerRule.next(main, ExpenseWiseDetail.class);
        assertEquals("MH01", costs.getSupportActionBar().getSubtitle().toString());
        assertEquals("20.0", costs.getBinding().tvTotalExpense.getText().toString());
        // Cost amounts carry a "$ " prefix while the total above does not.
        assertEquals("$ 12.5", costs.getBinding().tvUnavoidableCost.getText().toString());
        assertEquals("$ 7.5", costs.getBinding().tvAvoidableCost.getText().toString());
        RecyclerView unavoidable = costs.getBinding().rvUnavoidable;
        // Measured and laid out by hand so the item views exist to be read and clicked; without a
        // layout pass the RecyclerView has no children.
        unavoidable.measure(0, 0);
        unavoidable.layout(0, 0, 1000, 1000);
        // Toll's integer 0 shows as 0.0, the same one-decimal form as 12.5.
        assertEquals(List.of("Fuel 12.5", "Toll 0.0"), texts(unavoidable));

        // A category without cost opens nothing.
        unavoidable.getChildAt(1).performClick();
        // Row 1 is Toll with value 0, so its click only shows the no_data toast.
        assertEquals(costs.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity leaves the queue as it is, and null means the click started
        // nothing.
        assertNull(shadowOf(costs).peekNextStartedActivity());

        fleet.answer("getReportCustomization", DETAIL_HEADERS);
        // Amounts of 12.5 and 7.5 make the 20.0 total; the first row's empty bill appears as "--"
        // in the table, while the second row's bill file name is not part of the row text.
        fleet.answer("getNewExpenseDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"data\":["
                + "{\"amount\":12.5,\"expense_bill\":\"\",\"expense_by\":\"Ravi\"},{\"amount\":7.5,\"expense_bill\":\"bill.pdf\",\"expense_by\":\"Asha\"}]}}");
        unavoidable.getChildAt(0).performClick();
        // Peeked before next() so that the Intent's from and to extras can be compared with the
        // detail request below.
        Intent opened = shadowOf(costs).peekNextStartedActivity();
        ExpenseDetailSummaryActivity detail = FleetServerRule.next(costs, ExpenseDetailSummaryActivity.class);
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 2);
        JsonObject sent = JsonParser.parseString(ReportScreens.requests(fleet.server, "getNewExpenseDetailReport").get(0).body).getAsJsonObject();
        // VehicleId and ExpenseCategory come from the summary item and the clicked category, here
        // 101 and Fuel.
        assertEquals(101, sent.get("VehicleId").getAsInt());
        assertEquals("Fuel", sent.get("ExpenseCategory").getAsString());
        // The detail request's dates are the same longs that the costs screen put in the Intent;
        // -1 is only the default if an extra is missing.
        assertEquals(opened.getLongExtra("from", -1), sent.get("FromDate").getAsLong());
        assertEquals(opened.getLongExtra("to", -1), sent.get("ToDate").getAsLong());
        assertEquals(List.of("1 12.5 -- Ravi", "2 7.5 Asha"), ReportScreens.rowTexts(detail.findViewById(R.id.fixTableLayout)));
        assertEquals(View.VISIBLE, detail.getBinding().llTotal.getVisibility());
        // The total line shows 12.5 + 7.5 = 20.0.
        assertEquals("20.0", detail.getBinding().tvTotal.getText().toString());
    }

    @Test
    public void theDetailTotalIsTheSumOfItsRowsAmounts() throws Exception {
        AppDatabase.setInstance(null);
        fleet.answer("getReportCustomization", DETAIL_HEADERS);
        // 0.25 + 1000 - 200.5 = 799.75; each value is exact in binary, so the double sum prints
        // exactly.
        fleet.answer("getNewExpenseDetailReport", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"data\":["
                + "{\"amount\":0.25},{\"amount\":1000},{\"amount\":-200.5}]}}");
        // The Intent carries the first parsed summary item under expenseSummaryData and from and
        // to as the longs 1 and 2, the same keys the first test reads from the started Intent.
        ExpenseDetailSummaryActivity detail = Robolectric.buildActivity(ExpenseDetailSummaryActivity.class, new Intent()
                .putExtra("expenseSummaryData", new com.google.gson.Gson().fromJson(SUMMARY, SummaryAnswer.class).DATA[0])
                .putExtra("from", 1L).putExtra("to", 2L)).setup().get();
        FleetServerRule.waitFor(() -> detail.getTableAdapter() != null && detail.getTableAdapter().getItems().size() == 3);
        assertEquals("799.75", detail.getBinding().tvTotal.getText().toString());
    }

    /**
     * Matches the summary answer's top-level DATA array so that Gson can turn SUMMARY into
     * ExpenseSummaryItem objects; RESULT has no field and is skipped.
     */
    private static final class SummaryAnswer {
        welratec.trakzee.models.ExpenseSummaryItem[] DATA;
    }

    /**
     * Reads each attached child of a plain RecyclerView into one trimmed line of text, for lists
     * that are not report tables; the list must be laid out first or it has no children to read.
     */
    private static List<String> texts(RecyclerView list) {
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder line = new StringBuilder();
            ReportScreens.collect(list.getChildAt(i), line);
            // trim drops the spaces left around the joined texts, so lines compare as, for
            // example, "Fuel 12.5".
            texts.add(line.toString().trim());
        }
        return texts;
    }
}
