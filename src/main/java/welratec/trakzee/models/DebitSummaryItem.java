package welratec.trakzee.models;

import java.io.Serializable;

public final class DebitSummaryItem implements Serializable {
}
