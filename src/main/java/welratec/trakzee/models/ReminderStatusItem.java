package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class ReminderStatusItem {

	@SerializedName("statusTitle")
	private String statusTitle;
	@SerializedName("statusValue")
	private String statusValue;
	@SerializedName("isCheck")
	private boolean isCheck;

	public String getStatusTitle() { return statusTitle; }
	public void setStatusTitle(String statusTitle) { this.statusTitle = statusTitle; }
	public String getStatusValue() { return statusValue; }
	public void setStatusValue(String statusValue) { this.statusValue = statusValue; }
	public boolean isCheck() { return isCheck; }
	public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
}
