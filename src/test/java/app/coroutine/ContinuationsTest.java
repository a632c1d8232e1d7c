/*
 * Tests the continuation base classes. ContinuationImpl must release its intercepted continuation,
 * RestrictedContinuation must reject any context other than EmptyCoroutineContext, and
 * ArityContinuation's toString must depend on whether its second constructor argument is null. The
 * first test sets DispatchedContinuation's reusable slot directly through its updater, to simulate
 * a claim that another thread drops later.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import coroutine.CancellableContinuationImpl;
import coroutine.ContinuationInterceptor;
import coroutine.CoroutineContext;
import coroutine.DispatchedContinuation;
import coroutine.EmptyCoroutineContext;
import coroutine.InterceptorKey;
import coroutine.Symbol;

import java.util.concurrent.locks.LockSupport;

import org.junit.Test;

public class ContinuationsTest {
    @Test
    public void continuationImplReleasesInterceptedAfterClaimIsDropped() {
        ContinuationInterceptor interceptor = new ContinuationInterceptor() {};
        // The lookup returns the interceptor for InterceptorKey.KEY and null for any other key.
        CoroutineContext context = key -> key == InterceptorKey.KEY ? interceptor : null;
        ContinuationImpl c = new ContinuationImpl(() -> context) {};
        assertSame(context, c.getContext());
        // Even with nothing intercepted yet, release leaves the ReleasedContinuation marker in
        // intercepted.
        c.releaseIntercepted();
        assertSame(ReleasedContinuation.INSTANCE, c.intercepted);

        DispatchedContinuation dispatched = new DispatchedContinuation(c);
        CancellableContinuationImpl state = new CancellableContinuationImpl();
        // Marks the slot as claimed. Release has to wait until the other thread swaps in a
        // CancellableContinuationImpl about 100 ms later, and then detach it.
        DispatchedContinuation.REUSABLE_UPDATER.set(dispatched, Symbol.REUSABLE_CLAIMED);
        new Thread(() -> {
            LockSupport.parkNanos(100_000_000L);
            DispatchedContinuation.REUSABLE_UPDATER.set(dispatched, state);
        }).start();
        c.intercepted = dispatched;
        // Returns only after the claim has been replaced, which is why detached can be checked
        // straight after with no join on the thread.
        c.releaseIntercepted();
        assertTrue(state.detached);
        assertSame(ReleasedContinuation.INSTANCE, c.intercepted);
    }

    @Test
    public void restrictedContinuationNeedsEmptyContext() {
        // A null argument is accepted as well as the empty context.
        new RestrictedContinuation(null) {};
        new RestrictedContinuation(() -> EmptyCoroutineContext.INSTANCE) {};
        // A context that answers null for every key is still not EmptyCoroutineContext.INSTANCE,
        // so construction throws.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new RestrictedContinuation(() -> key -> null) {});
        assertEquals("Coroutines with restricted suspension must have EmptyCoroutineContext", e.getMessage());
    }

    @Test
    public void arityContinuationPrintsAsLambdaWithoutCompletion() {
        // With a null second argument, toString gives a function-type name built from the arity (2
        // gives "Function2"). With a context supplier it names the class instead.
        ArityContinuation lambda = new ArityContinuation(2, null) {};
        assertEquals(2, lambda.getArity());
        assertEquals("Function2", lambda.toString());
        ArityContinuation step = new ArityContinuation(1, () -> EmptyCoroutineContext.INSTANCE) {};
        assertEquals("Continuation at " + step.getClass().getName(), step.toString());
    }
}
