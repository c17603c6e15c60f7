package welratec.trakzee.models;

public class AddObjectOverview {
}
