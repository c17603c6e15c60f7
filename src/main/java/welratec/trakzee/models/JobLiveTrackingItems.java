package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class JobLiveTrackingItems {

	@SerializedName("jobList")
	private ArrayList<JobTrackingModel> jobList = new ArrayList<>();

	public ArrayList<JobTrackingModel> getJobList() { return jobList; }
}
