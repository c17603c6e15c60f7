package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MiteToDetailItem implements Serializable {

	@SerializedName("pId")
	private String pId;
	@SerializedName("jobName")
	private String jobName;

	public String getPId() { return pId; }
	public String getJobName() { return jobName; }
}
