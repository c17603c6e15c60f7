package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

/** An alert type a company may raise, as the alert type filter's AlertTypeBean names it. */
public class AddAlertTypeBean {

	@SerializedName("alertId")
	private int alertId;
	@SerializedName("typeName")
	private String typeName;

	public int getAlertId() { return alertId; }
	public String getTypeName() { return typeName; }
}
