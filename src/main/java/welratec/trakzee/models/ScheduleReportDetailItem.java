/*
 * Reads a scheduled report's settings from JSON: ids for the report, status and schedule, plus
 * company, branch and vehicle, report name, message, subject, format, email, repeat time, action
 * type, and host, port and login values. It exposes getters only, so values are fixed once parsed.
 * It implements Serializable, so a whole instance can go through Java serialization.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an int, so serializing an instance needs no other Serializable types.
 */
public class ScheduleReportDetailItem implements Serializable {

    /**
     * Strings start as "" through the implicit no-argument constructor, so a key absent from the
     * JSON reads as empty, not null.
     */
    @SerializedName("generation_time")
    private String generationTime = "";

    @SerializedName("personal_report_id")
    private int personalReportId;

    /**
     * statusId and statusSinceId are camelCase keys among snake_case ones; each annotation must
     * match its JSON key exactly.
     */
    @SerializedName("statusId")
    private int statusId;

    @SerializedName("statusSinceId")
    private int statusSinceId;

    @SerializedName("schedule_id")
    private int scheduleId;

    @SerializedName("schedule_type")
    private int scheduleType;

    @SerializedName("company")
    private String company = "";

    @SerializedName("branch")
    private String branch = "";

    @SerializedName("vehicle")
    private String vehicle = "";

    @SerializedName("relative_type")
    private int relativeType;

    @SerializedName("report_name")
    private String reportName = "";

    @SerializedName("message")
    private String message = "";

    @SerializedName("subject")
    private String subject = "";

    @SerializedName("format")
    private String format = "";

    @SerializedName("week_month_status")
    private int weekMonthStatus;

    @SerializedName("email")
    private String email = "";

    @SerializedName("repeat_time")
    private String repeatTime = "";

    @SerializedName("action_type")
    private String actionType = "";

    @SerializedName("host_address")
    private String hostAddress = "";

    /**
     * Gson accepts a number or a numeric string such as "5" here; a value like "" that is not an
     * int makes it throw JsonSyntaxException.
     */
    @SerializedName("port")
    private int port;

    @SerializedName("user_name")
    private String userName = "";

    @SerializedName("password")
    private String password = "";

    @SerializedName("report_type")
    private int reportType;

    public String getGenerationTime() { return generationTime; }
    public int getPersonalReportId() { return personalReportId; }
    public int getStatusId() { return statusId; }
    public int getStatusSinceId() { return statusSinceId; }
    public int getScheduleId() { return scheduleId; }
    public int getScheduleType() { return scheduleType; }
    public String getCompany() { return company; }
    public String getBranch() { return branch; }
    public String getVehicle() { return vehicle; }
    public int getRelativeType() { return relativeType; }
    public String getReportName() { return reportName; }
    public String getMessage() { return message; }
    public String getSubject() { return subject; }
    public String getFormat() { return format; }
    public int getWeekMonthStatus() { return weekMonthStatus; }
    public String getEmail() { return email; }
    public String getRepeatTime() { return repeatTime; }
    public String getActionType() { return actionType; }
    public String getHostAddress() { return hostAddress; }
    public int getPort() { return port; }
    public String getUserName() { return userName; }
    public String getPassword() { return password; }
    public int getReportType() { return reportType; }
}
