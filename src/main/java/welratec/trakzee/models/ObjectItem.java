/*
 * Declares a model type that carries no fields or methods of its own.
 */
package welratec.trakzee.models;

public class ObjectItem {
}
