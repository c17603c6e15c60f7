/*
 * Holds an announcement's id, message URL and read flag.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class AnnouncementItem {

	@SerializedName("announcementId")
	private int announcementId;
	@SerializedName("messageUrl")
	private String messageUrl;
	@SerializedName("isRead")
	private boolean isRead;

	public int getAnnouncementId() { return announcementId; }
	public String getMessageUrl() { return messageUrl; }
	public boolean isRead() { return isRead; }
	/**
	 * Changes the flag on this object only; nothing here sends the change anywhere.
	 */
	public void setRead(boolean isRead) { this.isRead = isRead; }
}
