package app.coroutines;

import dd.v1_2;
import dd.v_2;

import ic.n_2;
import ic.o_2;

import kotlinx.coroutines.internal.c0_2;
import kotlinx.coroutines.internal.x_2;

import lc.d_2;
import lc.g_2;

import nc.h_2;

import tc.p_2;

import uc.z_2;

import mc.b_2;

public final class UndispatchedKt {
    public static final <R, T> void startCoroutineUndispatched(p_2<? super R, ? super d_2<? super T>, ? extends Object> function2, R r, d_2<? super T> continuationCallback) {
        // Every resume below goes through this probe-wrapped continuation, never the raw callback.
        d_2 continuationCallbackProbeCoroutineCreated = h_2.a(continuationCallback);
        Object objInvoke;
        try {
            g_2 context = continuationCallback.e();
            // The context's thread state is set before the block runs and restored in finally,
            // even when the block throws.
            Object objUpdateThreadContext = c0_2.c(context, null);
            try {
                objInvoke = ((p_2) z_2.c(function2, 2)).n(r, continuationCallbackProbeCoroutineCreated);
            } finally {
                c0_2.a(context, objUpdateThreadContext);
            }
        } catch (Throwable th) {
            n_2.a_2 companion2 = n_2.m;
            objInvoke = o_2.a(th);
            continuationCallbackProbeCoroutineCreated.f(n_2.a(objInvoke));
            // Return here so the completion is resumed only once.
            return;
        }
        // When the block returns the b_2.c() value, completion is left alone; any other value
        // resumes it now.
        if (objInvoke == b_2.c()) {
            return;
        }
        continuationCallbackProbeCoroutineCreated.f(n_2.a(objInvoke));
    }

    public static final <T, R> Object startUndispatchedOrReturn(x_2<? super T> scopeCoroutine, R r, p_2<? super R, ? super d_2<? super T>, ? extends Object> function2) {
        Object objInvoke;
        try {
            objInvoke = ((p_2) z_2.c(function2, 2)).n(r, scopeCoroutine);
        } catch (Throwable th) {
            // A throw is wrapped as a v_2 so it passes through Y like any other result.
            objInvoke = new v_2(th, false, 2, null);
        }
        if (objInvoke == b_2.c()) {
            return b_2.c();
        }
        Object objMakeCompletingOnce = scopeCoroutine.Y(objInvoke);
        if (objMakeCompletingOnce == v1_2.b) {
            return b_2.c();
        }
        // A failed completion is rethrown to the caller.
        if (objMakeCompletingOnce instanceof v_2) {
            throw sneakyThrow(((v_2) objMakeCompletingOnce).a);
        }
        return v1_2.h(objMakeCompletingOnce);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
