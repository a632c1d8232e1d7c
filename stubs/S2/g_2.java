// Stand-in for the Kotlin runtime's intrinsics: null checks that throw NullPointerException.
package S2;

public final class g_2 {
    public static void b(Object obj) {
        if (obj == null) throw new NullPointerException();
    }

    public static void d(Object obj, String expression) {
        if (obj == null) throw new NullPointerException(expression + " must not be null");
    }
}
