/*
 * Carries the images list from the server response, which stays empty until Gson fills it.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class Live2g4gImageItem {

	@SerializedName("images")
	private ArrayList<Image> images = new ArrayList<>();

	public ArrayList<Image> getImages() { return images; }
}
