// Stand-in for the coroutines library's exception handler key: KEY is the one key.
package errors;

public final class ErrorHandlerKey {
    public static final ErrorHandlerKey KEY = new ErrorHandlerKey();
}
