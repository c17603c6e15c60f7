package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AnnouncementOverViewItem implements Serializable {

	@SerializedName("announcementId")
	private int announcementId;
	@SerializedName("scheduleType")
	private int scheduleType;
	@SerializedName("days")
	private String days;
	@SerializedName("startDate")
	private long startDate;
	@SerializedName("endDate")
	private long endDate;
	@SerializedName("messageUrl")
	private String messageUrl;
	@SerializedName("receiverNames")
	private ArrayList<String> receiverNames;

	public int getAnnouncementId() { return announcementId; }
	public int getScheduleType() { return scheduleType; }
	public String getDays() { return days; }
	public long getStartDate() { return startDate; }
	public long getEndDate() { return endDate; }
	public String getMessageUrl() { return messageUrl; }
	public ArrayList<String> getReceiverNames() { return receiverNames; }
}
