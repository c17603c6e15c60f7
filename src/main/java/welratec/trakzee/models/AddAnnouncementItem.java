/*
 * Holds one announcement target read from JSON: a string id and a name, plus two flags read under
 * "isContact" and "isEmail".
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AddAnnouncementItem {

	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("isContact")
	private boolean isContact;
	@SerializedName("isEmail")
	private boolean isEmail;

	public String getId() { return id; }
	public String getName() { return name; }
	public boolean isContact() { return isContact; }
	public boolean isEmail() { return isEmail; }
}
