/*
 * A point of interest as Gson reads it: its id and place name, both strings.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class POIItem {

	@SerializedName("poiId")
	private String poiId;
	@SerializedName("placeName")
	private String placeName;

	public String getPoiId() { return poiId; }
	public String getPlaceName() { return placeName; }
}
