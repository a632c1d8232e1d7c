// Stand-in for the Kotlin runtime's completed continuation: marks an intercepted one as released.
package app.coroutine;

public final class ReleasedContinuation implements J2.d_2 {
    public static final ReleasedContinuation INSTANCE = new ReleasedContinuation();

    @Override
    public J2.i getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
