/*
 * Holds one shared zero-argument Kotlin function that does nothing. invoke calls the empty
 * performAction and returns Unit.INSTANCE.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ThirdEmptyAction extends Lambda implements Function0 {
    public static final ThirdEmptyAction INSTANCE = new ThirdEmptyAction();

    ThirdEmptyAction() {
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
