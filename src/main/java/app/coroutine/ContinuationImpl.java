package app.coroutine;

import coroutine.Continuation;
import coroutine.ContinuationInterceptor;
import coroutine.CoroutineContext;
import coroutine.InterceptorKey;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl extends BaseContinuation {
    public final CoroutineContext _context;
    public transient Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        // A null completion leaves the context null.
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
        // There is nothing to release if nothing was intercepted or if the intercepted
        // continuation is this.
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = getContext().get(InterceptorKey.KEY);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            g3.h_2 dispatched = (g3.h_2) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = g3.h_2.q;
            // spin until the reusable state is no longer claimed
            do {
            } while (atomicReferenceFieldUpdater.get(dispatched) == g3.a_2.d);
            // State is read again after the wait. Only a b3.f state gets n() called.
            Object state = atomicReferenceFieldUpdater.get(dispatched);
            b3.f cancellable;
            if (state instanceof b3.f) {
                cancellable = (b3.f) state;
            } else {
                cancellable = null;
            }

            if (cancellable != null) {
                cancellable.n();
            }
        }
        // Set in every case, including when no release work ran.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
