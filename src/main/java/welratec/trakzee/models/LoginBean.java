/*
 * Holds the server's answer to a sign-in: who the user is, their time zone and date formats,
 * support contact details, feature switches, screen rights, project list and map provider
 * settings. Gson fills each field from its JSON key. The class has only getters, so nothing here
 * changes a parsed object.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class LoginBean {

	@SerializedName("username")
	private String username;

	@SerializedName("userId")
	private int userId;

	@SerializedName("timeZone")
	private String timeZone;

	@SerializedName("serverTimeFormat")
	private String serverTimeFormat;

	@SerializedName("userLevel")
	private int userLevel;

	@SerializedName("showSupportDetail")
	private boolean showSupportDetail;

	@SerializedName("supportName")
	private String supportName;

	@SerializedName("supportMail")
	private String supportMail;

	@SerializedName("supportCall")
	private String supportCall;

	@SerializedName("supportWhatsAppNumber")
	private String supportWhatsAppNumber;

	/**
	 * SupportLogo is an int, not an image string, and a missing key reads as 0.
	 */
	@SerializedName("supportLogo")
	private int supportLogo;

	@SerializedName("enableSecurityPin")
	private boolean enableSecurityPin;

	@SerializedName("adminId")
	private String adminId;

	public String getUsername() { return username; }

	public int getUserId() { return userId; }

	public String getTimeZone() { return timeZone; }

	public String getServerTimeFormat() { return serverTimeFormat; }

	public int getUserLevel() { return userLevel; }

	public boolean isShowSupportDetail() { return showSupportDetail; }

	public String getSupportName() { return supportName; }

	public String getSupportMail() { return supportMail; }

	public String getSupportCall() { return supportCall; }

	public String getSupportWhatsAppNumber() { return supportWhatsAppNumber; }

	public int getSupportLogo() { return supportLogo; }

	public boolean isEnableSecurityPin() { return enableSecurityPin; }

	public String getAdminId() { return adminId; }

	/** The projects (applications) the user may switch between, as the sign-up answer lists them. */
	@SerializedName("projects")
	private java.util.ArrayList<ProjectsItem> projects;

	/**
	 * Unlike the other lists, projects has no initializer, so this returns null when the answer
	 * has no projects key; check for that before iterating.
	 */
	public java.util.ArrayList<ProjectsItem> getProjects() { return projects; }

	/** The user's rights and settings, which the login stores with AppPrefs' setters. */
	@SerializedName("screenRights")
	private java.util.ArrayList<String> screenRights = new java.util.ArrayList<>();

	@SerializedName("restrictScreenRights")
	private java.util.ArrayList<ScreenRightsItem> restrictScreenRights = new java.util.ArrayList<>();

	@SerializedName("scheduleScreen")
	private java.util.ArrayList<String> scheduleScreen = new java.util.ArrayList<>();

	/**
	 * Primitive boolean and int settings such as this one default to false or 0 when the answer
	 * omits them.
	 */
	@SerializedName("showChangePassword")
	private boolean showChangePassword;

	@SerializedName("showDeleteAccountButton")
	private boolean showDeleteAccountButton;

	/**
	 * Kept as one raw string, which this class does not parse.
	 */
	@SerializedName("rabbitMqttInfo")
	private String rabbitMqttInfo;

	@SerializedName("helpVideo")
	private boolean helpVideo;

	@SerializedName("userDateFormat")
	private String userDateFormat;

	@SerializedName("defaultReportView")
	private int defaultReportView;

	@SerializedName("reportViewOption")
	private boolean reportViewOption;

	/**
	 * A MapTypeBean holding the selectable map types, each with a typeId and a typeName; it is
	 * null when the key is absent.
	 */
	@SerializedName("mapProviderData")
	private MapTypeBean mapProviderData;

	@SerializedName("selectedMapProvider")
	private int selectedMapProvider;

	public java.util.ArrayList<String> getScreenRights() { return screenRights; }

	public java.util.ArrayList<ScreenRightsItem> getRestrictScreenRights() { return restrictScreenRights; }

	public java.util.ArrayList<String> getScheduleScreen() { return scheduleScreen; }

	public boolean isShowChangePassword() { return showChangePassword; }

	public boolean isShowDeleteAccountButton() { return showDeleteAccountButton; }

	public String getRabbitMqttInfo() { return rabbitMqttInfo; }

	public boolean isHelpVideo() { return helpVideo; }

	public String getUserDateFormat() { return userDateFormat; }

	public int getDefaultReportView() { return defaultReportView; }

	public boolean isReportViewOption() { return reportViewOption; }

	public MapTypeBean getMapProviderData() { return mapProviderData; }

	public int getSelectedMapProvider() { return selectedMapProvider; }
}
