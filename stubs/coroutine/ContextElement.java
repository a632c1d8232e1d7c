// Stand-in for the Kotlin runtime's abstract context element: an element held under its key.
package coroutine;

public abstract class ContextElement implements CoroutineContext.Element {
    public final Object key;

    public ContextElement(Object key) {
        this.key = key;
    }
}
