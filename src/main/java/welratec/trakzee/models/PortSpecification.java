package welratec.trakzee.models;

/** Written for the first commit's AddObjectViewModel, which holds one; its fields come with the screens that read them. */
public class PortSpecification {
}
