/*
 * Element type of the location-wise list; with no fields, it keeps nothing from each JSON entry.
 */
package welratec.trakzee.models;

public class VorLocationWiseModel {
}
