/*
 * Holds one integer read from the pointStatusId key and exposed through a getter.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class TorleVoData {

	@SerializedName("pointStatusId")
	private int pointStatusId;

	public int getPointStatusId() { return pointStatusId; }
}
