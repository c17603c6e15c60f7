package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ObjectTirePressureSummaryItem implements Serializable {

	@SerializedName("pid")
	private String pid;

	public String getPid() { return pid; }
}
