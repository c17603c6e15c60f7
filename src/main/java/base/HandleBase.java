/*
 * Handle base that always passes null to the JobFilterResult constructor.
 */
package base;

import core.JobFilterResult;

public class HandleBase extends JobFilterResult {
    /**
     * Protected, so only subclasses and classes in this package can create it.
     */
    protected HandleBase() {
        super(null);
    }
}
