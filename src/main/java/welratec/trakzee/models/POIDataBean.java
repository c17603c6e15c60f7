/*
 * Declares a model type with no members of its own.
 */
package welratec.trakzee.models;

public class POIDataBean {
}
