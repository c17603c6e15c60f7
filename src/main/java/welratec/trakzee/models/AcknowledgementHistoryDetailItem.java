package welratec.trakzee.models;

public class AcknowledgementHistoryDetailItem {
}
