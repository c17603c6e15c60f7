/*
 * Holds one shared zero-argument Kotlin function that does nothing. Calling invoke runs the empty
 * performAction and yields Unit.INSTANCE.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FourthEmptyAction extends Lambda implements Function0 {
    public static final FourthEmptyAction INSTANCE = new FourthEmptyAction();

    FourthEmptyAction() {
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
