/*
 * Gson fills the fields by their @SerializedName keys. getColumns builds titles keyed column0 to
 * column4, the same JSON names, so ReportItem.getValue can find each cell by matching a title key
 * to a field's serialized name.
 */
package rental;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

/**
 * A row of the rent summary, and the answer holding its rows. Its detail screen reads it as the
 * rent (rentId, ownerId) whose detail rows it asks for.
 */
public class RentSummary extends ReportItem {

	/**
	 * Gson fills this only when the JSON has a "rows" array, and leaves it null otherwise. Each
	 * element is itself a RentSummary row.
	 */
	@SerializedName("rows")
	private ArrayList<RentSummary> rows;
	@SerializedName("column0")
	private String column0;
	@SerializedName("column1")
	private String column1;
	@SerializedName("column2")
	private String column2;
	@SerializedName("column3")
	private String column3;
	/**
	 * This is a double, so getValue shows it through Double.toString. For example, an amount of
	 * 1500 reads back as "1500.0".
	 */
	@SerializedName("column4")
	private double column4;
	@SerializedName("rentId")
	private int rentId;
	@SerializedName("ownerId")
	private int ownerId;
	/**
	 * These four fields start as "" and keep that value when the JSON lacks their key.
	 */
	@SerializedName("summaryLabel")
	private String summaryLabel = "";
	@SerializedName("customerName")
	private String customerName = "";
	@SerializedName("driverName")
	private String driverName = "";
	@SerializedName("vehicleNo")
	private String vehicleNo = "";

	public ArrayList<RentSummary> getRows() { return rows; }
	public String getColumn0() { return column0; }
	public String getColumn1() { return column1; }
	public String getColumn2() { return column2; }
	public String getColumn3() { return column3; }
	public double getColumn4() { return column4; }
	public int getRentId() { return rentId; }
	public int getOwnerId() { return ownerId; }
	public String getSummaryLabel() { return summaryLabel; }
	public String getCustomerName() { return customerName; }
	public String getDriverName() { return driverName; }
	public String getVehicleNo() { return vehicleNo; }

	/** The table's five columns, in the order of column0 to column4. */
	public static ArrayList<TitleItem> getColumns(Context context) {
		ArrayList<TitleItem> titles = new ArrayList<>();
		int[] captions = {R.string.customer, R.string.driver, R.string.vehicle_no, R.string.status, R.string.amount};
		for (int i = 0; i < captions.length; i++) {
			// The index i picks both the caption and the key "column" + i, so the order of the
			// captions must follow the order of the fields. The values 120, true and 0 are passed
			// to TitleItem unchanged.
			titles.add(new TitleItem(context.getString(captions[i]), 120, true, 0, "column" + i));
		}
		return titles;
	}
}
