/*
 * Wrapper whose jobData is null when the "jobData" key is absent.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class JobDetailBean {

	@SerializedName("jobData")
	private JobData jobData;

	public JobData getJobData() { return jobData; }
}
