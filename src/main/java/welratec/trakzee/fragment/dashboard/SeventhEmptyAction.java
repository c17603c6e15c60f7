/*
 * Provides a shared zero-argument Kotlin function with an empty body. invoke runs performAction,
 * which does nothing, and returns Unit.INSTANCE.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SeventhEmptyAction extends Lambda implements Function0 {
    public static final SeventhEmptyAction INSTANCE = new SeventhEmptyAction();

    SeventhEmptyAction() {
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
