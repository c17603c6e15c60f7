package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import reportitem.ReportItem;

/** A row of the scheduled command summary: a saved schedule, opened for editing by its id. */
@JsonAdapter(ReportItem.RowValues.class)
public class ScheduleCommandItem extends ReportItem {
    @SerializedName("schedule_command_id")
    private int scheduleCommandId;

    @SerializedName("company_name")
    private String companyName = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("command")
    private String command = "";

    @SerializedName("message")
    private String message = "";

    @SerializedName("schedule_for")
    private String scheduleFor = "";

    public int getScheduleCommandId() {
        return scheduleCommandId;
    }
}
