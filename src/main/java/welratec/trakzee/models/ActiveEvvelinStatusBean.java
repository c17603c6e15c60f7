/*
 * Declares an empty type with no fields, constructors or methods.
 */
package welratec.trakzee.models;

public class ActiveEvvelinStatusBean {
}
