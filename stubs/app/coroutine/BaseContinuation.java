// Stand-in for the Kotlin runtime's base continuation: keeps its completion and prints where it is.
package app.coroutine;

public abstract class BaseContinuation implements J2.d_2 {
    public final J2.d_2 completion;

    public BaseContinuation(J2.d_2 completion) {
        this.completion = completion;
    }

    // Nothing is intercepted at this level.
    protected void releaseIntercepted() {
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
