package welratec.trakzee.models;

import app.util2.JobStatus;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class JobLiveTrackingItems {

	@SerializedName("jobList")
	private ArrayList<JobTrackingModel> jobList = new ArrayList<>();

	public ArrayList<JobTrackingModel> getJobList() { return jobList; }

	/** How many jobs have the status (a JobStatus name; TOTAL counts them all). */
	public String getJobCountByStatus(String status) {
		int count = 0;
		for (JobTrackingModel job : jobList) {
			if (JobStatus.TOTAL.name().equals(status) || JobStatus.normalizeStatus(job.getStatus()).equals(status)) count++;
		}
		return String.valueOf(count);
	}
}
