package welratec.trakzee.models;

import reportitem.ReportItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DayWiseWorkHourItem extends ReportItem {

	@SerializedName("dayWiseWorkHour")
	private ArrayList<String> dayWiseWorkHour;

	public ArrayList<String> getDayWiseWorkHour() { return dayWiseWorkHour; }
}
