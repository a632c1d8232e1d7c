// Stand-in for the coroutines library's cancellable continuation: detachChild() releases it once claimed.
package coroutine;

public class CancellableContinuationImpl {
    public boolean detached;

    public void detachChild() {
        detached = true;
    }
}
