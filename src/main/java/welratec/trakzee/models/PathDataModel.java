/*
 * Declares a model type that holds nothing and does nothing.
 */
package welratec.trakzee.models;

public class PathDataModel {
}
