/*
 * Holds one shared zero-argument function that has no effect. invoke calls the empty performAction
 * and then yields Unit.INSTANCE.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SixthEmptyAction extends Lambda implements Function0 {
    public static final SixthEmptyAction INSTANCE = new SixthEmptyAction();

    SixthEmptyAction() {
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
