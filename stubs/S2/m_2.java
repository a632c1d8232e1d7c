// Stand-in for the Kotlin runtime's lambda rendering: a lambda prints as its function type.
package S2;

public final class m_2 {
    public static String a(e_2 lambda) {
        return "Function" + lambda.b();
    }
}
