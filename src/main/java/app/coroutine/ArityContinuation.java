package app.coroutine;

import coroutine.Continuation;
import coroutine.Reflection;
import coroutine.ReflectionFactory;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArityContinuation extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;

    /**
     * getArity returns arity unchanged.
     */
    public ArityContinuation(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // FunctionBase
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion, this prints as a lambda through renderLambdaToString. Otherwise the inherited
        // form is used.
        if (completion == null) {
            Reflection.factory.getClass();
            String s = ReflectionFactory.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(...)");
            return s;
        }
        return super.toString();
    }
}
