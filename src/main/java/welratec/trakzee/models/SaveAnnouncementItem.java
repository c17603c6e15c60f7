/*
 * Collects an announcement's sender ids, mode, priority, channel, texts, schedule, dates and
 * receivers for Gson to serialize under snake_case keys. Callers fill it through setters and add
 * receivers to the list from getReceiverData. Only the file path stays outside the JSON.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * What setAnnouncementData is sent as its "data" part: mode 3 asks for the overview, 0 saves a new
 * announcement and 1 an edit of announcementId. The attachment's path goes as a file part, not in
 * the data.
 */
public class SaveAnnouncementItem {

	/**
	 * Primitive, so Gson always writes it, as 0 when unset, whatever the mode.
	 */
	@SerializedName("announcement_id")
	private int announcementId;
	@SerializedName("user_id")
	private int userId;
	@SerializedName("project_id")
	private int projectId;
	@SerializedName("user_level_id")
	private int userLevelId;
	/**
	 * Defaults to 0, so an instance sent without setMode goes out as a new-announcement save.
	 */
	@SerializedName("mode")
	private int mode;
	/**
	 * With Gson's default settings, a string left null is omitted from the JSON, while the int and
	 * long fields are always written.
	 */
	@SerializedName("priority")
	private String priority;
	@SerializedName("announcement_via")
	private String announcementVia;
	@SerializedName("subject")
	private String subject;
	@SerializedName("summary")
	private String summary;
	@SerializedName("message")
	private String message;
	@SerializedName("schedule")
	private int schedule;
	@SerializedName("days")
	private String days;
	/**
	 * start_date and end_date are longs, so values past the int limit of 2,147,483,647 still fit.
	 */
	@SerializedName("start_date")
	private long startDate;
	@SerializedName("end_date")
	private long endDate;
	/**
	 * Final and created empty, so getReceiverData never returns null, and every receiver a caller
	 * adds to it is written under receiver_data.
	 */
	@SerializedName("receiver_data")
	private final ArrayList<AnnouncementReceiver> receiverData = new ArrayList<>();
	/**
	 * Gson skips transient fields, so the path is never written into the serialized data, whatever
	 * its value.
	 */
	private transient String fileAbsolutePath;

	public int getAnnouncementId() { return announcementId; }
	public void setAnnouncementId(int announcementId) { this.announcementId = announcementId; }
	public int getUserId() { return userId; }
	public void setUserId(int userId) { this.userId = userId; }
	public int getProjectId() { return projectId; }
	public void setProjectId(int projectId) { this.projectId = projectId; }
	public int getUserLevelId() { return userLevelId; }
	public void setUserLevelId(int userLevelId) { this.userLevelId = userLevelId; }
	public int getMode() { return mode; }
	public void setMode(int mode) { this.mode = mode; }
	public String getPriority() { return priority; }
	public void setPriority(String priority) { this.priority = priority; }
	public String getAnnouncementVia() { return announcementVia; }
	public void setAnnouncementVia(String announcementVia) { this.announcementVia = announcementVia; }
	public String getSubject() { return subject; }
	public void setSubject(String subject) { this.subject = subject; }
	public String getSummary() { return summary; }
	public void setSummary(String summary) { this.summary = summary; }
	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
	public int getSchedule() { return schedule; }
	public void setSchedule(int schedule) { this.schedule = schedule; }
	public String getDays() { return days; }
	public void setDays(String days) { this.days = days; }
	public long getStartDate() { return startDate; }
	public void setStartDate(long startDate) { this.startDate = startDate; }
	public long getEndDate() { return endDate; }
	public void setEndDate(long endDate) { this.endDate = endDate; }
	public ArrayList<AnnouncementReceiver> getReceiverData() { return receiverData; }
	public String getFileAbsolutePath() { return fileAbsolutePath; }
	public void setFileAbsolutePath(String fileAbsolutePath) { this.fileAbsolutePath = fileAbsolutePath; }
}
