/*
 * Holds an id and name pair read from JSON, with no behaviour of its own.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AnnouncementForItem {

	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;

	public int getId() { return id; }
	public String getName() { return name; }
}
