/*
 * Reads a scheduled command's settings from JSON: company, device and vehicle, the command and
 * message, its schedule target, validity, execution timing fields and a list of conditions. The
 * class has a no-argument constructor, so Gson keeps the "" and empty-list defaults for any key
 * the JSON leaves out.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScheduleCommandEditData {

    @SerializedName("company_id")
    private int companyId;

    @SerializedName("device_id")
    private int deviceId;

    /**
     * vehicle_id is kept as a string, unlike the int company and device ids; an explicit JSON null
     * here replaces the "" default.
     */
    @SerializedName("vehicle_id")
    private String vehicleId = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("command_id")
    private int commandId;

    @SerializedName("message")
    private String message = "";

    @SerializedName("schedule_for")
    private int scheduleFor;

    @SerializedName("validity")
    private String validity = "";

    /**
     * The only camelCase key among snake_case ones; the annotation string must match the JSON
     * exactly, so it cannot be changed to fit the others.
     */
    @SerializedName("executionDateMillis")
    private long executionDateMillis;

    @SerializedName("execution_date")
    private String executionDate = "";

    @SerializedName("execution_hour")
    private String executionHour = "";

    @SerializedName("execution_time")
    private String executionTime = "";

    @SerializedName("execution_week")
    private String executionWeek = "";

    @SerializedName("execution_day")
    private String executionDay = "";

    /**
     * getConditionInfo returns this same list, so changes a caller makes to it are seen by every
     * holder of the object.
     */
    @SerializedName("condition_info")
    private ArrayList<AddConditionItem> conditionInfo = new ArrayList<>();

    public int getCompanyId() { return companyId; }
    public int getDeviceId() { return deviceId; }
    public String getVehicleId() { return vehicleId; }
    public String getType() { return type; }
    public int getCommandId() { return commandId; }
    public String getMessage() { return message; }
    public int getScheduleFor() { return scheduleFor; }
    public String getValidity() { return validity; }
    public long getExecutionDateMillis() { return executionDateMillis; }
    public String getExecutionDate() { return executionDate; }
    public String getExecutionHour() { return executionHour; }
    public String getExecutionTime() { return executionTime; }
    public String getExecutionWeek() { return executionWeek; }
    public String getExecutionDay() { return executionDay; }
    public ArrayList<AddConditionItem> getConditionInfo() { return conditionInfo; }
}
