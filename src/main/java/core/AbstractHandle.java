package core;

/**
 * Base of base.DefaultHandle; the first commit gives it no members and nothing calls any.
 */
public abstract class AbstractHandle {
}
