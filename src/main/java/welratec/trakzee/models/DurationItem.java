/*
 * A duration choice with a text id and name, set only by its constructor; nothing here changes
 * them afterwards.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class DurationItem {

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	public DurationItem(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() { return id; }

	public String getName() { return name; }
}
