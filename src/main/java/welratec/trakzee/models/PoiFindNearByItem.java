/*
 * Declares a model type with no fields or methods.
 */
package welratec.trakzee.models;

public class PoiFindNearByItem {
}
