/*
 * Provides a shared zero-argument callback with no effect. invoke runs the empty performAction and
 * returns Unit.INSTANCE to the caller.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NinthEmptyAction extends Lambda implements Function0 {
    public static final NinthEmptyAction INSTANCE = new NinthEmptyAction();

    NinthEmptyAction() {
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
