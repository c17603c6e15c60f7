package welratec.trakzee.models;

import java.io.Serializable;

public class ObjectSummaryItem implements Serializable {
}
