/*
 * Holds one rent report row that Gson fills from the JSON keys named in each @SerializedName. The
 * same type also models the response wrapper, whose rows list holds the row objects. getTitles
 * builds the table's column headers by pairing a JSON key with a caption at the same index. Every
 * column gets the same 120 and flag arguments.
 */
package welratec.trakzee.vor.model;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

public class RentDetail extends ReportItem {

	/**
	 * Only set on the wrapper object. It stays null when the JSON has no rows key.
	 */
	@SerializedName("rows")
	private ArrayList<RentDetail> rows;
	@SerializedName("serialNo")
	private int serialNo;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("customerName")
	private String customerName;
	@SerializedName("driverName")
	private String driverName;
	/**
	 * Gson leaves this at 0 when the key is absent, as it does serialNo, so a missing amount and a
	 * real zero look the same.
	 */
	@SerializedName("amount")
	private double amount;
	@SerializedName("startDate")
	private String startDate;
	@SerializedName("invoiceNo")
	private String invoiceNo;
	/**
	 * Quantity is kept as the server's text, not as a number, so it is shown exactly as sent.
	 */
	@SerializedName("quantity")
	private String quantity;

	public ArrayList<RentDetail> getRows() { return rows; }
	public int getSerialNo() { return serialNo; }
	public String getVehicleNo() { return vehicleNo; }
	public String getCustomerName() { return customerName; }
	public String getDriverName() { return driverName; }
	public double getAmount() { return amount; }
	public String getStartDate() { return startDate; }
	public String getInvoiceNo() { return invoiceNo; }
	public String getQuantity() { return quantity; }

	/** The detail table's columns, in the order its sort follows. */
	public static ArrayList<TitleItem> getTitles(Context context) {
		ArrayList<TitleItem> titles = new ArrayList<>();
		// keys and captions must stay the same length and in the same order: index 4 pairs amount
		// with R.string.amount. The loop runs over keys, so a shorter captions array throws
		// ArrayIndexOutOfBoundsException, and extra captions are silently dropped.
		String[] keys = {"serialNo", "vehicleNo", "customerName", "driverName", "amount", "startDate", "invoiceNo", "quantity"};
		int[] captions = {R.string.serial_no, R.string.vehicle_no, R.string.customer, R.string.driver, R.string.amount, R.string.start_date, R.string.invoice_no, R.string.quantity};
		for (int i = 0; i < keys.length; i++) {
			// The key is the JSON field name, which ties the column to the getter of the same
			// field.
			titles.add(new TitleItem(context.getString(captions[i]), 120, true, 0, keys[i]));
		}
		return titles;
	}
}
