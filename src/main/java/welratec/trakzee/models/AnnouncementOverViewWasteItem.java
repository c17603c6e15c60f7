/*
 * Models a reduced announcement row with only the message and receiver names, and builds its
 * columns from the headers passed in.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class AnnouncementOverViewWasteItem extends ReportItem {

	@SerializedName("message")
	private String message;
	/**
	 * Starts empty, and the getter hands out this same list, so a caller's edits change the item.
	 */
	@SerializedName("receiverNames")
	private ArrayList<String> receiverNames = new ArrayList<>();

	public String getMessage() { return message; }
	public ArrayList<String> getReceiverNames() { return receiverNames; }

	public static ArrayList<TitleItem> getTitleItems(List<Header> headers) {
		return TitleItem.of(headers);
	}
}
