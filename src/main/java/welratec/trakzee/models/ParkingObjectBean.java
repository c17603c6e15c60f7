/*
 * Declares a model type with no fields or behaviour.
 */
package welratec.trakzee.models;

public class ParkingObjectBean {
}
