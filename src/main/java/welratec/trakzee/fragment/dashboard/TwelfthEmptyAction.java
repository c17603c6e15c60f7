/*
 * Provides a shared zero-argument function with no effect. invoke runs the empty performAction and
 * hands back Unit.INSTANCE.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TwelfthEmptyAction extends Lambda implements Function0 {
    public static final TwelfthEmptyAction INSTANCE = new TwelfthEmptyAction();

    TwelfthEmptyAction() {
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
