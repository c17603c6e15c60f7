/*
 * Reads an id, name and type from JSON by those keys; an absent id stays 0 and absent strings stay
 * null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class ReminderTypeItem {

	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;
	@SerializedName("type")
	private String type;

	public int getId() { return id; }
	public String getName() { return name; }
	public String getType() { return type; }
}
