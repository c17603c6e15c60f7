/*
 * Provides a shared no-op zero-argument function: invoke calls the empty performAction and then
 * returns Unit.INSTANCE.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FirstEmptyAction extends Lambda implements Function0 {
    public static final FirstEmptyAction INSTANCE = new FirstEmptyAction();

    FirstEmptyAction() {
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
