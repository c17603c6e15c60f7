/*
 * Full job view read by Gson, covering job summary figures, checkpoint coordinates with status
 * codes, a planned path, an actual path and the assigned vehicle's position. Each nested class
 * implements Serializable because Java serialization of the outer object walks every non-transient
 * field. A field type lacking Serializable would throw NotSerializableException. Lists start
 * empty, so missing keys give empty collections, while jobDetail and vehicleDetail stay null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class JobDetailItem implements Serializable {

	@SerializedName("jobDetail")
	private JobDetail jobDetail;
	@SerializedName("checkpoints")
	private ArrayList<Checkpoint> checkpoints = new ArrayList<>();
	/**
	 * path and actualPath share the Path type and its "lat" and "lng" keys, so the same drawing
	 * code can serve both routes.
	 */
	@SerializedName("path")
	private ArrayList<Path> path = new ArrayList<>();
	@SerializedName("actualPath")
	private ArrayList<Path> actualPath = new ArrayList<>();
	@SerializedName("vehicleDetail")
	private VehicleDetail vehicleDetail;

	public JobDetail getJobDetail() { return jobDetail; }
	public ArrayList<Checkpoint> getCheckpoints() { return checkpoints; }
	public ArrayList<Path> getPath() { return path; }
	public ArrayList<Path> getActualPath() { return actualPath; }
	public VehicleDetail getVehicleDetail() { return vehicleDetail; }

	/**
	 * The label strings pair with their values: checkpointsLabel with checkpoints, visitedLabel
	 * with visited, upcomingLabel with upcoming, missedLabel with missed, zoneLabel with zone and
	 * wardLabel with ward.
	 */
	public static class JobDetail implements Serializable {

		@SerializedName("status")
		private int status;
		@SerializedName("name")
		private String name;
		@SerializedName("statusLabel")
		private String statusLabel;
		/**
		 * Both percentages arrive as Strings, so numeric use needs parsing first.
		 */
		@SerializedName("checkpointVisitedPercentage")
		private String checkpointVisitedPercentage;
		@SerializedName("jobCompletePercentage")
		private String jobCompletePercentage;
		@SerializedName("alertCount")
		private int alertCount;
		/**
		 * The scheduled and actual times are longs that default to 0 when missing, so a 0 cannot
		 * be told apart from an absent value.
		 */
		@SerializedName("startTime")
		private long startTime;
		@SerializedName("endTime")
		private long endTime;
		@SerializedName("actualStartTime")
		private long actualStartTime;
		@SerializedName("actualEndTime")
		private long actualEndTime;
		@SerializedName("checkpointsLabel")
		private String checkpointsLabel;
		@SerializedName("checkpoints")
		private int checkpoints;
		@SerializedName("visitedLabel")
		private String visitedLabel;
		@SerializedName("visited")
		private int visited;
		@SerializedName("upcomingLabel")
		private String upcomingLabel;
		@SerializedName("upcoming")
		private int upcoming;
		@SerializedName("missedLabel")
		private String missedLabel;
		@SerializedName("missed")
		private int missed;
		@SerializedName("zoneLabel")
		private String zoneLabel;
		@SerializedName("zone")
		private String zone;
		@SerializedName("wardLabel")
		private String wardLabel;
		@SerializedName("ward")
		private String ward;

		public int getStatus() { return status; }
		public String getName() { return name; }
		public String getStatusLabel() { return statusLabel; }
		public String getCheckpointVisitedPercentage() { return checkpointVisitedPercentage; }
		public String getJobCompletePercentage() { return jobCompletePercentage; }
		public int getAlertCount() { return alertCount; }
		public long getStartTime() { return startTime; }
		public long getEndTime() { return endTime; }
		public long getActualStartTime() { return actualStartTime; }
		public long getActualEndTime() { return actualEndTime; }
		public String getCheckpointsLabel() { return checkpointsLabel; }
		public int getCheckpoints() { return checkpoints; }
		public String getVisitedLabel() { return visitedLabel; }
		public int getVisited() { return visited; }
		public String getUpcomingLabel() { return upcomingLabel; }
		public int getUpcoming() { return upcoming; }
		public String getMissedLabel() { return missedLabel; }
		public int getMissed() { return missed; }
		public String getZoneLabel() { return zoneLabel; }
		public String getZone() { return zone; }
		public String getWardLabel() { return wardLabel; }
		public String getWard() { return ward; }
	}

	/**
	 * Checkpoint uses the key "lon" while Path uses "lng"; using the wrong one leaves the
	 * longitude at 0.0 without any error.
	 */
	public static class Checkpoint implements Serializable {

		@SerializedName("lat")
		private double lat;
		@SerializedName("lon")
		private double lon;
		@SerializedName("status")
		private int status;

		public double getLat() { return lat; }
		public double getLon() { return lon; }
		public int getStatus() { return status; }
	}

	public static class Path implements Serializable {

		@SerializedName("lat")
		private double lat;
		@SerializedName("lng")
		private double lng;

		public double getLat() { return lat; }
		public double getLng() { return lng; }
	}

	/**
	 * Vehicle snapshot holding its position, a float heading angle, type and status strings, and
	 * the job, schedule and actual ids for this job.
	 */
	public static class VehicleDetail implements Serializable {

		@SerializedName("vehicleId")
		private int vehicleId;
		@SerializedName("speedUnit")
		private String speedUnit;
		@SerializedName("vehicleStatus")
		private String vehicleStatus;
		@SerializedName("lat")
		private double lat;
		@SerializedName("lng")
		private double lng;
		@SerializedName("vehicleType")
		private String vehicleType;
		@SerializedName("angle")
		private float angle;
		@SerializedName("jobId")
		private int jobId;
		@SerializedName("jobScheduleId")
		private int jobScheduleId;
		@SerializedName("jobActualId")
		private int jobActualId;

		public int getVehicleId() { return vehicleId; }
		public String getSpeedUnit() { return speedUnit; }
		public String getVehicleStatus() { return vehicleStatus; }
		public double getLat() { return lat; }
		public double getLng() { return lng; }
		public String getVehicleType() { return vehicleType; }
		public float getAngle() { return angle; }
		public int getJobId() { return jobId; }
		public int getJobScheduleId() { return jobScheduleId; }
		public int getJobActualId() { return jobActualId; }
	}
}
