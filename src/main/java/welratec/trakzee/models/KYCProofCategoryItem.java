/*
 * Lists the choices for the three KYC proof kinds, with each entry pairing a numeric category id
 * with its type text; Gson fills the three lists from the matching JSON keys.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class KYCProofCategoryItem {

	@SerializedName("addressProofType")
	private ArrayList<CategoryData> addressProofType = new ArrayList<>();
	@SerializedName("identityProofType")
	private ArrayList<CategoryData> identityProofType = new ArrayList<>();
	@SerializedName("vehicleProofType")
	private ArrayList<CategoryData> vehicleProofType = new ArrayList<>();

	public ArrayList<CategoryData> getAddressProofType() { return addressProofType; }
	public ArrayList<CategoryData> getIdentityProofType() { return identityProofType; }
	public ArrayList<CategoryData> getVehicleProofType() { return vehicleProofType; }

	public static class CategoryData {

		@SerializedName("categoryId")
		private int categoryId;
		@SerializedName("type")
		private String type;

		public int getCategoryId() { return categoryId; }
		public String getType() { return type; }
	}
}
