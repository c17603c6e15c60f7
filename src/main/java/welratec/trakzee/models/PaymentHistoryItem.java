/*
 * A payment history row read through ReportItem.RowValues, holding the entity name, the amount as
 * text and the list of objects as strings. A static method turns headers into column titles.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

/** A row of the payment history report: one payment of an entity, for its objects. */
@JsonAdapter(ReportItem.RowValues.class)
public class PaymentHistoryItem extends ReportItem {

	@SerializedName("entityName")
	private String entityName = "";

	@SerializedName("amount")
	private String amount = "";

	@SerializedName("objectList")
	private ArrayList<String> objectList = new ArrayList<>();

	public String getEntityName() { return entityName; }

	public String getAmount() { return amount; }

	public ArrayList<String> getObjectList() { return objectList; }

	/**
	 * Unlike the other report rows, this is a plain static method, so callers write
	 * PaymentHistoryItem.getTitleItems without going through a Companion.
	 */
	public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
		return TitleItem.of(headers);
	}
}
