// Stand-in for the coroutines library's dispatched continuation: wraps one and keeps a reusable state.
package coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation implements Continuation {
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> REUSABLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    public volatile Object _reusableCancellableContinuation;
    public final Continuation continuation;

    /**
     * Unlike kotlinx.coroutines, which also takes a dispatcher, this stub only wraps the
     * continuation.
     */
    public DispatchedContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }
}
