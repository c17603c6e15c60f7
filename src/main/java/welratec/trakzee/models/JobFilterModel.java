/*
 * Filter tree read by Gson in which towns hold zones, zones hold wards and wards hold jobs, and
 * each level carries an id and a name. Every child list starts empty, so a missing key at any
 * level gives an empty branch rather than null. Walking from town to job therefore needs null
 * checks only if the JSON sends an explicit null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class JobFilterModel {

	@SerializedName("town")
	private ArrayList<Town> town = new ArrayList<>();

	public ArrayList<Town> getTown() { return town; }

	public static class Town {

		@SerializedName("id")
		private int id;
		@SerializedName("name")
		private String name;
		@SerializedName("zone")
		private ArrayList<Zone> zone = new ArrayList<>();

		public int getId() { return id; }
		public String getName() { return name; }
		public ArrayList<Zone> getZone() { return zone; }
	}

	public static class Zone {

		@SerializedName("id")
		private int id;
		@SerializedName("name")
		private String name;
		@SerializedName("ward")
		private ArrayList<Ward> ward = new ArrayList<>();

		public int getId() { return id; }
		public String getName() { return name; }
		public ArrayList<Ward> getWard() { return ward; }
	}

	public static class Ward {

		@SerializedName("id")
		private int id;
		@SerializedName("name")
		private String name;
		@SerializedName("job")
		private ArrayList<Job> job = new ArrayList<>();

		public int getId() { return id; }
		public String getName() { return name; }
		public ArrayList<Job> getJob() { return job; }
	}

	/**
	 * This Job differs from JobFilterItem.Job: its keys are "id" and "name", not "jobId" and
	 * "jobName".
	 */
	public static class Job {

		@SerializedName("id")
		private int id;
		@SerializedName("name")
		private String name;

		public int getId() { return id; }
		public String getName() { return name; }
	}

	/**
	 * Status has the same id and name shape as Job, but it sits outside the town-zone-ward-job
	 * chain.
	 */
	public static class Status {

		@SerializedName("id")
		private int id;
		@SerializedName("name")
		private String name;

		public int getId() { return id; }
		public String getName() { return name; }
	}
}
