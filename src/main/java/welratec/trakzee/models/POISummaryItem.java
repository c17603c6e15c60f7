package welratec.trakzee.models;

import java.io.Serializable;

public class POISummaryItem implements Serializable {
}
