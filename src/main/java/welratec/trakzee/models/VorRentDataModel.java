/*
 * Element type of the rent list; with no fields, it keeps nothing from each JSON entry.
 */
package welratec.trakzee.models;

public class VorRentDataModel {
}
