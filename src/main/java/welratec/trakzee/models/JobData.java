/*
 * Job payload with a list under "torleVoData" and an int "jobPointEtaRequired"; Gson leaves the
 * list empty and the int 0 when those keys are missing.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class JobData {

	@SerializedName("torleVoData")
	private ArrayList<TorleVoData> torleVoData = new ArrayList<>();
	@SerializedName("jobPointEtaRequired")
	private int jobPointEtaRequired;

	public ArrayList<TorleVoData> getTorleVoData() { return torleVoData; }
	public int getJobPointEtaRequired() { return jobPointEtaRequired; }
}
