// Stand-in for the Kotlin runtime's reflection factory instance, checked before a lambda is rendered.
package S2;

public final class l_2 {
    public static final l_2 a = new l_2();
}
