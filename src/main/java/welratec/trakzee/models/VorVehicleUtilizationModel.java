/*
 * Element type of the utilization list; with no fields, it keeps nothing from each JSON entry.
 */
package welratec.trakzee.models;

public class VorVehicleUtilizationModel {
}
