/*
 * Final subclass of AbstractHandle that adds no members of its own.
 */
package base;

import core.AbstractHandle;

public final class DefaultHandle extends AbstractHandle {
}
