package welratec.trakzee.models;

public class DayWiseDistanceItem {
}
