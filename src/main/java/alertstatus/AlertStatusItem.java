package alertstatus;

import com.google.gson.annotations.SerializedName;

public class AlertStatusItem {

	@SerializedName("alertId")
	private int alertId;
	@SerializedName("alertKey")
	private String alertKey;
	@SerializedName("reasonId")
	private int reasonId;
	@SerializedName("reason")
	private String reason;
	@SerializedName("comment")
	private String comment;
	@SerializedName("statusData")
	private String statusData;

	public int getAlertId() { return alertId; }
	public String getAlertKey() { return alertKey; }
	public int getReasonId() { return reasonId; }
	public String getReason() { return reason; }
	public String getComment() { return comment; }
	public String getStatusData() { return statusData; }
}
