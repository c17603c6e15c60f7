/*
 * An empty type: it declares no fields, methods or supertype.
 */
package welratec.trakzee.models;

public class JobStatusItem {
}
