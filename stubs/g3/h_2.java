// Stand-in for the coroutines library's dispatched continuation: wraps one and keeps a reusable state.
package g3;

import coroutine.Continuation;
import coroutine.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class h_2 implements Continuation {
    public static final AtomicReferenceFieldUpdater<h_2, Object> q =
            AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "_reusableCancellableContinuation");
    public volatile Object _reusableCancellableContinuation;
    public final Continuation continuation;

    public h_2(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }
}
