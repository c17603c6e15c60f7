package welratec.trakzee.models;

public class JobSummaryDetailItem {
}
