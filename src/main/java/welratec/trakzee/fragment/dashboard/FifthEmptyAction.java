/*
 * Holds one shared zero-argument Kotlin function with no effect. invoke runs the empty
 * performAction and returns Unit.INSTANCE.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FifthEmptyAction extends Lambda implements Function0 {
    public static final FifthEmptyAction INSTANCE = new FifthEmptyAction();

    FifthEmptyAction() {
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
