package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The ADAS events a user may filter by. */
public class AdasDmsEventItem {
	@SerializedName("adasEvents")
	private ArrayList<AdasEventFilterModel> adasEvents = new ArrayList<>();

	public ArrayList<AdasEventFilterModel> getAdasEvents() { return adasEvents; }
}
