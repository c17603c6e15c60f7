/*
 * Declares no fields or methods, so an instance carries only what Object provides.
 */
package welratec.trakzee.models;

public class StatusCommandBean {
}
