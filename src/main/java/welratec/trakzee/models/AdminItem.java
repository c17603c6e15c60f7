/*
 * Holds an admin's id and name read from JSON, with the id kept as a String.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AdminItem {

	@SerializedName("adminId")
	private String adminId;
	@SerializedName("adminName")
	private String adminName;

	public String getAdminId() { return adminId; }
	public String getAdminName() { return adminName; }
}
