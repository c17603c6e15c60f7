package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MiteToSummaryItem implements Serializable {

	@SerializedName("pid")
	private String pid;
	@SerializedName("objectName")
	private String objectName;
	@SerializedName("objectType")
	private String objectType;

	public String getPid() { return pid; }
	public String getObjectName() { return objectName; }
	public String getObjectType() { return objectType; }
}
