/*
 * Adapts a no-argument Kotlin function to the navigate-up listener, running it on each navigate-up
 * and returning its result as a boolean. Equality and hash code come from the wrapped function, so
 * two adapters around the same function compare equal.
 */
package app.privacy;

import kotlin.Function;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

/** Adapts a Kotlin lambda to the navigate-up listener. */
public final class ToolbarBackHandler implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    private final Function0 source;

    @Override
    public final Function<?> getFunctionDelegate() {
        return source;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Equal only to objects that are both a listener and a function adapter and wrap an equal
        // delegate.
        if (other instanceof AppBarConfiguration.OnNavigateUpListener && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public ToolbarBackHandler(Function0 source) {
        this.source = source;
    }

    @Override
    public final boolean onNavigateUp() {
        // Throws if the function returns null or a non-Boolean value.
        return (boolean)this.source.invoke();
    }
}
