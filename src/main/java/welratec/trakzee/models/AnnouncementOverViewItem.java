/*
 * Models one overview row of an announcement: subject, message, schedule, date range and receiver
 * names. Unlike most row types here it has no Companion. Its static getTitleItems takes only the
 * headers and builds the columns from them.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class AnnouncementOverViewItem extends ReportItem {

	@SerializedName("subject")
	private String subject;
	@SerializedName("message")
	private String message;

	@SerializedName("announcementId")
	private int announcementId;
	@SerializedName("scheduleType")
	private int scheduleType;
	@SerializedName("days")
	private String days;
	/**
	 * startDate and endDate are raw long values; no conversion to a date happens in this class.
	 */
	@SerializedName("startDate")
	private long startDate;
	@SerializedName("endDate")
	private long endDate;
	@SerializedName("messageUrl")
	private String messageUrl;
	/**
	 * No initializer, so receiverNames stays null when nothing sets it; callers should check it
	 * before iterating.
	 */
	@SerializedName("receiverNames")
	private ArrayList<String> receiverNames;

	public int getAnnouncementId() { return announcementId; }
	public int getScheduleType() { return scheduleType; }
	public String getDays() { return days; }
	public long getStartDate() { return startDate; }
	public long getEndDate() { return endDate; }
	public String getMessageUrl() { return messageUrl; }
	public ArrayList<String> getReceiverNames() { return receiverNames; }
	public String getSubject() { return subject; }
	public String getMessage() { return message; }

	public static ArrayList<TitleItem> getTitleItems(List<Header> headers) {
		return TitleItem.of(headers);
	}
}
