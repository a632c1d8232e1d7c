// Stand-in for the coroutines library's exception handler: the element kind held under ErrorHandlerKey.KEY.
package coroutine;

public interface ExceptionHandler extends CoroutineContext.Element {
}
