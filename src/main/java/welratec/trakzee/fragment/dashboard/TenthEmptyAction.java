/*
 * Provides a shared no-op callback taking no arguments. invoke runs the empty performAction and
 * returns Unit.INSTANCE each time.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TenthEmptyAction extends Lambda implements Function0 {
    public static final TenthEmptyAction INSTANCE = new TenthEmptyAction();

    TenthEmptyAction() {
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
