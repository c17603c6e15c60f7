package welratec.trakzee.models;

public class BatteryGraphModel {
}
