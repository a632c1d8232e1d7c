// Stand-in for the Kotlin runtime's empty coroutine context: holds no element.
package J2;

public final class j_2 implements i {
    public static final j_2 j = new j_2();

    @Override
    public g_2 i(Object key) {
        return null;
    }
}
