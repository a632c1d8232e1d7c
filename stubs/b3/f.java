// Stand-in for the coroutines library's cancellable continuation: n() releases it once claimed.
package b3;

public class f {
    public boolean released;

    public void n() {
        released = true;
    }
}
