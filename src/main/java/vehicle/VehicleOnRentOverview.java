/*
 * An empty class with no fields or behaviour of its own.
 */
package vehicle;

public class VehicleOnRentOverview {
}
