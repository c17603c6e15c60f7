package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DayWiseWorkHourItem {

	@SerializedName("dayWiseWorkHour")
	private ArrayList<String> dayWiseWorkHour;

	public ArrayList<String> getDayWiseWorkHour() { return dayWiseWorkHour; }
}
