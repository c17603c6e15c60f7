/*
 * Inventory list read by Gson, made of ImeiNumber entries each holding a SIM number and a device
 * number as strings.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class InventoryIMEIData {

	/**
	 * The same key serves two levels: here it holds the outer list, inside ImeiNumber it holds a
	 * String, and the list is empty when the key is absent.
	 */
	@SerializedName("imeiNumber")
	private ArrayList<ImeiNumber> imeiNumber = new ArrayList<>();

	public ArrayList<ImeiNumber> getImeiNumber() { return imeiNumber; }

	public static class ImeiNumber {

		@SerializedName("simNumber")
		private String simNumber;
		@SerializedName("imeiNumber")
		private String imeiNumber;

		public String getSimNumber() { return simNumber; }
		public String getImeiNumber() { return imeiNumber; }
	}
}
