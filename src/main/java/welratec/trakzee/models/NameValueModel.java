/*
 * Pairs a text name with an integer value, as Gson reads them from JSON.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class NameValueModel {

	@SerializedName("name")
	private String name;
	@SerializedName("value")
	private int value;

	public String getName() { return name; }
	public int getValue() { return value; }
}
