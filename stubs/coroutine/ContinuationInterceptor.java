// Stand-in for the Kotlin runtime's continuation interceptor: the element held under InterceptorKey.KEY.
package coroutine;

public interface ContinuationInterceptor extends CoroutineContext.Element {
}
