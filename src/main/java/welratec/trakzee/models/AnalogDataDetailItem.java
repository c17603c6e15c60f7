package welratec.trakzee.models;

public class AnalogDataDetailItem {
}
