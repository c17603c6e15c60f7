/*
 * Pairs an ADAS event id and name read from JSON with a check flag that callers toggle through
 * setCheck; the constructor takes all three values.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AdasEventFilterModel {

	@SerializedName("adasEventId")
	private int adasEventId;
	@SerializedName("adasEvent")
	private String adasEvent;
	/**
	 * This field has no SerializedName, but Gson still maps it under its own field name, "check".
	 */
	private boolean check;

	public AdasEventFilterModel(int adasEventId, String adasEvent, boolean check) {
		this.adasEventId = adasEventId;
		this.adasEvent = adasEvent;
		this.check = check;
	}

	public int getAdasEventId() { return adasEventId; }
	public String getAdasEvent() { return adasEvent; }
	public boolean isCheck() { return check; }
	public void setCheck(boolean check) { this.check = check; }
}
