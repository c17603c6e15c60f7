package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class DurationItem {

	@SerializedName("name")
	private String name;

	public String getName() { return name; }
}
