package welratec.trakzee.models;

public class RPMDetailSummaryItem {
}
