/*
 * Holds one shared no-op zero-argument function. invoke calls the empty performAction and returns
 * Unit.INSTANCE, so nothing changes.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SecondEmptyAction extends Lambda implements Function0 {
    public static final SecondEmptyAction INSTANCE = new SecondEmptyAction();

    SecondEmptyAction() {
        super(0);
    }

    public final void performAction() {
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
