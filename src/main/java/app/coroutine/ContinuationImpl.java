/*
 * Extends the base continuation with a stored coroutine context and an intercepted continuation.
 * The one-argument constructor takes its context from the completion, or null when there is no
 * completion, and getContext then fails its null check. When intercepted holds some continuation
 * other than this one, releaseIntercepted waits until that continuation's reusable state is no
 * longer claimed and calls detachChild on a cancellable state. It then sets intercepted to the
 * released marker.
 */
package app.coroutine;

import coroutine.CancellableContinuationImpl;
import coroutine.Continuation;
import coroutine.ContinuationInterceptor;
import coroutine.CoroutineContext;
import coroutine.DispatchedContinuation;
import coroutine.InterceptorKey;
import coroutine.Symbol;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl extends BaseContinuation {
    /**
     * Null when the completion was null and no context was given, which getContext rejects.
     */
    public final CoroutineContext _context;
    /**
     * Transient, so Java serialization skips it; releaseIntercepted replaces it with the released
     * marker.
     */
    public transient Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override // Continuation
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            // An interceptor element must be in the context whenever a separate intercepted
            // continuation exists, or this null check throws.
            CoroutineContext.Element element = getContext().get(InterceptorKey.KEY);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            // The intercepted value must be a dispatched continuation, or this cast throws.
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = DispatchedContinuation.REUSABLE_UPDATER;
            // spin until the reusable state is no longer claimed
            do {
            } while (atomicReferenceFieldUpdater.get(dispatched) == Symbol.REUSABLE_CLAIMED);
            // State is read again after the wait. Only a cancellable state gets detachChild() called.
            Object state = atomicReferenceFieldUpdater.get(dispatched);
            CancellableContinuationImpl cancellable;
            if (state instanceof CancellableContinuationImpl) {
                cancellable = (CancellableContinuationImpl) state;
            } else {
                cancellable = null;
            }

            if (cancellable != null) {
                cancellable.detachChild();
            }
        }
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
