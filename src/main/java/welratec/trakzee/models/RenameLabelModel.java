/*
 * Declares a public class that holds no state and defines no members.
 */
package welratec.trakzee.models;

public class RenameLabelModel {
}
