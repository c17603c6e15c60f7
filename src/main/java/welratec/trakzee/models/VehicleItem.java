package welratec.trakzee.models;

public class VehicleItem {
}
