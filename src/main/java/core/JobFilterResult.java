package core;

/**
 * Base of base.HandleBase, which hands it null; the first commit calls no member of it.
 */
public class JobFilterResult {
    protected JobFilterResult(Object value) {
    }
}
