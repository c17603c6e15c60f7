/*
 * Runs a suspend block at once on the calling thread instead of handing it to a dispatcher.
 * startCoroutineUndispatched wraps the completion with the debug probe and installs the
 * completion's context as thread context for the length of the call. It then resumes the
 * completion with the result or the failure, unless the block suspended. startUndispatchedOrReturn
 * runs the block with a ScopeCoroutine as its continuation. It hands the result straight back to
 * the caller, or the suspended marker when the coroutine still has to wait.
 */
package app.coroutines;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CompletedExceptionally;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UndispatchedKt {
    public static final <R, T> void startCoroutineUndispatched(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuationCallback) {
        // The block gets the continuation that the probe returns, and every later resume goes to
        // that same object, so the debug probes see the whole run.
        Continuation continuationCallbackProbeCoroutineCreated = DebugProbesKt.probeCoroutineCreated(continuationCallback);
        Object objInvoke;
        try {
            CoroutineContext context = continuationCallback.getContext();
            // updateThreadContext returns the previous state that restoreThreadContext needs; the
            // finally puts that state back even when the block throws.
            Object objUpdateThreadContext = ThreadContextKt.updateThreadContext(context, null);
            try {
                // beforeCheckcastToFunctionOfArity checks that the block really takes two
                // arguments before the raw cast and invoke.
                objInvoke = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(r, continuationCallbackProbeCoroutineCreated);
            } finally {
                ThreadContextKt.restoreThreadContext(context, objUpdateThreadContext);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            objInvoke = ResultKt.createFailure(th);
            // A failure resumes the completion and then returns normally; unlike
            // startCoroutineCancellable in this package, nothing is rethrown here.
            continuationCallbackProbeCoroutineCreated.resumeWith(objInvoke);
            return;
        }
        // When the block returns the IntrinsicsKt.getCOROUTINE_SUSPENDED() value, completion is left alone; any other value
        // resumes it now.
        if (objInvoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return;
        }
        continuationCallbackProbeCoroutineCreated.resumeWith(objInvoke);
    }

    public static final <T, R> Object startUndispatchedOrReturn(ScopeCoroutine<? super T> scopeCoroutine, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2) {
        Object objInvoke;
        try {
            // scopeCoroutine itself is the continuation, so a resume after a suspension completes
            // the scope coroutine rather than coming back through this call.
            objInvoke = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(r, scopeCoroutine);
        } catch (Throwable th) {
            // A throw is wrapped as a CompletedExceptionally so it passes through makeCompletingOnce like any other result.
            objInvoke = new CompletedExceptionally(th, false);
        }
        if (objInvoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // makeCompletingOnce moves the scope coroutine toward completion with this result. If
        // children are still running, it answers COMPLETING_WAITING_CHILDREN and the caller is
        // told the call suspended.
        Object objMakeCompletingOnce = scopeCoroutine.makeCompletingOnce$kotlinx_coroutines_core(objInvoke);
        if (objMakeCompletingOnce == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // A failed completion is rethrown to the caller.
        if (objMakeCompletingOnce instanceof CompletedExceptionally) {
            throw sneakyThrow(((CompletedExceptionally) objMakeCompletingOnce).cause);
        }
        // unboxState unwraps the final state into the plain result value.
        return JobSupportKt.unboxState(objMakeCompletingOnce);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
