package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnnouncementOverViewWasteItem {

	@SerializedName("message")
	private String message;
	@SerializedName("receiverNames")
	private ArrayList<String> receiverNames;

	public String getMessage() { return message; }
	public ArrayList<String> getReceiverNames() { return receiverNames; }
}
