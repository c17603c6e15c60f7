package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

/** One receiver of an announcement: its level ("Admin", "Company Subaccount", ...) and its ids. */
public class AnnouncementReceiver {

	@SerializedName("type")
	private final String type;
	@SerializedName("id")
	private final String id;

	public AnnouncementReceiver(String type, String id) {
		this.type = type;
		this.id = id;
	}

	public String getType() { return type; }
	public String getId() { return id; }
}
