// Stand-in for the Kotlin runtime's lambda rendering: a lambda prints as its function type.
package S2;

import kotlin.jvm.internal.FunctionBase;

public final class m_2 {
    public static String a(FunctionBase<?> lambda) {
        return "Function" + lambda.getArity();
    }
}
