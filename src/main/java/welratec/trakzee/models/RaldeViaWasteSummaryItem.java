package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RaldeViaWasteSummaryItem implements Serializable {

	@SerializedName("entityID")
	private String entityID;
	@SerializedName("jobName")
	private String jobName;

	public String getEntityID() { return entityID; }
	public String getJobName() { return jobName; }
}
