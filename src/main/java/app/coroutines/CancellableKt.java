/*
 * Starts coroutines through their context's dispatcher so that startup respects cancellation. A
 * failure during startup is reported both to the completion continuation and to the caller.
 * startContinuationCancellable resumes an existing continuation with Unit.
 * startCoroutineCancellable first builds a coroutine from a two-argument suspend block, its
 * receiver and the completion. Both methods intercept before resuming and send any throwable
 * through resumeWithFailureAndRethrow.
 */
package app.coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CancellableKt {
    // Resumes the completion with the failure, then rethrows it to the caller.
    private static final void resumeWithFailureAndRethrow(Continuation<?> completion, Throwable th) {
        Result.Companion companion = Result.Companion;
        // The failure reaches completion before the rethrow, so whatever waits on the coroutine
        // sees it even though the caller also gets the throwable.
        completion.resumeWith(ResultKt.createFailure(th));
        throw sneakyThrow(th);
    }

    public static final void startContinuationCancellable(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            // intercepted wraps the continuation with the context's interceptor, so
            // resumeCancellableWith can dispatch it instead of running it inline.
            Continuation continuationIntercepted = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            // Passing null as the cancellation handler means nothing extra runs if the job is
            // cancelled before this resume takes effect.
            DispatchedContinuationKt.resumeCancellableWith(continuationIntercepted, Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWithFailureAndRethrow(completion, th);
        }
    }

    /**
     * Default-argument bridge: when bit 4 is set in the mask i, function1 is treated as omitted
     * and becomes null. For example, i = 4 drops whatever was passed, while i = 0 keeps it; obj2
     * is not read.
     */
    public static void startCoroutineCancellable$default(Function2 function2, Object obj, Continuation continuationCallback, Function1 function1, int i, Object obj2) {
        if ((i & 4) != 0) {
            function1 = null;
        }
        startCoroutineCancellable(function2, obj, continuationCallback, function1);
    }

    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuationCallback, Function1<? super Throwable, Unit> function1) {
        try {
            Continuation continuationCallbackIntercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, r, continuationCallback));
            Result.Companion companion = Result.Companion;
            // function1 is passed on as the handler that resumeCancellableWith uses on
            // cancellation; null means no handler.
            DispatchedContinuationKt.resumeCancellableWith(continuationCallbackIntercepted, Unit.INSTANCE, function1);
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
