// Stand-in for the Kotlin runtime's reflection factory: a lambda renders as its function type.
package coroutine;

import kotlin.jvm.internal.FunctionBase;

public final class ReflectionFactory {
    /**
     * Kotlin also lists the type arguments; here only FunctionN.
     */
    public static String renderLambdaToString(FunctionBase<?> lambda) {
        return "Function" + lambda.getArity();
    }
}
