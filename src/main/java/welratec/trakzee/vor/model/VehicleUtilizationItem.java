/*
 * Holds one row of the vehicle utilization summary, parsed by Gson from the keys named in
 * @SerializedName. The same type also models the wrapper, whose dataList holds the rows.
 * getTitleItems, named differently from the detail classes' getTitles, builds nine column headers
 * by pairing each JSON key with the caption at the same index. The identifiers and labels after
 * distance are parsed but get no column there.
 */
package welratec.trakzee.vor.model;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

public class VehicleUtilizationItem extends ReportItem {

	/**
	 * Set only on the wrapper. It is null when the response has no dataList key.
	 */
	@SerializedName("dataList")
	private ArrayList<VehicleUtilizationItem> dataList;
	@SerializedName("companyName")
	private String companyName;
	@SerializedName("branchName")
	private String branchName;
	@SerializedName("vehicleModel")
	private String vehicleModel;
	@SerializedName("totalVehicles")
	private int totalVehicles;
	@SerializedName("utilizedVehicles")
	private int utilizedVehicles;
	/**
	 * Working and idle hours arrive as text, not numbers, so they are displayed as the server
	 * formats them.
	 */
	@SerializedName("workingHours")
	private String workingHours;
	@SerializedName("idleHours")
	private String idleHours;
	/**
	 * utilization and distance default to 0 when absent, like the int counts above them.
	 */
	@SerializedName("utilization")
	private double utilization;
	@SerializedName("distance")
	private double distance;
	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("vehicleNo")
	private String vehicleNo;
	@SerializedName("groupId")
	private int groupId;
	@SerializedName("groupName")
	private String groupName;
	/**
	 * utilizationType is an int whose meaning is decided wherever it is read. Absent, it is 0.
	 */
	@SerializedName("utilizationType")
	private int utilizationType;
	@SerializedName("summaryLabel")
	private String summaryLabel;

	public ArrayList<VehicleUtilizationItem> getDataList() { return dataList; }
	public String getCompanyName() { return companyName; }
	public String getBranchName() { return branchName; }
	public String getVehicleModel() { return vehicleModel; }
	public int getTotalVehicles() { return totalVehicles; }
	public int getUtilizedVehicles() { return utilizedVehicles; }
	public String getWorkingHours() { return workingHours; }
	public String getIdleHours() { return idleHours; }
	public double getUtilization() { return utilization; }
	public double getDistance() { return distance; }
	public int getVehicleId() { return vehicleId; }
	public String getVehicleNo() { return vehicleNo; }
	public int getGroupId() { return groupId; }
	public String getGroupName() { return groupName; }
	public int getUtilizationType() { return utilizationType; }
	public String getSummaryLabel() { return summaryLabel; }

	/** The summary table's columns, in the order its sort follows. */
	public static ArrayList<TitleItem> getTitleItems(Context context) {
		ArrayList<TitleItem> titles = new ArrayList<>();
		// Nine keys, matched by index with the nine captions below: index 3 pairs totalVehicles
		// with R.string.total_vehicles. Add or remove a column in both arrays at the same
		// position.
		String[] keys = {"companyName", "branchName", "vehicleModel", "totalVehicles", "utilizedVehicles", "workingHours", "idleHours", "utilization", "distance"};
		int[] captions = {R.string.company, R.string.branch, R.string.vehicle_model, R.string.total_vehicles, R.string.utilized_vehicles,
				R.string.working_hours, R.string.idle_hours, R.string.utilization, R.string.distance};
		for (int i = 0; i < keys.length; i++) {
			// Every summary column uses the same 120 and flag arguments, with the JSON key last.
			titles.add(new TitleItem(context.getString(captions[i]), 120, true, 0, keys[i]));
		}
		return titles;
	}
}
