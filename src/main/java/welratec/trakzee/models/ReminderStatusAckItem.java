/*
 * Reads odometer, engineHour and days from JSON as strings, with no conversion; absent keys leave
 * them null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class ReminderStatusAckItem {

	@SerializedName("odometer")
	private String odometer;
	@SerializedName("engineHour")
	private String engineHour;
	@SerializedName("days")
	private String days;

	public String getOdometer() { return odometer; }
	public String getEngineHour() { return engineHour; }
	public String getDays() { return days; }
}
