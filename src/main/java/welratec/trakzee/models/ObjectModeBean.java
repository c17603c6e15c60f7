/*
 * Declares a model type with no fields or methods of its own.
 */
package welratec.trakzee.models;

public class ObjectModeBean {
}
