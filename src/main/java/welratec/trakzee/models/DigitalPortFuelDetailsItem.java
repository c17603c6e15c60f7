package welratec.trakzee.models;

public final class DigitalPortFuelDetailsItem {
}
