// Stand-in for the Kotlin runtime's coroutine context: looks up an element by its key.
package coroutine;

public interface CoroutineContext {
    Element get(Object key);

    // Stand-in for the Kotlin runtime's context element: a thing a context holds under a key.
    interface Element {
    }
}
