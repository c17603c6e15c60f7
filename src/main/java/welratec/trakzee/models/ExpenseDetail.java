/*
 * Reads through the RowValues adapter named in @JsonAdapter, and besides the header columns keeps
 * a numeric amount and a bill attachment whose JSON name is "expense_bill" rather than the field's
 * own name.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

/** A row of the expense detail report; its columns come from the report's headers. */
@JsonAdapter(ReportItem.RowValues.class)
public class ExpenseDetail extends ReportItem {

	@SerializedName("amount")
	private double amount;
	@SerializedName("expense_bill")
	private String billAttachment = "";

	public double getAmount() { return amount; }
	public String getBillAttachment() { return billAttachment; }

	public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
		return TitleItem.Companion.of(headers);
	}
}
