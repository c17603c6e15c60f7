package welratec.trakzee.models;

public class RPMStatusItem {
}
