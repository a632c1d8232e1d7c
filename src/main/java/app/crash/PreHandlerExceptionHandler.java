/*
 * Reports an uncaught Throwable to the platform's uncaught-exception pre-handler for coroutine
 * code. It is a context element under ErrorHandlerKey.KEY and an ExceptionHandler.
 * dispatchUncaught acts only when SDK_INT is at least O and below P. It finds Thread's getter by
 * reflection on the first call and reuses that result on later calls.
 */
package app.crash;

import android.os.Build;

import coroutine.ContextElement;
import coroutine.ExceptionHandler;

import errors.ErrorHandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElement implements ExceptionHandler {
    /**
     * Holds this as a "not looked up yet" marker. After the first lookup it holds the getter
     * Method, or null when none was usable.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ErrorHandlerKey.KEY);
    }

    // On API 26-27, forwards the exception to Thread's uncaught-exception pre-handler,
    // which is looked up reflectively once and cached in _preHandler.
    public final void dispatchUncaught(Throwable th) throws IllegalAccessException, InvocationTargetException {
        int i2 = Build.VERSION.SDK_INT;
        Method method = null;
        if (Build.VERSION_CODES.O <= i2 && i2 < Build.VERSION_CODES.P) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            Object obj = this._preHandler;
            // A cached null also takes this branch, so a failed lookup is not tried again.
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static getter is kept, because it is invoked with a null
                    // receiver.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        method = declaredMethod;
                    }
                } catch (Throwable th4) {
                    // no usable pre-handler getter; method stays null
                }
                this._preHandler = method;
            }
            Object invoke = method == null ? null : method.invoke(null, new Object[0]);
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
