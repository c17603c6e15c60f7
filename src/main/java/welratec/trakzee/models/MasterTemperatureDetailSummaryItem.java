package welratec.trakzee.models;

public class MasterTemperatureDetailSummaryItem {
}
