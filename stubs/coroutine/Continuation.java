// Stand-in for the Kotlin runtime's continuation: gives its context.
package coroutine;

public interface Continuation {
    CoroutineContext getContext();
}
