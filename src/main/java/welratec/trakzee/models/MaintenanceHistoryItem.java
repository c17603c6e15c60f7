/*
 * Holds one maintenance history summary row, which Gson reads through ReportItem.RowValues, with
 * branchId and companyName kept as typed fields. The static getTitleItems turns the server headers
 * into columns.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class MaintenanceHistoryItem extends ReportItem {

	@SerializedName("branchId")
	private String branchId;
	@SerializedName("companyName")
	private String companyName;

	public String getBranchId() { return branchId; }
	public String getCompanyName() { return companyName; }

	/**
	 * This method is static, so it is called on the class directly rather than through a Companion
	 * object.
	 */
	public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
		return TitleItem.of(headers);
	}
}
