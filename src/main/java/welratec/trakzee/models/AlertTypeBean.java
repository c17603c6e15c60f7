/*
 * Holds one alert type with a check flag that Gson reads and writes under "isCheck". The
 * no-argument constructor lets Gson build it, and the three-argument one lets callers make it
 * directly.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AlertTypeBean {

	@SerializedName("alertId")
	private int alertId;
	@SerializedName("typeName")
	private String typeName;
	@SerializedName("isCheck")
	private boolean isCheck;

	public AlertTypeBean() {}
	public AlertTypeBean(int alertId, String typeName, boolean isCheck) { this.alertId = alertId; this.typeName = typeName; this.isCheck = isCheck; }
	public int getAlertId() { return alertId; }
	public String getTypeName() { return typeName; }
	public boolean isCheck() { return isCheck; }
	public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
}
