/*
 * Provides a shared no-op callback: invoke calls the empty performAction and hands back
 * Unit.INSTANCE, so the call has no effect.
 */
package welratec.trakzee.fragment.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EleventhEmptyAction extends Lambda implements Function0 {
    public static final EleventhEmptyAction INSTANCE = new EleventhEmptyAction();

    EleventhEmptyAction() {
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
