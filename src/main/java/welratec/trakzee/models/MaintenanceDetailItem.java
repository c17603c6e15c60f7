/*
 * Holds one vehicle maintenance record: ids and names for company, branch, vehicle and maintenance
 * type, a remark, three dates in milliseconds and an in-maintenance flag. Unlike most report rows
 * here, it carries no JsonAdapter annotation. Its Companion builds a fixed column list from string
 * resources rather than from server headers.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

public class MaintenanceDetailItem extends ReportItem {
	public static final Companion Companion = new Companion();


	@SerializedName("companyId")
	private int companyId;
	@SerializedName("branchId")
	private int branchId;
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("maintenanceId")
	private int maintenanceId;
	@SerializedName("maintenanceTypeId")
	private int maintenanceTypeId;
	@SerializedName("company")
	private String company;
	@SerializedName("branch")
	private String branch;
	@SerializedName("vehicle")
	private String vehicle;
	@SerializedName("maintenanceType")
	private String maintenanceType;
	@SerializedName("remark")
	private String remark;
	/**
	 * The three dates are kept as long millisecond values, and the date columns refer to these
	 * field names rather than to formatted text.
	 */
	@SerializedName("maintenanceDateMillies")
	private long maintenanceDateMillies;
	@SerializedName("recoveryDateMillies")
	private long recoveryDateMillies;
	@SerializedName("estimateRecoveryMillies")
	private long estimateRecoveryMillies;
	@SerializedName("isVehicleInMaintenance")
	private boolean isVehicleInMaintenance;

	public int getCompanyId() { return companyId; }
	public int getBranchId() { return branchId; }
	public int getVehicleId() { return vehicleId; }
	public int getMaintenanceId() { return maintenanceId; }
	public int getMaintenanceTypeId() { return maintenanceTypeId; }
	public String getCompany() { return company; }
	public String getBranch() { return branch; }
	public String getVehicle() { return vehicle; }
	public String getMaintenanceType() { return maintenanceType; }
	public String getRemark() { return remark; }
	public long getMaintenanceDateMillies() { return maintenanceDateMillies; }
	public long getRecoveryDateMillies() { return recoveryDateMillies; }
	public long getEstimateRecoveryMillies() { return estimateRecoveryMillies; }
	public boolean isVehicleInMaintenance() { return isVehicleInMaintenance; }

	/** The maintenance report's fixed columns. */
	public static final class Companion {
		/**
		 * Returns eight columns in this order, from vehicle first to remark last. Each column is
		 * built from a localized string, the same 120, true and 0 arguments, and a key equal to a
		 * field's serialized name. For example, the fifth column takes its title from
		 * maintenance_date and is keyed maintenanceDateMillies. The id fields and
		 * isVehicleInMaintenance get no column. The Context is needed only to look up the string
		 * resources.
		 */
		public ArrayList<TitleItem> getTitleItems(Context context) {
			ArrayList<TitleItem> items = new ArrayList<>();
			items.add(new TitleItem(context.getString(R.string.vehicle), 120, true, 0, "vehicle"));
			items.add(new TitleItem(context.getString(R.string.company), 120, true, 0, "company"));
			items.add(new TitleItem(context.getString(R.string.branch), 120, true, 0, "branch"));
			items.add(new TitleItem(context.getString(R.string.maintanance_type), 120, true, 0, "maintenanceType"));
			items.add(new TitleItem(context.getString(R.string.maintenance_date), 120, true, 0, "maintenanceDateMillies"));
			items.add(new TitleItem(context.getString(R.string.estimated_recovery_date), 120, true, 0, "estimateRecoveryMillies"));
			items.add(new TitleItem(context.getString(R.string.recovery_date), 120, true, 0, "recoveryDateMillies"));
			items.add(new TitleItem(context.getString(R.string.remark), 120, true, 0, "remark"));
			return items;
		}
	}
}
