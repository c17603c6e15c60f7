/*
 * A registration result that Gson reads as a vehicle id and a user id, both ints.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class RegistrationItem {

	@SerializedName("vehicleId")
	private int vehicleId;
	@SerializedName("userId")
	private int userId;

	public int getVehicleId() { return vehicleId; }
	public int getUserId() { return userId; }
}
