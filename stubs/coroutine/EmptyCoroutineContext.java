// Stand-in for the Kotlin runtime's empty coroutine context: holds no element.
package coroutine;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public Element get(Object key) {
        return null;
    }
}
