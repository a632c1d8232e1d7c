package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import coroutine.ContinuationInterceptor;
import coroutine.CoroutineContext;
import coroutine.EmptyCoroutineContext;
import coroutine.InterceptorKey;

import java.util.concurrent.locks.LockSupport;

import org.junit.Test;

public class ContinuationsTest {
    @Test
    public void continuationImplReleasesInterceptedAfterClaimIsDropped() {
        ContinuationInterceptor interceptor = new ContinuationInterceptor() {};
        CoroutineContext context = key -> key == InterceptorKey.KEY ? interceptor : null;
        ContinuationImpl c = new ContinuationImpl(() -> context) {};
        assertSame(context, c.getContext());
        c.releaseIntercepted();
        assertSame(ReleasedContinuation.INSTANCE, c.intercepted);

        g3.h_2 dispatched = new g3.h_2(c);
        b3.f state = new b3.f();
        g3.h_2.q.set(dispatched, g3.a_2.d);
        new Thread(() -> {
            LockSupport.parkNanos(100_000_000L);
            g3.h_2.q.set(dispatched, state);
        }).start();
        c.intercepted = dispatched;
        c.releaseIntercepted();
        assertTrue(state.released);
        assertSame(ReleasedContinuation.INSTANCE, c.intercepted);
    }

    @Test
    public void restrictedContinuationNeedsEmptyContext() {
        new RestrictedContinuation(null) {};
        new RestrictedContinuation(() -> EmptyCoroutineContext.INSTANCE) {};
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new RestrictedContinuation(() -> key -> null) {});
        assertEquals("Coroutines with restricted suspension must have EmptyCoroutineContext", e.getMessage());
    }

    @Test
    public void arityContinuationPrintsAsLambdaWithoutCompletion() {
        ArityContinuation lambda = new ArityContinuation(2, null) {};
        assertEquals(2, lambda.getArity());
        assertEquals("Function2", lambda.toString());
        ArityContinuation step = new ArityContinuation(1, () -> EmptyCoroutineContext.INSTANCE) {};
        assertEquals("Continuation at " + step.getClass().getName(), step.toString());
    }
}
