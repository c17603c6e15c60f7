/*
 * Job filter list for one company, made of a company id and jobs that each hold a name and id; the
 * list is empty when "job" is missing.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class JobFilterItem {

	@SerializedName("companyId")
	private int companyId;
	@SerializedName("job")
	private ArrayList<Job> job = new ArrayList<>();

	public int getCompanyId() { return companyId; }
	public ArrayList<Job> getJob() { return job; }

	public static class Job {

		@SerializedName("jobName")
		private String jobName;
		@SerializedName("jobId")
		private int jobId;

		public String getJobName() { return jobName; }
		public int getJobId() { return jobId; }
	}
}
