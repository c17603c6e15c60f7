package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AddAlertOverViewItem {

	@SerializedName("alertId")
	private int alertId;
	@SerializedName("sms")
	private String sms;
	@SerializedName("email")
	private String email;
	@SerializedName("notification")
	private String notification;

	public int getAlertId() { return alertId; }
	public String getSms() { return sms; }
	public String getEmail() { return email; }
	public String getNotification() { return notification; }
}
