package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class JobDetailSummaryItem implements Serializable {

	@SerializedName("entityId")
	private String entityId;

	public String getEntityId() { return entityId; }
}
