// Stand-in for the Kotlin runtime's completed continuation: marks an intercepted one as released.
package app.coroutine;

import coroutine.Continuation;
import coroutine.CoroutineContext;

public final class ReleasedContinuation implements Continuation {
    public static final ReleasedContinuation INSTANCE = new ReleasedContinuation();

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
