/*
 * Holds one shared single-argument Kotlin function that ignores its value. invoke converts the
 * argument to int, calls the empty performAction and returns Unit.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EmptyIntAction extends Lambda implements Function1 {
    public static final EmptyIntAction INSTANCE = new EmptyIntAction();

    EmptyIntAction() {
        super(1);
    }

    public final void performAction(int i) {
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Number before unboxing, so a non-Number throws
        // ClassCastException and null throws NullPointerException.
        performAction(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
