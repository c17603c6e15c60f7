package app.privacy;

import ic.c_2;

import p0.d_2;

import tc.Function0;

import uc.Intrinsics;
import uc.h_2;

/** Adapts a Kotlin lambda to the navigate-up listener. */
public final class ToolbarBackHandler implements d_2.b_2, h_2 {
    private final Function0 source;

    @Override
    public final c_2<?> a() {
        return source;
    }

    /**
     * Two handlers are equal when they wrap equal functions, and hashCode uses the same function,
     * so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof d_2.b_2 && other instanceof h_2) {
            result = Intrinsics.areEqual(a(), ((h_2) other).a());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }

    public ToolbarBackHandler(Function0 source) {
        this.source = source;
    }

    @Override
    public final boolean onNavigateUp() {
        // The function must return a Boolean; null fails on unboxing.
        return (boolean)this.source.invoke();
    }
}
