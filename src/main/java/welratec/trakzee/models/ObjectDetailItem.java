package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class ObjectDetailItem {

	@SerializedName("alerts")
	private int alerts;
	@SerializedName("jobAuthenticity")
	private String jobAuthenticity;

	public int getAlerts() { return alerts; }
	public String getJobAuthenticity() { return jobAuthenticity; }
}
