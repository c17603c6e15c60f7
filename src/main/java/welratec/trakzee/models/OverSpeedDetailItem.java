/*
 * Declares a model type that has no fields or methods.
 */
package welratec.trakzee.models;

public class OverSpeedDetailItem {
}
