package welratec.trakzee.models;

public class ObjectChargingPatternItem {
}
