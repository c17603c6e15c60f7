package welratec.trakzee.models;

import java.io.Serializable;

public class AcSummaryItem implements Serializable {
}
