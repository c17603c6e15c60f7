/*
 * Pairs a maintenance mode's numeric id with its display name, as Gson reads them.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class MaintenanceModeItem {

	@SerializedName("modeId")
	private int modeId;
	@SerializedName("modeName")
	private String modeName;

	public int getModeId() { return modeId; }
	public String getModeName() { return modeName; }
}
