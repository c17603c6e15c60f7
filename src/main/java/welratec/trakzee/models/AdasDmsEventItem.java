package welratec.trakzee.models;

public class AdasDmsEventItem {
}
