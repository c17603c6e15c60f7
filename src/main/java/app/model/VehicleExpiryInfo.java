/*
 * Holds one object's expiry entry, filled by Gson through the serialized names or built with the
 * constructor, and supplies the expiry report's three columns. The getters only read the fields,
 * and nothing here changes a field after construction.
 */
package app.model;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

/** An expired or suspended object (getExpireVehicleData), as kept in the object_expiry table. */
public class VehicleExpiryInfo extends ReportItem {

	/**
	 * The constructor does not set this flag, so an entry built in code has isHidden false; only
	 * parsed JSON can set it.
	 */
	@SerializedName("isHidden")
	private boolean isHidden;
	@SerializedName("sortOrder")
	private int sortOrder;
	@SerializedName("status")
	private int status;
	@SerializedName("isSuspended")
	private boolean isSuspended;
	@SerializedName("remainingDays")
	private int remainingDays;
	@SerializedName("expiryDate")
	private String expiryDate;
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNumber")
	private String vehicleNumber;

	/**
	 * Takes every field except isHidden, in an order unlike the declarations: vehicleId comes
	 * first and sortOrder last.
	 */
	public VehicleExpiryInfo(int vehicleId, String vehicleNumber, String expiryDate, int status, boolean isSuspended,
							 int remainingDays, int sortOrder) {
		this.vehicleId = vehicleId;
		this.vehicleNumber = vehicleNumber;
		this.expiryDate = expiryDate;
		this.status = status;
		this.isSuspended = isSuspended;
		this.remainingDays = remainingDays;
		this.sortOrder = sortOrder;
	}

	public boolean isHidden() { return isHidden; }
	public int getSortOrder() { return sortOrder; }
	public int getStatus() { return status; }
	public boolean isSuspended() { return isSuspended; }
	public int getRemainingDays() { return remainingDays; }
	public String getExpiryDate() { return expiryDate; }
	public int getVehicleId() { return vehicleId; }
	public String getVehicleNumber() { return vehicleNumber; }

	/** The object expiry report's fixed columns. */
	public static ArrayList<TitleItem> getTitleItems(Context context) {
		ArrayList<TitleItem> items = new ArrayList<>();
		// Each column's key equals the serialized name of the field it shows: vehicleNumber,
		// expiryDate and remainingDays.
		items.add(new TitleItem(context.getString(R.string.object), 140, true, 0, "vehicleNumber"));
		items.add(new TitleItem(context.getString(R.string.expiry_date), 140, true, 0, "expiryDate"));
		items.add(new TitleItem(context.getString(R.string.days), 80, true, 0, "remainingDays"));
		return items;
	}
}
