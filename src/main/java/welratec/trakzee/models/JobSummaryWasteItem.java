package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class JobSummaryWasteItem implements Serializable {

	@SerializedName("jobName")
	private String jobName;
	@SerializedName("entityId")
	private String entityId;
	@SerializedName("townName")
	private String townName;
	@SerializedName("zoneName")
	private String zoneName;
	@SerializedName("wardName")
	private String wardName;

	public String getJobName() { return jobName; }
	public String getEntityId() { return entityId; }
	public String getTownName() { return townName; }
	public String getZoneName() { return zoneName; }
	public String getWardName() { return wardName; }
}
