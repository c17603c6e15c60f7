package welratec.trakzee.models;

import reportitem.ReportItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DriverJobDetailItem extends ReportItem {
    @SerializedName("pId")
    private String pId = "";

    @SerializedName("jobName")
    private String jobName = "";

    public String getPId() {
        return pId;
    }

    public String getJobName() {
        return jobName;
    }
}
