package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class PaymentHistoryItem {

	@SerializedName("objectList")
	private ArrayList<String> objectList = new ArrayList<>();

	public ArrayList<String> getObjectList() { return objectList; }
}
