// Stand-in for the Kotlin runtime's interceptor key: the key the interceptor is held under.
package coroutine;

public final class InterceptorKey {
    public static final InterceptorKey KEY = new InterceptorKey();
}
