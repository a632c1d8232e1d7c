// Stand-in for the Kotlin runtime's base continuation: keeps its completion and prints where it is.
package app.coroutine;

import coroutine.Continuation;

public abstract class BaseContinuation implements Continuation {
    public final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    // Nothing is intercepted at this level.
    protected void releaseIntercepted() {
    }

    @Override
    public String toString() {
        // Always the class name here, while Kotlin prefers the debug-metadata source location when
        // it has one.
        return "Continuation at " + getClass().getName();
    }
}
