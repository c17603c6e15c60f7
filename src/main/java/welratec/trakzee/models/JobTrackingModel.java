/*
 * Describes one job in the live job tracking list: its checkpoint counts, visited point ids and
 * assigned vehicles, filled by Gson from the matching JSON keys.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class JobTrackingModel {

	@SerializedName("jobId")
	private int jobId;
	@SerializedName("jobName")
	private String jobName;
	@SerializedName("status")
	private int status;
	@SerializedName("totalCheckpoint")
	private int totalCheckpoint;
	@SerializedName("missedCheckpoint")
	private int missedCheckpoint;
	@SerializedName("upcomingCheckpoint")
	private int upcomingCheckpoint;
	@SerializedName("visitedCheckpoint")
	private int visitedCheckpoint;
	@SerializedName("visitedPointIds")
	private String visitedPointIds;
	@SerializedName("vehicles")
	private ArrayList<JobDetailItem.VehicleDetail> vehicles = new ArrayList<>();

	public int getJobId() { return jobId; }
	public String getJobName() { return jobName; }
	public int getStatus() { return status; }
	public int getTotalCheckpoint() { return totalCheckpoint; }
	public int getMissedCheckpoint() { return missedCheckpoint; }
	public int getUpcomingCheckpoint() { return upcomingCheckpoint; }
	public int getVisitedCheckpoint() { return visitedCheckpoint; }
	public String getVisitedPointIds() { return visitedPointIds; }
	public ArrayList<JobDetailItem.VehicleDetail> getVehicles() { return vehicles; }
}
