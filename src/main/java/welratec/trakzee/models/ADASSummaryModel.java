package welratec.trakzee.models;

import java.io.Serializable;

public class ADASSummaryModel {

	public static class AdasEventSummary implements Serializable {
	}
}
