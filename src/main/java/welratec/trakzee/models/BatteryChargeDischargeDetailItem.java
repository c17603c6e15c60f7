package welratec.trakzee.models;

public class BatteryChargeDischargeDetailItem {
}
