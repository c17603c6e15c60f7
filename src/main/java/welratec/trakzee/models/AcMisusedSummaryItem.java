package welratec.trakzee.models;

import java.io.Serializable;

public class AcMisusedSummaryItem implements Serializable {
}
