package app.coroutines;

import ic.n_2;
import ic.o_2;
import ic.v_2;

import kotlinx.coroutines.internal.g_2;

import lc.d_2;

import mc.b_2;

import tc.l_2;
import tc.p_2;

public final class CancellableKt {
    // Resumes the completion with the failure, then rethrows it to the caller.
    private static final void resumeWithFailureAndRethrow(d_2<?> completion, Throwable th) {
        n_2.a_2 companion = n_2.m;
        completion.f(n_2.a(o_2.a(th)));
        throw sneakyThrow(th);
    }

    /**
     * Intercepts the continuation and resumes it with the unit value. A throw from interception or
     * dispatch reaches completion as a failure and also propagates.
     */
    public static final void startContinuationCancellable(d_2<? super v_2> continuation, d_2<?> completion) {
        try {
            d_2 continuationIntercepted = b_2.b(continuation);
            n_2.a_2 companion = n_2.m;
            g_2.c(continuationIntercepted, n_2.a(v_2.a), null, 2, null);
        } catch (Throwable th) {
            resumeWithFailureAndRethrow(completion, th);
        }
    }

    public static void startCoroutineCancellable$default(p_2 function2, Object obj, d_2 continuationCallback, l_2 function1, int i, Object obj2) {
        // Only bit 4 of the mask is read: when set, function1 defaults to null.
        if ((i & 4) != 0) {
            function1 = null;
        }
        startCoroutineCancellable(function2, obj, continuationCallback, function1);
    }

    public static final <R, T> void startCoroutineCancellable(p_2<? super R, ? super d_2<? super T>, ? extends Object> function2, R r, d_2<? super T> continuationCallback, l_2<? super Throwable, v_2> function1) {
        try {
            // The block is bound to r and continuationCallback before interception, so a throw
            // while creating it also fails continuationCallback.
            d_2 continuationCallbackIntercepted = b_2.b(b_2.a(function2, r, continuationCallback));
            n_2.a_2 companion = n_2.m;
            g_2.b(continuationCallbackIntercepted, n_2.a(v_2.a), function1);
        } catch (Throwable th) {
            resumeWithFailureAndRethrow(continuationCallback, th);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
