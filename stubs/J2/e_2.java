// Stand-in for the Kotlin runtime's interceptor key: the key the interceptor is held under.
package J2;

public final class e_2 {
    public static final e_2 j = new e_2();
}
