package welratec.trakzee.models;

public class ObjectEfficiencyDetailItem {
}
