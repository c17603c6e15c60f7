/*
 * A POI type with an id, a name and a check flag. Only the flag can change after creation, through
 * setCheck.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class POITypeBean {

	@SerializedName("poiTypeId")
	private int poiTypeId;
	@SerializedName("poiType")
	private String poiType;
	@SerializedName("isCheck")
	private boolean isCheck;

	/**
	 * With no no-arg constructor, Gson creates instances without running this constructor and
	 * fills the fields from the JSON keys.
	 */
	public POITypeBean(int poiTypeId, String poiType, boolean isCheck) {
		this.poiTypeId = poiTypeId;
		this.poiType = poiType;
		this.isCheck = isCheck;
	}

	public int getPoiTypeId() { return poiTypeId; }
	public String getPoiType() { return poiType; }
	public boolean isCheck() { return isCheck; }
	public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
}
