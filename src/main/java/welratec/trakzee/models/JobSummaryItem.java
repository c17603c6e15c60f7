package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class JobSummaryItem implements Serializable {

	@SerializedName("pid")
	private String pid;
	@SerializedName("jobName")
	private String jobName;

	public String getPid() { return pid; }
	public String getJobName() { return jobName; }
}
