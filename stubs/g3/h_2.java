// Stand-in for the coroutines library's dispatched continuation: wraps one and keeps a reusable state.
package g3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class h_2 implements J2.d_2 {
    public static final AtomicReferenceFieldUpdater<h_2, Object> q =
            AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "_reusableCancellableContinuation");
    public volatile Object _reusableCancellableContinuation;
    public final J2.d_2 continuation;

    public h_2(J2.d_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public J2.i getContext() {
        return continuation.getContext();
    }
}
