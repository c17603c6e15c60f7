/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package welratec.trakzee.models;

public class DashboardSOCBean {
}
