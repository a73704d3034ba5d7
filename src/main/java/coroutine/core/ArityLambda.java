/*
 * Base for restricted suspend lambdas. Its arity is fixed at 2 whatever the subclass passes.
 */
package coroutine.core;

import contexts.CoroutineContextHolder;
import runtime.ArityFunction;
import runtime.LambdaRefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ArityLambda extends RestrictedContinuation implements ArityFunction {

    public final int arity;

    public ArityLambda(CoroutineContextHolder completion) {
        super(completion);
        arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With a completion present, the parent's description is used; otherwise the lambda is
        // rendered through Reflection.renderLambdaToString.
        if (this.completion != null) {
            return super.toString();
        }
        LambdaRefs.INSTANCE.getClass();
        String string = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(...)");
        return string;
    }
}
