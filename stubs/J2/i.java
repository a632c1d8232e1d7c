// Stand-in for the Kotlin runtime's coroutine context: looks up an element by its key.
package J2;

public interface i {
    g_2 i(Object key);
}
